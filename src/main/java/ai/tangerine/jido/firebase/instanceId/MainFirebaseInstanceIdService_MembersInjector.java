/*
 * Fills the presenter field of a MainFirebaseInstanceIdService from a provider by writing the
 * package-private field directly, so that field must not be made private.
 */
package ai.tangerine.jido.firebase.instanceId;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFirebaseInstanceIdService_MembersInjector
    implements MembersInjector<MainFirebaseInstanceIdService> {
  private final Provider<InstanceIdPresenter> presenterProvider;

  public MainFirebaseInstanceIdService_MembersInjector(
      Provider<InstanceIdPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainFirebaseInstanceIdService> create(
      Provider<InstanceIdPresenter> presenterProvider) {
    return new MainFirebaseInstanceIdService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainFirebaseInstanceIdService instance) {
    // A null instance is rejected with NullPointerException before the provider is asked, so a
    // failed call never touches the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

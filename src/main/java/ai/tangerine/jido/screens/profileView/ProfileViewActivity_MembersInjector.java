/*
 * Fills the injected fields of a ProfileViewActivity from two providers. The child fragment
 * injector goes through BaseActivityMembersInjector, and a presenter is assigned straight to the
 * package-private presenter field. The constructor and create only store the providers, and
 * injectMembers resolves them.
 */
package ai.tangerine.jido.screens.profileView;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

public final class ProfileViewActivity_MembersInjector implements dagger.MembersInjector<ProfileViewActivity> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final javax.inject.Provider<ProfileViewPresenter> presenterProvider;

  public ProfileViewActivity_MembersInjector(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      javax.inject.Provider<ProfileViewPresenter> presenterProvider) {
    // These asserts only act when JVM assertions are on. Otherwise a null presenterProvider is
    // first noticed inside injectMembers.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjector = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ProfileViewActivity> create(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      javax.inject.Provider<ProfileViewPresenter> presenterProvider) {
    return new ProfileViewActivity_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileViewActivity instance) {
    // Injecting into null is rejected up front with a named NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, childFragmentInjector);
    // Each call takes a new get(), so whether activities share a presenter depends on the
    // provider's scoping.
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills a DetailsRideHistoryActivity's injected members from two Providers given at construction.
 * The child-fragment injector is set through the shared base-activity helper, and then the
 * presenter field is assigned. create is a static shortcut for the constructor. injectMembers must
 * run before the activity uses presenter, which stays null until then.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DetailsRideHistoryActivity_MembersInjector
    implements MembersInjector<DetailsRideHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DetailsRideHistoryPresenter> presenterProvider;

  public DetailsRideHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DetailsRideHistoryPresenter> presenterProvider) {
    // assert only checks when the JVM runs with assertions enabled; otherwise a null provider is
    // stored and fails later, inside injectMembers.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailsRideHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DetailsRideHistoryPresenter> presenterProvider) {
    return new DetailsRideHistoryActivity_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DetailsRideHistoryActivity instance) {
    // A null target is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, childFragmentInjectorProvider);
    // get() is called on every injection, so whether activities share one presenter depends
    // entirely on how the supplied Provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}

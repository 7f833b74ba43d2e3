/*
 * Fills the injected fields of a CollisionReportFragment. The child fragment injector goes through
 * BaseFragmentMembersInjector, and the presenter field is set from its provider on each
 * injectMembers call. The presenter is stored straight into the fragment's package-visible field,
 * which the fragment uses in initViews and on the report tap.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollisionReportFragment_MembersInjector implements MembersInjector<CollisionReportFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  private final Provider<CollisionReportPresenter> presenterProvider;

  public CollisionReportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<CollisionReportPresenter> presenterProvider) {
    // These asserts act only when assertions are enabled.
    assert injectorProvider != null;
    this.injectorProvider = injectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollisionReportFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<CollisionReportPresenter> presenterProvider) {
    return new CollisionReportFragment_MembersInjector(injectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CollisionReportFragment instance) {
    // A null fragment is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, injectorProvider);
    instance.presenter = presenterProvider.get();
  }
}

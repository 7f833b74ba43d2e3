/*
 * Fills the injectable fields of an OnDriveSupportActivity: first the fragment injector through
 * the shared base-activity helper, then the presenter from its provider. Providers are held
 * instead of values, so each injectMembers call obtains a new get() result according to how those
 * providers are scoped.
 */
package ai.tangerine.jido.screens.onDriveSupport;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class OnDriveSupportActivity_MembersInjector
    implements MembersInjector<OnDriveSupportActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<OnDriveSupportPresenter> presenterProvider;

  public OnDriveSupportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<OnDriveSupportPresenter> presenterProvider) {
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnDriveSupportActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<OnDriveSupportPresenter> presenterProvider) {
    return new OnDriveSupportActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnDriveSupportActivity instance) {
    // A null target is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // The presenter field is assigned directly, which is why the activity leaves it
    // package-visible.
    instance.presenter = presenterProvider.get();
  }
}

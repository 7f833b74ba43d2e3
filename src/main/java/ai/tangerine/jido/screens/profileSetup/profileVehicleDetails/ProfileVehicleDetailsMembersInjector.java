/*
 * Injects the vehicle details activity. The fragment injector is set through the shared
 * base-activity injector, and then the presenter is taken from its provider and stored in the
 * activity's package-private field.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetails;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileVehicleDetailsMembersInjector implements MembersInjector<ProfileVehicleDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<ProfileVehicleDetailsPresenter> presenterProvider;

  public ProfileVehicleDetailsMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ProfileVehicleDetailsPresenter> presenterProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileVehicleDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ProfileVehicleDetailsPresenter> presenterProvider) {
    return new ProfileVehicleDetailsMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileVehicleDetailsActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // Each injection asks the provider again, so whether the presenter is shared depends on that
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}

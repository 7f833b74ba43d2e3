/*
 * Fills the injectable fields of a VehicleSearchActivity. The fragment injector is set through
 * BaseActivityMembersInjector first, and the presenter field is then set from presenterProvider.
 * Both providers are kept from construction and are read again on every injectMembers call.
 */
package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VehicleSearchActivityMembersInjector implements MembersInjector<VehicleSearchActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<VehicleSearchPresenter> presenterProvider;

  public VehicleSearchActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<VehicleSearchPresenter> presenterProvider) {
    assert fragmentInjectorProvider != null;
    this.fragmentInjector = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<VehicleSearchPresenter> presenterProvider) {
    return new VehicleSearchActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VehicleSearchActivity instance) {
    // A null activity fails at once with a NullPointerException, before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
    // The field is assigned directly, so presenter must stay visible to this package, and each
    // injection takes a fresh result from the provider.
    instance.presenter = presenterProvider.get();
  }
}

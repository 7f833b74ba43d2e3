package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

/**
 * Sets VehicleSearchActivity's injected members: first the fragment injector through the base
 * activity, then the presenter.
 */
public final class VehicleSearchActivityMembersInjector implements a.a_2<VehicleSearchActivity> {

  private final javax.a.a_2<a.a.c_2<Fragment>> fragmentInjector;

  private final javax.a.a_2<VehicleSearchPresenter> presenterProvider;

  public VehicleSearchActivityMembersInjector(
      javax.a.a_2<a.a.c_2<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<VehicleSearchPresenter> presenterProvider) {
    assert fragmentInjectorProvider != null;
    this.fragmentInjector = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<VehicleSearchActivity> create(
      javax.a.a_2<a.a.c_2<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<VehicleSearchPresenter> presenterProvider) {
    return new VehicleSearchActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void a(VehicleSearchActivity instance) {
    // A null target fails at once with a clear message instead of failing later on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
    // The presenter is read from its provider at injection time, after the base members are set.
    instance.presenter = presenterProvider.b();
  }
}

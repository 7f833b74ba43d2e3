/*
 * Dagger members injector for OBDDashboardActivity: given an existing activity, it fills the
 * fragment injector through the base activity's injector and sets the presenter field from its
 * provider.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OBDDashboardActivity_MembersInjector
    implements MembersInjector<OBDDashboardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DashboardPresenter> presenterProvider;

  public OBDDashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DashboardPresenter> presenterProvider) {
    // These asserts only run with JVM assertions enabled, so a null provider may go unnoticed
    // until injectMembers.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OBDDashboardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DashboardPresenter> presenterProvider) {
    return new OBDDashboardActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OBDDashboardActivity instance) {
    // Injection needs a live instance; a null activity fails at once with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fragment injector is set first, then the presenter; each provider is
    // queried once per injection, so a second injection of the same activity gets a new presenter
    // from the module's factory.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}

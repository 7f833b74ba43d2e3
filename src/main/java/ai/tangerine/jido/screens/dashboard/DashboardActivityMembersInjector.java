/*
 * Fills the dashboard activity's injected members from two providers: the fragment injector goes
 * through the base activity's injector helper, and the presenter field is set from the presenter
 * provider on each injection.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class DashboardActivityMembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DashboardPresenter> presenterProvider;

  /**
   * The asserts only run when assertions are enabled; otherwise null providers are accepted here.
   */
  public DashboardActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DashboardPresenter> presenterProvider) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DashboardPresenter> presenterProvider) {
    return new DashboardActivityMembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // A null target fails fast with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills the activity's injected members: the fragment injector, through the base class helper, and
 * the presenter field from its provider. Both providers are given at construction, and
 * injectMembers reads them on every call.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import android.support.v4.app.Fragment;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ObdSetupActivity_MembersInjector implements MembersInjector<ObdSetupActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ObdSetupPresenter> presenterProvider;

  public ObdSetupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ObdSetupPresenter> presenterProvider) {
    // These checks only run when assertions are enabled; otherwise a null provider fails later,
    // when injectMembers uses it.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ObdSetupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ObdSetupPresenter> presenterProvider) {
    return new ObdSetupActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ObdSetupActivity instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // Calls get once per injection; whether a new presenter comes back depends on how that
    // provider is bound.
    instance.presenter = presenterProvider.get();
  }
}

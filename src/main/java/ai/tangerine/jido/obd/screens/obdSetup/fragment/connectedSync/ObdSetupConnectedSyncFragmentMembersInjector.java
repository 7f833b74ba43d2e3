/*
 * Fills the injected fields of an ObdSetupConnectedSyncFragment: the child fragment injector goes
 * in through BaseFragmentMembersInjector, then the presenter field is set from its provider. Both
 * providers are kept and queried again on every injectMembers call, so the fragment gets whatever
 * presenter the provider yields at that time.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ObdSetupConnectedSyncFragmentMembersInjector implements MembersInjector<ObdSetupConnectedSyncFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ObdSetupConnectedSyncPresenter> presenterProvider;

  public ObdSetupConnectedSyncFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ObdSetupConnectedSyncPresenter> presenterProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails at the first
    // injection.
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ObdSetupConnectedSyncFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ObdSetupConnectedSyncPresenter> presenterProvider) {
    return new ObdSetupConnectedSyncFragmentMembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ObdSetupConnectedSyncFragment instance) {
    // A null fragment fails up front, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, androidInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}

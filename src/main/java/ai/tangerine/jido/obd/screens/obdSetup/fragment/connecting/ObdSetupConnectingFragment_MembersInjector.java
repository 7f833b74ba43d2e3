/*
 * Fills an ObdSetupConnectingFragment's injected fields for Dagger. A null fragment is rejected,
 * the child-fragment injector is set through BaseFragmentMembersInjector, and then presenter
 * receives the value from presenterProvider. Both providers are held from construction and queried
 * on each injectMembers call.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ObdSetupConnectingFragment_MembersInjector
    implements MembersInjector<ObdSetupConnectingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ConnectingPresenter> presenterProvider;

  public ObdSetupConnectingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ConnectingPresenter> presenterProvider) {
    // These asserts only check when assertions are enabled at run time. Otherwise null providers
    // are kept and fail on first injection.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ObdSetupConnectingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ConnectingPresenter> presenterProvider) {
    return new ObdSetupConnectingFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ObdSetupConnectingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // presenterProvider.get() runs on every injection, so whether each fragment gets a new
    // presenter depends on how the provider was bound.
    instance.presenter = presenterProvider.get();
  }
}

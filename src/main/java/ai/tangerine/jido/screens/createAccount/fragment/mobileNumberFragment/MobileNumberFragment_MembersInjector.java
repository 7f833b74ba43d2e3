/*
 * Injects a MobileNumberFragment in two steps. injectMembers first fills the base-fragment
 * child-fragment injector, then assigns presenter from presenterProvider. The fragment's null
 * check in onPhoneChanged covers the time before this runs.
 */
package ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MobileNumberFragment_MembersInjector
    implements MembersInjector<MobileNumberFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;

  private final Provider<MobileNumberPresenter> presenterProvider;

  public MobileNumberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<MobileNumberPresenter> presenterProvider) {
    // These null asserts run only when assertions are enabled, so in a normal run a null provider
    // is accepted here.
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MobileNumberFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<MobileNumberPresenter> presenterProvider) {
    return new MobileNumberFragment_MembersInjector(fragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MobileNumberFragment instance) {
    // Null instances are rejected before the base-class injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentProvider);
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills OtpFPFragment's injected fields: first the base fragment's child injector through
 * BaseFragmentMembersInjector, then the presenter. Each injectMembers call asks the provider for a
 * presenter, so which instance arrives depends on the provider. The asserts catch null providers
 * only when assertions are enabled, and a null fragment throws NullPointerException.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class OtpFPFragment_MembersInjector implements MembersInjector<OtpFPFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<OtpFPPresenter> presenterProvider;

  public OtpFPFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<OtpFPPresenter> presenterProvider){
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtpFPFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<OtpFPPresenter> presenterProvider) {
    return new OtpFPFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OtpFPFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider);
    // This direct write needs the presenter field to stay non-private.
    instance.presenter = presenterProvider.get();
  }
}

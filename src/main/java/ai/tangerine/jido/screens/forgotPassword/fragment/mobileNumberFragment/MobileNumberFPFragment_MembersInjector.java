/*
 * Injects a MobileNumberFPFragment for Dagger, setting the base fragment's child injector and then
 * the presenter field. Each injectMembers call asks both providers again, so how often a new
 * presenter is built depends on the presenter provider. The constructor's asserts reject null
 * providers only when Java assertions are enabled.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MobileNumberFPFragment_MembersInjector
    implements MembersInjector<MobileNumberFPFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<MobileNumberFPPresenter> presenterProvider;

  public MobileNumberFPFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<MobileNumberFPPresenter> presenterProvider) {
    assert childInjectorProvider != null;
    this.childInjectorProvider = childInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MobileNumberFPFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<MobileNumberFPPresenter> presenterProvider) {
    return new MobileNumberFPFragment_MembersInjector(childInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MobileNumberFPFragment instance) {
    // A null instance fails fast with NullPointerException before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childInjectorProvider);
    // Assigns the package-private presenter field directly, so that field must stay visible within
    // this package.
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Injects a NewPasswordFragment for Dagger, setting the base fragment's child injector and then
 * the presenter field. Each injectMembers call asks both providers again, and a null instance
 * throws NullPointerException before either is used. The constructor's asserts reject null
 * providers only when Java assertions are enabled.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewPasswordFragment_MembersInjector
    implements MembersInjector<NewPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<NewPasswordPresenter> presenterProvider;

  public NewPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<NewPasswordPresenter> presenterProvider) {
    assert childInjectorProvider != null;
    this.childInjectorProvider = childInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<NewPasswordPresenter> presenterProvider) {
    return new NewPasswordFragment_MembersInjector(childInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewPasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childInjectorProvider);
    // Assigns the package-private presenter field directly, so that field must stay visible within
    // this package.
    instance.presenter = presenterProvider.get();
  }
}

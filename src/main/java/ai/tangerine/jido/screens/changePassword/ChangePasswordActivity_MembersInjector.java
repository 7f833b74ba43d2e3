/*
 * Fills a ChangePasswordActivity's injected fields from two providers. injectMembers rejects a
 * null activity, passes the fragment injector provider to BaseActivityMembersInjector, and then
 * stores the presenter from presenterProvider in the package-private presenter field.
 */
package ai.tangerine.jido.screens.changePassword;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<ChangePasswordPresenter> presenterProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider shows up later
    // as a NullPointerException in injectMembers.
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<ChangePasswordPresenter> presenterProvider) {  
      return new ChangePasswordActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, androidInjectorProvider);
    // The field takes whatever the provider returns at this moment.
    instance.presenter = presenterProvider.get();
  }
}

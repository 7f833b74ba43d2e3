/*
 * Injects CreateAccountActivity's dependencies from two providers. The fragment injector goes
 * through BaseActivityMembersInjector, and the presenter is assigned straight to the
 * package-private presenter field. create builds an instance from the two providers.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<CreateAccountPresenter> presenterProvider;

  public CreateAccountActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CreateAccountPresenter> presenterProvider) {  
      // These asserts check for null only when assertions are enabled in the JVM.
      assert fragmentInjectorProvider != null;
      this.fragmentInjectorProvider = fragmentInjectorProvider;  
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateAccountActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CreateAccountPresenter> presenterProvider) {
      return new CreateAccountActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateAccountActivity instance) {
    // A null activity fails fast with NullPointerException before any provider is called.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // presenterProvider.get() is called on every injection, and its result replaces the field.
    instance.presenter = presenterProvider.get();
  }

}

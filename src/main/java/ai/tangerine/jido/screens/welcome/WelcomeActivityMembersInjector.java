/*
 * Fills WelcomeActivity's injected members. The fragment injector goes in through the base
 * activity's helper, then the presenter comes from its provider. The constructor and create only
 * store the two providers; all the work happens in injectMembers.
 */
package ai.tangerine.jido.screens.welcome;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<WelcomePresenter> presenterProvider;

  public WelcomeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<WelcomePresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<WelcomePresenter> presenterProvider) {
    return new WelcomeActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null activity fails here with a message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // Each call asks the provider again, so whether the presenter is shared depends on how the
    // provider is bound.
    instance.presenter = presenterProvider.get();
  }
}

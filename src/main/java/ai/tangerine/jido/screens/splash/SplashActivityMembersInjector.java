/*
 * Fills SplashActivity's injected fields when injectMembers runs. First
 * BaseActivityMembersInjector sets the base class's fragment injector, then the presenter field is
 * set. The providers are stored at construction and queried only during injection, so each call
 * takes whatever the presenter provider yields at that moment.
 */
package ai.tangerine.jido.screens.splash;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivityMembersInjector(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SplashPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // not caught here.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ai.tangerine.jido.base.BaseActivityMembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills the injected fields of an existing WalkThroughActivity: first the fragment injector
 * through BaseActivityMembersInjector, then the presenter. Both come from Providers held since
 * construction, and each injectMembers call asks them for values again.
 */
package ai.tangerine.jido.screens.walkthrough;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class WalkThroughActivityMembersInjector
    implements MembersInjector<WalkThroughActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<WalkThroughPresenter> presenterProvider;

  public WalkThroughActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<WalkThroughPresenter> presenterProvider) {
    // Java asserts run only when assertions are enabled, so a null Provider can pass here and fail
    // later in injectMembers.
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalkThroughActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<WalkThroughPresenter> presenterProvider) {
    return new WalkThroughActivityMembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WalkThroughActivity instance) {
    // A null activity fails at once with a message, before any Provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, androidInjectorProvider);
    // presenterProvider.get() runs on every injection; whether it returns a new presenter depends
    // on the Provider.
    instance.presenter = presenterProvider.get();
  }
}

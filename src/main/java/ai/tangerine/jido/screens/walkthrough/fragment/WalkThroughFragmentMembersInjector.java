/*
 * Fills a WalkThroughFragment's injected fields: first the child-fragment injector through
 * BaseFragmentMembersInjector, then the presenter. Each comes from a Provider supplied at
 * construction, and each injectMembers call asks the Providers again.
 */
package ai.tangerine.jido.screens.walkthrough.fragment;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class WalkThroughFragmentMembersInjector
    implements MembersInjector<WalkThroughFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<WalkThroughFragmentPresenter> presenterProvider;

  public WalkThroughFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<WalkThroughFragmentPresenter> presenterProvider) {
    // These asserts check nothing unless assertions are enabled, so a null Provider would fail
    // only later.
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalkThroughFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<WalkThroughFragmentPresenter> presenterProvider) {
    return new WalkThroughFragmentMembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WalkThroughFragment instance) {
    // A null fragment is rejected before any Provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, androidInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}

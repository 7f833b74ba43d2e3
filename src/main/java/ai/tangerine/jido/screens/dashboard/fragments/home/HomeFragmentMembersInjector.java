/*
 * Fills HomeFragment's injected members: first the child-fragment injector through the base
 * fragment's injector, then the presenter taken from its provider. The asserts in the constructor
 * only check for null when assertions are enabled, while injectMembers throws NullPointerException
 * for a null fragment.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentsProvider;

  private final Provider<HomePresenter> presenterProvider;

  public HomeFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentsProvider,
      Provider<HomePresenter> presenterProvider) {
    assert fragmentsProvider != null;
    this.fragmentsProvider = fragmentsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentsProvider,
      Provider<HomePresenter> presenterProvider) {
    return new HomeFragmentMembersInjector(fragmentsProvider, presenterProvider);
  }

  /**
   * Called after HomeFragment is constructed, so the presenter field is set separately from the
   * fragment's field initializers.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentsProvider);
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Completes an OBDHomeFragment after it has been constructed. Each injectMembers call first hands
 * the fragment and the fragment-injector provider to BaseFragmentMembersInjector, then assigns a
 * presenter taken from the presenter provider. Both providers are fixed at construction and are
 * read again on every injection.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<OBDHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<OBDHomePresenter> presenterProvider;

  public HomeFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<OBDHomePresenter> presenterProvider) {
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OBDHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<OBDHomePresenter> presenterProvider) {
    return new HomeFragmentMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OBDHomeFragment instance) {
    // A null fragment is rejected before any provider is touched, so no presenter is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared base helper receives the provider itself rather than a resolved injector.
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider);
    // The provider is asked again on each call, so its scoping decides whether fragments share a
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills the injectable fields of a NavigationViewActivity: first the fragment injector through the
 * shared base-activity helper, then the presenter from its provider. Providers are held instead of
 * values, so each injectMembers call obtains a new get() result according to how those providers
 * are scoped.
 */
package ai.tangerine.jido.screens.navigationMap;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class NavigationViewActivity_MembersInjector
    implements MembersInjector<NavigationViewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<NavigationPresenter> presenterProvider;

  public NavigationViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<NavigationPresenter> presenterProvider) {
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationViewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<NavigationPresenter> presenterProvider) {
    return new NavigationViewActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NavigationViewActivity instance) {
    // A null target is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // The presenter field is assigned directly, so it must stay visible within the package.
    instance.presenter = presenterProvider.get();
  }
}

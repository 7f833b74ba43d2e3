/*
 * Supplies HomeView by passing the HomeFragment from its provider through the module's
 * provideView, which returns the fragment itself. A null result raises NullPointerException
 * through checkNotNull.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewFactory implements Factory<HomeView> {
  private final HomeFragmentModule module;

  private final Provider<HomeFragment> fragmentProvider;

  public HomeViewFactory(HomeFragmentModule module, Provider<HomeFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeView get() {
    return checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeView> create(
      HomeFragmentModule module, Provider<HomeFragment> fragmentProvider) {
    return new HomeViewFactory(module, fragmentProvider);
  }
}

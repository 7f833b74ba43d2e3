/*
 * Supplies a HomePresenter by calling the module's providePresenter with the current view and
 * DataManager from their providers. Each get() asks both providers and the module again.
 * checkNotNull turns a null result into a NullPointerException with the given message.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home;

import static dagger.internal.Preconditions.checkNotNull;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final HomeFragmentModule module;

  private final Provider<HomeView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public HomePresenterFactory(
      HomeFragmentModule module, Provider<HomeView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<HomePresenter> create(
      HomeFragmentModule module,
      Provider<HomeView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new HomePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}

/*
 * Builds a NavigationPresenter on each get() call. It pulls a view and a DataManager from their
 * providers, passes both to the module's providePresenter method and rejects a null result.
 */
package ai.tangerine.jido.screens.navigationMap;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationPresenterFactory implements Factory<NavigationPresenter> {
  private final NavigationModule module;

  private final Provider<NavigationMapView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NavigationPresenterFactory(
      NavigationModule module,
      Provider<NavigationMapView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NavigationPresenter get() {  
    // Each call asks both providers again, so whether the same view or DataManager comes back
    // depends on how those providers are scoped. A null from providePresenter raises a
    // NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor, taking the same module and
   * providers.
   */
  public static Factory<NavigationPresenter> create(
      NavigationModule module,
      Provider<NavigationMapView> viewProvider,
      Provider<DataManager> dataManagerProvider) {  
    return new NavigationPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}

/*
 * Supplies a DiscoveryController by taking a Context and a PreferenceStore from their providers
 * and passing them to LocalRepositoryModule.provideLocalRepository, which builds a new
 * DiscoveryService. No instance is kept here, so each get() creates a new controller and asks both
 * providers again.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.discovery.DiscoveryController;
import ai.tangerine.jido.datamanager.preference.PreferenceStore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalRepositoryFactory implements Factory<DiscoveryController> {
  private final LocalRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> dataSourceProvider;

  public LocalRepositoryFactory(
      LocalRepositoryModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> dataSourceProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DiscoveryController get() {
    return provideLocalRepository();
  }

  public DiscoveryController provideLocalRepository() {
    // Context is fetched before the PreferenceStore because arguments are evaluated left to right;
    // checkNotNull rejects a null controller with NullPointerException.
    return Preconditions.checkNotNull(module.provideLocalRepository(contextProvider.get(), dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; it exists so callers can obtain the factory typed as
   * Factory<DiscoveryController>.
   */
  public static Factory<DiscoveryController> create(
      LocalRepositoryModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> dataSourceProvider) {
    return new LocalRepositoryFactory(module, contextProvider, dataSourceProvider);
  }
}

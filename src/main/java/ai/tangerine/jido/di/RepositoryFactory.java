/*
 * Builds a WifiConnector by taking a Context and a PreferenceStore from their providers and
 * passing them to RepositoryModule.provideRepository, which wraps them in a new WifiConnectorImpl.
 * Nothing is stored between calls, so each get() asks both providers again and returns a new
 * connector.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.datamanager.wifi.WifiConnector;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<WifiConnector> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> dataSourceProvider;

  public RepositoryFactory(
      RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> dataSourceProvider) {
    // Assertions are checked only when enabled; otherwise a null provider shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WifiConnector get() {
    return provideRepository();
  }

  public WifiConnector provideRepository() {
    // The Context is fetched first, then the PreferenceStore; checkNotNull throws if the module
    // returns a null connector.
    return Preconditions.checkNotNull(module.provideRepository(contextProvider.get(), dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WifiConnector> create(
      RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> dataSourceProvider) {
    return new RepositoryFactory(module, contextProvider, dataSourceProvider);
  }
}

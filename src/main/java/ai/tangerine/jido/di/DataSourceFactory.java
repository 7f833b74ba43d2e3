/*
 * Hands out a PreferenceStore by fetching a Context from its provider and calling
 * DataSourceModule.provideDataSource. Since that module builds a new SharedPrefsStore per call,
 * each get() yields a separate store.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.preference.PreferenceStore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<PreferenceStore> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  public DataSourceFactory(DataSourceModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStore get() {
    return provideDataSource();
  }

  public PreferenceStore provideDataSource() {
    // A null store from the module is rejected here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideDataSource(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceStore> create(
      DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceFactory(module, contextProvider);
  }
}

/*
 * Returns a DaoProvider by fetching a Context and calling DatabaseModule.provideDatabase, so each
 * get() builds a new Room database object, since the factory itself keeps no instance.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.db.DaoProvider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<DaoProvider> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoProvider get() {
    return provideDatabase();
  }

  public DaoProvider provideDatabase() {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoProvider> create(
      DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }
}

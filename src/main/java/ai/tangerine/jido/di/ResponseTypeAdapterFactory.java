/*
 * Returns the ResponseTypeAdapter from ApiModule.provideResponseTypeAdapter, which takes no
 * arguments, calling the module anew on every get().
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.network.ResponseTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResponseTypeAdapterFactory implements Factory<ResponseTypeAdapter> {
  private final ApiModule module;

  public ResponseTypeAdapterFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResponseTypeAdapter get() {
    return provideResponseTypeAdapter();
  }

  public ResponseTypeAdapter provideResponseTypeAdapter() {
    // checkNotNull throws NullPointerException with this message if the module returns null
    // instead of an adapter.
    return Preconditions.checkNotNull(module.provideResponseTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseTypeAdapter> create(ApiModule module) {
    return new ResponseTypeAdapterFactory(module);
  }
}

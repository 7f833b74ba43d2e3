/*
 * Provides a RestApiHolder through NetworkApiModule.provideRestApiHolder, which creates a new
 * holder on every get().
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.network.RestApiHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestApiHolderFactory implements Factory<RestApiHolder> {
  private final NetworkApiModule module;

  public RestApiHolderFactory(NetworkApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RestApiHolder get() {
    return provideRestApiHolder();
  }

  public RestApiHolder provideRestApiHolder() {
    // A null holder from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideRestApiHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestApiHolder> create(NetworkApiModule module) {
    return new RestApiHolderFactory(module);
  }
}

/*
 * Supplies a NearByApiHolder by calling NetworkApiModule.provideNearByApiHolder, which creates a
 * new holder on each get().
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.network.NearByApiHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearByApiHolderFactory implements Factory<NearByApiHolder> {
  private final NetworkApiModule module;

  public NearByApiHolderFactory(NetworkApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NearByApiHolder get() {
    return provideNearByApiHolder();
  }

  public NearByApiHolder provideNearByApiHolder() {
    // Null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideNearByApiHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearByApiHolder> create(NetworkApiModule module) {
    return new NearByApiHolderFactory(module);
  }
}

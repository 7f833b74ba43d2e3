/*
 * Supplies the GoogleNearbyAPI proxy: get() takes a Retrofit and a NearByApiHolder from its
 * providers and lets NetworkModule.provideGoogleNearbyApi create the proxy and store it in the
 * holder.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.network.GoogleNearbyAPI;
import ai.tangerine.jido.datamanager.network.NearByApiHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Use this factory to create {@link GoogleNearbyAPI} instances.
 */
public final class GoogleNearbyApiFactory implements Factory<GoogleNearbyAPI>{
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<NearByApiHolder> holderProvider;

  public GoogleNearbyApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<NearByApiHolder> holderProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert holderProvider != null;
    this.holderProvider = holderProvider;
  }

  /**
   * The module hands the proxy to the holder as a side effect, so it reaches the holder only
   * through this call. Every call creates another proxy and passes it to setNearbyApi again.
   */
  @Override public GoogleNearbyAPI get() {  
    return Preconditions.checkNotNull(module.provideGoogleNearbyApi(retrofitProvider.get(), holderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleNearbyAPI> create(NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<NearByApiHolder> holderProvider) {  
    return new GoogleNearbyApiFactory(module, retrofitProvider, holderProvider);
  }
}

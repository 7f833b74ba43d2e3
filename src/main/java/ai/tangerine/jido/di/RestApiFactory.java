/*
 * Supplies the main RestApi proxy: get() takes a Retrofit and a RestApiHolder from its providers,
 * and NetworkModule.provideRestApi creates the proxy and stores it through setRestApi.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestApiHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Use this factory to create {@link RestApi} instances.
 */
public final class RestApiFactory implements Factory<RestApi>{
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RestApiHolder> holderProvider;

  public RestApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<RestApiHolder> holderProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert holderProvider != null;
    this.holderProvider = holderProvider;
  }

  /**
   * RestApiTokenFactory yields the same RestApi type but registers it through setRestApiToken. The
   * two are therefore told apart by holder slot and by the Retrofit each is given, not by type.
   */
  @Override public RestApi get() {  
    return Preconditions.checkNotNull(module.provideRestApi(retrofitProvider.get(), holderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestApi> create(NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<RestApiHolder> holderProvider) {  
    return new RestApiFactory(module, retrofitProvider, holderProvider);
  }
}

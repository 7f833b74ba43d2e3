/*
 * Supplies the ObdAPI proxy by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideObdApi, which calls retrofit.create with no holder involved.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.network.ObdAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Use this factory to create {@link ObdAPI} instances.
 */
public final class ObdApiFactory implements Factory<ObdAPI>{
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ObdApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The proxy's base URL and client come entirely from whichever Retrofit retrofitProvider
   * returns. A new proxy is created on every call.
   */
  @Override public ObdAPI get() {  
    return Preconditions.checkNotNull(module.provideObdApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObdAPI> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new ObdApiFactory(module, retrofitProvider);
  }
}

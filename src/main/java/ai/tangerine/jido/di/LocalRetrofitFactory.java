/*
 * Supplies the Retrofit aimed at the obd_url address: get() fetches an OkHttpClient and a
 * Converter.Factory and passes both to NetworkModule.provideLocalRetrofit.
 */
package ai.tangerine.jido.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Use this factory to create {@link Retrofit} instances.
 */
public final class LocalRetrofitFactory implements Factory<Retrofit>{
  private final NetworkModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Converter.Factory> converterProvider;

  public LocalRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider) {  
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  /**
   * provideLocalRetrofit ignores its converter argument, so any Gson configuration supplied
   * through converterProvider has no effect on responses parsed through this Retrofit. Each call
   * still builds a new instance.
   */
  @Override public Retrofit get() {  
    return Preconditions.checkNotNull(module.provideLocalRetrofit(clientProvider.get(), converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider) {  
    return new LocalRetrofitFactory(module, clientProvider, converterProvider);
  }
}

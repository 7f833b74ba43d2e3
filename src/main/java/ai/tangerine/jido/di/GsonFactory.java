/*
 * Supplies the Gson instance by handing a ResponseTypeAdapter from adapterProvider to
 * ApiModule.provideGson on each get(). ConverterFactoryFactory consumes a Provider<Gson> of the
 * same type.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.network.ResponseTypeAdapter;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Use this factory to create {@link Gson} instances.
 */
public final class GsonFactory implements Factory<Gson>{
  private final ApiModule module;
  private final Provider<ResponseTypeAdapter> adapterProvider;

  public GsonFactory(ApiModule module, Provider<ResponseTypeAdapter> adapterProvider) {  
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * A null from provideGson raises NullPointerException with the message below instead of being
   * returned.
   */
  @Override public Gson get() {  
    return Preconditions.checkNotNull(module.provideGson(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApiModule module, Provider<ResponseTypeAdapter> adapterProvider) {  
    return new GsonFactory(module, adapterProvider);
  }
}

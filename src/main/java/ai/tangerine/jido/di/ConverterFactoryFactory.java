/*
 * Supplies the Retrofit Converter.Factory: get() takes a Gson from gsonProvider and passes it to
 * ApiModule.provideConverterFactory, returning the result after a non-null check.
 */
package ai.tangerine.jido.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Use this factory to create {@link Converter.Factory} instances.
 */
public final class ConverterFactoryFactory implements Factory<Converter.Factory>{
  private final ApiModule module;
  private final Provider<Gson> gsonProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled; otherwise a null is stored
   * and fails with NullPointerException on the first get().
   */
  public ConverterFactoryFactory(ApiModule module, Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override public Converter.Factory get() {  
    return Preconditions.checkNotNull(module.provideConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(ApiModule module, Provider<Gson> gsonProvider) {  
    return new ConverterFactoryFactory(module, gsonProvider);
  }
}

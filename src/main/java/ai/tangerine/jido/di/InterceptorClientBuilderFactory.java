/*
 * Builds an OkHttpClient.Builder by taking one HttpLoggingInterceptor and one RestInterceptor from
 * their providers and passing both to ApiModule.provideInterceptorClientBuilder. The factory
 * stores only the module and the two providers, so each get() fetches new dependencies from them
 * and calls the module again.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.network.RestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<RestInterceptor> restInterceptorProvider;

  public InterceptorClientBuilderFactory(
      ApiModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RestInterceptor> restInterceptorProvider) {
    // With assertions disabled these checks do nothing, and a null provider fails only when get()
    // first dereferences it.
    assert module != null;
    this.module = module;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    assert restInterceptorProvider != null;
    this.restInterceptorProvider = restInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInterceptorClientBuilder();
  }

  public OkHttpClient.Builder provideInterceptorClientBuilder() {
    // Java evaluates arguments left to right, so the logging interceptor is fetched before the
    // rest interceptor; a null builder from the module raises NullPointerException.
    return Preconditions.checkNotNull(module.provideInterceptorClientBuilder(loggingInterceptorProvider.get(), restInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(
      ApiModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RestInterceptor> restInterceptorProvider) {
    return new InterceptorClientBuilderFactory(
        module, loggingInterceptorProvider, restInterceptorProvider);
  }
}

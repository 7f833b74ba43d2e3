/*
 * Produces an OkHttpClient.Builder by fetching an HttpLoggingInterceptor from its provider and
 * passing it to ApiModule.provideLoggingClientBuilder. Each get() repeats both steps, so callers
 * receive a builder from every call rather than one shared builder kept by the factory.
 */
package ai.tangerine.jido.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public LoggingClientBuilderFactory(
      ApiModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // These checks run only with assertions enabled; without them a null provider fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideLoggingClientBuilder();
  }

  public OkHttpClient.Builder provideLoggingClientBuilder() {
    // The interceptor is obtained before the module call; a null builder in return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLoggingClientBuilder(loggingInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(
      ApiModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new LoggingClientBuilderFactory(module, loggingInterceptorProvider);
  }
}

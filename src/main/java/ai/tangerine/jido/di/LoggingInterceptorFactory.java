/*
 * Hands out the HttpLoggingInterceptor returned by ApiModule.provideLoggingInterceptor, which
 * takes no inputs, calling the module again on every get().
 */
package ai.tangerine.jido.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  public LoggingInterceptorFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public HttpLoggingInterceptor provideLoggingInterceptor() {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(ApiModule module) {
    return new LoggingInterceptorFactory(module);
  }
}

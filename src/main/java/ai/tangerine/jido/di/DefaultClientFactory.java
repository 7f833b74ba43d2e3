/*
 * Creates an OkHttpClient by passing a builder from the builder provider into
 * ApiModule.provideDefaultClient. Each get() asks the provider for a builder again and reruns the
 * module method, keeping nothing between calls.
 */
package ai.tangerine.jido.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DefaultClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public DefaultClientFactory(
      ApiModule module, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    assert module != null;
    this.module = module;
    assert clientBuilderProvider != null;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDefaultClient();
  }

  public OkHttpClient provideDefaultClient() {
    // If provideDefaultClient returns null, checkNotNull throws NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(module.provideDefaultClient(clientBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new DefaultClientFactory(module, clientBuilderProvider);
  }
}

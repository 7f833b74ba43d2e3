/*
 * Produces an OkHttpClient on each get() by asking the builder provider for an
 * OkHttpClient.Builder and handing it to ApiModule.provideClient, with no caching between calls.
 */
package ai.tangerine.jido.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public ClientFactory(ApiModule module, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    assert module != null;
    this.module = module;
    assert clientBuilderProvider != null;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient();
  }

  public OkHttpClient provideClient() {
    // The builder is pulled before the module runs; a null client from provideClient becomes a
    // NullPointerException carrying the given message.
    return Preconditions.checkNotNull(module.provideClient(clientBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new ClientFactory(module, clientBuilderProvider);
  }
}

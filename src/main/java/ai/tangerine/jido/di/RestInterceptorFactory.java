/*
 * Supplies the RestInterceptor: get() gathers a PreferenceStore, a RestApiHolder and a Context
 * from their providers, passes them in that order to ApiModule.provideRestInterceptor, and rejects
 * a null result.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.datamanager.network.RestApiHolder;
import ai.tangerine.jido.datamanager.network.RestInterceptor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Use this factory to create {@link RestInterceptor} instances.
 */
public final class RestInterceptorFactory implements Factory<RestInterceptor>{
  private final ApiModule module;
  /**
   * Supplies the PreferenceStore passed as the first argument of provideRestInterceptor.
   */
  private final Provider<PreferenceStore> tokenProvider;
  private final Provider<RestApiHolder> holderProvider;
  private final Provider<Context> contextProvider;

  public RestInterceptorFactory(ApiModule module, Provider<PreferenceStore> tokenProvider, Provider<RestApiHolder> holderProvider, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert holderProvider != null;
    this.holderProvider = holderProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Every get() calls all three providers in argument order and asks the module again, so only the
   * module decides whether an interceptor is reused. A null from the module throws
   * NullPointerException with the message below.
   */
  @Override public RestInterceptor get() {  
    return Preconditions.checkNotNull(module.provideRestInterceptor(tokenProvider.get(), holderProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestInterceptor> create(ApiModule module, Provider<PreferenceStore> tokenProvider, Provider<RestApiHolder> holderProvider, Provider<Context> contextProvider) {  
    return new RestInterceptorFactory(module, tokenProvider, holderProvider, contextProvider);
  }
}

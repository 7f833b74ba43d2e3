/*
 * Returns a ContextAware by fetching a Context and calling SessionModule.provideSession, which
 * builds a new ContextAwareImpl, so each get() yields a new instance.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.context.ContextAware;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory implements Factory<ContextAware> {
  private final SessionModule module;

  private final Provider<Context> contextProvider;

  public SessionFactory(SessionModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextAware get() {
    return provideSession();
  }

  public ContextAware provideSession() {
    // checkNotNull throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(module.provideSession(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContextAware> create(
      SessionModule module, Provider<Context> contextProvider) {
    return new SessionFactory(module, contextProvider);
  }
}

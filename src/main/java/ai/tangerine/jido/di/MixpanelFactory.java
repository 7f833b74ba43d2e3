/*
 * Returns a MixpanelAPI by fetching a Context from its provider and calling
 * MixpanelModule.provideMixpanel. The factory keeps no instance; whether repeated calls share one
 * object depends on MixpanelAPI.getInstance inside the module.
 */
package ai.tangerine.jido.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixpanelFactory implements Factory<com.mixpanel.android.mpmetrics.MixpanelAPI> {
  private final MixpanelModule module;

  private final Provider<Context> contextProvider;

  public MixpanelFactory(MixpanelModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.mixpanel.android.mpmetrics.MixpanelAPI get() {
    return provideMixpanel();
  }

  public com.mixpanel.android.mpmetrics.MixpanelAPI provideMixpanel() {
    // A null MixpanelAPI from the module is turned into a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNull(module.provideMixpanel(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.mixpanel.android.mpmetrics.MixpanelAPI> create(
      MixpanelModule module, Provider<Context> contextProvider) {
    return new MixpanelFactory(module, contextProvider);
  }
}

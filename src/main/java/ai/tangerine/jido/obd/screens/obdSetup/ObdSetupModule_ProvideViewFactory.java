/*
 * Supplies the ObdSetupView for injection by passing the activity from its provider through
 * ObdSetupModule.provideView, which returns that same activity.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdSetupModule_ProvideViewFactory implements Factory<ObdSetupView> {
  private final ObdSetupModule module;

  private final Provider<ObdSetupActivity> activityProvider;

  public ObdSetupModule_ProvideViewFactory(
      ObdSetupModule module, Provider<ObdSetupActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ObdSetupView get() {
    // A null activity from the module throws a NullPointerException here, instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObdSetupView> create(
      ObdSetupModule module, Provider<ObdSetupActivity> activityProvider) {
    return new ObdSetupModule_ProvideViewFactory(module, activityProvider);
  }
}

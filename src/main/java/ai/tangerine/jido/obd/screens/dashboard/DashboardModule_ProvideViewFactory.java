/*
 * Dagger factory for DashboardView: get() pulls the activity from its provider and returns
 * whatever the module's provideView hands back.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideViewFactory implements Factory<DashboardView> {
  private final DashboardModule module;

  private final Provider<OBDDashboardActivity> activityProvider;

  public DashboardModule_ProvideViewFactory(
      DashboardModule module, Provider<OBDDashboardActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DashboardView get() {
    // With the module shown, the returned view is the very activity instance from the provider; a
    // null would throw here with this message rather than being injected.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardView> create(
      DashboardModule module, Provider<OBDDashboardActivity> activityProvider) {
    return new DashboardModule_ProvideViewFactory(module, activityProvider);
  }
}

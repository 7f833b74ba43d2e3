/*
 * Supplies the VehicleSearchView on each get() call. It reads the activity from activityProvider
 * and lets VehicleSearchModule.provideView turn it into the view. A null view from the module
 * triggers the checkNotNull failure rather than being returned, and create() is only a static
 * shorthand for the constructor.
 */
package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewFactory implements Factory<VehicleSearchView> {
  private final VehicleSearchModule module;

  private final Provider<VehicleSearchActivity> activityProvider;

  public ProvideViewFactory(VehicleSearchModule module,
      Provider<VehicleSearchActivity> activityProvider) {
    // Like all Java asserts, these checks are skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VehicleSearchView get() {
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehicleSearchView> create(VehicleSearchModule module,
      Provider<VehicleSearchActivity> activityProvider) {
    return new ProvideViewFactory(module, activityProvider);
  }
}

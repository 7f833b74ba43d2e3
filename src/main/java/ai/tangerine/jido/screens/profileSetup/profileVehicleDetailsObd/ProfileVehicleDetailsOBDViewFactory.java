/*
 * Factory that supplies the OBD vehicle view by passing the activity from its provider to the
 * module's provideView, which returns that same activity.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileVehicleDetailsOBDViewFactory implements Factory<VehicleDetailsView> {
  private final ProfileVehicleDetailsOBDModule module;
  private final Provider<ProfileVehicleDetailsOBDActivity> activityProvider;

  public ProfileVehicleDetailsOBDViewFactory(
      ProfileVehicleDetailsOBDModule module, Provider<ProfileVehicleDetailsOBDActivity> activityProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VehicleDetailsView get() {
    // A null from the module raises a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<VehicleDetailsView> create(
      ProfileVehicleDetailsOBDModule module, Provider<ProfileVehicleDetailsOBDActivity> activityProvider) {
    return new ProfileVehicleDetailsOBDViewFactory(module, activityProvider);
  }
}

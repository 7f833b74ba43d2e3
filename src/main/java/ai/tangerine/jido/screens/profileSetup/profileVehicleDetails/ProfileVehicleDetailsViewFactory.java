/*
 * Factory that supplies the vehicle details view by passing the activity from its provider to the
 * module's provideView, which returns that same activity.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileVehicleDetailsViewFactory implements Factory<ProfileVehicleDetailsView> {
  private final ProfileVehicleDetailsModule module;
  private final Provider<ProfileVehicleDetailsActivity> activityProvider;

  public ProfileVehicleDetailsViewFactory(
      ProfileVehicleDetailsModule module, Provider<ProfileVehicleDetailsActivity> activityProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileVehicleDetailsView get() {
    // A null from the module raises a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ProfileVehicleDetailsView> create(
      ProfileVehicleDetailsModule module, Provider<ProfileVehicleDetailsActivity> activityProvider) {
    return new ProfileVehicleDetailsViewFactory(module, activityProvider);
  }
}

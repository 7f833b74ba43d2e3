/*
 * Factory that builds a vehicle details presenter on each get, by fetching the view and the data
 * manager from their providers and passing them to the module's providePresenter.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetails;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileVehicleDetailsPresenterFactory implements Factory<ProfileVehicleDetailsPresenter> {
  private final ProfileVehicleDetailsModule module;
  private final Provider<ProfileVehicleDetailsView> viewProvider;
  private final Provider<DataManager> dataManagerProvider;

  public ProfileVehicleDetailsPresenterFactory(
      ProfileVehicleDetailsModule module,
      Provider<ProfileVehicleDetailsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileVehicleDetailsPresenter get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. Every call constructs a new presenter, because providePresenter creates one
    // each time.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<ProfileVehicleDetailsPresenter> create(
      ProfileVehicleDetailsModule module,
      Provider<ProfileVehicleDetailsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ProfileVehicleDetailsPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}

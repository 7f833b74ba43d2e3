/*
 * Factory that builds an OBD vehicle details presenter on each get, fetching the view and the data
 * manager from their providers and passing them to the module's providePresenter.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileVehicleDetailsOBDPresenterFactory implements Factory<ProfileVehicleDetailsOBDPresenter> {
  private final ProfileVehicleDetailsOBDModule module;
  private final Provider<VehicleDetailsView> viewProvider;
  private final Provider<DataManager> dataManagerProvider;

  public ProfileVehicleDetailsOBDPresenterFactory(
      ProfileVehicleDetailsOBDModule module,
      Provider<VehicleDetailsView> viewProvider,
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
  public ProfileVehicleDetailsOBDPresenter get() {
    // A null from the module raises a NullPointerException with this message. Otherwise every call
    // returns a newly constructed presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ProfileVehicleDetailsOBDPresenter> create(
      ProfileVehicleDetailsOBDModule module,
      Provider<VehicleDetailsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ProfileVehicleDetailsOBDPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}

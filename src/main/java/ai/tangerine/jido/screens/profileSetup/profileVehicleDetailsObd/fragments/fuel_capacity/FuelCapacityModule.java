/*
 * Exposes the fuel-capacity fragment as its view interface and builds the presenter from that view
 * and the shared DataManager.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity;

import ai.tangerine.jido.datamanager.DataManager;

public class FuelCapacityModule {
  FuelCapacityView provideView(ProfileFuelCapacityFragment activity) {
    return activity;
  }

  FuelCapacityPresenter providePresenter(FuelCapacityView view, DataManager dataManager) {
    return new FuelCapacityPresenterImpl(view, dataManager);
  }
}

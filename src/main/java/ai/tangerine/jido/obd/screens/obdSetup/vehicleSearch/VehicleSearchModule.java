/*
 * Supplies the search screen's parts: the activity itself serves as the view, and each presenter
 * request builds a new VehicleSearchPresenterImpl.
 */
package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.datamanager.DataManager;

public class VehicleSearchModule {
  VehicleSearchView provideView(VehicleSearchActivity activity) {
    return activity;
  }

  VehicleSearchPresenter providePresenter(VehicleSearchView view, DataManager dataManager) {
    return new VehicleSearchPresenterImpl(view, dataManager);
  }
}

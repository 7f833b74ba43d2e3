/*
 * Supplies the OBD vehicle screen's dependencies: the activity serves as its own
 * VehicleDetailsView, and the presenter is built from that view and the data manager.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfileVehicleDetailsOBDModule {

    VehicleDetailsView provideView(ProfileVehicleDetailsOBDActivity activity) {
        return activity;
    }

    ProfileVehicleDetailsOBDPresenter providePresenter(VehicleDetailsView view, DataManager dataManager) {
        return new ProfileVehicleDetailsOBDPresenterImpl(view, dataManager);
    }
}

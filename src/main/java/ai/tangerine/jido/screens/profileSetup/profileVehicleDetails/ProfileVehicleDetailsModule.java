/*
 * Supplies the vehicle details screen's dependencies: the activity itself serves as its view, and
 * the presenter is built from that view and the data manager.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetails;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfileVehicleDetailsModule {

    ProfileVehicleDetailsView provideView(ProfileVehicleDetailsActivity activity) {
        return activity;
    }

    ProfileVehicleDetailsPresenter providePresenter(ProfileVehicleDetailsView view, DataManager dataManager) {
        return new ProfileVehicleDetailsPresenterImpl(view, dataManager);
    }
}

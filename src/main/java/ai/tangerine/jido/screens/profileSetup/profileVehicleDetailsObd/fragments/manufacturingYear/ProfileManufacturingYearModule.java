/*
 * Supplies the fragment as its own view and a presenter built from that view and the DataManager.
 * The two factory classes call these methods.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfileManufacturingYearModule {

	ProfileManufacturingYearView provideView(ProfileManufacturingYearFragment fragment) {
		return fragment;
	}

	ProfileManufacturingYearPresenter providePresenter(ProfileManufacturingYearView view, DataManager dataManager) {
		// Builds a new presenter on each call. Any sharing comes only from scoping outside this
		// method.
		return new ProfileManufacturingYearPresenterImpl(view, dataManager);
	}
}

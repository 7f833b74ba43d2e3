/*
 * Checks whether the fuel-capacity step is still pending. If it is, tells the view to show the
 * matching skip text and to store that step's code. The view and DataManager come only from the
 * constructor, and attachView and detachView leave both unchanged.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.VehicleDetailsStep;

import java.util.ArrayList;

public class ProfileManufacturingYearPresenterImpl implements ProfileManufacturingYearPresenter {

	private ProfileManufacturingYearView view;
	private DataManager dataManager;

	public ProfileManufacturingYearPresenterImpl(ProfileManufacturingYearView view, DataManager dataManager) {
		this.view = view;
		this.dataManager = dataManager;
	}
	@Override
	public void showSkipOptions(ArrayList<String> list) {
		// Steps are matched by their enum name against the strings from getIncompleteSteps. An
		// empty list, or one without that name, leaves the view untouched, and a null list throws.
		if (list.contains(VehicleDetailsStep.FUEL_CAPACITY.name())) {
			if (view != null) {
				// The label text is read through the DataManager's context, so that context must
				// be available when this runs.
				view.showSkipToLabel(dataManager.getContext().getString(R.string.skip_to_fuel_capacity));
				// This step code is what the fragment later passes to showStep.
				view.setSelectedYear(VehicleDetailsStep.FUEL_CAPACITY.getCode());
			}
 		}
	}

	@Override
	public void detachView() {
		// do nothing
	}

	@Override
	public void attachView(ProfileManufacturingYearView view) {
		// do nothing
	}

	@Override
	public int getThemeResId() {
		return 0;
	}
}

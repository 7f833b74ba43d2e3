/*
 * Callbacks the presenter makes on the fragment: one shows the skip label text, and the other
 * stores the step code that a skip will pass to the activity.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ProfileManufacturingYearView extends BaseView {
	void showSkipToLabel(String label);

	void setSelectedYear(int code);
}

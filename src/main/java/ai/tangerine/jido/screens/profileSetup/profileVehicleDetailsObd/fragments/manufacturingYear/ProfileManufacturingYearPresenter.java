/*
 * Declares the one presenter call the fragment adds on top of the base presenter: given the
 * activity's incomplete step names, decide which skip option to offer.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

import ai.tangerine.jido.base.presenter.Presenter;

import java.util.ArrayList;

public interface ProfileManufacturingYearPresenter  extends Presenter<ProfileManufacturingYearView> {
	void showSkipOptions(ArrayList<String> list);
}

/*
 * Presenter contract for the vehicle form; saveVehicleDetails receives the raw make and plate
 * strings.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetails;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ProfileVehicleDetailsPresenter extends Presenter<ProfileVehicleDetailsView> {
    void saveVehicleDetails(String make, String plate);
}

/*
 * Presenter contract for the two-step OBD vehicle flow: it saves each step's value, loads the
 * profile, and shows a step chosen by its name.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ProfileVehicleDetailsOBDPresenter extends Presenter<VehicleDetailsView> {

    void saveManufacturingYear(String year);

    void saveFuelCapacity(String capacity);

    void loadProfile();

    void showStep(String nextStep);
}

/*
 * Adds to Presenter the three requests the vehicle details fragment makes: load OBD info, submit
 * vehicle details, and load fuel types.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.obd.obdApiModels.ObdUserInfoResponse;

public interface ObdSetupConnectedSyncPresenter extends Presenter<ConnectedSyncView> {

    void loadObdInfo();

    void submitVehicleInfo(ObdUserInfoResponse obdUserInfoResponse);

    void loadFuelTypes();

}

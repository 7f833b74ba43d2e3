/*
 * Declares the screen callbacks ConnectedSyncPresenter uses: showing the stored OBD id and VIN,
 * the fuel list, messages from string resources, the hotspot alert before setup and the connecting
 * state after it.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;
import ai.tangerine.jido.datamanager.network.response.getFuelList.FuelData;
import ai.tangerine.jido.obd.obdApiModels.ObdInfoResponse;

import java.util.List;

public interface ConnectedSyncView extends BaseView, ViewContract {
    void showObdInfo(ObdInfoResponse userInfoResponse);

    void showFuels(List<FuelData> fuels);

    void showMessage(int stringResId);

    void showConnecting();

    void showHotspotAlert();
}

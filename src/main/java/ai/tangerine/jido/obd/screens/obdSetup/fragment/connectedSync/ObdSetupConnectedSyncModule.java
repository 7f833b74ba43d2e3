/*
 * Binds the sync step's view interface to the fragment itself, and builds a ConnectedSyncPresenter
 * from that view plus a DataManager.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync;

import ai.tangerine.jido.datamanager.DataManager;

public class ObdSetupConnectedSyncModule {

    ConnectedSyncView provideView(ObdSetupConnectedSyncFragment fragment) {
        return fragment;
    }

    ObdSetupConnectedSyncPresenter providePresenter(ConnectedSyncView view, DataManager dataManager) {
        return new ConnectedSyncPresenter(view, dataManager);
    }

}

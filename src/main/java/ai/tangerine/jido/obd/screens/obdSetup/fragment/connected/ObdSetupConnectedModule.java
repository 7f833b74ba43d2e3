/*
 * Binds the connected step's view interface to the fragment itself, and builds an
 * ObdSetupConnectedPresenterImpl from that view plus a DataManager.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connected;

import ai.tangerine.jido.datamanager.DataManager;

public class ObdSetupConnectedModule {

    ObdSetupConnectedView provideView(ObdSetupConnectedFragment fragment) {
        return fragment;
    }

    ObdSetupConnectedPresenter providePresenter(ObdSetupConnectedView view, DataManager dataManager) {
        return new ObdSetupConnectedPresenterImpl(view, dataManager);
    }

}

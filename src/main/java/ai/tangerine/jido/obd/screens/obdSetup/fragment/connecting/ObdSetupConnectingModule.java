/*
 * Supplies the connecting screen's dependencies: the fragment itself as its ConnectingView, and a
 * ConnectingPresenterImpl built from that view and the DataManager.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting;

import ai.tangerine.jido.datamanager.DataManager;

public class ObdSetupConnectingModule {

    ConnectingView provideView(ObdSetupConnectingFragment fragment) {
        return fragment;
    }


    ConnectingPresenter providePresenter(ConnectingView view, DataManager dataManager) {
        return new ConnectingPresenterImpl(view, dataManager);
    }

}

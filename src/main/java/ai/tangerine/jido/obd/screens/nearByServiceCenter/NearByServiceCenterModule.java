/*
 * Supplies the screen's MVP pair: the activity itself serves as the view, and each presenter is a
 * new NearByServiceCenterPresenterImpl built from that view and the DataManager.
 */
package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import ai.tangerine.jido.datamanager.DataManager;

public class NearByServiceCenterModule {

    NearByServiceCenterView provideView(NearByServiceCenterActivity activity) {
        return activity;
    }

    NearByServiceCenterPresenter providePresenter(NearByServiceCenterView view, DataManager dataManager) {
        return new NearByServiceCenterPresenterImpl(view, dataManager);
    }
}

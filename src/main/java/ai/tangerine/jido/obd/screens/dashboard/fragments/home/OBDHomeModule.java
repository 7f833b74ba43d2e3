/*
 * Supplies the home fragment as its own view and builds the presenter around that view and the
 * data manager.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home;

import ai.tangerine.jido.datamanager.DataManager;

public class OBDHomeModule {
    OBDHomeView provideView(OBDHomeFragment fragment) {
        return fragment;
    }

    OBDHomePresenter providePresenter(OBDHomeView view, DataManager dataManager) {
        return new OBDHomePresenterImpl(view, dataManager);
    }

}

/*
 * Supplies the fragment itself as its StartView, and builds a StartPresenterImpl around that view
 * and the DataManager.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.start;

import ai.tangerine.jido.datamanager.DataManager;

public class ObdSetupStartModule {

    StartView provideView(ObdSetupStartFragment fragment) {
        return fragment;
    }

    StartPresenter providePresenter(StartView view, DataManager dataManager) {
        return new StartPresenterImpl(view, dataManager);
    }
}

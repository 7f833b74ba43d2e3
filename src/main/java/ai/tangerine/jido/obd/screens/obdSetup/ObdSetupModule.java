/*
 * Exposes the activity as its ObdSetupView and builds the presenter from that view plus the
 * DataManager; the first method's output feeds the second.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.datamanager.DataManager;

public class ObdSetupModule {
    ObdSetupView provideView(ObdSetupActivity activity) {
        return activity;
    }

    ObdSetupPresenter providePresenter(ObdSetupView view, DataManager dataManager) {
        return new ObdSetupPresenterImpl(view, dataManager);
    }

}

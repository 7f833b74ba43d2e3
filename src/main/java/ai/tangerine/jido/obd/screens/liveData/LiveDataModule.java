/*
 * Supplies the live data screen's view and presenter; the activity itself serves as the view.
 */
package ai.tangerine.jido.obd.screens.liveData;

import ai.tangerine.jido.datamanager.DataManager;

public class LiveDataModule {

    LiveDataView provideView(LiveDataActivity activity) {
        return activity;
    }

    /**
     * Each call builds a new presenter.
     */
    LiveDataPresenter providePresenter(LiveDataView view, DataManager dataManager) {
        return new LiveDataPresenterImpl(view, dataManager);
    }

}

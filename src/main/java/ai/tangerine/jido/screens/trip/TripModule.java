/*
 * Binds TripActivity as TripView and builds a TripPresenterImpl from that view and the
 * DataManager.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.jido.datamanager.DataManager;

public class TripModule {
    TripView provideView(TripActivity activity) {
        return  activity;
    }

    TripPresenter providePresenter(TripView tripView, DataManager dataManager) {
        return new TripPresenterImpl(tripView, dataManager);
    }
}

/*
 * Supplies the screen's dependencies: the activity itself serves as DetailsRideHistoryView, and
 * that view plus DataManager build a new DetailsRideHistoryPresenterImpl.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.datamanager.DataManager;

public class DetailsRideHistoryModule {

    DetailsRideHistoryView provideView(DetailsRideHistoryActivity mainActivity) {
        return mainActivity;
    }

    DetailsRideHistoryPresenter providePresenter(DetailsRideHistoryView mainView,DataManager dataManager) {
        return new DetailsRideHistoryPresenterImpl(mainView, dataManager);
    }
}

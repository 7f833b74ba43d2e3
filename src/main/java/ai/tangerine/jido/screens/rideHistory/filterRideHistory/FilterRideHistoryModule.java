/*
 * Binds the screen's view to the activity itself and builds the presenter from that view and the
 * data manager, in that argument order.
 */
package ai.tangerine.jido.screens.rideHistory.filterRideHistory;

import ai.tangerine.jido.datamanager.DataManager;

public class FilterRideHistoryModule {
    FilterRideHistoryView provideView(FilterRideHistoryActivity activity) {
        return activity;
    }

    FilterRideHistoryPresenter providePresenter(FilterRideHistoryView view, DataManager dataManager) {
        return new FilterRideHistoryPresenterImpl(view, dataManager);
    }
}

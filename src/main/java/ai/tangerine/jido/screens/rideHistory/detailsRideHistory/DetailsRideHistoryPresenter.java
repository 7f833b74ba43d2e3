/*
 * Presenter contract for the ride-history details screen: two loads keyed by trip id, plus two
 * reads of stored settings.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.base.presenter.Presenter;

public interface DetailsRideHistoryPresenter extends Presenter<DetailsRideHistoryView> {
    void loadMapRoute(int tripId);
    void loadTripDetail(int tripId);

    boolean isInTrip();

    int getTimezoneOffsetMinutes();
}

/*
 * Presenter contract for the collision report screen: loadTripDetail turns a trip detail into view
 * calls, and reportCollisionOpted records a tap on the detailed report.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getTripDetail.TripDetailResponse;

public interface CollisionReportPresenter extends Presenter<CollisionReportView> {
    void loadTripDetail(TripDetailResponse tripDetail);
    void reportCollisionOpted();
}

/*
 * Callbacks the presenter uses to hand results to the screen: the full trip-detail response and
 * the route's MapData, on top of the base view contracts.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.datamanager.network.response.getTripDetail.TripDetailResponse;
import ai.tangerine.jido.datamanager.network.response.getTripMapRoute.MapData;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface DetailsRideHistoryView extends BaseView, ViewContract {
    void showTripDetail(TripDetailResponse response);
    void showMapRoute(MapData mapData);
}

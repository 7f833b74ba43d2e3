/*
 * Success callbacks from the presenter: the places list arrives first, then the travel times the
 * activity requests after receiving that list.
 */
package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import ai.tangerine.jido.datamanager.network.response.getDestinationDuration.DestinationDuration;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.NearByPlaces;

import ai.tangerine.jido.base.mvp.BaseView;

public interface NearByServiceCenterView extends BaseView {
    void onNearByPlacesLoaded(NearByPlaces nearByPlaces);
    void onDestinationDurationLoaded(DestinationDuration durationData);
}

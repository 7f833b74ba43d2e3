/*
 * Callbacks the trip presenter drives: one per result type, a shared load-error signal, and a
 * notice that the trip state was cleared.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.datamanager.network.response.getDestinationDuration.DestinationDuration;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.NearByPlaces;
import ai.tangerine.jido.datamanager.network.response.getSupportPhoneNumber.SupportPhoneNumber;

public interface TripView extends BaseView {
    void showSpeedLimit(float f);

    void showDestinationDuration(DestinationDuration destinationDuration);

    void showNearbyPlaces(NearByPlaces nearByPlaces);

    void showSupportPhone(SupportPhoneNumber supportPhoneNumber);

    void showLoadError();

    void onTripStopped();
}

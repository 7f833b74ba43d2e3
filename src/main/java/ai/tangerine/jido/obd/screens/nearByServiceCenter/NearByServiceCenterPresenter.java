/*
 * Operations the activity calls on its presenter: two network fetches whose results come back
 * through NearByServiceCenterView, plus a settings lookup, a text helper and analytics.
 */
package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import ai.tangerine.jido.base.presenter.Presenter;

import android.location.Location;

public interface NearByServiceCenterPresenter extends Presenter<NearByServiceCenterView> {

    void fetchNearByPlaces(String placeType, Location currentLocation);

    void fetchDestinationDuration(String origins, String places);

    int getSpeedUnit();

    String getFirstToken(String string);

    void logScreenEvent();
}

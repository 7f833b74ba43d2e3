/*
 * Does the screen's network and settings work. fetchNearByPlaces and fetchDestinationDuration send
 * asynchronous REST calls and pass successful bodies to the view given to the constructor.
 * getSpeedUnit and logScreenEvent read the DataManager's key-value store. logScreenEvent also
 * sends an analytics event.
 */
package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.response.getDestinationDuration.DestinationDuration;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.NearByPlaces;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class NearByServiceCenterPresenterImpl implements NearByServiceCenterPresenter {

    private RestApi api;
    private NearByServiceCenterView view;
    private DataManager dataManager;

    public NearByServiceCenterPresenterImpl(NearByServiceCenterView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        // The RestApi is fetched once here and reused for every request.
        this.api = dataManager.getRestApi();
    }

    /**
     * attachView and detachView are empty, so the view passed to the constructor is the only one
     * that is ever notified.
     */
    @Override
    public void attachView(NearByServiceCenterView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void fetchNearByPlaces(String placeType, Location currentLocation) {
        // Without a fix there is no search center, so nothing is sent.
        if (currentLocation == null) return;

        // The same millisecond timestamp is sent raw and, as its decimal string, through
        // RestUtil.getMD5, so both arguments must come from this one reading.
        long ts = System.currentTimeMillis();
        String microTimesStamp = String.valueOf(ts);

        String locationStr = String.format(
                "%s,%s", currentLocation.getLatitude(), currentLocation.getLongitude());

        // Sends latitude and longitude as one string, such as "12.9,77.6", along with the literal
        // "distance" and the place type.
        api.getNearByPlaces(locationStr, "distance",
                placeType, ts,
                RestUtil.getMD5(microTimesStamp)).enqueue(new RestCallback<NearByPlaces>() {
            @Override
            public void onSuccess(NearByPlaces nearByPlaces, Response response) {
                handlePlaces(nearByPlaces, response);
            }

            // No view method is called on failure.
            @Override
            public void onFailure(APIError error) {

            }

            public void handlePlaces(NearByPlaces nearByPlaces, Response response) {
                if (view != null) {
                    view.onNearByPlacesLoaded(nearByPlaces);
                }
            }
        });
    }

    @Override
    public void fetchDestinationDuration(String origins, String places) {
        // Uses the same timestamp pairing as fetchNearByPlaces; origins and places arrive already
        // formatted by the activity.
        long ts = System.currentTimeMillis();
        String microTimesStamp = String.valueOf(ts);

        api.getDestinationDuration(
                origins, places, ts,
                RestUtil.getMD5(microTimesStamp)).enqueue(new RestCallback<DestinationDuration>() {
            @Override
            public void onSuccess(DestinationDuration destinationDuration, Response response) {
                handleDuration(destinationDuration, response);
            }

            @Override
            public void onFailure(APIError error) {

            }

            public void handleDuration(DestinationDuration destinationDuration, Response response) {
                if (view != null) {
                    view.onDestinationDurationLoaded(destinationDuration);
                }
            }
        });
    }

    @Override
    public int getSpeedUnit() {
        // Returns the stored "speed_unit" int; the activity shows distances in miles for 1 and
        // uses metric voice guidance for 0.
        return dataManager.getKeyValueStore().getInt("speed_unit");
    }

    @Override
    public String getFirstToken(String distance) {
        String delims =  " ";
        // Splits on a single space and keeps the first piece, so "5.2 km" gives "5.2"; a string
        // with no space comes back whole.
        return distance.split(delims)[0];
    }

    @Override
    public void logScreenEvent() {
        // Missing stored values become empty strings rather than null.
        String obdID = dataManager.getKeyValueStore().getString("OBD_ID", "");
        String phoneNumber = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");

        JSONObject eventData = new JSONObject();
        try {
            eventData.put("OBD_ID", obdID);
            eventData.put("Phone Number", phoneNumber);
            eventData.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.getAnalytics().track("Nearby Service Center", eventData);
    }
}

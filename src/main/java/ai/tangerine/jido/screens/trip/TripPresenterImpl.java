/*
 * Presenter between a TripView and the DataManager. It reads and writes trip flags, a start
 * timestamp and alert settings in the key-value store. It starts asynchronous REST calls whose
 * callbacks push results to the view, and it sends analytics events built as JSON objects. The
 * view is set by the constructor and attachView and cleared by detachView, and each callback
 * checks it for null, so a response that arrives after detach changes nothing. getApiClient serves
 * the support-number and emergency-SMS calls, and getRestApi serves the nearby-places and
 * destination-duration calls.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.response.ProfileSetupResponse;
import ai.tangerine.jido.datamanager.network.response.getDestinationDuration.DestinationDuration;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.NearByPlaces;
import ai.tangerine.jido.datamanager.network.response.getSupportPhoneNumber.SupportPhoneNumber;
import ai.tangerine.jido.screens.configurableNotification.SpeedAlertLevel;
import ai.tangerine.jido.util.DeviceUtils;
import ai.tangerine.jido.util.trip.TripTracker;
import ai.tangerine.jido.util.location.LocationTracker;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class TripPresenterImpl implements TripPresenter {
    private RestApi restApi;
    private RestApi placesApi;
    private TripView view;
    private LocationTracker speedTracker;
    private TripTracker tripTracker;
    private DataManager appData;

    /**
     * Both REST clients are fetched once here and kept for the presenter's lifetime.
     */
    TripPresenterImpl(TripView view, DataManager dataManager){
        this.view = view;
        this.appData = dataManager;
        this.restApi = dataManager.getApiClient();
        this.placesApi = dataManager.getRestApi();

    }

    @Override
    public void attachView(TripView view) {
        this.view = view;
        // The value under "deault_speed_limit" defaults to 0.0f, so a view attached before any
        // limit is saved shows 0.
        view.showSpeedLimit(appData.getKeyValueStore().getFloat("deault_speed_limit", 0.0f));

    }

    @Override
    public void detachView() {
        // Each tracker is stopped only when present. The view is cleared last, so callbacks still
        // in flight find it null and skip their updates.
        if (speedTracker != null) {
            speedTracker.stop();
        }

        if (tripTracker != null) {
            tripTracker.stop();
        }

        view = null;

    }

    @Override
    public void clearTripState() {
        // Both persisted flags are reset even when no view is attached; only the notification to
        // the view depends on attachment.
        appData.getKeyValueStore().putBoolean("is_in_trip", false);
        appData.getKeyValueStore().putBoolean("is_manual_start", false);
        if (view != null) {
            view.onTripStopped();
        }
    }

    @Override
    public boolean isTripActive() {
        return appData.getKeyValueStore().getBoolean("is_in_trip");
    }


    @Override
    public void stopTripTracking() {

        // The only work here is an asynchronous support-number request. The result reaches the
        // view through showSupportPhone if a view is still attached, and a failure is dropped with
        // no view update.
        restApi.getSupportPhoneNumber().enqueue(new RestCallback() {
            @Override
            public void onSuccess(Object response, Response response_raw) {
                handleSupportPhoneNumber((SupportPhoneNumber) response, response_raw);
            }

            public void handleSupportPhoneNumber(SupportPhoneNumber phone, Response response_raw) {
                if (view != null){
                    view.showSupportPhone(phone);
                }

            }

            @Override
            public void onFailure(APIError apiError) {
            }
        });



    }


    @Override
    public int getSpeedLimit() {

        // Reads the "speed_unit" int, falling back to 0 when it is absent.
        return  appData.getKeyValueStore().getInt("speed_unit", 0);

    }


    @Override
    public void saveLocation(String s, Location location) {
        // A null location returns before any request is made, so the view gets neither places nor
        // an error.
        if(location == null) {
            return;
        }
        // The request carries the millisecond time and the MD5 of that same time as a decimal
        // string, so both must come from one reading. For example, time 1000 is sent with the MD5
        // of "1000".
        long time = System.currentTimeMillis();
        String str = String.valueOf(time);
        // Latitude and longitude are joined as "lat,lng". For example, 12.5 and 77.25 become
        // "12.5,77.25", and this is passed with the fixed string "distance" and the caller's s.
        Object[] objArr = new Object[2];
        objArr[0] = Double.valueOf(location.getLatitude());
        objArr[1] = Double.valueOf(location.getLongitude());
        this.placesApi.getNearByPlaces(String.format("%s,%s", objArr), "distance", s, time, RestUtil.getMD5(str)).enqueue(new RestCallback() {
            @Override
            public void onSuccess(Object obj, Response response) {
                handleNearByPlaces((NearByPlaces) obj, response);
            }

            public void handleNearByPlaces(NearByPlaces nearByPlaces, Response response) {
                if (TripPresenterImpl.this.view != null) {
                    TripPresenterImpl.this.view.showNearbyPlaces(nearByPlaces);
                }
            }

            // A failed lookup is shown to the view as a load error.
            @Override
            public void onFailure(APIError aPIError) {
                if (TripPresenterImpl.this.view != null) {
                    TripPresenterImpl.this.view.showLoadError();
                }
            }
        });

    }

    @Override
    public void updateStringPreference(String s, String s1) {
        long time = System.currentTimeMillis();
        String str = String.valueOf(time);
        // s and s1 go through unchanged as the first two arguments, followed by the same timestamp
        // and MD5 pair used for nearby places.
        this.placesApi.getDestinationDuration(s, s1, time, RestUtil.getMD5(str)).enqueue(new RestCallback() {
            @Override
            public void onSuccess(Object obj, Response response) {
                handleDestinationDuration((DestinationDuration) obj, response);
            }

            public void handleDestinationDuration(DestinationDuration destinationDuration, Response response) {
                if (TripPresenterImpl.this.view != null) {
                    // On success the view receives showLoadError and then the duration, in this
                    // order.
                    TripPresenterImpl.this.view.showLoadError();
                    TripPresenterImpl.this.view.showDestinationDuration(destinationDuration);
                }
            }

            @Override
            public void onFailure(APIError aPIError) {
                if (TripPresenterImpl.this.view != null) {
                    TripPresenterImpl.this.view.showLoadError();
                }
            }
        });

    }


    @Override
    public int getSpeedReading() {

        // Reads the same "speed_unit" key as getSpeedLimit, but with no default argument.
        return appData.getKeyValueStore().getInt("speed_unit");
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public String getStringPreference(String s) {
        // Returns the text before the first space, so "60 km/h" gives "60" and a string with no
        // space comes back whole. A string of only spaces splits to an empty array and index 0
        // throws; a null argument throws as well.
        return s.split(" ")[0];
    }

    @Override
    public void setTripStartTime(long time) {
        // The start time is kept under "EXTRA_CRASH_TIME", and getTripStartTime reads it back with
        // 0 when it is absent.
        appData.getKeyValueStore().putLong("EXTRA_CRASH_TIME", time);
    }

    @Override
    public long getTripStartTime() {
        return appData.getKeyValueStore().getLong("EXTRA_CRASH_TIME", 0L);

    }

    @Override
    public boolean isNavigating() {
        // The result is true only for a positive stored time with an elapsed time above 0 and at
        // most 30000 ms. With a stored time of 100000, a clock of 120000 gives 20000 and true,
        // while 131000 gives 31000 and false. A clock behind the stored time also gives false.
        long elapsedTime = System.currentTimeMillis() - getTripStartTime();

        if ((getTripStartTime() <= 0) || elapsedTime <= 0 || elapsedTime > 30000){
            return false;
        }

        return true;
    }


    @Override
    public void savePreference(String phoneNumber, String message) {
        // Sends the emergency SMS request; success and failure are both ignored, so the caller
        // gets no feedback.
        this.restApi.getEmergencySMS(phoneNumber, message).enqueue(new RestCallback() {
            @Override
            public void onSuccess(Object obj, Response response) {
                handleEmergencySms((ProfileSetupResponse) obj, response);
            }

            public void handleEmergencySms(ProfileSetupResponse profileSetupResponse, Response response) {
            }

            @Override
            public void onFailure(APIError aPIError) {
            }
        });


    }


    @Override
    public boolean isOnline(){
       return appData.getKeyValueStore().getBoolean("IS_SEAT_BELT_ENABLED");
    }

    @Override
    public boolean isVoiceEnabled() {
        return appData.getKeyValueStore().getBoolean("IS_HARD_BRAKING_ENABLED");
    }

    @Override
    public long getElapsedTime() {

        // Maps the stored level to milliseconds: LOW gives 60000, MEDIUM 30000, HIGH 10000 and any
        // other value 0. A missing key defaults to MEDIUM and so yields 30000.
        int timeInSec = appData.getKeyValueStore().getInt("IS_SPEED_ALERT_ENABLED", SpeedAlertLevel.MEDIUM.getValue());

        // Based on the chosen level set the timer
        if (SpeedAlertLevel.LOW.getValue() == timeInSec) {
            return 60000;
        } else if (SpeedAlertLevel.MEDIUM.getValue() == timeInSec) {
            return 30000;
        } else if (SpeedAlertLevel.HIGH.getValue() == timeInSec) {
            // high level
            return 10000;
        } else {
            return 0;
        }

    }

    @Override
    public float getCurrentSpeed() {

        // Reads the same key and default as attachView.
        float f = appData.getKeyValueStore().getFloat("deault_speed_limit", 0.0f);
        return f;
    }



    @Override
    public void removePreference(String s) {
        // A missing trip id is sent as the empty string.
        String tripId = appData.getKeyValueStore().getString("TRIP_ID", "");
        JSONObject options = new JSONObject();
        // A JSONException is only printed, and the event is still tracked with whatever fields
        // were put before the failure.
        try {
            options.put("Alert Category", s);
            options.put("Trip ID", tripId);
            options.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appData.getAnalytics().track("Audio Alerts", options);

    }

    @Override
    public void refreshTrip() {
        String tripId = appData.getKeyValueStore().getString("TRIP_ID", "");
        // Records a "Crash False Alert" event carrying the stored phone number and trip id.
        String phone_number = appData.getKeyValueStore().getString("PHONE_NUMBER", "");
        JSONObject options = new JSONObject();
        try {
            options.put("Phone Number", phone_number);
            options.put("Trip ID", tripId);
            options.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appData.getAnalytics().track("Crash False Alert", options);
    }

    @Override
    public void markFlagVisited(String flags) {
        // Unlike the other events, this one carries no trip id.
        JSONObject options = new JSONObject();

        try {
            options.put("Nearby Service", flags);

            options.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        appData.getAnalytics().track("Nearby Services", options);
    }

    @Override
    public void removeFlag(String tripId) {
        // The trip id comes from the caller rather than from the store.
        JSONObject options = new JSONObject();
        try {
            options.put("Trip ID", tripId);
            options.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appData.getAnalytics().track("Crash Notification Click", options);
    }

    @Override
    public void setTripActive(boolean isAudioInitiated) {
        String tripId = appData.getKeyValueStore().getString("TRIP_ID", "");
        String phone_number = appData.getKeyValueStore().getString("PHONE_NUMBER", "");
        // The GPS state is read at call time and sent as "Location Permission Granted".
        boolean isGPS = DeviceUtils.isGpsEnabled(appData.getContext());
        String deviceId = appData.getKeyValueStore().getString("OBD_ID", "");
        JSONObject options = new JSONObject();
        try {
            options.put("Trip ID", tripId);
            options.put("Time Stamp", System.currentTimeMillis());
            options.put("Phone Number", phone_number);
            options.put("Location Permission Granted", isGPS);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The flag only picks the event name; both events carry the same fields.
        if (isAudioInitiated) {
            appData.getAnalytics().track("Maps Via Audio Input", options);
        } else {
            appData.getAnalytics().track("Maps Via Manual Input", options);
        }
    }

}

/*
 * Carries out what the trip status receiver asks for and keeps the trip state in the DataManager
 * key-value store. That state is the trip id, whether a trip is in progress or was started by
 * hand, the start time and the last token refresh time. Starting and stopping a trip record this
 * state, send an analytics event and show or cancel the trip notification. Crash and location
 * handling act only while is_foreground is false, and token refresh is throttled by a stored
 * timestamp.
 */
package ai.tangerine.jido.broadcast.tripStatus;

import ai.tangerine.datasdk.SdkController;
import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.util.NotificationHelper;

import android.content.res.Resources;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class TripControllerImpl implements TripController {

     /**
      * The minimum gap between token refreshes: 20000 ms, that is 20 seconds.
      */
     private final long tokenRefreshIntervalMs = 20000;
     long lastTokenRefreshTime;

    /**
     * Save this for this app session.
     * helpful to calculate trip duration
     */
    private long startTripTime = 0, stopTripTime = 0;

    TripStatusListener listener;
    DataManager dataManager;

    public TripControllerImpl(TripStatusListener listener, DataManager dataManager) {
        this.listener = listener;
        this.dataManager = dataManager;
    }

    /**
     * call user profile api to refresh token
     * on token_refresh broadcast receivers
     */
    @Override
    public void refreshToken() {
        long currentTime = System.currentTimeMillis();
        // A stored 0 means that no refresh has been recorded or that the last request failed.
        lastTokenRefreshTime = dataManager.getKeyValueStore().getLong("token_refresh_time");

        // Refresh token if it hasn't been refreshed within the interval
        if (lastTokenRefreshTime == 0 || currentTime - lastTokenRefreshTime > tokenRefreshIntervalMs) {

            // Save the current time
            lastTokenRefreshTime = currentTime;
            // The time is saved before the request is sent, so refresh broadcasts that arrive
            // while it is in flight are skipped. Example: with 100000 stored and now at 115000,
            // the gap of 15000 is not above 20000, so nothing happens. At 121000 the gap is 21000
            // and a refresh starts.
            dataManager.getKeyValueStore().putLong("token_refresh_time", lastTokenRefreshTime);

            // The request runs asynchronously, so its callbacks fire after this method has
            // returned.
            dataManager.getApiClient().getUserProfileData("0").enqueue(new RestCallback<GetProfileResponse>() {
                @Override
                public void onSuccess(GetProfileResponse response, Response rawResponse) {
                    handleProfile(response, rawResponse);
                }

                @Override
                public void onFailure(APIError error) {
                    // Resetting to 0 lets the next refresh broadcast try again at once instead of
                    // waiting out the interval.
                    lastTokenRefreshTime = 0;
                    dataManager.getKeyValueStore().putLong("token_refresh_time", lastTokenRefreshTime);
                }

                public void handleProfile(GetProfileResponse response, Response rawResponse) {
                }
            });
        }
    }

    /**
     * Stop trip
     *
     * @param tripId          trip id
     * @param isAutoinitiated if trip started auto ( not by Start Trip button)
     */
    @Override
    public void stopTrip(String tripId, boolean isAutoinitiated) {
        // Must be set before sendTripEvent, which subtracts the start time from it to get the
        // duration.
        stopTripTime = System.currentTimeMillis(); //save it to calculate trip duration when stopping trip
        // The trip id and the in-trip flag are cleared even when tripId is empty. The event and
        // the notification follow only for a non-empty id.
        dataManager.getKeyValueStore().putString("TRIP_ID", ""); //clear trip id
        dataManager.getKeyValueStore().putBoolean("is_in_trip", false);
        if (!TextUtils.isEmpty(tripId)) {
            sendTripEvent("Stop Trip", tripId, isAutoinitiated);

            dataManager.getKeyValueStore().putBoolean("is_manual_start", false);

            boolean isLoggedIn = dataManager.getKeyValueStore().getBoolean("is_logged_in");
            boolean isAutoStartStopOn = dataManager.getKeyValueStore().getBoolean("IS_AUTO_START_STOP_NOTIFICATION_ENABLED");
            boolean isForeground = dataManager.getKeyValueStore().getBoolean("is_foreground");

            // The trip-end notification is shown only when the app is in the background and auto
            // start/stop notifications are enabled. In every other case any trip notification is
            // cancelled.
            if (!isForeground && isAutoStartStopOn) {
                NotificationHelper.showTripEndNotification(dataManager.getContext(), tripId);
            } else {
                //cancel auto start stop notification
                NotificationHelper.cancelTripNotification(dataManager.getContext());
            }
        }
    }

    /**
     * Start trip
     *
     * @param tripId          trip id
     * @param isAutoinitiated if trip started auto ( not by Start Trip button)
     */
    @Override
    public void startTrip(String tripId, boolean isAutoinitiated) {
        startTripTime = System.currentTimeMillis();
        dataManager.getKeyValueStore().putLong("START_TRIP_TIME", startTripTime);

        dataManager.getKeyValueStore().putString("TRIP_ID", tripId);

        // The id is stored and the start event is sent even when tripId is empty. The in-trip
        // flags and the notification depend on a non-empty id.
        sendTripEvent("Start Trip", tripId, isAutoinitiated);
        if (!TextUtils.isEmpty(tripId)) {
            dataManager.getKeyValueStore().putBoolean("is_in_trip", true);
            // A trip started without auto-initiation is recorded as a manual start.
            dataManager.getKeyValueStore().putBoolean("is_manual_start", !isAutoinitiated);

            boolean is_logged_in = dataManager.getKeyValueStore().getBoolean("is_logged_in");

            boolean isAutoStartStopOn = dataManager.getKeyValueStore().getBoolean("IS_AUTO_START_STOP_NOTIFICATION_ENABLED");
            // Only an automatically started trip with auto start/stop notifications enabled gets
            // the start notification.
            if (isAutoinitiated && isAutoStartStopOn) {

                NotificationHelper.showTripStartNotification(dataManager.getContext());

            } else {
                //cancel auto start stop notification
                NotificationHelper.cancelTripNotification(dataManager.getContext());
            }
        }
    }

    @Override
    public void onCrashDetected(boolean isAutoIntiated, long crashTime) {
        long timeElapsed = System.currentTimeMillis() - crashTime;

        String tripId = dataManager.getKeyValueStore().getString("TRIP_ID", "");

        // Only notify while the app is in the background
        boolean isForeground = dataManager.getKeyValueStore().getBoolean("is_foreground", false);
        if (!isForeground) {
            Resources res = dataManager.getContext().getResources();
            String title = res.getString(R.string.crash_detected);
            String content = res.getString(R.string.crash_detected);


            // Notifies only for a real crash time that is at most 30 seconds old. Example:
            // crashTime 1000000 with now at 1025000 gives 25000 and notifies. Now at 1031000 gives
            // 31000 and is dropped. A crashTime of 0 is always dropped.
            if (crashTime > 0 && timeElapsed <= 30000) {
                NotificationHelper.showCrashNotification(dataManager.getContext(), title, content, crashTime, tripId);
            }
        }
    }


    @Override
    public boolean isLoggedIn() {
        return dataManager.getKeyValueStore().getBoolean("is_logged_in");
    }

    @Override
    public void saveCrashTime(long crashTime) {
        // The receiver stores the crash time on a crash broadcast and resets it to 0 when a trip
        // stops.
        dataManager.getKeyValueStore().putLong("EXTRA_CRASH_TIME", crashTime);
    }

    @Override
    public void onLocationDisabled() {
        boolean isForeground = dataManager.getKeyValueStore().getBoolean("is_foreground");
        boolean isTripInProgress = dataManager.getKeyValueStore().getBoolean("is_in_trip", false);
        boolean isManualStart = dataManager.getKeyValueStore().getBoolean("is_manual_start");

        // Data collection is stopped only when a trip is in progress while the app is in the
        // background.
        if (!isForeground && isTripInProgress) {
            SdkController.stopDataCollection(dataManager.getContext());
        }
    }


    /**
     * Every event carries a timestamp and the trip id. A stop also gets a duration and isAutoStop;
     * any other event gets isAutoStart.
     */
    public void sendTripEvent(String eventName, String tripId, boolean isAutoInitiated) {

        final JSONObject properties = new JSONObject();
        try {
            long timeStamp = System.currentTimeMillis();

            properties.put("Time Stamp", timeStamp);
            properties.put("Trip ID", tripId);

            // Matches when eventName is a substring of "Stop Trip". That holds for "Stop Trip" and
            // not for "Start Trip".
            if ("Stop Trip".contains(eventName)) {

                // read the saved start time from preferences
                startTripTime = dataManager.getKeyValueStore().getLong("START_TRIP_TIME", startTripTime);
                // The duration is in whole seconds because of integer division. Example: start
                // 1000000 and stop 1125500 give 125500 ms, which becomes 125.
                long tripDuration = stopTripTime - startTripTime;
                properties.put("Trip Duration", tripDuration / 1000);

                properties.put("isAutoStop", isAutoInitiated);
            } else {
                properties.put("isAutoStart", isAutoInitiated);
            }
        } catch (JSONException e) {
            // A JSON error is only logged, and the event is still tracked with whatever properties
            // were already added.
            e.printStackTrace();
        }
        dataManager.getAnalytics().track(eventName, properties);

    }
}

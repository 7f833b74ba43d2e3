/*
 * Receives trip, token-refresh, crash and location-provider broadcasts and passes them to an
 * injected TripController. Each onReceive injects the receiver, drops intents that have no action,
 * and does nothing unless the user is logged in. It then maps the action string to one of the int
 * codes below and calls the controller method for that code. The trip id and the auto-initiated
 * flag come from the intent through ServiceMessages.
 */
package ai.tangerine.jido.broadcast.tripStatus;

import ai.tangerine.datasdk.model.ServiceMessages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.util.Log;

import dagger.android.AndroidInjection;
import timber.log.Timber;

public class TripStatusReceiver extends BroadcastReceiver implements TripStatusListener {

    /**
     * Internal codes for the second switch. UNKNOWN covers every other action and leads to no
     * work.
     */
    static final int UNKNOWN = -1;
    static final int START_TRIP = 0;
    static final int STOP_TRIP = 1;
    static final int REFRESH_TOKEN = 2;
    static final int CAR_CRASH = 3;
    static final int LOCATION_DISABLED = 4;

    TripController tripController;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every broadcast, so tripController is set again before each use.
        AndroidInjection.inject(this, context);
        String action = intent.getAction();

        if (action == null) {
            return;
        }

        // Stays 0 when the intent carries no crash time, and onCrashDetected then shows no
        // notification.
        long crashedTime = 0;
        if (intent.hasExtra("EXTRA_CRASH_TIME")) {
            crashedTime = intent.getLongExtra("EXTRA_CRASH_TIME", 0);
        }

        Timber.i("tripstatus receiver triggered");

        // Logged-out users get no handling at all, including token refresh.
        if (tripController.isLoggedIn()) {
            int trip_status_action;
            /**find status*/
            switch (action) {
                case "ai.tangerine.datasdk.COLLECTION_STARTED":
                    trip_status_action = START_TRIP;
                    break;
                case "ai.tangerine.datasdk.COLLECTION_STOPPED":
                    trip_status_action = STOP_TRIP;
                    break;
                case "ai.tangerine.datasdk.TOKEN_REFRESH":
                    trip_status_action = REFRESH_TOKEN;
                    break;
                case "ai.tangerine.datasdk.CAR_CRASH_DETECTED":
                    trip_status_action = CAR_CRASH;
                    break;
                case "android.location.PROVIDERS_CHANGED":
                    trip_status_action = LOCATION_DISABLED;

                    break;
                default:
                    trip_status_action = UNKNOWN;
                    break;
            }

            switch (trip_status_action) {
                case START_TRIP:
                    String startTripId = ServiceMessages.getTripId(intent);
                    boolean isAutoInitiated = ServiceMessages.isAutoInitiated(intent);
                    tripController.startTrip(startTripId, isAutoInitiated);
                    Log.d("TripStatus", "onReceive: trip started");
                    break;
                case STOP_TRIP:
                    String stopTripId = ServiceMessages.getTripId(intent);
                    boolean isAutoInitiated2 = ServiceMessages.isAutoInitiated(intent);
                    tripController.stopTrip(stopTripId, isAutoInitiated2);
                    // Stopping a trip clears the stored crash time.
                    tripController.saveCrashTime(0);
                    Log.d("TripStatus", "trip stopped receiver");
                    break;
                case REFRESH_TOKEN:
                    tripController.refreshToken();
                    break;
                case CAR_CRASH:
                    tripController.onCrashDetected(ServiceMessages.isAutoInitiated(intent), crashedTime);
                    // The notification is decided first, and then the crash time is stored.
                    tripController.saveCrashTime(crashedTime);
                    break;
                case LOCATION_DISABLED:
                    // PROVIDERS_CHANGED fires for any location provider change. The controller is
                    // told only when GPS is now disabled, and a missing LocationManager ends the
                    // call.
                    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    if (manager == null) {
                        return;
                    }

                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        tripController.onLocationDisabled();
                    }

                    break;
                default: /* Do Nothing */
                    break;
            }
        }
    }

}

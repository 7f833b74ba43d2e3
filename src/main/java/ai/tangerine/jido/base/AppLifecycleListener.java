/*
 * Mirrors foreground and background transitions into the is_foreground preference, which
 * TripControllerImpl reads when it decides on notifications and on stopping data collection. For a
 * logged-in user, coming to the foreground stops SdkController activity recognition and, if a trip
 * is recorded as in progress, opens the trip screen. Going to the background starts activity
 * recognition again.
 */
package ai.tangerine.jido.base;

import ai.tangerine.datasdk.SdkController;
import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.screens.trip.TripActivity;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

public class AppLifecycleListener implements LifecycleObserver {
    private Context context;
    private PreferenceStore prefs;

    public AppLifecycleListener(Context context, PreferenceStore prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /**
     * Runs on ON_START of whatever lifecycle this observer is added to. is_foreground is written
     * before the login check, so it stays accurate for logged-out users too.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Timber.d("onMoveToForeground");
        prefs.putBoolean("is_foreground", true);
        if (prefs.getBoolean("is_logged_in")) {
            Timber.i("onMoveToForeground logged in");

            SdkController.stoppedActivityRecognition(context);

            Timber.i("onMoveToForeground stoppedActivityRecognition");

            if (prefs.getBoolean("is_in_trip")) {
                Intent trip = new Intent(context, TripActivity.class);
                // NEW_TASK is required because the stored context need not be an Activity, and
                // starting an activity from a non-activity context needs this flag.
                trip.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(trip);
                Timber.i("onMoveToForeground is_in_trip ");
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        prefs.putBoolean("is_foreground", false);
        Timber.d("onMoveToBackground");
        if (prefs.getBoolean("is_logged_in")) {
            Timber.i("onMoveToBackground - not manual start or normal app background scenario");

            SdkController.initActivityRecognition(context);

            Timber.i("onMoveToForeground initActivityRecognition");
        }
    }
}

/*
 * Runs the fine-location permission steps for ObdSetupActivity: check, optional rationale, then a
 * request with code 8. The result is routed back to the activity: granted leads to
 * promptEnableLocation, and denied ends in onLocationDenied or onLocationNeverAskAgain, both of
 * which finish it.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ObdSetupPermissions {
    private static final String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    static void requestLocationPermission(ObdSetupActivity activity) {
        // the Context overload checks whether the permissions are already granted
        if (PermissionUtils.hasSelfPermissions(activity, locationPermissions)) {
            activity.promptEnableLocation();
            return;
        }

        // True when the user has denied before without blocking further prompts, so an explanation
        // is shown before asking again.
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
            activity.showLocationRationale(new LocationPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, locationPermissions, 8);
        }
    }

    static void handlePermissionResult(ObdSetupActivity activity, int requestCode, int[] grantResults) {
        // Must match the code passed to requestPermissions above and in proceed; results with
        // other codes are ignored.
        if (requestCode == 8) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.promptEnableLocation();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
                activity.onLocationNeverAskAgain();
            } else {
                activity.onLocationDenied();
            }
        }
    }

    private static final class LocationPermissionCallback implements PermissionRequest {
        /**
         * Held weakly, so a pending rationale callback does not keep a destroyed activity alive;
         * both callbacks do nothing once it has been cleared.
         */
        private final WeakReference<ObdSetupActivity> activityRef;

        private LocationPermissionCallback(ObdSetupActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ObdSetupActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, locationPermissions, 8);
        }

        @Override
        public void cancel() {
            ObdSetupActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onLocationDenied();
        }
    }
}

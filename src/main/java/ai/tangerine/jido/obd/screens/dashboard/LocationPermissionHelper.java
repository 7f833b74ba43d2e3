package ai.tangerine.jido.obd.screens.dashboard;

import android.Manifest;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs the fine-location permission flow for the dashboard. openTrip is reached only once the
 * permission is held.
 */
final class LocationPermissionHelper {
  private static final String[] locationPermissions = new String[] {
      Manifest.permission.ACCESS_FINE_LOCATION
  };

  static void requestLocationPermission(OBDDashboardActivity activity) {
    // Request code 7 here and in proceed() must match the check in onRequestPermissionsResult, or
    // the result is ignored.
    if (PermissionUtils.hasSelfPermissions((Context) activity, locationPermissions)) {
      // we already have permission
      activity.openTrip();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
      // display rationale
      activity.showLocationRationale(new LocationPermissionCallback(activity));
    } else {
      // request the permission
      ActivityCompat.requestPermissions(
          activity,
          locationPermissions,
          7
      );
    }
  }

  static void onRequestPermissionsResult(OBDDashboardActivity activity, int requestCode, int[] results) {
    // Results with any other request code are ignored, so the activity can forward every
    // permission result here.
    if (requestCode == 7) {
      // request code for location permission
      if (PermissionUtils.verifyPermissions(results)) {
        // all permissions are granted
        activity.openTrip();
      } else {
        // permission is denied. Now check if the user has denied the permission with never ask again option.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
          // A denial with no rationale to show means the system dialog will not appear again.
          activity.onLocationNeverAskAgain();
        } else {
          activity.onLocationPermissionDenied();
        }
      }
    }
  }

  // Static permission callback needs to be implemented so that a leak cannot occur if the activity gets destroyed
  // while this callback is active
  private static final class LocationPermissionCallback implements PermissionRequest {
    private final WeakReference<OBDDashboardActivity> activityRef;

    private LocationPermissionCallback(OBDDashboardActivity activity) {
      super();
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void proceed() {
      OBDDashboardActivity activity = activityRef.get();
      // If the activity has been collected, the rationale answer is dropped: no request is made
      // and no denial callback runs.
      if (activity == null) {
        return;
      }
      ActivityCompat.requestPermissions(
          activity,
          locationPermissions,
          7
      );
    }

    @Override
    public void cancel() {
      OBDDashboardActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.onLocationPermissionDenied();
    }
  }
}

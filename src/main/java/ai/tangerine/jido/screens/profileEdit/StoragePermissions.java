/*
 * Gates the profile screen's photo options behind read access to external storage.
 * requestStoragePermission opens the options when access is held, shows a rationale when the
 * platform asks for one, or else requests access. The activity must pass its permission result to
 * handlePermissionResult, which sorts the outcome into granted, denied or never-ask-again.
 */
package ai.tangerine.jido.screens.profileEdit;

import android.Manifest;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class StoragePermissions {


  static void requestStoragePermission(ProfileEditActivity activity) {
    if (PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
      activity.showPhotoOptions();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
      // The callback holds the activity weakly, so a rationale answered after the activity is gone
      // does nothing.
      activity.showStoragePermissionRationale(new PermissionRequestCallback(activity));
    } else {
      ActivityCompat.requestPermissions(activity, storagePermissions, RC_HANDLE_STORAGE_PERM);
    }

  }

  static void handlePermissionResult(ProfileEditActivity activity, int requestCode, int[] results) {
    // Results for other request codes are ignored, so the activity can route every result here.
    if (requestCode == RC_HANDLE_STORAGE_PERM) {
      if (PermissionUtils.verifyPermissions(results)) {
        activity.showPhotoOptions();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
        activity.onStoragePermissionNeverAskAgain();
      } else {
        activity.onStoragePermissionDenied();
      }
    }
  }

  private static final int RC_HANDLE_STORAGE_PERM = 11;
  private static final String[] storagePermissions = {
          Manifest.permission.READ_EXTERNAL_STORAGE
  };

  private static final class PermissionRequestCallback implements PermissionRequest {
    private final WeakReference<ProfileEditActivity> activityRef;

    private PermissionRequestCallback(ProfileEditActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void proceed() {
      ProfileEditActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }

      ActivityCompat.requestPermissions(activity, storagePermissions, RC_HANDLE_STORAGE_PERM);
    }

    @Override
    public void cancel() {
      ProfileEditActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.onStoragePermissionDenied();
    }
  }
}

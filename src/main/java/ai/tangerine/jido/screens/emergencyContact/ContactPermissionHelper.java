package ai.tangerine.jido.screens.emergencyContact;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * Handles the READ_CONTACTS permission flow for {@link EmergencyContactActivity}.
 */
final class ContactPermissionHelper {

    /**
     * One array is shared by the check, the rationale test and the request, so all three refer to
     * the same permission.
     */
    private static final String[] permissions = { "android.permission.READ_CONTACTS" };

    /**
     * Opens the contact import if READ_CONTACTS is already granted, shows the rationale
     * if it should be explained first, and otherwise asks the system for it.
     * @param activity the activity that needs the permission.
     */
    static void requestPermission(EmergencyContactActivity activity) {

        // If the permission is already granted, the import opens with no prompt.
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.launchContactImport();

        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            // Display a dialog with rationale.
            activity.showContactsRationale(new RationaleCallback(activity));

        } else {
            // Permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(activity, permissions, 5);
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    static void handleRequestResult(EmergencyContactActivity activity, int requestCode,
                                    int[] grantResults) {
        // Request code 5 must match the code used in requestPermission and proceed; results for
        // other codes are ignored.
        if (requestCode != 5) {
            return;
        }

        // True only when every requested permission was granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            // Enable the read contacts functionality
            activity.launchContactImport();
        } else {
            // Denied without a rationale to show, so it was denied for good
            if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                activity.showNeverAskAgainMessage();
            }
        }
    }

    /**
     * Callback handling rationale flow for requesting a permission. Upon confirmation, the original
     * permission request is executed again.
     */
    private static final class RationaleCallback implements PermissionRequest {

        /**
         * Held weakly so the rationale callback does not keep the activity alive. proceed does
         * nothing once the activity is gone.
         */
        private final WeakReference<EmergencyContactActivity> activityRef;

        private RationaleCallback(EmergencyContactActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            EmergencyContactActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(activity, permissions, 5);
        }

        /**
         * Declining the rationale ends the flow with no request.
         */
        @Override
        public void cancel() {
        }
    }
}

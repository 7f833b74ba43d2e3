/*
 * Handles permission results for the photo flow: for request code 0 it opens the activity's photo
 * option dialog only when every requested permission was granted, and it ignores any other code
 * and any denial.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class PhotoPermissions {

    static void handlePermissionResult(BasicInfoActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SELECT_PHOTO: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.showPhotoOptionDialog();
                }
            }
        }
    }

    private static final int REQUEST_CODE_SELECT_PHOTO = 0;

    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
}

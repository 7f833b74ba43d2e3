package ai.tangerine.jido.screens.splash.dialog;

import ai.tangerine.jido.lite.R;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * Shown by the splash when the device lacks an accelerometer or a gyroscope. Driving data cannot
 * be collected without them, so the only way out is to close the app.
 */
public class SplashDialog extends AlertDialog {

    public SplashDialog(Activity activity) {
        super(activity);
        setTitle(R.string.device_not_supported_title);
        setMessage(activity.getString(R.string.device_not_supported_message));
        // Back and outside taps are ignored, so the splash never goes on to route the user.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, activity.getString(R.string.device_not_supported_exit),
                (dialog, which) -> activity.finish());
    }
}

/*
 * Carries a detected activity type and converts it to and from a broadcast Intent; the action
 * string and extra key must match on both sides.
 */
package ai.tangerine.datasdk.model;

import android.content.Intent;

public class DetectedActivity {

    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns type 0 when the action differs and 4 when the action matches but the extra is
     * absent; getAction() is dereferenced directly, so the intent must carry an action.
     */
    public static DetectedActivity fromIntent(Intent intent) {
        DetectedActivity invalid = new DetectedActivity();

        if (intent.getAction().equals("neva_car_activity_intent")) {
            invalid.setType(intent.getIntExtra(
                    "detected_activity_type",
                    4));
        }

        return invalid;
    }

    public static Intent toIntent(int currentActivity) {
        Intent intent = new Intent("neva_car_activity_intent");
        intent.putExtra("detected_activity_type", currentActivity);

        return intent;
    }
}

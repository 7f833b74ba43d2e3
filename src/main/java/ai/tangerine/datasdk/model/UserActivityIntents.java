/*
 * Builds a user-activity broadcast with type and confidence extras; its action differs from
 * DetectedActivity's, so DetectedActivity.fromIntent returns type 0 for it.
 */
package ai.tangerine.datasdk.model;

import android.content.Intent;

public class UserActivityIntents {
    public static Intent create(int activity, int confidence) {
        Intent intent = new Intent("neva_user_activity_intent");
        intent.putExtra("detected_activity_type", activity);
        intent.putExtra("detected_activity_confidence", confidence);
        return intent;
    }
}

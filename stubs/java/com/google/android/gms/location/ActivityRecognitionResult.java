// Stand-in for Google Play services' com.google.android.gms.location.ActivityRecognitionResult (Play services can't run here).
package com.google.android.gms.location;

import android.content.Intent;
import android.os.SystemClock;

import java.util.Collections;
import java.util.List;

/**
 * An activity update carried by an intent as the extras {@code activity_type} (int, a DetectedActivity
 * type) and {@code activity_confidence} (int, default 100).
 */
public class ActivityRecognitionResult {

    public static final String EXTRA_ACTIVITY_TYPE = "activity_type";
    public static final String EXTRA_ACTIVITY_CONFIDENCE = "activity_confidence";

    private final List<DetectedActivity> probableActivities;
    private final long time;
    private final long elapsedRealtimeMillis;

    public ActivityRecognitionResult(DetectedActivity mostProbableActivity, long time, long elapsedRealtimeMillis) {
        // Holds one activity only, where Play services may report several probable activities.
        this.probableActivities = Collections.singletonList(mostProbableActivity);
        this.time = time;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_ACTIVITY_TYPE);
    }

    /**
     * Reads the two int extras named above, not Play services' own format, and stamps the current
     * times; a missing confidence counts as 100.
     */
    public static ActivityRecognitionResult extractResult(Intent intent) {
        if (!hasResult(intent)) {
            return null;
        }
        DetectedActivity activity = new DetectedActivity(intent.getIntExtra(EXTRA_ACTIVITY_TYPE, DetectedActivity.UNKNOWN),
                intent.getIntExtra(EXTRA_ACTIVITY_CONFIDENCE, 100));
        return new ActivityRecognitionResult(activity, System.currentTimeMillis(), SystemClock.elapsedRealtime());
    }

    public DetectedActivity getMostProbableActivity() {
        return probableActivities.get(0);
    }

    public List<DetectedActivity> getProbableActivities() {
        return probableActivities;
    }

    public int getActivityConfidence(int activityType) {
        for (DetectedActivity a : probableActivities) {
            if (a.getType() == activityType) {
                return a.getConfidence();
            }
        }
        return 0;
    }

    public long getTime() {
        return time;
    }

    public long getElapsedRealtimeMillis() {
        return elapsedRealtimeMillis;
    }
}

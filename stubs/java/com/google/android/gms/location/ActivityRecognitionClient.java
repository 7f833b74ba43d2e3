// Stand-in for Google Play services' com.google.android.gms.location.ActivityRecognitionClient (Play services can't run here).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the PendingIntents that want activity updates. No detector runs here: updates are intents with
 * ActivityRecognitionResult's extras, delivered to the same receiver or service from outside.
 */
public class ActivityRecognitionClient {

    private static final List<PendingIntent> REQUESTS = new ArrayList<>();

    private final Context context;

    ActivityRecognitionClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Void> requestActivityUpdates(long detectionIntervalMillis, PendingIntent callbackIntent) {
        synchronized (REQUESTS) {
            REQUESTS.remove(callbackIntent);
            REQUESTS.add(callbackIntent);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityUpdates(PendingIntent callbackIntent) {
        synchronized (REQUESTS) {
            REQUESTS.remove(callbackIntent);
        }
        return Tasks.forResult(null);
    }
}

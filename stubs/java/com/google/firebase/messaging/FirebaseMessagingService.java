// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService (library not served).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started service that turns delivered intents into callbacks: action
 * {@code com.google.firebase.MESSAGING_EVENT} → {@link #onMessageReceived} (the extras are the message),
 * action {@code com.google.firebase.NEW_TOKEN} with extra {@code token} → kept as FirebaseInstanceId's token, then
 * {@link #onNewToken}.
 */
public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                    onMessageReceived(new RemoteMessage(intent.getExtras()));
                } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                    // The push service hands out the new token: it is the instance's token from now on.
                    getSharedPreferences("firebase_instance_id", MODE_PRIVATE).edit().putString(EXTRA_TOKEN, intent.getStringExtra(EXTRA_TOKEN)).apply();
                    onNewToken(intent.getStringExtra(EXTRA_TOKEN));
                }
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

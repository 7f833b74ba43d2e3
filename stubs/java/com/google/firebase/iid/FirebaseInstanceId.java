// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (library not served).
package com.google.firebase.iid;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;
import java.util.UUID;

/**
 * The app instance's id and push token: a random id made on first use and kept in the app's
 * SharedPreferences ("firebase_instance_id"). A newly made token is handed to the app's services that
 * take {@code com.google.firebase.NEW_TOKEN}, as FirebaseMessagingService.onNewToken.
 */
public class FirebaseInstanceId {

    private static final String TAG = "FirebaseInstanceId";
    private static final String PREFS = "firebase_instance_id";
    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        Context app = currentApplication();
        if (instance == null || instance.context != app) {   // one per application (a test makes a new one)
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    @SuppressLint("PrivateApi")
    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("No application to keep the instance id in", e);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized String getId() {
        String id = prefs().getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            prefs().edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public String getToken() {
        String token;
        boolean created = false;
        synchronized (this) {
            token = prefs().getString(KEY_TOKEN, null);
            if (token == null) {
                // The token is made locally from the id and a random part. Firebase instead issues
                // it from its servers, and its getToken() can return null until one has arrived.
                token = getId() + ":" + UUID.randomUUID().toString().replace("-", "");
                prefs().edit().putString(KEY_TOKEN, token).apply();
                created = true;
            }
        }
        if (created) {
            announceNewToken(token);
        }
        return token;
    }

    /** Forgets the id and token; the next getToken() makes new ones. */
    public synchronized void deleteInstanceId() {
        // Only local prefs are cleared here. Firebase's version is a blocking call to its servers
        // that throws IOException and must not run on the main thread.
        prefs().edit().clear().apply();
    }

    private void announceNewToken(String token) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services == null) {
            return;
        }
        for (ResolveInfo info : services) {
            Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name))
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
            try {
                context.startService(intent);
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot deliver the new token to " + info.serviceInfo.name, e);
            }
        }
    }
}

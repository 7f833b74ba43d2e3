// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.Mapbox (the SDK can't run here).
package com.mapbox.mapboxsdk;

import android.annotation.SuppressLint;
import android.content.Context;

/** Holds the application context and the access token given at start-up. */
public final class Mapbox {

    private static Mapbox instance;

    private final Context context;
    private String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new Mapbox(app, accessToken);
        } else {
            instance.accessToken = accessToken;
        }
        return instance;
    }

    /** The token given to getInstance, or null before it. */
    public static synchronized String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }

    public static synchronized void setAccessToken(String accessToken) {
        if (instance != null) {
            instance.accessToken = accessToken;
        }
    }

    /** The application context (the running application's even before getInstance). */
    @SuppressLint("PrivateApi")
    public static synchronized Context getApplicationContext() {
        if (instance != null) {
            return instance.context;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}

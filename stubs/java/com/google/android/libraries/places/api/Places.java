// Stand-in for the Places SDK's com.google.android.libraries.places.api.Places (library not served).
package com.google.android.libraries.places.api;

import android.content.Context;

/** Holds the API key; the stand-in autocomplete needs nothing else. */
public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}

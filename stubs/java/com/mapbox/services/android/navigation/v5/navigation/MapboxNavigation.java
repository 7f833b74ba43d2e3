// Stand-in for Mapbox Navigation's com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation (library not served).
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

/** Holds the route being navigated; turn-by-turn guidance is the NavigationView's job in the stand-in. */
public class MapboxNavigation {

    private final Context context;
    private final String accessToken;
    private DirectionsRoute route;

    public MapboxNavigation(Context context, String accessToken) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.accessToken = accessToken;
    }

    public void startNavigation(DirectionsRoute route) {
        this.route = route;
    }

    public void stopNavigation() {
        route = null;
    }

    public DirectionsRoute getRoute() {
        return route;
    }

    public void onDestroy() {
        stopNavigation();
    }
}

// Stand-in for Mapbox Navigation UI's com.mapbox.services.android.navigation.ui.v5.NavigationLauncher (library not served).
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;
import android.content.Intent;

/** Opens {@link MapboxNavigationActivity} on the given route. */
public final class NavigationLauncher {

    static final String EXTRA_ROUTE_JSON = "com.mapbox.services.android.navigation.ui.v5.ROUTE_JSON";
    static final String EXTRA_SIMULATE = "com.mapbox.services.android.navigation.ui.v5.SIMULATE";

    private NavigationLauncher() {
    }

    public static void startNavigation(Activity activity, NavigationLauncherOptions options) {
        if (options.directionsRoute() == null) {
            throw new IllegalStateException("A route is needed to navigate");
        }
        Intent intent = new Intent(activity, MapboxNavigationActivity.class);
        intent.putExtra(EXTRA_ROUTE_JSON, options.directionsRoute().toJson());
        intent.putExtra(EXTRA_SIMULATE, options.shouldSimulateRoute());
        activity.startActivity(intent);
    }
}

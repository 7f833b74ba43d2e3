// Stand-in for Mapbox Navigation UI's com.mapbox.services.android.navigation.ui.v5.NavigationViewOptions (library not served).
package com.mapbox.services.android.navigation.ui.v5;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.services.android.navigation.ui.v5.listeners.NavigationListener;

/** What {@link NavigationView#startNavigation} follows. */
public final class NavigationViewOptions {

    private final DirectionsRoute directionsRoute;
    private final boolean shouldSimulateRoute;
    private final NavigationListener navigationListener;

    private NavigationViewOptions(Builder b) {
        directionsRoute = b.directionsRoute;
        shouldSimulateRoute = b.shouldSimulateRoute;
        navigationListener = b.navigationListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DirectionsRoute directionsRoute() {
        return directionsRoute;
    }

    public boolean shouldSimulateRoute() {
        return shouldSimulateRoute;
    }

    public NavigationListener navigationListener() {
        return navigationListener;
    }

    public static final class Builder {
        private DirectionsRoute directionsRoute;
        private boolean shouldSimulateRoute;
        private NavigationListener navigationListener;

        public Builder directionsRoute(DirectionsRoute route) {
            directionsRoute = route;
            return this;
        }

        public Builder shouldSimulateRoute(boolean simulate) {
            shouldSimulateRoute = simulate;
            return this;
        }

        public Builder navigationListener(NavigationListener listener) {
            navigationListener = listener;
            return this;
        }

        public NavigationViewOptions build() {
            if (directionsRoute == null) {
                throw new IllegalStateException("A route is needed to navigate");
            }
            return new NavigationViewOptions(this);
        }
    }
}

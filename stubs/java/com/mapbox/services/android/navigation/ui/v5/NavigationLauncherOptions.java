// Stand-in for Mapbox Navigation UI's com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions (library not served).
package com.mapbox.services.android.navigation.ui.v5;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

/** What {@link NavigationLauncher#startNavigation} hands to the navigation screen. */
public final class NavigationLauncherOptions {

    private final DirectionsRoute directionsRoute;
    private final boolean shouldSimulateRoute;
    private final String directionsProfile;

    private NavigationLauncherOptions(Builder b) {
        directionsRoute = b.directionsRoute;
        shouldSimulateRoute = b.shouldSimulateRoute;
        directionsProfile = b.directionsProfile;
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

    public String directionsProfile() {
        return directionsProfile;
    }

    public static final class Builder {
        private DirectionsRoute directionsRoute;
        private boolean shouldSimulateRoute;
        private String directionsProfile;

        public Builder directionsRoute(DirectionsRoute route) {
            directionsRoute = route;
            return this;
        }

        public Builder shouldSimulateRoute(boolean simulate) {
            shouldSimulateRoute = simulate;
            return this;
        }

        /** e.g. "driving", "driving-traffic", "walking", "cycling". */
        public Builder directionsProfile(String profile) {
            directionsProfile = profile;
            return this;
        }

        public NavigationLauncherOptions build() {
            return new NavigationLauncherOptions(this);
        }
    }
}

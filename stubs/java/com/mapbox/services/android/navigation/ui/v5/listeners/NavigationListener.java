// Stand-in for Mapbox Navigation UI's com.mapbox.services.android.navigation.ui.v5.listeners.NavigationListener (library not served).
package com.mapbox.services.android.navigation.ui.v5.listeners;

/** Told when navigation starts running, is cancelled by the user, or arrives. */
public interface NavigationListener {
    void onCancelNavigation();

    void onNavigationFinished();

    void onNavigationRunning();
}

// Stand-in for Mapbox Navigation UI's com.mapbox.services.android.navigation.ui.v5.OnNavigationReadyCallback (library not served).
package com.mapbox.services.android.navigation.ui.v5;

/** Told when a NavigationView's map is ready and navigation can start. */
public interface OnNavigationReadyCallback {
    void onNavigationReady(boolean isRunning);
}

// Stand-in for Mapbox Navigation UI's com.mapbox.services.android.navigation.ui.v5.MapboxNavigationActivity (library not served).
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;
import android.os.Bundle;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.services.android.navigation.ui.v5.listeners.NavigationListener;

/** The screen NavigationLauncher opens: a NavigationView on the route; ending or arriving closes it. */
public class MapboxNavigationActivity extends Activity implements OnNavigationReadyCallback, NavigationListener {

    private NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigationView = new NavigationView(this);
        setContentView(navigationView);
        navigationView.onCreate(savedInstanceState);
        navigationView.initialize(this);
    }

    @Override
    public void onNavigationReady(boolean isRunning) {
        String json = getIntent().getStringExtra(NavigationLauncher.EXTRA_ROUTE_JSON);
        if (json == null) {
            finish();
            return;
        }
        navigationView.startNavigation(NavigationViewOptions.builder()
                .directionsRoute(DirectionsRoute.fromJson(json))
                .shouldSimulateRoute(getIntent().getBooleanExtra(NavigationLauncher.EXTRA_SIMULATE, false))
                .navigationListener(this)
                .build());
    }

    @Override
    public void onCancelNavigation() {
        finish();
    }

    @Override
    public void onNavigationFinished() {
        finish();
    }

    @Override
    public void onNavigationRunning() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        navigationView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        navigationView.onResume();
    }

    @Override
    protected void onPause() {
        navigationView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        navigationView.onStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        navigationView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        navigationView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        navigationView.onSaveInstanceState(outState);
    }
}

// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.location.LocationComponent (the SDK can't run here).
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Shows the user's location on the map. Once activated and enabled (and between onStart and onStop) it
 * listens to the platform LocationManager's GPS and network providers and redraws the map on each fix.
 */
public final class LocationComponent {

    private static final String TAG = "LocationComponent";

    private final MapboxMap mapboxMap;
    private LocationManager locationManager;
    private boolean activated;
    private boolean enabled;
    private boolean started = true;
    private boolean listening;
    private int renderMode = RenderMode.NORMAL;
    private Location lastLocation;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            forceLocationUpdate(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        activated = true;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (lastLocation == null || last.getTime() > lastLocation.getTime())) {
                    lastLocation = last;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(TAG, "no last location: " + e);
        }
        updateListening();
    }

    public boolean isLocationComponentActivated() {
        return activated;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        if (!activated) {
            throw new IllegalStateException("The LocationComponent has to be activated first");
        }
        this.enabled = enabled;
        updateListening();
        mapboxMap.triggerRepaint();
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    /**
     * The Mapbox component throws when this and most other methods are called before activation;
     * in this stub only setLocationComponentEnabled checks for activation.
     */
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        mapboxMap.triggerRepaint();
    }

    public int getRenderMode() {
        return renderMode;
    }

    public Location getLastKnownLocation() {
        return lastLocation;
    }

    /** Shows this location as the user's. */
    public void forceLocationUpdate(Location location) {
        lastLocation = location;
        mapboxMap.triggerRepaint();
    }

    public void onStart() {
        started = true;
        updateListening();
    }

    public void onStop() {
        started = false;
        updateListening();
    }

    private void updateListening() {
        boolean want = activated && enabled && started && locationManager != null;
        if (want == listening) {
            return;
        }
        if (want) {
            boolean any = false;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    if (locationManager.getAllProviders().contains(provider)) {
                        locationManager.requestLocationUpdates(provider, 1000, 0, listener, Looper.getMainLooper());
                        any = true;
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    Log.w(TAG, "no updates from " + provider + ": " + e);
                }
            }
            listening = any;
        } else {
            locationManager.removeUpdates(listener);
            listening = false;
        }
    }
}

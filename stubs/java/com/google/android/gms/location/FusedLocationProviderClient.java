// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient (Play services can't run here).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Location updates from the platform LocationManager: GPS for high accuracy, else the network provider
 * (falling back to whichever of the two exists), at the request's interval. Each platform fix is handed
 * on as a one-location LocationResult. Missing permission throws SecurityException, as the real client does.
 */
public class FusedLocationProviderClient {

    /** Registrations per callback, shared by every client of the process. */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final Context context;
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    private String providerFor(LocationRequest request) {
        List<String> all = locationManager.getAllProviders();
        boolean precise = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
        String first = precise ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        String second = precise ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        if (all.contains(first)) {
            return first;
        }
        if (all.contains(second)) {
            return second;
        }
        return all.isEmpty() ? LocationManager.GPS_PROVIDER : all.get(0);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }
        };
        locationManager.requestLocationUpdates(providerFor(request), request.getFastestInterval(),
                request.getSmallestDisplacement(), listener, looper != null ? looper : Looper.getMainLooper());
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    /** Fixes arrive as intents with LocationManager.KEY_LOCATION_CHANGED; LocationResult.extractResult reads them. */
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        locationManager.requestLocationUpdates(providerFor(request), request.getFastestInterval(),
                request.getSmallestDisplacement(), callbackIntent);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent callbackIntent) {
        locationManager.removeUpdates(callbackIntent);
        return Tasks.forResult(null);
    }

    /** The newest last-known fix of the GPS and network providers (null when there is none). */
    public Task<Location> getLastLocation() {
        Location best = null;
        for (String provider : new ArrayList<>(locationManager.getAllProviders())) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return Tasks.forResult(best);
    }
}

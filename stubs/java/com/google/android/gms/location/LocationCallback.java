// Stand-in for Google Play services' com.google.android.gms.location.LocationCallback (Play services can't run here).
package com.google.android.gms.location;

/** Receives location updates from FusedLocationProviderClient. */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}

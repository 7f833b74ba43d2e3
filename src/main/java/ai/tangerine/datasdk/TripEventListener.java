package ai.tangerine.datasdk;

import android.location.Location;

/**
 * Trip callbacks from DataCollectionManager.
 */
interface TripEventListener {
    void onLocationChanged(Location location);

    /**
     * Carries the speed limit reported by SpeedLimitManager, in km/h.
     */
    void onSpeedChanged(float speed);

    void onTripStarted(String tripId);

    void onTripEnded(String tripId);
}

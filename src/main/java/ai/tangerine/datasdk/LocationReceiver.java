package ai.tangerine.datasdk;

import android.location.Location;

/**
 * Interface to get the coordinate update
 */
interface LocationReceiver {
    /**
     * Called from updateValues for each fix accepted after the 20-second warm-up.
     */
    void onLocationReceived(Location location);
}

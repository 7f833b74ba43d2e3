package ai.tangerine.jido.util.trip;

/**
 * Follows the running trip for a screen until it is stopped.
 */
public interface TripTracker {

    /**
     * Stops tracking. The screen calls this when its presenter is detached.
     */
    void stop();
}

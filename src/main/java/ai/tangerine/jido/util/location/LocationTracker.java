package ai.tangerine.jido.util.location;

/**
 * Follows the device location for a screen until it is stopped.
 */
public interface LocationTracker {

    /**
     * Stops the updates. The screen calls this when its presenter is detached.
     */
    void stop();
}

package ai.tangerine.datasdk;

/**
 * Receives one number at a time, such as the speed limit found by SpeedLimitManager (km/h, 0 when
 * unknown).
 */
interface ValueListener {
    void onValue(float value);
}

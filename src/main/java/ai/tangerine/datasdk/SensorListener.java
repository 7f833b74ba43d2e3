package ai.tangerine.datasdk;

import android.hardware.SensorEvent;

/**
 * Receives the raw events of the sensors SensorDataManager captures.
 */
interface SensorListener {
    void onSensorEvent(SensorEvent event);
}

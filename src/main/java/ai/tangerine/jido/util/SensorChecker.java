/*
 * Reports whether the device provides both a default accelerometer and a default gyroscope, read
 * through the system sensor service.
 */
package ai.tangerine.jido.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class SensorChecker {

    private SensorManager sensorManager;

    public SensorChecker(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public boolean hasRequiredSensors() {
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // Returns false if either sensor is missing.
        return !(accelerometer == null || gyroscope == null);
    }
}

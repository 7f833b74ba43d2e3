package ai.tangerine.datasdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

/**
 * Single shared instance. Captures the accelerometer, gyroscope and linear acceleration while
 * started, keeps the latest reading of each for getSnapshot, and hands every event to the listener.
 * Events arrive on the main thread.
 */
class SensorDataManager implements SensorEventListener {
    private static volatile SensorDataManager instance = null;
    private static final Object instanceLock = new Object();

    /**
     * Slots: 0-2 accelerometer x, y, z; 3-5 gyroscope x, y, z; 6-8 linear acceleration x, y, z
     * (m/s² and rad/s); 9 read time written by getSnapshot. Slots stay null until their sensor
     * reports.
     */
    private Object[] sensorValues = new Object[10];
    private final SensorManager sensorManager;
    private SensorListener listener;
    private boolean capturing = false;

    private SensorDataManager(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Creates the shared instance on the first call; later calls keep it.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new SensorDataManager(context);
                }
            }
        }
    }

    public static SensorDataManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SensorDataManager is not initialized, call init(Context context) first");
        }
        return instance;
    }

    public void setListener(SensorListener listener) {
        this.listener = listener;
    }

    /**
     * Registers for the three sensors at the game rate. A sensor the device lacks is skipped and
     * its slots stay empty.
     */
    public void startCapture() {
        if (capturing || sensorManager == null) {
            return;
        }
        capturing = true;
        sensorValues = new Object[10];
        register(Sensor.TYPE_ACCELEROMETER);
        register(Sensor.TYPE_GYROSCOPE);
        register(Sensor.TYPE_LINEAR_ACCELERATION);
        Log.i("DataCollection", "SensorDataManager: start sensor capture");
    }

    public void stopCapture() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        capturing = false;
        Log.i("DataCollection", "SensorDataManager: stop sensor capture");
    }

    /**
     * A copy of the latest readings with slot 9 set to the current time.
     */
    public synchronized Object[] getSnapshot() {
        sensorValues[9] = System.currentTimeMillis();
        return ArrayHelper.copyOf(sensorValues);
    }

    private void register(int type) {
        Sensor sensor = sensorManager.getDefaultSensor(type);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        } else {
            Log.e("DataCollection", "SensorDataManager: sensor not available: " + type);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int offset;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                offset = 0;
                break;
            case Sensor.TYPE_GYROSCOPE:
                offset = 3;
                break;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                offset = 6;
                break;
            default:
                return;
        }
        synchronized (this) {
            sensorValues[offset] = event.values[0];
            sensorValues[offset + 1] = event.values[1];
            sensorValues[offset + 2] = event.values[2];
        }
        if (listener != null) {
            listener.onSensorEvent(event);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

package ai.tangerine.datasdk.mqtt;

import android.content.Context;
import android.util.Log;

/**
 * Owner of the SDK's MQTT link. Trip files go over REST (RestApiSender) in this build, so no
 * broker connection is ever opened and disconnect has nothing to close.
 */
public class MqttManager {
    private static volatile MqttManager instance = null;
    private static final Object instanceLock = new Object();

    private MqttManager() {
    }

    public static MqttManager getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new MqttManager();
                }
            }
        }
        return instance;
    }

    /**
     * Called when the upload queue goes idle.
     */
    public void disconnect() {
        Log.i("DataCollection", "MqttManager: disconnect: no broker connection open");
    }
}

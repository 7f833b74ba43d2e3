/*
 * Runs network service discovery through NsdHelper and turns its callbacks into ConnectionListener
 * events. A Handler decodes messages by their what and arg1 codes, logs them, and passes received
 * text to handleIncomingMessage. When a service resolves, its host and port are saved in the
 * PreferenceStore under WIFI_IP and WIFI_PORT before the listener gets onConnected. The listener
 * can be replaced at any time, and every call to it is null-checked, so events that arrive before
 * setListener are dropped.
 */
package ai.tangerine.jido.datamanager.discovery;

import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import timber.log.Timber;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class DiscoveryService implements DiscoveryController, NsdListener, Callback2 {

    private Context context;
    private PreferenceStore keyValueStore;

    private MessageHandler messageHandler;
    private NsdHelper nsdHelper;

    private ConnectionListener listener;

    /**
     * Logs connection state and data messages and forwards incoming ones to the listener
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // connection state change
                case 1:
                    // arg1 holds the state code: 3 and 4 reach the listener as connected and
                    // disconnected, while 0 to 2 are only logged.
                    switch (msg.arg1) {
                        case 3:
                            Timber.d("connected");

                            if (listener != null) {
                                listener.onConnected();
                            }

                            break;

                        case 2:
                            Timber.d("connecting");
                            break;
                        case 1:
                        case 0:
                            Timber.d("not connected");
                            break;

                        case 4:

                            Timber.d("DISconnected");

                            if (listener != null) {
                                listener.onDisconnected();
                            }

                            break;
                    }
                    break;
                // data written
                case 3:
                    byte[] writeBuf = (byte[]) msg.obj;
                    //construct a string from the buffer
                    String writeMessage = new String(writeBuf);

                    Timber.d("Me:  " + writeMessage);

                    break;
                // data received
                case 2:
                    byte[] readBuf = (byte[]) msg.obj;

                    //construct a string from the valid bytes in the buffer
                    String readMessage = new String(readBuf, 0, msg.arg1);

                    Timber.d("client:  " + readMessage);

                    handleIncomingMessage(readMessage);

                    break;
                // toast text
                case 5:
                    Timber.d("toast:" + msg.getData().getString("toast"));

                    break;
            }
        }

    };

    /**
     * Both flags are set by the NSD callbacks below to record the latest registration and resolve
     * outcome.
     */
    private boolean registered;
    private boolean resolved;

    public DiscoveryService(Context context, PreferenceStore keyValueStore) {
        this.context = context;
        this.keyValueStore = keyValueStore;

        // Both helpers get this object back as their callback, so MessageHandler and NSD events
        // return to this class.
        messageHandler = new MessageHandler(handler, this);
        nsdHelper = new NsdHelper(this.context, this);
    }

    @Override
    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        keyValueStore.getString("WIFI_IP");
        Timber.d("startDiscovery");
        // Each start clears NsdHelper's resolved flag and begins a fresh discovery round.
        nsdHelper.discover();
    }

    @Override
    public void stop() {
        Timber.d("stopDiscovery");
        // Stopping also cancels NsdHelper's pending 60-second timeout.
        nsdHelper.stopDiscovery();
    }

    public void handleIncomingMessage(String receivedMessage) {
        Timber.d("parseIncomingMessage: " + receivedMessage);
        if (listener != null) {
            listener.onMessage(receivedMessage);
        }
    }

    /**
     * Advertises this device on the given port; the outcome arrives later through onRegistered or
     * onRegistrationFailed.
     */
    public void configurePort(int port) {
        Timber.d("onPortConfigured: " + port);
        nsdHelper.registerService(port);
    }

    @Override
    public void onRegistered() {
        Timber.d("NSD onRegistered: ");
        registered = true;
    }

    @Override
    public void onUnregistered() {
        Timber.d("NSD onUnregistered: ");
        registered = false;
    }

    @Override
    public void onRegistrationFailed() {
        Timber.d("NSD onRegistrationFailed: ");
        registered = false;
    }

    @Override
    public void onServiceDiscovered(String ip, int port) {
        Timber.d("NSD onServiceDiscovered: host:" + ip + ":" + port);
        resolved = true;
        // The address is stored before onConnected fires, so the listener can already read WIFI_IP
        // and WIFI_PORT from the store.
        keyValueStore.putString("WIFI_IP", ip);
        keyValueStore.putInt("WIFI_PORT", port);

        if (listener != null) {
            listener.onConnected();
        }
    }

    @Override
    public void onServiceDiscoveryFailed() {
        Timber.d("NSD onServiceDiscoveryFailed: ");
        // NsdHelper reports this on timeout, on loss of the service, on a failed start or on a
        // failed resolve, each time only while nothing has resolved yet.
        resolved = false;

        if (listener != null) {
            listener.onDiscoveryFailed();
        }
    }

}

package ai.tangerine.jido.datamanager.wifi;

public interface WifiConnectListener {
    /**
     * Reports a numeric connection status code.
     */
    void onStatusChanged(int newStatus);

    /**
     * Called instead of status updates when the hotspot check passes at start.
     */
    void onReady();
}

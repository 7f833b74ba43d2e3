package ai.tangerine.jido.datamanager.wifi;

/**
 * Abstraction which provides a layer to work with wifi
 */
public interface WifiConnector {

    /**
     * Set this before start, because updates are skipped while no listener is set.
     */
    void setListener(WifiConnectListener listener);

    void start();

    void stop();

}

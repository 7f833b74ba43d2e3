/*
 * Callbacks that DiscoveryService fires for connection state, received text and failed discovery.
 */
package ai.tangerine.jido.datamanager.discovery;

public interface ConnectionListener {

    void onConnected();

    void onDisconnected();

    void onMessage(String message);

    void onDiscoveryFailed();
}

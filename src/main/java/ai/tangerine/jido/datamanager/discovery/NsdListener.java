/*
 * Callbacks that NsdHelper uses to report registration, a discovered host and port, and discovery
 * failure.
 */
package ai.tangerine.jido.datamanager.discovery;

public interface NsdListener {
    void onRegistered();

    void onUnregistered();

    void onRegistrationFailed();

    void onServiceDiscovered(String host, int port);

    void onServiceDiscoveryFailed();
}

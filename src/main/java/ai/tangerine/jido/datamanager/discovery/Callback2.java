/*
 * An empty interface with no methods; DiscoveryService implements it and passes itself to
 * MessageHandler.
 */
package ai.tangerine.jido.datamanager.discovery;

public interface Callback2 {
}

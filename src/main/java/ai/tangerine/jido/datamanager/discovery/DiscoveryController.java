/*
 * A start/stop contract for service discovery, with one listener that receives the results.
 */
package ai.tangerine.jido.datamanager.discovery;

public interface DiscoveryController {
    
    void start();
    
    void setListener(ConnectionListener listener);
    
    void stop();
}

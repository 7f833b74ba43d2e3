/*
 * Mutable holder for one GoogleNearbyAPI instance; the getter returns null until setNearbyApi is
 * called.
 */
package ai.tangerine.jido.datamanager.network;

public class NearByApiHolder {
    private GoogleNearbyAPI nearbyApi;

    public GoogleNearbyAPI getNearbyApi() {
        return nearbyApi;
    }

    public void setNearbyApi(GoogleNearbyAPI nearbyApi) {
        this.nearbyApi = nearbyApi;
    }
}

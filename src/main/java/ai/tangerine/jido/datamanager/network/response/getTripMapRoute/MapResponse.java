/*
 * Wraps the map object of a trip-route reply; getMap returns null when the JSON has no map key.
 */
package ai.tangerine.jido.datamanager.network.response.getTripMapRoute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapResponse {

@SerializedName("map")
@Expose
private MapData map;

public MapData getMap() {
return map;
}

public void setMap(MapData map) {
this.map = map;
}

}

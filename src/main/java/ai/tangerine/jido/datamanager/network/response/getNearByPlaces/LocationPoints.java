/*
 * A place's latitude and longitude as Gson reads lat and lng; both are primitives, so a missing
 * key reads 0.0 rather than null.
 */
package ai.tangerine.jido.datamanager.network.response.getNearByPlaces;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationPoints {

    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

}

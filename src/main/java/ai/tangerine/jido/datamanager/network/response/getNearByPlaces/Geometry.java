/*
 * Gson unwraps a place's geometry object only to reach its location; getLocation returns null when
 * no location key was sent.
 */
package ai.tangerine.jido.datamanager.network.response.getNearByPlaces;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geometry {

    @SerializedName("location")
    @Expose
    private LocationPoints location;

    public LocationPoints getLocation() {
        return location;
    }

}

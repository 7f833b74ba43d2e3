/*
 * Gson fills name, vicinity and geometry from one nearby-search entry. distance and duration carry
 * no Gson annotations, so parsing never touches them.
 */
package ai.tangerine.jido.datamanager.network.response.getNearByPlaces;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One nearby place. distance and duration are not in the search answer; they are set from the
 * distance matrix.
 */
public class Result {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("vicinity")
    @Expose
    private String vicinity;

    @SerializedName("geometry")
    @Expose
    private Geometry geometry;

    /**
     * Display text such as "5.2 km", copied in through setDistance; it is null until that call,
     * and so is duration until setDuration.
     */
    private String distance;

    private String duration;

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

}

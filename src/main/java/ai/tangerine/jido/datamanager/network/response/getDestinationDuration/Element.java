/*
 * Gson reads one cell of a distance matrix row: the distance and the duration between one origin
 * and one destination, each as a TextValue, and either is null when its key is absent.
 */
package ai.tangerine.jido.datamanager.network.response.getDestinationDuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Element {

    @SerializedName("distance")
    @Expose
    private TextValue distance;

    @SerializedName("duration")
    @Expose
    private TextValue duration;

    public TextValue getDistance() {
        return distance;
    }

    public TextValue getDuration() {
        return duration;
    }

}

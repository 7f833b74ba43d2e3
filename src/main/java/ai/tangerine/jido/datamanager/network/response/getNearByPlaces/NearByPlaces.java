package ai.tangerine.jido.datamanager.network.response.getNearByPlaces;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Places around a location, as the places nearby search answers.
 */
public class NearByPlaces {

    @SerializedName("results")
    @Expose
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

}

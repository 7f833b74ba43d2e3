package ai.tangerine.jido.datamanager.network.response.getDestinationDuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Distance matrix answer: one row per origin, one element per destination.
 */
public class DestinationDuration {

    @SerializedName("rows")
    @Expose
    private List<Row> rows;

    public List<Row> getRows() {
        return rows;
    }

}

/*
 * Sorts diagnosed parts into three lists, keyed high, medium and low in the JSON. Gson fills each
 * list, and the accessors hand back the same list objects without copying them.
 */
package ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartsDiagnosisResponse {

    /**
     * Each list stays null when its key is missing, so callers must check for null before
     * iterating rather than expect an empty list.
     */
    @SerializedName("high")
    @Expose
    private List<PartsDiagnosisData> high = null;
    @SerializedName("medium")
    @Expose
    private List<PartsDiagnosisData> medium = null;
    @SerializedName("low")
    @Expose
    private List<PartsDiagnosisData> low = null;

    public List<PartsDiagnosisData> getHigh() {
        return high;
    }

    public void setHigh(List<PartsDiagnosisData> high) {
        this.high = high;
    }

    public List<PartsDiagnosisData> getMedium() {
        return medium;
    }

    public void setMedium(List<PartsDiagnosisData> medium) {
        this.medium = medium;
    }

    public List<PartsDiagnosisData> getLow() {
        return low;
    }

    public void setLow(List<PartsDiagnosisData> low) {
        this.low = low;
    }

}

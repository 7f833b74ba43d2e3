/*
 * Gson reads three counts, one each for high, medium and low severity. Each is a primitive int, so
 * an absent key reads 0 rather than null.
 */
package ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Number of faults of each severity in one part.
 */
public class Severity {

    @SerializedName("high")
    @Expose
    private int high;

    @SerializedName("medium")
    @Expose
    private int medium;

    @SerializedName("low")
    @Expose
    private int low;

    public int getHigh() {
        return high;
    }

    public int getMedium() {
        return medium;
    }

    public int getLow() {
        return low;
    }

}

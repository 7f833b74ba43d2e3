/*
 * Top-level dashboard response that Gson fills from JSON: scalar summary values plus two nested
 * objects, ScoreDetails for per-behaviour scores and VehicleParameters for trip measurements. The
 * accessors only read and write fields; nothing here computes or validates. A missing nested key
 * makes its getter return null, so callers must check it before drilling in, while missing numbers
 * read as zero.
 */
package ai.tangerine.jido.datamanager.network.response.getOBDDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OBDDashboard {

    @SerializedName("average_score")
    @Expose
    private float averageScore;
    /**
     * Kept as the server's string; no date parsing happens here.
     */
    @SerializedName("last_updated")
    @Expose
    private String lastUpdated;
    @SerializedName("driver_style")
    @Expose
    private String driverStyle;
    @SerializedName("score_details")
    @Expose
    private ScoreDetails scoreDetails;
    @SerializedName("vehicle_parameters")
    @Expose
    private VehicleParameters vehicleParameters;

    /**
     * Reads zero both when the server reports no trips and when the key is absent, so this class
     * cannot tell the two cases apart.
     */
    @SerializedName("total_trips")
    @Expose
    private int totalTrips;

    @SerializedName("speed_limit")
    @Expose
    private float speedLimit;


    public float getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(float averageScore) {
        this.averageScore = averageScore;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getDriverStyle() {
        return driverStyle;
    }

    public void setDriverStyle(String driverStyle) {
        this.driverStyle = driverStyle;
    }

    public ScoreDetails getScoreDetails() {
        return scoreDetails;
    }

    public void setScoreDetails(ScoreDetails scoreDetails) {
        this.scoreDetails = scoreDetails;
    }

    public VehicleParameters getVehicleParameters() {
        return vehicleParameters;
    }

    public void setVehicleParameters(VehicleParameters vehicleParameters) {
        this.vehicleParameters = vehicleParameters;
    }

    public int getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(int totalTrips) {
        this.totalTrips = totalTrips;
    }

    public float getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(float speedLimit) {
        this.speedLimit = speedLimit;
    }
}

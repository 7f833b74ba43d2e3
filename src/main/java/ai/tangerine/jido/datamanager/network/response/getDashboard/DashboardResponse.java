/*
 * Top-level object of the dashboard response. Gson fills the flat trip count, average score,
 * threshold, status and last-update strings, and builds a nested ScoreDetails that in turn holds
 * IndividualScores and RiskScores. The accessors pass values through unchanged, and nothing here
 * compares avgScore with threshold.
 */
package ai.tangerine.jido.datamanager.network.response.getDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardResponse {

    @SerializedName("total_trips")
    @Expose
    private int totalTrips;

    @SerializedName("avg_score")
    @Expose
    private float avgScore;

    @SerializedName("threshold")
    @Expose
    private float threshold;

    @SerializedName("driver_status")
    @Expose
    private String driverStatus;

    /**
     * lastUpdated and lastUpdatedTime come from separate keys and are kept as raw strings with no
     * date parsing, so any formatting is left to whoever reads them.
     */
    @SerializedName("last_updated")
    @Expose
    private String lastUpdated;

    @SerializedName("last_updated_time")
    @Expose
    private String lastUpdatedTime;

    /**
     * Null when the response omits "score_details", which leaves every nested score unreachable;
     * check it before calling getIndividualScores or getRiskScores on it.
     */
    @SerializedName("score_details")
    @Expose
    private ScoreDetails scoreDetails;

    @SerializedName("speed_limit")
    @Expose
    private float speedLimit;

    public int getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(int totalTrips) {
        this.totalTrips = totalTrips;
    }

    public float getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(float avgScore) {
        this.avgScore = avgScore;
    }

    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public String getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getLastUpdatedTime() { return lastUpdatedTime; }

    public void setLastUpdatedTime(String lastUpdatedTime) { this.lastUpdatedTime = lastUpdatedTime; }

    public ScoreDetails getScoreDetails() {
        return scoreDetails;
    }

    public void setScoreDetails(ScoreDetails scoreDetails) {
        this.scoreDetails = scoreDetails;
    }

    public float getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(float speedLimit) {
        this.speedLimit = speedLimit;
    }

}

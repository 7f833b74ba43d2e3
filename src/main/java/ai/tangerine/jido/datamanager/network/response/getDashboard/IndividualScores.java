/*
 * Holds four per-category scores from the "individual_scores" object of the dashboard response,
 * each read by Gson as a float and returned unchanged.
 */
package ai.tangerine.jido.datamanager.network.response.getDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IndividualScores {

    @SerializedName("acceleration")
    @Expose
    private float acceleration;

    @SerializedName("hardbraking")
    @Expose
    private float hardbraking;

    @SerializedName("cornering")
    @Expose
    private float cornering;

    /**
     * The key here is "speedlimit" with no underscore, unlike "speed_limit" in DashboardResponse;
     * the two are bound separately, so renaming one does not affect the other.
     */
    @SerializedName("speedlimit")
    @Expose
    private float speedlimit;

    public float getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(float acceleration) {
        this.acceleration = acceleration;
    }

    public float getHardbraking() {
        return hardbraking;
    }

    public void setHardbraking(float hardbraking) {
        this.hardbraking = hardbraking;
    }

    public float getCornering() {
        return cornering;
    }

    public void setCornering(float cornering) {
        this.cornering = cornering;
    }

    public float getSpeedlimit() {
        return speedlimit;
    }

    public void setSpeedlimit(float speedlimit) {
        this.speedlimit = speedlimit;
    }

}

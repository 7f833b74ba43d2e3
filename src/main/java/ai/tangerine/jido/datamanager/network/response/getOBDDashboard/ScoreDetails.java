/*
 * Groups the per-category driving scores of the dashboard, each category a ScoreDetailsParams
 * object mapped from its own JSON key. The class only stores and returns these objects; rounding
 * of each value happens in ScoreDetailsParams.getValue. Any category the server omits stays null,
 * so every getter here can return null.
 */
package ai.tangerine.jido.datamanager.network.response.getOBDDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreDetails {

    @SerializedName("acceleration")
    @Expose
    private ScoreDetailsParams acceleration;
    /**
     * The JSON key is spelled hard_breaking; changing the SerializedName value would stop this
     * field from being filled.
     */
    @SerializedName("hard_breaking")
    @Expose
    private ScoreDetailsParams hardBreaking;
    @SerializedName("overspeeding")
    @Expose
    private ScoreDetailsParams overspeeding;
    @SerializedName("cornering")
    @Expose
    private ScoreDetailsParams cornering;
    @SerializedName("fuel_efficiency")
    @Expose
    private ScoreDetailsParams fuelEfficiency;
    /**
     * The field and its accessors end in Score, but the JSON key is plain comfort.
     */
    @SerializedName("comfort")
    @Expose
    private ScoreDetailsParams comfortScore;


    /**
     * The drowsiness and distracted_driving entries are mapped like the other categories; the mix
     * of field and accessor order has no effect on Gson.
     */
    @SerializedName("drowsiness")
    @Expose
    private ScoreDetailsParams drowsiness;

    public ScoreDetailsParams getDrowsiness() {
        return drowsiness;
    }

    public void setDrowsiness(ScoreDetailsParams drowsiness) {
        this.drowsiness = drowsiness;
    }

    public ScoreDetailsParams getDistractedDriving() {
        return distractedDriving;
    }

    public void setDistractedDriving(ScoreDetailsParams distractedDriving) {
        this.distractedDriving = distractedDriving;
    }

    /**
     * Declared below its accessors, yet still bound from the distracted_driving key.
     */
    @SerializedName("distracted_driving")
    @Expose
    private ScoreDetailsParams distractedDriving;

    public ScoreDetailsParams getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(ScoreDetailsParams acceleration) {
        this.acceleration = acceleration;
    }

    public ScoreDetailsParams getHardBreaking() {
        return hardBreaking;
    }

    public void setHardBreaking(ScoreDetailsParams hardBreaking) {
        this.hardBreaking = hardBreaking;
    }

    public ScoreDetailsParams getOverspeeding() {
        return overspeeding;
    }

    public void setOverspeeding(ScoreDetailsParams overspeeding) {
        this.overspeeding = overspeeding;
    }

    public ScoreDetailsParams getCornering() {
        return cornering;
    }

    public void setCornering(ScoreDetailsParams cornering) {
        this.cornering = cornering;
    }

    public ScoreDetailsParams getFuelEfficiency() {
        return fuelEfficiency;
    }

    public void setFuelEfficiency(ScoreDetailsParams fuelEfficiency) {
        this.fuelEfficiency = fuelEfficiency;
    }

    public ScoreDetailsParams getComfortScore() {
        return comfortScore;
    }

    public void setComfortScore(ScoreDetailsParams comfortScore) {
        this.comfortScore = comfortScore;
    }

}

/*
 * Groups four Risk objects under the "risk_scores" keys, named from high to lowest. Each field is
 * bound to its own snake_case key and is null when that key is missing. No ordering or totals
 * across the four groups are computed here.
 */
package ai.tangerine.jido.datamanager.network.response.getDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RiskScores {

    @SerializedName("high_risk")
    @Expose
    private Risk highRisk;

    @SerializedName("moderate_risk")
    @Expose
    private Risk moderateRisk;

    @SerializedName("low_risk")
    @Expose
    private Risk lowRisk;

    @SerializedName("lowest_risk")
    @Expose
    private Risk lowestRisk;

    public Risk getHighRisk() {
        return highRisk;
    }

    public void setHighRisk(Risk highRisk) {
        this.highRisk = highRisk;
    }

    public Risk getModerateRisk() {
        return moderateRisk;
    }

    public void setModerateRisk(Risk moderateRisk) {
        this.moderateRisk = moderateRisk;
    }

    public Risk getLowRisk() {
        return lowRisk;
    }

    public void setLowRisk(Risk lowRisk) {
        this.lowRisk = lowRisk;
    }

    public Risk getLowestRisk() {
        return lowestRisk;
    }

    public void setLowestRisk(Risk lowestRisk) {
        this.lowestRisk = lowestRisk;
    }

}

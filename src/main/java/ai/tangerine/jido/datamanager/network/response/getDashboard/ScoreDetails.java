/*
 * Links the dashboard response to its two nested score groups. Gson builds an IndividualScores
 * from "individual_scores" and a RiskScores from "risk_scores", and either one stays null if its
 * key is absent.
 */
package ai.tangerine.jido.datamanager.network.response.getDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreDetails {

    @SerializedName("individual_scores")
    @Expose
    private IndividualScores individualScores;

    @SerializedName("risk_scores")
    @Expose
    private RiskScores riskScores;

    public IndividualScores getIndividualScores() { return individualScores; }

    public void setIndividualScores(IndividualScores individualScores) { this.individualScores = individualScores; }

    public RiskScores getRiskScores() { return riskScores; }

    public void setRiskScores(RiskScores riskScores) {
        this.riskScores = riskScores;
    }

}

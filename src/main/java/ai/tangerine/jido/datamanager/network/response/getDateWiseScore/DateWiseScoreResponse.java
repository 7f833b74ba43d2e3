/*
 * Carries a per-week score history: the joining date string, an overall average, a threshold and
 * the "weekly_score" list, all filled by Gson and returned unchanged.
 */
package ai.tangerine.jido.datamanager.network.response.getDateWiseScore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateWiseScoreResponse {

    @SerializedName("joining_date")
    @Expose
    private String joiningDate;

    /**
     * This key is camelCase, "totalAverageScore", unlike the others, so the annotation must match
     * that exact spelling; any other spelling leaves the value at 0.
     */
    @SerializedName("totalAverageScore")
    @Expose
    private float totalAverageScore;

    @SerializedName("threshold")
    @Expose
    private float threshold;

    /**
     * Null when "weekly_score" is absent, and getWeeklyScore returns this same reference rather
     * than a copy.
     */
    @SerializedName("weekly_score")
    @Expose
    private List<WeeklyScore> weeklyScore = null;

    public String getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public float getTotalAverageScore() {
        return totalAverageScore;
    }

    public void setTotalAverageScore(float totalAverageScore) { this.totalAverageScore = totalAverageScore; }

    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(float threshold) { this.threshold = threshold; }

    public List<WeeklyScore> getWeeklyScore() {
        return weeklyScore;
    }

    public void setWeeklyScore(List<WeeklyScore> weeklyScore) {
        this.weeklyScore = weeklyScore;
    }

}

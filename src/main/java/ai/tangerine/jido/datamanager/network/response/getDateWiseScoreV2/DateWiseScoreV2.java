/*
 * Holds the joining date, a threshold and a list of Score entries; each Score bundles weekly
 * averages with dated weekly rows instead of using one flat weekly list.
 */
package ai.tangerine.jido.datamanager.network.response.getDateWiseScoreV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateWiseScoreV2 {

    @SerializedName("joining_date")
    @Expose
    private String mJoiningDate;

    /**
     * Null when "scores" is missing; getScores returns this same list.
     */
    @SerializedName("scores")
    @Expose
    private List<Score> mScores;

    @SerializedName("threshold")
    @Expose
    private float mThreshold;

    public String getJoiningDate() {
        return mJoiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.mJoiningDate = joiningDate;
    }

    public List<Score> getScores() {
        return mScores;
    }

    public void setScores(List<Score> scores) {
        this.mScores = scores;
    }

    public float getThreshold() {
        return mThreshold;
    }

    public void setThreshold(float threshold) { this.mThreshold = threshold; }
}

/*
 * Pairs one WeeklyAveragesV2, read from "weekly_averages", with the list of WeeklyScoreV2 rows
 * from "weekly_score". The accessor names drop the V2 suffix but read and write these same fields.
 */
package ai.tangerine.jido.datamanager.network.response.getDateWiseScoreV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Score {

    @SerializedName("weekly_averages")
    @Expose
    private WeeklyAveragesV2 mWeeklyAveragesV2;

    /**
     * Null if "weekly_score" is absent.
     */
    @SerializedName("weekly_score")
    @Expose
    private List<WeeklyScoreV2> mWeeklyScore;

    public WeeklyAveragesV2 getWeeklyAverages() {
        return mWeeklyAveragesV2;
    }

    public void setWeeklyAverages(WeeklyAveragesV2 weeklyAveragesV2) {
        this.mWeeklyAveragesV2 = weeklyAveragesV2;
    }

    public List<WeeklyScoreV2> getWeeklyScore() {
        return mWeeklyScore;
    }

    public void setWeeklyScore(List<WeeklyScoreV2> weeklyScoreV2) {
        this.mWeeklyScore = weeklyScoreV2;
    }
}

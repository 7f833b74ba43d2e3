/*
 * Models one dated row inside a Score's "weekly_score" list. It holds the four average keys also
 * used by WeeklyAveragesV2, plus "date" and "day". Every field is a String and the accessors
 * return the values as received, so callers must parse the averages before doing arithmetic and
 * must handle null for any missing key.
 */
package ai.tangerine.jido.datamanager.network.response.getDateWiseScoreV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeeklyScoreV2 {

    @SerializedName("avg_acc")
    @Expose
    private String mAvgAcc;

    @SerializedName("avg_brake")
    @Expose
    private String mAvgBrake;

    @SerializedName("avg_cornering")
    @Expose
    private String mAvgCornering;

    @SerializedName("avg_overspeed")
    @Expose
    private String mAvgOverspeed;

    /**
     * "date" and "day" are kept as separate raw strings, with no parsing and no check that they
     * agree.
     */
    @SerializedName("date")
    @Expose
    private String mDate;

    @SerializedName("day")
    @Expose
    private String mDay;

    public String getAvgAcc() {
        return mAvgAcc;
    }

    public void setAvgAcc(String avgAcc) {
        this.mAvgAcc = avgAcc;
    }

    public String getAvgBrake() {
        return mAvgBrake;
    }

    public void setAvgBrake(String avgBrake) {
        this.mAvgBrake = avgBrake;
    }

    public String getAvgCornering() {
        return mAvgCornering;
    }

    public void setAvgCornering(String avgCornering) {
        this.mAvgCornering = avgCornering;
    }

    public String getAvgOverspeed() {
        return mAvgOverspeed;
    }

    public void setAvgOverspeed(String avgOverspeed) {
        this.mAvgOverspeed = avgOverspeed;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public String getDay() {
        return mDay;
    }

    public void setDay(String day) {
        this.mDay = day;
    }
}

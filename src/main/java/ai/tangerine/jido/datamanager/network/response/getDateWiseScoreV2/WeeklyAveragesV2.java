/*
 * Holds four averages read as doubles from the "weekly_averages" object, one each for avg_acc,
 * avg_brake, avg_cornering and avg_overspeed. The same four keys appear in WeeklyScoreV2 as
 * strings, so values from the two classes must be parsed before they can be compared.
 */
package ai.tangerine.jido.datamanager.network.response.getDateWiseScoreV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeeklyAveragesV2 {

    /**
     * An absent key leaves this field, like the other three, at 0.0.
     */
    @SerializedName("avg_acc")
    @Expose
    private double mAvgAcc;

    @SerializedName("avg_brake")
    @Expose
    private double mAvgBrake;

    @SerializedName("avg_cornering")
    @Expose
    private double mAvgCornering;

    @SerializedName("avg_overspeed")
    @Expose
    private double mAvgOverspeed;

    public double getAvgAcc() {
        return mAvgAcc;
    }

    public void setAvgAcc(double avgAcc) {
        this.mAvgAcc = avgAcc;
    }

    public double getAvgBrake() {
        return mAvgBrake;
    }

    public void setAvgBrake(double avgBrake) {
        this.mAvgBrake = avgBrake;
    }

    public double getAvgCornering() {
        return mAvgCornering;
    }

    public void setAvgCornering(double avgCornering) {
        this.mAvgCornering = avgCornering;
    }

    public double getAvgOverspeed() {
        return mAvgOverspeed;
    }

    public void setAvgOverspeed(double avgOverspeed) {
        this.mAvgOverspeed = avgOverspeed;
    }
}

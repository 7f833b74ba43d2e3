/*
 * Gson fills one day's entry of the date-wise score answer: the average score, the date and the
 * weekday, all kept as strings. The setters let code build or change an entry after parsing.
 */
package ai.tangerine.jido.datamanager.network.response.getDateWiseScore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day's average score; the average is kept as the text sent.
 */
public class WeeklyScore {

    /**
     * A missing key leaves this null, and a sent value such as "72.5" stays text, so any
     * arithmetic on it must parse it first.
     */
    @SerializedName("average_score")
    @Expose
    private String averageScore;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("day")
    @Expose
    private String day;

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

}

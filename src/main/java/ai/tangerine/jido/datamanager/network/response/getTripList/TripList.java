/*
 * Gson reads id, start date, status, score, image and crash flag of one ride. month is the only
 * field with a setter, and since it carries neither @SerializedName nor @Expose it stays null
 * after parsing until it is set.
 */
package ai.tangerine.jido.datamanager.network.response.getTripList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ride of the ride history. month is not sent: the list sets it for its month headers.
 */
public class TripList {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("start_date")
    @Expose
    private String startDate;

    private String month;

    @SerializedName("current_status")
    @Expose
    private int currentStatus;

    @SerializedName("score")
    @Expose
    private int score;

    @SerializedName("image_rect")
    @Expose
    private String imageRect;

    /**
     * The crash flag arrives as an int, not a boolean; like the other int fields it reads 0 when
     * its key is absent.
     */
    @SerializedName("is_crash")
    @Expose
    private int isCrash;

    public int getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public int getScore() {
        return score;
    }

    public String getImageRect() {
        return imageRect;
    }

    public int getIsCrash() {
        return isCrash;
    }

}

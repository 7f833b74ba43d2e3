/*
 * Gson fills each field by its serialized name from the collision report JSON; there are only
 * getters. A field missing from the JSON keeps its Java default: 0 for the numbers, null for
 * location and time.
 */
package ai.tangerine.jido.datamanager.network.response.getCollisionReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One driving event before a crash. location holds 1-based indices into the trip's route points.
 */
public class Event {

    @SerializedName("type")
    @Expose
    private int type;

    /**
     * Java lists are zero-based, so an entry of 1 means route element 0.
     */
    @SerializedName("location")
    @Expose
    private List<Integer> location;

    @SerializedName("speed")
    @Expose
    private float speed;

    @SerializedName("acc")
    @Expose
    private float acc;

    @SerializedName("duration_sec")
    @Expose
    private float durationSec;

    @SerializedName("time")
    @Expose
    private String time;

    public int getType() {
        return type;
    }

    public List<Integer> getLocation() {
        return location;
    }

    public float getSpeed() {
        return speed;
    }

    public float getAcc() {
        return acc;
    }

    public float getDurationSec() {
        return durationSec;
    }

    public String getTime() {
        return time;
    }

}

/*
 * Crash event for one trip, written as JSON with its time, position and a nested CrashData; toJson
 * hands the class to the inherited Expose-filtered Gson, so only annotated fields appear.
 */
package ai.tangerine.datasdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CrashReport extends JsonPayload {
    @Expose
    @SerializedName("trip_id")
    public String tripId;

    @Expose
    @SerializedName("time")
    public long time;

    @Expose
    @SerializedName("lat")
    public double latitude;

    @Expose
    @SerializedName("lon")
    public double longitude;

    @Expose
    @SerializedName("crash_data")
    public CrashData crashData;

    @Override
    public String toJson() {
        return gson.toJson(this, CrashReport.class);
    }
}

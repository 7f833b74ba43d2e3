/*
 * Crash position and time, which Gson writes under the crash_lat, crash_lon and crash_time keys.
 */
package ai.tangerine.datasdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CrashData {
    @Expose
    @SerializedName("crash_lat")
    public double crashLat;

    @Expose
    @SerializedName("crash_lon")
    public double crashLon;

    @Expose
    @SerializedName("crash_time")
    public long crashTime;
}

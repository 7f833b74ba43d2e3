/*
 * Flat trip summary with trip id, time, position, device, app and network details, written to JSON
 * by toJson. Fields are public and set directly, and any left null are dropped from the output
 * because the inherited Gson does not serialise nulls.
 */
package ai.tangerine.datasdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripReport extends JsonPayload {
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
    @SerializedName("device_id")
    public String deviceId;

    @Expose
    @SerializedName("device_name")
    public String deviceName;

    @Expose
    @SerializedName("app_version")
    public String appVersion;

    @Expose
    @SerializedName("app_code")
    public int appCode;

    @Expose
    @SerializedName("package_name")
    public String packageName;

    @Expose
    @SerializedName("device_os")
    public String deviceOs;

    @Expose
    @SerializedName("network_type")
    public String networkType;

    @Override
    public String toJson() {
        return gson.toJson(this, TripReport.class);
    }
}

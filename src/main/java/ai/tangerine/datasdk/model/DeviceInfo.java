/*
 * Describes the sending device inside a TripPayload's Device object.
 */
package ai.tangerine.datasdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    /**
     * deviceId and os start initialised, while deviceName and osVersion stay null until their
     * setters run, and Gson leaves null fields out; os has no setter.
     */
    @Expose
    @SerializedName("DeviceID")
    private String deviceId = "";

    @Expose
    @SerializedName("DeviceName")
    private String deviceName;

    @Expose
    @SerializedName("OS")
    private String os = "Android";

    @Expose
    @SerializedName("OS_version")
    private String osVersion;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}

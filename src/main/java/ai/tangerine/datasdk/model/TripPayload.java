/*
 * One part of a trip upload, holding user and trip ids, a part number, device details and raw
 * sensor and location rows. It is serialised through the inherited Gson, so only @Expose fields
 * appear, under the given keys. Setters fill everything except source and ver, which stay fixed.
 */
package ai.tangerine.datasdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TripPayload extends JsonPayload {

    /**
     * source and ver have no setters, so every payload carries the same source string and version
     * 2.
     */
    @Expose
    @SerializedName("source")
    private String source = "jido";

    @Expose
    @SerializedName("ver")
    private int version = 2;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("TripID")
    private String tripId;

    @Expose
    @SerializedName("PartID")
    private int partId;

    @Expose
    @SerializedName("Device")
    private DeviceInfo device;
    /**
     * Each Object[] becomes one JSON array whose elements Gson writes by their runtime types; a
     * null list leaves its key out entirely.
     */
    @Expose
    @SerializedName("sensor")
    private ArrayList<Object[]> sensorData;
    @Expose
    @SerializedName("loc")
    private ArrayList<Object[]> locationData;

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public void setSensorData(ArrayList<Object[]> sensorData) {
        this.sensorData = sensorData;
    }

    public void setLocationData(ArrayList<Object[]> locationData) {
        this.locationData = locationData;
    }

    @Override
    public String toJson() {
        return gson.toJson(this, TripPayload.class);
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

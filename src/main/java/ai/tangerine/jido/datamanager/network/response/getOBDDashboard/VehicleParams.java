/*
 * Holds one vehicle measurement with its difference and an int indicator; the value is rounded
 * through DeviceUtils.formatOneDecimal when it is read.
 */
package ai.tangerine.jido.datamanager.network.response.getOBDDashboard;

import ai.tangerine.jido.util.DeviceUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleParams {

    @SerializedName("value")
    @Expose
    private float value;
    @SerializedName("difference")
    @Expose
    private float difference;
    @SerializedName("indicator")
    @Expose
    private int indicator;

    /**
     * Works like ScoreDetailsParams.getValue without the log line: the rounded result is written
     * back into the field, so each read changes it.
     */
    public float getValue() {
        value = Float.parseFloat(DeviceUtils.formatOneDecimal(value));
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getDifference() {
        return difference;
    }

    public void setDifference(float difference) {
        this.difference = difference;
    }

    public int getIndicator() {
        return indicator;
    }

    public void setIndicator(int indicator) {
        this.indicator = indicator;
    }

}

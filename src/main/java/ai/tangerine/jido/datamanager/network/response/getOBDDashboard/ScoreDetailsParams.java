/*
 * Holds one score category's value, difference and threshold, and rounds the value through
 * DeviceUtils.formatOneDecimal each time it is read.
 */
package ai.tangerine.jido.datamanager.network.response.getOBDDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ai.tangerine.jido.util.DeviceUtils;
import timber.log.Timber;

public class ScoreDetailsParams {

    @SerializedName("value")
    @Expose
    private float value;
    @SerializedName("difference")
    @Expose
    private float difference;
    @SerializedName("threshold")
    @Expose
    private float threshold;

    /**
     * Logs the stored value, then replaces the field with the float parsed back from the formatted
     * string. Reading therefore changes state, and a NumberFormatException is thrown if that
     * string does not parse as a float.
     */
    public float getValue() {
        Timber.d("value = %s", value);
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

    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

}

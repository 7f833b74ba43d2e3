/*
 * Turns a way's maxspeed tag into a number for SpeedLimitManager, which treats a 0 result as no
 * limit found and then tries its fallback lookup.
 */
package ai.tangerine.datasdk.model.overpass;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverpassTags {

    @Expose
    @SerializedName("maxspeed")
    private String maxSpeed;

    /**
     * Returns 0 for an empty tag or for text that will not parse. A value in mph is converted at
     * 1.60934 per mile, so "30 mph" gives 48.28. "80 kph" is stripped to 80, and a bare "80"
     * returns 80 unchanged. The cleaned string is written back into maxSpeed.
     */
    public float getSpeedLimit() {
        if (TextUtils.isEmpty(maxSpeed)) {
            return 0;
        }
        // non-numeric values such as "none" or "signals" count as unknown
        try {
            maxSpeed = maxSpeed.toLowerCase();
            if (maxSpeed.contains("mph")) {
                maxSpeed = maxSpeed.replaceAll("mph", "");
                maxSpeed = maxSpeed.trim();
                return Float.valueOf(maxSpeed) * 1.60934f;
            } else if (maxSpeed.contains("kph") || maxSpeed.contains("km")) {
                maxSpeed = maxSpeed.replaceAll("kph", "");
                maxSpeed = maxSpeed.replaceAll("km", "");
                maxSpeed = maxSpeed.trim();
            }
            return Float.valueOf(maxSpeed);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

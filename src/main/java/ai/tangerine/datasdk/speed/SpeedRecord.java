package ai.tangerine.datasdk.speed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One address of a reverse-geocode answer.
 */
public class SpeedRecord {
    @SerializedName("address")
    public Address speed;

    public static class Address {
        /**
         * Speed limit with its unit, for example "50.00KPH" or "30.00MPH".
         */
        @SerializedName("speedLimit")
        public String speedLimit;

        /**
         * The limit in km/h; 0 when it is missing or not a number. MPH values are converted.
         */
        public float getSpeedLimit() {
            if (TextUtils.isEmpty(speedLimit)) {
                return 0;
            }
            String value = speedLimit.toUpperCase();
            try {
                if (value.endsWith("MPH")) {
                    return Float.parseFloat(value.replace("MPH", "").trim()) * 1.60934f;
                }
                return Float.parseFloat(value.replace("KPH", "").replace("KMH", "").trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}

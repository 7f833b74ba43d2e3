/*
 * Holds a user's settings as Gson decodes them: font_size, speech_volume and language, then
 * distance, temperature and fuel, then six notif_ values, each a plain int with a getter and
 * setter. No value is checked or mapped to a meaning here, so callers must apply whatever encoding
 * the reply uses.
 */
package ai.tangerine.jido.datamanager.network.response.getUserSetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSetting {

    /**
     * Every field is a primitive int, so any key missing from the reply decodes to 0, and each
     * setter accepts any int, negatives included; 0 can therefore mean either a real setting or a
     * missing one.
     */
    @SerializedName("font_size")
    @Expose
    private int fontSize;

    @SerializedName("speech_volume")
    @Expose
    private int speechVolume;

    @SerializedName("language")
    @Expose
    private int language;

    @SerializedName("distance")
    @Expose
    private int distance;

    @SerializedName("temperature")
    @Expose
    private int temperature;

    @SerializedName("fuel")
    @Expose
    private int fuel;

    /**
     * The six notif_ fields from here down share one shape: one int per notification kind, read
     * and written on its own, with no rule here tying one value to another.
     */
    @SerializedName("notif_auto_start_stop")
    @Expose
    private int notifAutoStartStop;

    @SerializedName("notif_speed")
    @Expose
    private int notifSpeed;

    @SerializedName("notif_hard_brake")
    @Expose
    private int notifHardBrake;

    @SerializedName("notif_seat_belt")
    @Expose
    private int notifSeatBelt;

    @SerializedName("notif_profile")
    @Expose
    private int notifProfile;

    @SerializedName("notif_score")
    @Expose
    private int notifScore;

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getSpeechVolume() {
        return speechVolume;
    }

    public void setSpeechVolume(int speechVolume) {
        this.speechVolume = speechVolume;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getFuel() {
        return fuel;
    }

    public void setFuel(int fuel) {
        this.fuel = fuel;
    }

    public int getNotifAutoStartStop() {
        return notifAutoStartStop;
    }

    public void setNotifAutoStartStop(int notifAutoStartStop) {
        this.notifAutoStartStop = notifAutoStartStop;
    }

    public int getNotifSpeed() {
        return notifSpeed;
    }

    public void setNotifSpeed(int notifSpeed) {
        this.notifSpeed = notifSpeed;
    }

    public int getNotifHardBrake() {
        return notifHardBrake;
    }

    public void setNotifHardBrake(int notifHardBrake) {
        this.notifHardBrake = notifHardBrake;
    }

    public int getNotifSeatBelt() {
        return notifSeatBelt;
    }

    public void setNotifSeatBelt(int notifSeatBelt) {
        this.notifSeatBelt = notifSeatBelt;
    }

    public int getNotifProfile() {
        return notifProfile;
    }

    public void setNotifProfile(int notifProfile) {
        this.notifProfile = notifProfile;
    }

    public int getNotifScore() {
        return notifScore;
    }

    /**
     * Like every other setter it replaces the value outright; an object built only through setters
     * starts with every field at 0.
     */
    public void setNotifScore(int notifScore) {
        this.notifScore = notifScore;
    }
}

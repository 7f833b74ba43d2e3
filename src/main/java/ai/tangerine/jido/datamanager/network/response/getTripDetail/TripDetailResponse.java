/*
 * Carries the details of one trip as parsed by Gson from JSON: timings, distance, map image
 * references, per-category driving scores, crash data and fuel figures, each bound to its
 * snake_case key by @SerializedName. Getters and setters only copy values in and out, with no
 * checks or conversions, so downstream code sees the server's values directly. Number-like values
 * are split between String fields such as km, duration and mileage, which keep the text as sent,
 * and float or int fields, which default to 0 when their key is missing. Field order in the class
 * has no effect on parsing, so fields declared after their accessors are read like the rest.
 */
package ai.tangerine.jido.datamanager.network.response.getTripDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailResponse {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * start_time, start_date and start_server_time are three separate strings with no link kept
     * between them; none is parsed into a date here.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    /**
     * duration and km are text, so arithmetic on them needs a parse by the caller, and a JSON
     * number such as 12.5 arrives as the string "12.5".
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("km")
    @Expose
    private String km;
    @SerializedName("start_location")
    @Expose
    private String startLocation;
    @SerializedName("end_location")
    @Expose
    private String endLocation;
    /**
     * The four trip_map_image keys are independent strings; any of them can be null on its own,
     * and nothing here substitutes one size for another.
     */
    @SerializedName("trip_map_image")
    @Expose
    private String tripMapImage;
    @SerializedName("trip_map_image_med")
    @Expose
    private String tripMapImageMed;
    @SerializedName("trip_map_image_min")
    @Expose
    private String tripMapImageMin;
    @SerializedName("trip_map_image_rect")
    @Expose
    private String tripMapImageRect;
    /**
     * scoreBreakDown is a single float; a JSON object or array under score_break_down makes Gson
     * throw rather than fill it.
     */
    @SerializedName("score_break_down")
    @Expose
    private float scoreBreakDown;
    /**
     * drive_mod maps to driveMod, a string passed through unchanged.
     */
    @SerializedName("drive_mod")
    @Expose
    private String driveMod;
    /**
     * user is a plain string here, not a nested object; a JSON object under user makes Gson throw.
     */
    @SerializedName("user")
    @Expose
    private String user;
    /**
     * The acceleration, hard_brake, cornering and speed_limit scores are floats; a missing key
     * gives 0.0, which cannot be told apart from a real zero score.
     */
    @SerializedName("acceleration")
    @Expose
    private float acceleration;
    @SerializedName("hard_brake")
    @Expose
    private float hardBrake;
    @SerializedName("cornering")
    @Expose
    private float cornering;
    @SerializedName("speed_limit")
    @Expose
    private float speedLimit;
    /**
     * mediaId is an int, so a missing media_id reads as 0 rather than null.
     */
    @SerializedName("media_id")
    @Expose
    private int mediaId;
    /**
     * threshold is stored as sent; no score in this class is compared against it here.
     */
    @SerializedName("threshold")
    @Expose
    private float threshold;
    /**
     * end_date and start_date stay as text; nothing here checks that the end comes after the
     * start.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("start_server_time")
    @Expose
    private String startServerTime;


    /**
     *
     * @return
     * The endServerTime
     */
    public String getEndServerTime() {
        return endServerTime;
    }

    /**
     *
     * @param endServerTime
     * The end_server_time
     */
    public void setEndServerTime(String endServerTime) {
        // Stores the value without parsing, like every other setter in this class.
        this.endServerTime = endServerTime;
    }

    /**
     * end_server_time is declared after its accessors; Java resolves fields regardless of
     * declaration order, and Gson reads this field the same way as the rest.
     */
    @SerializedName("end_server_time")
    @Expose
    private String endServerTime;

    /**
     * 
     * @return
     *     The startServerTime
     */
    public String getStartServerTime() {
        return startServerTime;
    }

    /**
     * 
     * @param startServerTime
     *     The start_server_time
     */
    public void setStartServerTime(String startServerTime) {
        this.startServerTime = startServerTime;
    }

    /**
     * currentStatus is an int code passed through unchanged; an absent key gives 0.
     */
    @SerializedName("current_status")
    @Expose
    private int currentStatus;
    /**
     * is_crash is an int, not a boolean, so a JSON true or false for it makes Gson fail; callers
     * compare the number themselves.
     */
    @SerializedName("is_crash")
    @Expose
    private int isCrash;
    /**
     * crashTime and crashAddress are strings that stay null when their keys are absent; nothing
     * here ties them to isCrash.
     */
    @SerializedName("crash_time")
    @Expose
    private String crashTime;
    @SerializedName("crash_address")
    @Expose
    private String crashAddress;
    /**
     * fuelEfficiency and idleTime are floats while mileage and fuelConsumption are strings, so the
     * fuel figures come in two forms and need separate handling.
     */
    @SerializedName("fuel_efficiency")
    @Expose
    private float fuelEfficiency;
    @SerializedName("idle_time")
    @Expose
    private float idleTime;
    /**
     * mileage is text; a JSON number such as 14 is read as "14".
     */
    @SerializedName("mileage")
    @Expose
    private String mileage;
    /**
     * The JSON key is spelled fuel_consumtion and must match the server's key exactly; the field
     * name fuelConsumption can change freely, since only the annotation drives the mapping.
     */
    @SerializedName("fuel_consumtion")
    @Expose
    private String fuelConsumption;
    /**
     * crashSeverity defaults to 0 when crash_severity is missing, the same value as an explicit 0.
     */
    @SerializedName("crash_severity")
    @Expose
    private int crashSeverity;

    /**
     * comfort maps to comfortScore; like the other scores it is a float that reads 0 when absent.
     */
    @SerializedName("comfort")
    @Expose
    private float comfortScore;

    /**
     *  Drowsiness Score
     */
    @SerializedName("drowsiness")
    @Expose
    private float drowsinessScore;

    /**
     *  Distracted Driving Score
     */
    @SerializedName("distracted_driving")
    @Expose
    private float distractedDrivingScore;


    /**
     * tripSource is an int code with no mapping here; a missing trip_source gives 0.
     */
    @SerializedName("trip_source")
    @Expose
    private int tripSource;

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * 
     * @param startTime
     *     The start_time
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * 
     * @return
     *     The duration
     */
    public String getDuration() {
        return duration;
    }

    /**
     * 
     * @param duration
     *     The duration
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * 
     * @return
     *     The km
     */
    public String getKm() {
        // Returns the text as received, possibly null, not a number.
        return km;
    }

    /**
     * 
     * @param km
     *     The km
     */
    public void setKm(String km) {
        this.km = km;
    }

    /**
     * 
     * @return
     *     The startLocation
     */
    public String getStartLocation() {
        return startLocation;
    }

    /**
     * 
     * @param startLocation
     *     The start_location
     */
    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    /**
     * 
     * @return
     *     The endLocation
     */
    public String getEndLocation() {
        return endLocation;
    }

    /**
     * 
     * @param endLocation
     *     The end_location
     */
    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    /**
     * 
     * @return
     *     The tripMapImage
     */
    public String getTripMapImage() {
        return tripMapImage;
    }

    /**
     * 
     * @param tripMapImage
     *     The trip_map_image
     */
    public void setTripMapImage(String tripMapImage) {
        this.tripMapImage = tripMapImage;
    }

    /**
     * 
     * @return
     *     The tripMapImageMed
     */
    public String getTripMapImageMed() {
        return tripMapImageMed;
    }

    /**
     * 
     * @param tripMapImageMed
     *     The trip_map_image_med
     */
    public void setTripMapImageMed(String tripMapImageMed) {
        this.tripMapImageMed = tripMapImageMed;
    }

    /**
     * 
     * @return
     *     The tripMapImageMin
     */
    public String getTripMapImageMin() {
        return tripMapImageMin;
    }

    /**
     * 
     * @param tripMapImageMin
     *     The trip_map_image_min
     */
    public void setTripMapImageMin(String tripMapImageMin) {
        this.tripMapImageMin = tripMapImageMin;
    }

    /**
     * 
     * @return
     *     The tripMapImageRect
     */
    public String getTripMapImageRect() {
        return tripMapImageRect;
    }

    /**
     * 
     * @param tripMapImageRect
     *     The trip_map_image_rect
     */
    public void setTripMapImageRect(String tripMapImageRect) {
        this.tripMapImageRect = tripMapImageRect;
    }

    /**
     * 
     * @return
     *     The scoreBreakDown
     */
    public float getScoreBreakDown() {
        return scoreBreakDown;
    }

    /**
     * 
     * @param scoreBreakDown
     *     The score_break_down
     */
    public void setScoreBreakDown(float scoreBreakDown) {
        this.scoreBreakDown = scoreBreakDown;
    }

    /**
     * 
     * @return
     *     The driveMod
     */
    public String getDriveMod() {
        return driveMod;
    }

    /**
     * 
     * @param driveMod
     *     The drive_mod
     */
    public void setDriveMod(String driveMod) {
        this.driveMod = driveMod;
    }

    /**
     * 
     * @return
     *     The user
     */
    public String getUser() {
        return user;
    }

    /**
     * 
     * @param user
     *     The user
     */
    public void setUser(String user) {
        this.user = user;
    }

    /**
     * 
     * @return
     *     The acceleration
     */
    public float getAcceleration() {
        return acceleration;
    }

    /**
     * 
     * @param acceleration
     *     The acceleration
     */
    public void setAcceleration(float acceleration) {
        this.acceleration = acceleration;
    }

    /**
     * 
     * @return
     *     The hardBrake
     */
    public float getHardBrake() {
        return hardBrake;
    }

    /**
     * 
     * @param hardBrake
     *     The hard_brake
     */
    public void setHardBrake(float hardBrake) {
        this.hardBrake = hardBrake;
    }

    /**
     * 
     * @return
     *     The cornering
     */
    public float getCornering() {
        return cornering;
    }

    /**
     * 
     * @param cornering
     *     The cornering
     */
    public void setCornering(float cornering) {
        this.cornering = cornering;
    }

    /**
     * 
     * @return
     *     The speedLimit
     */
    public float getSpeedLimit() {
        // Returns the speed_limit score as read; the value is not applied as a limit to any other
        // field here.
        return speedLimit;
    }

    /**
     * 
     * @param speedLimit
     *     The speed_limit
     */
    public void setSpeedLimit(float speedLimit) {
        this.speedLimit = speedLimit;
    }

    /**
     * 
     * @return
     *     The mediaId
     */
    public int getMediaId() {
        return mediaId;
    }

    /**
     * 
     * @param mediaId
     *     The media_id
     */
    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * 
     * @return
     *     The threshold
     */
    public float getThreshold() {
        return threshold;
    }

    /**
     * 
     * @param threshold
     *     The threshold
     */
    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    /**
     * 
     * @return
     *     The endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * 
     * @param endDate
     *     The end_date
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * 
     * @return
     *     The startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * 
     * @param startDate
     *     The start_date
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }



    /**
     * 
     * @return
     *     The currentStatus
     */
    public int getCurrentStatus() {
        // Returns the raw status code as parsed; 0 also covers a response without current_status.
        return currentStatus;
    }

    /**
     * 
     * @param currentStatus
     *     The current_status
     */
    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    /**
     * 
     * @return
     *     The isCrash
     */
    public int getIsCrash() {
        // Returns the int flag itself; callers decide which values count as a crash.
        return isCrash;
    }

    /**
     * 
     * @param isCrash
     *     The is_crash
     */
    public void setIsCrash(int isCrash) {
        this.isCrash = isCrash;
    }

    /**
     * 
     * @return
     *     The crashTime
     */
    public String getCrashTime() {
        return crashTime;
    }

    /**
     * 
     * @param crashTime
     *     The crash_time
     */
    public void setCrashTime(String crashTime) {
        this.crashTime = crashTime;
    }

    /**
     * 
     * @return
     *     The crashAddress
     */
    public String getCrashAddress() {
        // Returns null when the response had no crash_address.
        return crashAddress;
    }

    /**
     * 
     * @param crashAddress
     *     The crash_address
     */
    public void setCrashAddress(String crashAddress) {
        this.crashAddress = crashAddress;
    }

    /**
     * 
     * @return
     *     The fuelEfficiency
     */
    public float getFuelEfficiency() {
        return fuelEfficiency;
    }

    /**
     * 
     * @param fuelEfficiency
     *     The fuel_efficiency
     */
    public void setFuelEfficiency(float fuelEfficiency) {
        this.fuelEfficiency = fuelEfficiency;
    }

    /**
     * 
     * @return
     *     The idleTime
     */
    public float getIdleTime() {
        return idleTime;
    }

    /**
     * 
     * @param idleTime
     *     The idle_time
     */
    public void setIdleTime(float idleTime) {
        this.idleTime = idleTime;
    }

    /**
     * 
     * @return
     *     The mileage
     */
    public String getMileage() {
        return mileage;
    }

    /**
     * 
     * @param mileage
     *     The mileage
     */
    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * 
     * @return
     *     The fuelConsumption
     */
    public String getFuelConsumption() {
        // Returns the text read under the fuel_consumtion key, possibly null.
        return fuelConsumption;
    }

    /**
     * 
     * @param fuelConsumption
     *     The fuel_consumtion
     */
    public void setFuelConsumption(String fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    /**
     * 
     * @return
     *     The crashSeverity
     */
    public int getCrashSeverity() {
        return crashSeverity;
    }

    /**
     * 
     * @param crashSeverity
     *     The crash_severity
     */
    public void setCrashSeverity(int crashSeverity) {
        this.crashSeverity = crashSeverity;
    }

    /**
     * 
     * @return
     *     The comfortScore
     */
    public float getComfortScore() {
        return comfortScore;
    }

    /**
     * 
     * @param comfortScore
     *     The comfort
     */
    public void setComfortScore(float comfortScore) {
        this.comfortScore = comfortScore;
    }

    /**
     * The drowsiness and distracted-driving accessors store and return the float as is, with no
     * range check.
     */
    public void setDrowsinessScore(float drowsinessScore) {
        this.drowsinessScore = drowsinessScore;
    }

    public float getDistractedDrivingScore() {
        return distractedDrivingScore;
    }

    public void setDistractedDrivingScore(float distractedDrivingScore) {
        this.distractedDrivingScore = distractedDrivingScore;
    }

    public float getDrowsinessScore() {
        return drowsinessScore;
    }

    /**
     * Returns the raw tripSource code; any meaning given to its values is decided by callers.
     */
    public int getTripSource() {
        return tripSource;
    }

    public void setTripSource(int tripSource) {
        this.tripSource = tripSource;
    }
}

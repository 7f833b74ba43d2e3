/*
 * Holds one collision record decoded by Gson from a JSON response object. Each field is bound to a
 * snake_case key through @SerializedName. The getters and setters only read and write those
 * fields, with no checks or conversions. Two nested lists carry event entries and VideoData media
 * entries. A key missing from the JSON leaves a numeric field at 0 and an object field at null, so
 * a caller cannot tell an absent value from a real zero.
 */
package ai.tangerine.jido.datamanager.network.response.getCollisionReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollisionReport {

    @SerializedName("crash_id")
    @Expose
    private int crashId;

    @SerializedName("road_type")
    @Expose
    private String roadDetails;

    @SerializedName("impact_severity")
    @Expose
    private int impactSeverity;

    @SerializedName("crash_location")
    @Expose
    private String crashLocation;

    @SerializedName("weather_info")
    @Expose
    private String weatherInfo;

    /**
     * Stored as a long, so numbers beyond the int range decode without overflow.
     */
    @SerializedName("crash_time")
    @Expose
    private long crashTime;

    @SerializedName("current_status")
    @Expose
    private int currentStatus;

    @SerializedName("events")
    @Expose
    private List<Event> events = null;

    @SerializedName("crash_address")
    @Expose
    private String crashAddress;

    @SerializedName("mongo_trip_id")
    @Expose
    private String mongo_trip_id;

    @SerializedName("trip_id")
    @Expose
    private int tripId;

    @SerializedName("accident_type")
    @Expose
    private String accidentType;

    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    /**
     * The JSON key comes from the annotation and not from the field name, so the doubled l in
     * videoThumbnaillUrl has no effect on parsing.
     */
    @SerializedName("video_thumbnail_url")
    @Expose
    private String videoThumbnaillUrl;

    @SerializedName("trip_source")
    @Expose
    private int tripSource;

    @SerializedName("urls")
    @Expose
    private List<VideoData> urls;

    @SerializedName("temperature")
    @Expose
    private int temperature;

    public int getCrashId() {
        return crashId;
    }

    public void setCrashId(int crashId) {
        this.crashId = crashId;
    }

    public String getRoadDetails() {
        return roadDetails;
    }

    public void setRoadDetails(String roadDetails) {
        this.roadDetails = roadDetails;
    }

    public String getCrashAddress() {
        return crashAddress;
    }

    public void setCrashAddress(String crashAddress) {
        this.crashAddress = crashAddress;
    }

    public int getImpactSeverity() {
        return impactSeverity;
    }

    public void setImpactSeverity(int impactSeverity) {
        this.impactSeverity = impactSeverity;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public String getCrashLocation() {
        return crashLocation;
    }

    public void setCrashLocation(String crashLocation) {
        this.crashLocation = crashLocation;
    }

    public long getCrashTime() {
        return crashTime;
    }

    public void setCrashTime(long crashTime) {
        this.crashTime = crashTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this report.
     */
    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public String getWeatherInfo() {
        return weatherInfo;
    }

    public void setWeatherInfo(String weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getMongo_trip_id() {
        return mongo_trip_id;
    }

    public void setMongo_trip_id(String mongo_trip_id) {
        this.mongo_trip_id = mongo_trip_id;
    }

    public String getAccidentType() {
        return accidentType;
    }

    public void setAccidentType(String accidentType) {
        this.accidentType = accidentType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnaillUrl;
    }

    public void setVideoThumbnailUrl(String videoThumbnaillUrl) {
        this.videoThumbnaillUrl = videoThumbnaillUrl;
    }

    public int getTripSource() {
        return tripSource;
    }

    public void setTripSource(int tripSource) {
        this.tripSource = tripSource;
    }

    /**
     * As with getEvents, the result is the field itself and may be null.
     */
    public List<VideoData> getUrls() {
        return urls;
    }

    public void setUrls(List<VideoData> urls) {
        this.urls = urls;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) { this.temperature = temperature; }
}

/*
 * Carries one notification record that Gson builds from JSON, with each field bound to its
 * snake_case key through SerializedName. Callers read and change it only through the getter and
 * setter pairs, which do nothing but copy the field. Keys missing from the JSON leave numeric
 * fields at zero and string fields null.
 */
package ai.tangerine.jido.datamanager.network.response.getNotifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationResponse {

    /**
     * Expose only takes effect when the Gson instance is built to exclude fields that lack it;
     * otherwise every field here is mapped either way.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("notif_id")
    @Expose
    private int notifId;
    @SerializedName("notif_type")
    @Expose
    private int notifType;
    @SerializedName("trip_id")
    @Expose
    private int tripId;
    @SerializedName("notif_type_id")
    @Expose
    private int notifTypeId;
    @SerializedName("notif_header")
    @Expose
    private String notifHeader;
    @SerializedName("notif_text")
    @Expose
    private String notifText;
    /**
     * The seen and read flags are ints, not booleans, so callers compare them against numbers, and
     * a JSON true or false in these keys fails to parse.
     */
    @SerializedName("is_seen")
    @Expose
    private int isSeen;
    @SerializedName("is_read")
    @Expose
    private int isRead;
    @SerializedName("score")
    @Expose
    private float score;
    /**
     * Timestamps stay as raw strings; this class does no date parsing and no time zone handling.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    /**
     * This field is declared after its accessors, but Gson binds fields by annotation name, so
     * where it sits has no effect on parsing.
     */
    @SerializedName("severity")
    @Expose
    private int severity;


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getNotifId() {
        return notifId;
    }

    public void setNotifId(int notifId) {
        this.notifId = notifId;
    }

    public int getNotifType() {
        return notifType;
    }

    public void setNotifType(int notifType) {
        this.notifType = notifType;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public int getNotifTypeId() {
        return notifTypeId;
    }

    public void setNotifTypeId(int notifTypeId) {
        this.notifTypeId = notifTypeId;
    }

    public String getNotifHeader() {
        return notifHeader;
    }

    public void setNotifHeader(String notifHeader) {
        this.notifHeader = notifHeader;
    }

    public String getNotifText() {
        return notifText;
    }

    public void setNotifText(String notifText) {
        this.notifText = notifText;
    }

    public int getIsSeen() {
        return isSeen;
    }

    public void setIsSeen(int isSeen) {
        this.isSeen = isSeen;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}

/*
 * Maps one entry of a collision report's "urls" array, pairing the "media" string with its integer
 * "media_id"; an absent "media_id" leaves 0.
 */
package ai.tangerine.jido.datamanager.network.response.getCollisionReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoData {
    @SerializedName("media")
    @Expose
    private String media;
    @SerializedName("media_id")
    @Expose
    private int mediaId;

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

}

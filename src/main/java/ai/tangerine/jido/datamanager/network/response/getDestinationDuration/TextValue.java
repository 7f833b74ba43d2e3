package ai.tangerine.jido.datamanager.network.response.getDestinationDuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A distance or duration: the display text, for example "5.2 km" or "12 mins".
 */
public class TextValue {

    @SerializedName("text")
    @Expose
    private String text;

    public String getText() {
        return text;
    }

}

/*
 * Top-level Overpass JSON reply; elements stays null when the reply has no elements key, and
 * SpeedLimitManager checks for that before reading the first entry.
 */
package ai.tangerine.datasdk.model.overpass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OverpassResponse {
    @Expose
    @SerializedName("elements")
    private List<OverpassElement> elements = null;

    public OverpassResponse() {
    }

    public List<OverpassElement> getElements() {
        return elements;
    }

}

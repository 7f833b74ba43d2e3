/*
 * One element of an Overpass reply; only its tags object is read back through getTags, which
 * returns null when the element has no tags.
 */
package ai.tangerine.datasdk.model.overpass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OverpassElement {
    @Expose
    @SerializedName("tags")
    private OverpassTags tags;

    private List<Long> nodeIds = null;

    public OverpassTags getTags() {
        return tags;
    }

}

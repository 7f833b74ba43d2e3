/*
 * One origin's row. Gson fills elements in the order the answer lists them, and leaves the list
 * null if the key is missing.
 */
package ai.tangerine.jido.datamanager.network.response.getDestinationDuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Row {

    @SerializedName("elements")
    @Expose
    private List<Element> elements;

    public List<Element> getElements() {
        return elements;
    }

}

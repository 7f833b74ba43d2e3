/*
 * Holds one fuel type from the fuel list response, which Gson maps from its name and id keys.
 */
package ai.tangerine.jido.datamanager.network.response.getFuelList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelData {

    @SerializedName("name")
    @Expose
    public String name = null;
    @SerializedName("id")
    @Expose
    public int fuelTypeId;
}

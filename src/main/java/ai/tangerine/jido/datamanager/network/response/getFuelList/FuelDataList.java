/*
 * Wraps the JSON fuel array; Gson leaves the list null when the fuel key is absent.
 */
package ai.tangerine.jido.datamanager.network.response.getFuelList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FuelDataList {

    @SerializedName("fuel")
    @Expose
    public List<FuelData> fuel = null;

}

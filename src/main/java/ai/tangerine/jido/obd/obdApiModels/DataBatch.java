/*
 * Gson model that holds a map of mixed values under the JSON key "obdData".
 */
package ai.tangerine.jido.obd.obdApiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class DataBatch {
    @SerializedName("obdData")
    @Expose
    public HashMap<String,Object> data;
}

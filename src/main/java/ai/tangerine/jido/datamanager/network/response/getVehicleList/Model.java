package ai.tangerine.jido.datamanager.network.response.getVehicleList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * id is sent back as vehicle_data_id when the vehicle is synced.
 */
public class Model {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}

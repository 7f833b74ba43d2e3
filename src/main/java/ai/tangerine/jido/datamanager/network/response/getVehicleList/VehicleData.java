/*
 * Top of the vehicle list answer: Gson fills vehicles with one Vehicle per brand, or leaves it
 * null if the key is absent.
 */
package ai.tangerine.jido.datamanager.network.response.getVehicleList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VehicleData {

    @SerializedName("vehicles")
    @Expose
    private ArrayList<Vehicle> vehicles;

    public ArrayList<Vehicle> getVehicles() {
        return vehicles;
    }

}

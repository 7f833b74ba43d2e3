/*
 * Gson reads a brand name and the list of its models. getModel hands out the parsed ArrayList
 * itself, so a caller's changes to it show in this object.
 */
package ai.tangerine.jido.datamanager.network.response.getVehicleList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One brand with its models.
 */
public class Vehicle {

    @SerializedName("brand")
    @Expose
    private String brand;

    @SerializedName("model")
    @Expose
    private ArrayList<Model> model;

    public String getBrand() {
        return brand;
    }

    public ArrayList<Model> getModel() {
        return model;
    }

}

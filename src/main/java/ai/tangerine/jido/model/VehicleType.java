/*
 * Describes a vehicle type with its tags and model list, and implements Parcelable for the type
 * and tags only. models is not written by writeToParcel or read by the parcel constructor, so a
 * copy rebuilt from a Parcel has null models.
 */
package ai.tangerine.jido.model;

import ai.tangerine.jido.datamanager.network.response.getVehicleList.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VehicleType implements Parcelable {
    private String type;
    private ArrayList<String> tags;
    private ArrayList<Model> models;


    public VehicleType() {

    }

    /**
     * Must read in the order writeToParcel writes: the type string first, then the tag list.
     */
    protected VehicleType(Parcel in) {
        type = in.readString();
        tags = in.createStringArrayList();
    }

    public ArrayList<Model> getModels() {
        return models;
    }

    public void setModels(ArrayList<Model> models) {
        this.models = models;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        // A null tags list is written as length -1, and createStringArrayList turns that back into
        // null.
        dest.writeStringList(tags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VehicleType> CREATOR = new Creator<VehicleType>() {
        @Override
        public VehicleType createFromParcel(Parcel in) {
            return new VehicleType(in);
        }

        @Override
        public VehicleType[] newArray(int size) {
            return new VehicleType[size];
        }
    };
}

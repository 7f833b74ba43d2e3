/*
 * Holds the map payload of a trip-route reply as Gson fills it: the path as nested lists of
 * doubles, an encoded path string, int lists for acceleration, cornering, hardbreak, drowsiness
 * and distracted_driving, nested overspeeding lists and a crash_location int. It implements
 * Serializable, so an instance can be written through Java serialization. That works only when the
 * list objects it holds are serializable too, which is true of the ArrayList instances Gson
 * creates for list fields by default.
 */
package ai.tangerine.jido.datamanager.network.response.getTripMapRoute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MapData implements Serializable {

/**
 * Each inner ArrayList is one entry of the JSON path array; because the type is declared as
 * ArrayList, a caller of setPath must pass ArrayLists, not just any List.
 */
@SerializedName("path")
@Expose
private ArrayList<ArrayList<Double>> path = null;

@SerializedName("acceleration")
@Expose
private List<Integer> acceleration = null;
@SerializedName("cornering")
@Expose
private List<Integer> cornering = null;
@SerializedName("overspeeding")
@Expose
private List<List<Integer>> overspeeding = null;
@SerializedName("hardbreak")
@Expose
private List<Integer> hardbreak = null;
/**
 * A missing crash_location key leaves 0, since the field is a primitive with no initializer, while
 * the list fields stay null when their keys are absent.
 */
@SerializedName("crash_location")
@Expose
private int crashlocation;

@SerializedName("encode_path")
@Expose
private String encodePath;

@SerializedName("drowsiness")
@Expose
private List<Integer> drowsiness = null;

@SerializedName("distracted_driving")
@Expose
private List<Integer> distractedDriving = null;

public ArrayList<ArrayList<Double>> getPath() {
return path;
}

public void setPath(ArrayList<ArrayList<Double>> path) {
this.path = path;
}

public List<Integer> getAcceleration() {
return acceleration;
}

public void setAcceleration(List<Integer> acceleration) {
this.acceleration = acceleration;
}

public List<Integer> getCornering() {
return cornering;
}

public void setCornering(List<Integer> cornering) {
this.cornering = cornering;
}

public List<List<Integer>> getOverspeeding() {
return overspeeding;
}

public void setOverspeeding(List<List<Integer>> overspeeding) {
this.overspeeding = overspeeding;
}

public List<Integer> getHardbreak() {
return hardbreak;
}

public void setHardbreak(List<Integer> hardbreak) {
this.hardbreak = hardbreak;
}

public int getCrashlocation() {
    return crashlocation;
    }

public void setCrashlocation(int crashlocation) {
    this.crashlocation = crashlocation;
    }

    public String getEncodePath() {
        return encodePath;
    }

    public void setEncodePath(String encodePath) {
        this.encodePath = encodePath;
    }

    public List<Integer> getDrowsiness() {
        return drowsiness;
    }

    public void setDrowsiness(List<Integer> drowsiness) {
        this.drowsiness = drowsiness;
    }

    public List<Integer> getDistractedDriving() {
        return distractedDriving;
    }

    public void setDistractedDriving(List<Integer> distractedDriving) {
        this.distractedDriving = distractedDriving;
    }
}

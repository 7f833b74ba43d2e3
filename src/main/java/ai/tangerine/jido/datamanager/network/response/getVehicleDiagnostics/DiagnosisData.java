/*
 * Gson reads one vehicle diagnosis: its id, the car, the last and next check dates as strings, and
 * the nested Parts. Every member has only a getter, so a parsed object is not changed here; a
 * missing parts key leaves getParts null.
 */
package ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Also the DiagnosisData table of the local database (see DiagnosisDaoImpl): parts is stored as JSON.
 */
public class DiagnosisData {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("car")
    @Expose
    private String car;

    @SerializedName("last_check")
    @Expose
    private String lastCheck;

    @SerializedName("next_check")
    @Expose
    private String nextCheck;

    @SerializedName("parts")
    @Expose
    private Parts parts;

    public int getId() {
        return id;
    }

    public String getCar() {
        return car;
    }

    public String getLastCheck() {
        return lastCheck;
    }

    public String getNextCheck() {
        return nextCheck;
    }

    public Parts getParts() {
        return parts;
    }

}

/*
 * Gson reads the record of one diagnosed fault: its title, OBD code and the free-text description,
 * symptoms, cause and resolution, all as strings. There are only getters, so nothing changes after
 * parsing, and any key missing from the answer leaves its field null.
 */
package ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fault code of a part.
 */
public class PartsDiagnosisData {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("obd_code")
    @Expose
    private String obdCode;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("symptoms")
    @Expose
    private String symptoms;

    @SerializedName("cause")
    @Expose
    private String cause;

    @SerializedName("resolution")
    @Expose
    private String resolution;

    public String getTitle() {
        return title;
    }

    public String getObdCode() {
        return obdCode;
    }

    public String getDescription() {
        return description;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public String getCause() {
        return cause;
    }

    public String getResolution() {
        return resolution;
    }

}

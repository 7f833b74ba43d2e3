/*
 * Groups diagnostic results by vehicle part: engine, tyre, chasis, control and electronics each
 * hold a Severity object decoded from the JSON key of the same name, with getters and setters.
 */
package ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Parts {

    @SerializedName("engine")
    @Expose
    private Severity engine;

    @SerializedName("tyre")
    @Expose
    private Severity tyre;

    /**
     * The explicit null matches the default of the other four fields: any part key missing from
     * the reply leaves its field null, so callers must check each getter's result before use.
     */
    @SerializedName("chasis")
    @Expose
    private Severity chasis = null;

    @SerializedName("control")
    @Expose
    private Severity control;

    @SerializedName("electronics")
    @Expose
    private Severity electronics;

    public Severity getEngine() {
        return engine;
    }

    public void setEngine(Severity engine) {
        this.engine = engine;
    }

    public Severity getTyre() {
        return tyre;
    }

    public void setTyre(Severity tyre) {
        this.tyre = tyre;
    }

    public Severity getChasis() {
        return chasis;
    }

    public void setChasis(Severity chasis) {
        this.chasis = chasis;
    }

    public Severity getControl() {
        return control;
    }

    public void setControl(Severity control) {
        this.control = control;
    }

    public Severity getElectronics() {
        return electronics;
    }

    public void setElectronics(Severity electronics) {
        this.electronics = electronics;
    }

}

/*
 * Groups the vehicle measurements of the dashboard, each a VehicleParams object read from its own
 * JSON key; the accessors just store and return them, and absent keys give null.
 */
package ai.tangerine.jido.datamanager.network.response.getOBDDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleParameters {

    /**
     * The JSON key is distance, while the field and its accessors say distanceCovered.
     */
    @SerializedName("distance")
    @Expose
    private VehicleParams distanceCovered;
    /**
     * The field keeps the snake_case name driving_time, but its accessors are getDrivingTime and
     * setDrivingTime; the JSON binding comes from SerializedName, not from either name.
     */
    @SerializedName("driving_time")
    @Expose
    private VehicleParams driving_time;
    @SerializedName("idle_ignition")
    @Expose
    private VehicleParams idleIgnition;
    @SerializedName("fuel_consumption")
    @Expose
    private VehicleParams fuelConsumption;
    /**
     * Unlike the score entries, each of these measurements carries an int indicator instead of a
     * threshold.
     */
    @SerializedName("average_mileage")
    @Expose
    private VehicleParams averageMileage;

    public VehicleParams getDistanceCovered() {
        return distanceCovered;
    }

    public void setDistanceCovered(VehicleParams distanceCovered) {
        this.distanceCovered = distanceCovered;
    }

    public VehicleParams getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(VehicleParams fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public VehicleParams getAverageMileage() {
        return averageMileage;
    }

    public void setAverageMileage(VehicleParams averageMileage) {
        this.averageMileage = averageMileage;
    }

    public VehicleParams getDrivingTime() {
        return driving_time;
    }

    public void setDrivingTime(VehicleParams driving_time) {
        this.driving_time = driving_time;
    }

    public VehicleParams getIdleIgnition() {
        return idleIgnition;
    }

    public void setIdleIgnition(VehicleParams idleIgnition) {
        this.idleIgnition = idleIgnition;
    }

}

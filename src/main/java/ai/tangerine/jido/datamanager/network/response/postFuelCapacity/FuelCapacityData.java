package ai.tangerine.jido.datamanager.network.response.postFuelCapacity;

/**
 * Result of v1/setFuelReading. Callers read no field.
 */
public class FuelCapacityData {
}

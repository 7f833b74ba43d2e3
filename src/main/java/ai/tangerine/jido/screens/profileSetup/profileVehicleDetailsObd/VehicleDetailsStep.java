/*
 * Names the two OBD steps; their codes 0 and 1 equal the activity's fuelCapacityPage and
 * manufacturingYearPage indexes.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd;

public enum VehicleDetailsStep {
    FUEL_CAPACITY(0),
    MANUFACTURING_YEAR(1);

	private int code;

	VehicleDetailsStep(int code) {
		this.code = code;
	}

	public int getCode(){
		return code;
	}

}

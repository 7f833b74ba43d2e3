/*
 * Response to API_GET_USER_INFO that carries user and vehicle details: ids, make, model, car
 * number, vin, and the fuel type as both an int code and a name.
 */
package ai.tangerine.jido.obd.obdApiModels;

import com.google.gson.annotations.Expose;

public class ObdUserInfoResponse extends ObdApiResponse {
    public ObdUserInfoResponse() {
        msgType = ObdConstants.API_GET_USER_INFO;
    }

    @Expose
    public int userId;

    @Expose
    public String vehicleMake;

    @Expose
    public String vehicleModel;

    @Expose
    public String carNumber;

    @Expose
    public String vin;

    @Expose
    public int vehicleDataId;

    @Expose
    public int fuelType;

    @Expose
    public String fuelTypeName;
}

/*
 * Response to API_GET_OBD_INFO that adds the obdId and vin strings to the base status fields.
 */
package ai.tangerine.jido.obd.obdApiModels;

import com.google.gson.annotations.Expose;

public class ObdInfoResponse extends ObdApiResponse {
    public ObdInfoResponse() {
        msgType = ObdConstants.API_GET_OBD_INFO;
    }

    @Expose
    public String obdId;

    @Expose
    public String vin;
}

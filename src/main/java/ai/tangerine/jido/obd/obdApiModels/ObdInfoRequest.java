/*
 * Request whose msgType is fixed to API_GET_OBD_INFO when it is constructed.
 */
package ai.tangerine.jido.obd.obdApiModels;

public class ObdInfoRequest extends ObdApiRequest {
    public ObdInfoRequest() {
        msgType = ObdConstants.API_GET_OBD_INFO;
    }
}

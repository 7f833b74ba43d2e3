/*
 * Response whose msgType is fixed to API_OBD_REGISTERED, with success status by default.
 */
package ai.tangerine.jido.obd.obdApiModels;

public class ObdRegisteredResponse extends ObdApiResponse {
    public ObdRegisteredResponse() {
        msgType = ObdConstants.API_OBD_REGISTERED;
    }
}

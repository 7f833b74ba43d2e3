/*
 * Request whose msgType is fixed to API_OBD_REGISTERED when it is constructed.
 */
package ai.tangerine.jido.obd.obdApiModels;

public class ObdRegisteredRequest extends ObdApiRequest {
    public ObdRegisteredRequest() {
        msgType = ObdConstants.API_OBD_REGISTERED;
    }
}

/*
 * Request whose msgType is fixed to API_CONNECTED when it is constructed.
 */
package ai.tangerine.jido.obd.obdApiModels;

public class ObdConnectedRequest extends ObdApiRequest {

    public ObdConnectedRequest() {
        msgType = ObdConstants.API_CONNECTED;
    }
}

/*
 * Response whose msgType is fixed to API_CONNECTED, with success status by default.
 */
package ai.tangerine.jido.obd.obdApiModels;

public class ObdConnectedResponse extends ObdApiResponse {
    public ObdConnectedResponse() {
        msgType = ObdConstants.API_CONNECTED;
    }
}

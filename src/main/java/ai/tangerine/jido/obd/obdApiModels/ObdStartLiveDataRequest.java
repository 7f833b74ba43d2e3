/*
 * Request whose msgType is fixed to API_START_LIVE_DATA when it is constructed.
 */
package ai.tangerine.jido.obd.obdApiModels;

public class ObdStartLiveDataRequest extends ObdApiRequest {
    public ObdStartLiveDataRequest() {
        msgType = ObdConstants.API_START_LIVE_DATA;
    }
}

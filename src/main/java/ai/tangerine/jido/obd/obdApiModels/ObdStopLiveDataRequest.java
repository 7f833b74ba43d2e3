/*
 * Request whose msgType is fixed to API_STOP_LIVE_DATA when it is constructed.
 */
package ai.tangerine.jido.obd.obdApiModels;

public class ObdStopLiveDataRequest extends ObdApiRequest {
    public ObdStopLiveDataRequest() {
        msgType = ObdConstants.API_STOP_LIVE_DATA;
    }
}

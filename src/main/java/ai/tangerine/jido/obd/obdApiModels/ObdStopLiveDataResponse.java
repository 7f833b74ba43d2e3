/*
 * Response whose msgType is fixed to API_STOP_LIVE_DATA, with success status by default.
 */
package ai.tangerine.jido.obd.obdApiModels;

public class ObdStopLiveDataResponse extends ObdApiResponse {
    public ObdStopLiveDataResponse() {
        msgType = ObdConstants.API_STOP_LIVE_DATA;
    }
}

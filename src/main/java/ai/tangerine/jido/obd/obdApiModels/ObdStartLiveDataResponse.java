/*
 * Response to API_START_LIVE_DATA that carries its readings as an obdData map from string keys to
 * mixed values.
 */
package ai.tangerine.jido.obd.obdApiModels;

import com.google.gson.annotations.Expose;

import java.util.HashMap;

public class ObdStartLiveDataResponse extends ObdApiResponse {
    public ObdStartLiveDataResponse() {
        msgType = ObdConstants.API_START_LIVE_DATA;
    }

    @Expose
    public HashMap<String, Object> obdData;
}

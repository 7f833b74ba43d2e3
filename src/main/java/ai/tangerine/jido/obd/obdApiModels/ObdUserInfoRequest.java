/*
 * Request whose msgType is fixed to API_GET_USER_INFO when it is constructed.
 */
package ai.tangerine.jido.obd.obdApiModels;

public class ObdUserInfoRequest extends ObdApiRequest {
    public ObdUserInfoRequest() {
        msgType = ObdConstants.API_GET_USER_INFO;
    }

}

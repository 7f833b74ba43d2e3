/*
 * Shared codes for the OBD messages: API_ values 1 to 6 go in msgType to pick the call, and the
 * CODE_ and MSG_ pairs give a response's status, which ObdApiResponse sets to success by default.
 */
package ai.tangerine.jido.obd.obdApiModels;

public class ObdConstants {

    public static final int API_CONNECTED = 1;
    public static final int API_GET_OBD_INFO = 2;
    public static final int API_START_LIVE_DATA = 3;
    public static final int API_STOP_LIVE_DATA = 4;
    public static final int API_GET_USER_INFO = 5;
    public static final int API_OBD_REGISTERED = 6;

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_FAILURE = 400;

    public static final String MSG_SUCCESS = "success";
    public static final String MSG_FAILURE = "failure";
}

/*
 * Base response message: msgType names the call, and msg and code start at the success values
 * until they are changed.
 */
package ai.tangerine.jido.obd.obdApiModels;

import com.google.gson.annotations.Expose;

public class ObdApiResponse {
    @Expose
    public int msgType;

    @Expose
    public String msg = ObdConstants.MSG_SUCCESS;

    @Expose
    public int code = ObdConstants.CODE_SUCCESS;
}

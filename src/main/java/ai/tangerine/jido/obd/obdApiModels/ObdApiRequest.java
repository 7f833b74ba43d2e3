/*
 * Base request message: each subclass sets msgType to an ObdConstants API code.
 */
package ai.tangerine.jido.obd.obdApiModels;

import com.google.gson.annotations.Expose;

public class ObdApiRequest {
    @Expose
    public int msgType;
}

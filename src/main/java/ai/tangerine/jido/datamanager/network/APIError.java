/*
 * Gson target for an error body's code and message fields; Gson instantiates it through the
 * no-argument constructor.
 */
package ai.tangerine.jido.datamanager.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIError {
    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    public APIError() {

    }

}

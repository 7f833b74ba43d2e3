package ai.tangerine.jido.datamanager.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the OTP calls: the token that the next step of the flow sends back.
 */
public class Data {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }

}

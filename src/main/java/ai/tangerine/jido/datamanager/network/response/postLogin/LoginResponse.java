/*
 * Holds the three strings the token answer carries. It has no setters, so refreshed tokens arrive
 * as a new LoginResponse rather than as a change to this one.
 */
package ai.tangerine.jido.datamanager.network.response.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Tokens from v1/oauth/token, for both login and refresh_token grants.
 */
public class LoginResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

}

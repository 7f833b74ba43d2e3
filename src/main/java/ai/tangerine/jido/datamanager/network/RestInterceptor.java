/*
 * Adds the stored access token as a Bearer Authorization header to every request on the OkHttp
 * client it is installed in, after handing the same token to SdkController. On a 401 whose JSON
 * body holds the expired-token code, it calls RestApi.refreshToken synchronously. It then saves
 * the new access, refresh and token-type values and the logged-in flag in PreferenceStore, and
 * sends the original request again with the new token. Any other 401, or a refresh with no body,
 * reaches the caller as the buffered 401 response.
 */
package ai.tangerine.jido.datamanager.network;

import ai.tangerine.datasdk.SdkController;
import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.datamanager.network.response.postLogin.LoginResponse;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import timber.log.Timber;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RestInterceptor implements Interceptor {


    private final String GRANT_TYPE_KEY = "grant_type";
    private final String GRANT_TYPE_VALUE = "refresh_token";
    private final String REFRESH_TOKEN_KEY = "refresh_token";
    private final String HEADER_X_CLIENT_KEY = "X-Client-Key";
    private final String HEADER_X_CLIENT_VALUE = "Generic Client";
    private final String HEADER_CONTENT_TYPE = "Content-Type";
    private final String HEADER_CONTENT_TYPE_URLENCODED = "application/x-www-form-urlencoded";
    /**
     * Only a 401 whose JSON code equals this value starts a refresh. For example, a body of
     * {"code":-2105} triggers one, while {"message":"x"} yields code 0 and the 401 is returned as
     * it is.
     */
    private final int ERROR_EXPIRED_TOKEN = -2105;
    private DataManager dataManager;
    private PreferenceStore preferenceManager;
    private RestApiHolder restApiHolder;
    private RestApi restApi;
    private Context context;
    /**
     * Each request is refreshed and retried at most once. The count is not lowered per refresh:
     * this interceptor lives as long as the app, so a limit on all refreshes would end every
     * session after three token lifetimes.
     */
    private int TOTAL_RETRIES = 3;

    /**
     * The holder's RestApi is read once, here. A later setRestApi is never seen by the refresh
     * call, and a null read here makes that call throw NullPointerException.
     */
    public RestInterceptor(PreferenceStore preferenceStore, RestApiHolder restApiHolder, Context context) {
        this.preferenceManager = preferenceStore;
        this.restApiHolder = restApiHolder;
        restApi = restApiHolder.getRestApi();
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // With no stored token, the empty default still produces a header: "Bearer " with nothing
        // after it.
        String accessToken = preferenceManager.getString("access_token", "");
        // The SDK receives the token on every request, before the server has answered.
        SdkController.updateApiToken(context, accessToken);
        // addHeader appends, so a request that already carries an Authorization header goes out
        // with two of them.
        requestBuilder.addHeader("Authorization", "Bearer " + accessToken);
        Request request = requestBuilder.build();


        Response response = chain.proceed(request);

        // Only 401 replies are examined; every other status is returned unchanged.
        if (response.code() == 401) {
            // string() reads and closes the body, so it can be read only once; the response keeps a
            // copy, so an unrefreshed 401 still carries its error message to the caller.
            String bodyString = response.body().string();
            response = response.newBuilder().body(ResponseBody.create(response.body().contentType(), bodyString)).build();
            int code;
            try {
                JsonParser parser = new JsonParser();
                JsonObject element = parser.parse(bodyString).getAsJsonObject();
                if (element.has("code")) {
                    code = element.get("code").getAsInt();
                } else {
                    code = 0;
                }
            } catch (RuntimeException e) {
                // A body that is not a JSON object with a numeric code also counts as 0.
                code = 0;
            }

            if (code == ERROR_EXPIRED_TOKEN && TOTAL_RETRIES != 0) {
                // The same millisecond value is sent as the timestamp header and is also the input
                // to the signature.
                long utcTime = System.currentTimeMillis();
                String utcTimeString = String.valueOf(utcTime);
                Timber.d("responseCode " + code);
                String localRefreshToken = preferenceManager.getString("refresh_token");
                HashMap<String, String> params = new HashMap<>();
                params.put(GRANT_TYPE_KEY, GRANT_TYPE_VALUE);
                params.put(REFRESH_TOKEN_KEY, localRefreshToken);
                String signature = RestUtil.getMD5(utcTimeString);
                retrofit2.Call<LoginResponse> call = restApi.refreshToken(params, utcTime, signature);
                // Runs on the thread handling the current request. An IOException from the refresh
                // propagates out of intercept to the original caller.
                retrofit2.Response<LoginResponse> execute = call.execute();
                LoginResponse tokenResponse = execute.body();
                // Retrofit leaves the body null for a non-2xx refresh reply. In that case nothing
                // is stored and the original 401 is returned.
                if (tokenResponse != null) {
                    preferenceManager.putString("access_token",
                            tokenResponse.getAccessToken());

                    preferenceManager.putString("refresh_token",
                            tokenResponse.getRefreshToken());

                    preferenceManager.putString("token_type",
                            tokenResponse.getTokenType());

                    SdkController.updateApiToken(context, tokenResponse.getAccessToken());
                    preferenceManager.putBoolean("is_logged_in", true);
                    // The retry is built from original rather than request, so it carries only the
                    // new Authorization header and not the stale one as well. The first response
                    // was already closed when its body was read.
                    Request newRequest = refreshToken(original);
                    return chain.proceed(newRequest);
                }
            }

        }
        return response;
    }

    /**
     * The token is read back from preferences, so the copy of original gets the value just stored.
     */
    private Request refreshToken(Request original) {
        String accessToken = preferenceManager.getString("access_token");
        Request.Builder request = original.newBuilder();
        request.addHeader("Authorization", "Bearer " + accessToken);
        return request.build();
    }
}

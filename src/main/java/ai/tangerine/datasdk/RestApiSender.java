/*
 * Holds one OkHttp client per process behind a double-checked singleton. send builds the URL and
 * reads the token again on every call, then enqueues the request and returns at once. OkHttp runs
 * exactly one of onFailure or onResponse, and each of them calls the callback once.
 */
package ai.tangerine.datasdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts trip files to the backend named by the string resource backend_url, at backend_url
 * followed by the api path ("sensorsData", "startTrip" or "endTrip"). The body is the file's JSON
 * and the token from SdkController.updateApiToken goes in the Authorization header. A 401 also
 * broadcasts TOKEN_REFRESH, so the app renews the token before the file is tried again.
 */
class RestApiSender implements Sender {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Volatile so that other threads see a fully built instance when the unlocked check succeeds.
     */
    private static volatile RestApiSender instance = null;
    private static final Object instanceLock = new Object();

    private final Context context;
    private final OkHttpClient httpClient;

    private RestApiSender(Context context) {
        // The application context is held, so the singleton does not keep a caller's activity
        // alive.
        this.context = context.getApplicationContext();
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Only the first caller's context is used; contexts passed later are ignored.
     */
    public static RestApiSender getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new RestApiSender(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void send(String payload, String apiPath, final UploadCallback callback) {
        HttpUrl url = HttpUrl.parse(context.getString(R.string.backend_url)).resolve(apiPath);
        // Read on each send, so a retry after TOKEN_REFRESH uses the renewed token.
        String token = PrefsStore.getInstance(context).getString(SdkController.API_TOKEN_KEY);
        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(JSON, payload))
                .build();

        // The callbacks run on OkHttp's threads, not on the main thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DataCollection", "RestApiSender: " + apiPath + " failed: " + e.getMessage());
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                // The code is read before closing, and the body is never read. Closing frees the
                // connection, and isSuccessful only checks the stored code (200 to 299).
                response.close();
                if (response.isSuccessful()) {
                    callback.onSuccess();
                } else {
                    Log.e("DataCollection", "RestApiSender: " + apiPath + " answered " + code);
                    // The broadcast stays inside the app's own package. The failure is still
                    // reported, so the file is sent again later.
                    if (code == 401) {
                        Intent refresh = new Intent("ai.tangerine.datasdk.TOKEN_REFRESH");
                        refresh.setPackage(context.getPackageName());
                        context.sendBroadcast(refresh);
                    }
                    callback.onFailure();
                }
            }
        });
    }
}

/*
 * Builds Retrofit instances and the API proxies made from them, reading base URLs from string
 * resources through the held Context. Each Retrofit method constructs a new Retrofit from the
 * OkHttpClient and converter it is given. Each API method calls create on the Retrofit it is
 * handed, and the RestApi and GoogleNearbyAPI methods also register the proxy in a holder. The
 * factory classes in this package call these methods, so which Retrofit backs which API is set by
 * how those factories are wired.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.network.GoogleNearbyAPI;
import ai.tangerine.jido.datamanager.network.NearByApiHolder;
import ai.tangerine.jido.datamanager.network.ObdAPI;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestApiHolder;
import ai.tangerine.jido.lite.R;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    /**
     * The base addresses are the settings backend_url and obd_url.
     */
    private final Context context;

    public NetworkModule(Context context) {
        this.context = context;
    }

    /**
     * Creates the proxy, then stores it with setRestApi before returning, so the holder gets
     * exactly the instance the caller receives.
     */
    public RestApi provideRestApi(Retrofit retrofit,
                                  RestApiHolder apiHolder) {
        final RestApi restApi = retrofit.create(RestApi.class);
        apiHolder.setRestApi(restApi);
        return restApi;
    }

    public Retrofit provideApiRetrofit(OkHttpClient httpClient,
                                       Converter.Factory converterFactory) {
        // baseUrl throws IllegalArgumentException if backend_url is not a valid HTTP URL ending in
        // a slash. A new Retrofit is built on every call.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.backend_url))
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .build();
    }

    public RestApi provideRestApiToken(Retrofit retrofit,
                                       RestApiHolder apiHolder) {
        // Follows the same steps as provideRestApi but stores the proxy with setRestApiToken,
        // keeping it in a separate holder slot.
        final RestApi restApi = retrofit.create(RestApi.class);
        apiHolder.setRestApiToken(restApi);
        return restApi;
    }

    public Retrofit provideTokenRetrofit(OkHttpClient httpClient,
                                         Converter.Factory converterFactory) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.backend_url))
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .build();
    }

    public GoogleNearbyAPI provideGoogleNearbyApi(Retrofit retrofit,
                                                  NearByApiHolder apiHolder) {
        final GoogleNearbyAPI nearbyAPI = retrofit.create(GoogleNearbyAPI.class);
        apiHolder.setNearbyApi(nearbyAPI);
        return nearbyAPI;
    }

    public Retrofit provideGoogleMapsRetrofit(OkHttpClient httpClient,
                                              Converter.Factory converterFactory) {
        // converterFactory goes unused: GsonConverterFactory.create() wraps a default Gson. The
        // base address is backend_url, as for the other backend Retrofits.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.backend_url))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Unlike the other API methods, this one records the proxy in no holder.
     */
    public ObdAPI provideObdApi(Retrofit retrofit) {
        return retrofit.create(ObdAPI.class);
    }

    /**
     * converterFactory is ignored and a default Gson converter is used. The base URL is the plain HTTP
     * fallback address of the dongle, the obd_url setting.
     */
    public Retrofit provideLocalRetrofit(OkHttpClient httpClient,
                                         Converter.Factory converterFactory) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.obd_url))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

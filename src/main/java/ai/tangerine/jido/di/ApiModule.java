/*
 * Assembles the networking pieces: a Gson with the response adapter registered, a Retrofit
 * converter factory over that Gson, one body-level logging interceptor, and four OkHttp builder
 * variants. The variants differ in retry behaviour, timeouts and whether the RestInterceptor runs.
 * Builders are handed to the build-only client methods, so which builder a client receives fixes
 * all of its settings. Sharing is left to the caller, which wraps what it shares in DoubleCheck.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.datamanager.network.ResponseTypeAdapter;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestApiHolder;
import ai.tangerine.jido.datamanager.network.RestInterceptor;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Builds the Gson, the converter and the OkHttp clients. Like the other modules, every method
 * builds a new object per call.
 */
public class ApiModule {

    public ResponseTypeAdapter provideResponseTypeAdapter() {
        return new ResponseTypeAdapter();
    }

    /**
     * The adapter unwraps the {code, message, data} envelope of every backend response.
     */
    public Gson provideGson(ResponseTypeAdapter responseTypeAdapter) {
        // Registered as a TypeAdapterFactory, the adapter is consulted for every type this Gson
        // converts, not only for one named class.
        return new GsonBuilder()
                .registerTypeAdapterFactory(responseTypeAdapter)
                .create();
    }

    public Converter.Factory provideConverterFactory(Gson gson) {
        // Retrofit takes both request-body and response converters from this factory, so every
        // call made through it passes through the adapter.
        return GsonConverterFactory.create(gson);
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        // Each line OkHttp logs goes to Timber at debug level; with Level.BODY that covers request
        // and response lines, headers and bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Timber.d(message));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * The holder must already hold the plain RestApi: the interceptor reads it once, here.
     */
    public RestInterceptor provideRestInterceptor(PreferenceStore preferenceStore,
                                                  RestApiHolder restApiHolder,
                                                  Context context) {
        return new RestInterceptor(preferenceStore, restApiHolder, context);
    }

    /**
     * OkHttp's default timeouts, 10 seconds.
     */
    public OkHttpClient.Builder provideLoggingClientBuilder(HttpLoggingInterceptor loggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor);
    }

    public OkHttpClient.Builder provideRetryClientBuilder(HttpLoggingInterceptor loggingInterceptor) {
        // Asks OkHttp to retry on connection failure and sets no timeouts, so OkHttp's defaults
        // apply.
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor);
    }

    public OkHttpClient.Builder provideTimeoutClientBuilder(HttpLoggingInterceptor loggingInterceptor) {
        // Timeouts come in seconds from RestApi's constants. The logging interceptor is the only
        // interceptor, so requests built from this builder get no token handling.
        return new OkHttpClient.Builder()
                .connectTimeout(RestApi.CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(RestApi.READ_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor);
    }

    /**
     * The RestInterceptor comes first, so the logging interceptor also shows the retried request.
     */
    public OkHttpClient.Builder provideInterceptorClientBuilder(HttpLoggingInterceptor loggingInterceptor,
                                                                RestInterceptor restInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(RestApi.CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(RestApi.READ_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(restInterceptor)
                .addInterceptor(loggingInterceptor);
    }

    public OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // The four build methods only freeze the builder they are given. For example, the
        // component passes the logging-only builder here for the dongle client, and the
        // interceptor builder to provideSecureClient.
        return builder.build();
    }

    public OkHttpClient provideDefaultClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    public OkHttpClient provideCachedClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    public OkHttpClient provideSecureClient(OkHttpClient.Builder builder) {
        return builder.build();
    }
}

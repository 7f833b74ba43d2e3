/*
 * Polls a speed limit for the device's last known position once a minute and hands each value to a
 * ValueListener. sharedInstance creates one shared instance and getInstance fetches it later.
 * start arms an RxJava interval on the computation scheduler, and each tick reads
 * LocationDataManager's last location. A known position starts an async Overpass query for tagged
 * roads nearby, which falls through to getTomTomSpeedLimit when the call fails or yields no usable
 * limit; an unknown position reports 0. Results come from the timer thread or OkHttp callback
 * threads, so the listener is called off the main thread.
 */
package ai.tangerine.datasdk;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import ai.tangerine.datasdk.model.overpass.OverpassResponse;
import ai.tangerine.datasdk.model.overpass.OverpassTags;
import ai.tangerine.datasdk.speed.SpeedRecord;
import ai.tangerine.datasdk.speed.SpeedRecordBatch;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * NOTE
 * This class is initialized on first use and then reused
 * Access this using SpeedLimitManager.getInstance
 * {@link SpeedLimitManager#sharedInstance(Context)}  to initialize context
 * {@link SpeedLimitManager#getInstance()}  to get instance once initialized
 */
class SpeedLimitManager {
    private static final Object LOCK = new Object();
    /**
     * volatile so that the unlocked first checks in sharedInstance and getInstance see a fully
     * constructed instance without taking LOCK.
     */
    private static volatile SpeedLimitManager instance = null;

    /**
     * Built lazily by getHttpClient and shared by the Overpass and fallback lookups.
     */
    private OkHttpClient httpClient;

    private Observable<Long> timer;
    /**
     * Non-null only while the periodic timer is armed; stop disposes it and clears it.
     */
    private Disposable subscription;
    /**
     * May be null, in which case results are dropped, and an Overpass limit of 0 does not trigger
     * the fallback lookup.
     */
    private ValueListener listener;

    private float currentSpeed;

    private Context context = null;

    /**
     * Keeps start from arming a second timer while one runs; stop resets it so start can run
     * again.
     */
    private boolean started = false;

    private SpeedLimitManager(Context context) {
        this.context = context;
    }

    /**
     * Get the shared SpeedLimitManager instance
     * Should use getInstance once initialized once in the code
     *
     * @return the shared instance
     */
    public static SpeedLimitManager sharedInstance(Context context) {
        // Only the first call's context is stored; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SpeedLimitManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * Throws until sharedInstance has run at least once.
     */
    public static SpeedLimitManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SpeedLimitManager is not initialized, call sharedInstance(Context context) first");
        }

        return instance;
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    /**
     * Start providing speed limit data
     */
    public void start() {
        if (!started) {
            started = true;
            currentSpeed = 0.0f;
            Log.i("DataCollection", "SpeedLimitManager: starting Speed limit manager");
            // interval waits one full period before its first tick, so the first lookup runs 60 s
            // after start, not at once.
            startPeriodic(60000); // 1 minute
        } else {
            Log.e("DataCollection", "SpeedLimitManager: already started Speed limit manager");
        }
    }

    /**
     * Stop speed limit data
     */
    public void stop() {
        Log.e("DataCollection", "SpeedLimitManager:  stopping Speed limit manager");
        // Disposing stops future ticks only; HTTP calls already enqueued still complete and can
        // call the listener after stop.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
            Log.e("DataCollection", "SpeedLimitManager:  stopped Speed limit manager");
        } else {
            Log.e("DataCollection", "SpeedLimitManager:  No Speed limit manager attached!!");
        }
        currentSpeed = 0.0f;
        started = false;
    }


    private void startPeriodic(long millis) {
        Log.d("SpeedLimitManager", "startPeriodic: triggered");
        timer = Observable.interval(millis, TimeUnit.MILLISECONDS, Schedulers.computation());
        subscription = timer.subscribe((new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                doProcessing();
            }
        }));
    }

    /**
     * 1. get current location
     * 2. get speed limits from overpass api
     * 3. Fallback to TomTom API
     * 4. if no location is known, callback current speed limit to be 0f
     */
    private void doProcessing() {
        Location location = LocationDataManager.getSharedInstance().getLastLocation();
        if (location != null) {
            // Only the exact point (0, 0) counts as no fix; a position with just one zero
            // coordinate is still looked up.
            if (location.getLatitude() != 0.0 || location.getLongitude() != 0.0) {
                Log.d("SpeedLimitManager", "doProcessing: overpass api called ");
                getOverpassSpeedLimit(location);
            } else {
                if (listener != null) {
                    listener.onValue(0.0f);
                }
                Log.d("SpeedLimitManager", "doProcessing: onSpeedLimitChanged 0.0f");
            }
        } else {
            // when location is null the speed limit is 0
            if (listener != null) {
                listener.onValue(0.0f);
            }
            Log.d("SpeedLimitManager", "doProcessing: onSpeedLimitChanged 0.0f");
        }
    }

    private void getOverpassSpeedLimit(final Location location) {
        Log.d("SpeedLimitManager", "getOverpassSpeedLimit: triggered");

        // Overpass QL query for ways within 1000 m that have a maxspeed tag and a highway tag
        // matching one of the listed road classes, with JSON output; %22 is the URL-encoded double
        // quote.
        String overpassUrl = context.getString(R.string.speed_limit_url) + "api/interpreter?data=[out:json];way(around:1000," + location.getLatitude() + "," + location.getLongitude() + ")[%22highway%22~%22motorway|trunk|primary|secondary|tertiary%22][maxspeed];out;";
        Request overpassReq = new Request.Builder().url(overpassUrl).build();
        getHttpClient().newCall(overpassReq).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // fallback to tom tom to get speed limit
                getTomTomSpeedLimit(location);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx or bodyless reply only closes the body: unlike a network failure it
                // neither falls back nor reports a value.
                if (response.isSuccessful() && response.body() != null) {
                    String json = response.body().string();

                    Gson gson = new Gson();

                    OverpassResponse overpassResponse;
                    try {
                        // Malformed JSON leaves overpassResponse null, which skips both reporting
                        // and the fallback.
                        overpassResponse = gson.fromJson(json, OverpassResponse.class);
                    } catch (JsonParseException e) {
                        overpassResponse = null;
                    }
                    if (overpassResponse != null && overpassResponse.getElements() != null) {
                        //we can consider only the first speed limit data
                        if (overpassResponse.getElements().isEmpty()) {
                            // fallback to tom tom to get speed limit
                            getTomTomSpeedLimit(location);
                            return;
                        }

                        // Only the first returned way is used, even when several roads lie within
                        // range.
                        OverpassTags tags = overpassResponse.getElements().get(0).getTags();
                        if (tags == null) {
                            // fallback to tom tom to get speed limit
                            getTomTomSpeedLimit(location);
                            return;
                        }
                        // 0 here means the maxspeed tag was missing or not numeric, as decided by
                        // OverpassTags.getSpeedLimit.
                        float speedLimt = tags.getSpeedLimit();
                        if (listener != null && speedLimt != 0f) {
                            listener.onValue(speedLimt);
                        } else if (listener != null && speedLimt == 0f) {
                            // fallback to tom tom to get speed limit
                            getTomTomSpeedLimit(location);
                        }

                    }
                } else if (response.body() != null) {
                    response.body().close();
                }
            }
        });


    }

    private void getTomTomSpeedLimit(final Location location) {
        // Reverse-geocode lookup asking for the speed limit within a 3000 m radius, wider than the
        // 1000 m Overpass search, built on the same speed_limit_url base string.
        String url = context.getString(R.string.speed_limit_url) + "search/2/reverseGeocode/" + location.getLatitude() + "," + location.getLongitude() +
                ".JSON?key=" + "YOUR_TOMTOM_API_KEY" + "&returnSpeedLimit=true&radius=3000";

        Request request = new Request.Builder().url(url)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .build();

        getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String json = response.body().string();
                    Log.i("DataCollection", "SpeedLimitManager: tomtom resp:" + json);
                    Gson gson = new Gson();

                    SpeedRecordBatch tomTomBatchResponse;
                    try {
                        tomTomBatchResponse = gson.fromJson(json, SpeedRecordBatch.class);
                    } catch (JsonParseException e) {
                        tomTomBatchResponse = null;
                    }
                    // Only the first record is read, and a limit of 0 is dropped rather than
                    // reported, so a tick can end with no listener call at all.
                    if (tomTomBatchResponse != null && tomTomBatchResponse.speedRecords != null &&
                            !tomTomBatchResponse.speedRecords.isEmpty()) {
                        SpeedRecord speedRecord = tomTomBatchResponse.speedRecords.get(0);
                        if (speedRecord != null && speedRecord.speed != null) {
                            float speed = speedRecord.speed.getSpeedLimit();
                            if (listener != null && speed != 0f) {
                                listener.onValue(speed);
                            }
                        }
                    }
                } else if (response.body() != null) {
                    response.body().close();
                }

            }

            // A network error here ends the chain with no further fallback and no listener call.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    private OkHttpClient getHttpClient() {
        // Created on first use with 30 s connect, write and read timeouts and an interceptor that
        // logs full request and response bodies, then reused for every call.
        if (httpClient == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build();
        }
        return httpClient;
    }

}

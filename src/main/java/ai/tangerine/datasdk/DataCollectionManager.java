/*
 * A singleton that, once collection starts, takes a sensor snapshot every 100 ms and gathers 50
 * snapshots plus five location readings per batch. Each full batch goes to a thread pool that
 * writes it as a numbered file, while trip start and end records are written on their own threads.
 * The first location received opens a trip, and a trip id left in PrefsStore is first closed with
 * an end record. Linear-acceleration events and location updates feed the crash, harsh-braking and
 * speeding checks, which send broadcasts. stopCollection writes the end record and resets all
 * state.
 */
package ai.tangerine.datasdk;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ai.tangerine.datasdk.model.CrashData;
import ai.tangerine.datasdk.model.CrashReport;
import ai.tangerine.datasdk.model.DetectedActivity;
import ai.tangerine.datasdk.model.DeviceInfo;
import ai.tangerine.datasdk.model.DeviceInfoProvider;
import ai.tangerine.datasdk.model.SensorSample;
import ai.tangerine.datasdk.model.TripPayload;
import ai.tangerine.datasdk.model.TripReport;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

class DataCollectionManager implements LocationReceiver, SensorListener, ValueListener {
    /**
     * Guards speedSamples, which is filled from the tick thread and cleared by stopCollection.
     */
    private static final Object tripLock = new Object();
    /**
     * Guards accelerationSamples, which is written by onSensorEvent, read by checkDeceleration and
     * cleared by stopCollection.
     */
    private static final Object batchLock = new Object();
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully built instance.
     */
    private static volatile DataCollectionManager instance = null;
    private static final Object instanceLock = new Object();
    /**
     * Sizes the write executor, for example a core of 8 and a maximum of 16 threads on a four-core
     * device.
     */
    private static int cpuCount = Runtime.getRuntime().availableProcessors();
    private int batchSize = 50; // 50 records collected in 5 seconds
    private DeviceInfo clientInfo;
    private int locationListCapacity = 5;
    /**
     * Equals 50 / 5 = 10 ticks, so at 100 ms per tick a location is taken once a second, which
     * gives five per batch.
     */
    private int locationSampleInterval = batchSize / locationListCapacity;
    /**
     * Holds the part number of the last batch written, and is also persisted under SDK_BATCH_ID so
     * numbering can resume.
     */
    private int batchId;
    /**
     * Both batch lists are created lazily on the next tick and set to null after each write or
     * stop.
     */
    private ArrayList<Object[]> sensorBatch;
    private ArrayList<Object[]> locationBatch;
    /**
     * Sliding windows: speedSamples holds at most 55 entries and accelerationSamples at most 20.
     */
    private ArrayDeque<SensorSample> speedSamples;
    private ArrayDeque<SensorSample> accelerationSamples;
    /**
     * Used only to log ticks that arrive late.
     */
    private long lastSensorTickTime;
    private Handler handler;
    private Runnable autoStartRunnable;
    private ThreadPoolExecutor executor;
    /**
     * Set when a harsh brake is broadcast, so deceleration is not checked again for 2 s. It starts
     * at 0 so the first check runs.
     */
    private long lastBrakeBroadcastTime;
    /**
     * Crash debounce: a crash within 30 s of the previous one is ignored.
     */
    private long lastCrashTime;
    private Location lastLocation;
    private TripEventListener listener;
    private Context context = null;
    private String tripId;
    private TripReport tripStartRequest;
    private Observable<Long> sensorObservable;
    private Disposable sensorSubscription;
    /**
     * Makes startCollection a no-op while collecting; resetState clears it.
     */
    private boolean collecting = false;
    /**
     * The latest speed from onValue, written into each location row.
     */
    private float currentSpeed = 0f;
    private String userId = "";
    /**
     * Set by startTrip once the start record write is launched, and gates onSensorTick.
     */
    private boolean tripStarted;

    /**
     * Registers this object as the listener of the sensor, location and speed-limit managers. It
     * also builds the device description attached to every batch payload.
     */
    private DataCollectionManager(Context context) {
        this.tripId = null;
        this.batchId = 0;
        this.sensorBatch = null;
        this.locationBatch = null;
        this.speedSamples = new ArrayDeque<>();
        this.accelerationSamples = new ArrayDeque<>();
        this.lastBrakeBroadcastTime = 0L;
        this.lastCrashTime = 0L;
        this.context = context;
        SensorDataManager.init(this.context);
        SensorDataManager.getInstance().setListener(this);
        LocationDataManager.sharedInstance(this.context);
        LocationDataManager.getSharedInstance().setListener(this);
        SpeedLimitManager.sharedInstance(this.context);
        SpeedLimitManager.getInstance().setListener(this);

        Log.e("DataCollection", "DataCollectionManager: data capturing ctr");
        clientInfo = new DeviceInfo();
        // Batch payloads carry an empty device id, while the trip start record takes its id from
        // DeviceInfoProvider.
        clientInfo.setDeviceId("");
        clientInfo.setDeviceName(DeviceInfoProvider.getInstance(context).getDeviceName());
        clientInfo.setOsVersion("" + DeviceInfoProvider.getInstance(context).getDeviceOs());

        Collections.synchronizedCollection(speedSamples);
        Collections.synchronizedCollection(accelerationSamples);

        // preparing thread pool executor to write files
        createExecutor();
    }

    /**
     * Double-checked locking: only the context passed on the first call is kept, and later
     * contexts are ignored.
     */
    public static DataCollectionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null)
                    instance = new DataCollectionManager(context);
            }
        }
        return instance;
    }

    /**
     * Because the LinkedBlockingQueue is unbounded, extra tasks wait in the queue once the core
     * threads are busy. The pool therefore runs at most cpuCount * 2 threads.
     */
    private void createExecutor() {
        executor = new ThreadPoolExecutor(
                cpuCount * 2,
                cpuCount * 4,
                60,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
    }

    public void setListener(TripEventListener listener) {
        this.listener = listener;
    }

    /**
     * Starts capture and a 100 ms timer but opens no trip; a trip opens only when
     * onLocationReceived gets its first location. It resumes batch numbering from prefs when a
     * saved trip id and a non-zero batch id both exist.
     */
    public void startCollection() {
        if (collecting) {
            return;
        }

        // clear the previous crash data
        PrefsStore.getInstance(this.context).putString(PrefsStore.crashDataKey, "");

        SensorDataManager.getInstance().startCapture();
        LocationDataManager.getSharedInstance().start();

        userId = PrefsStore.getInstance(this.context).getStringWithDefault("SDK_USER_ID", "");

        String existingTripId = PrefsStore.getInstance(this.context).getStringWithDefault("SDK_TRIP_ID", "");
        int existingBatchId = PrefsStore.getInstance(this.context).getIntWithDefault("SDK_BATCH_ID", 0);

        // restore the saved batch numbering, otherwise start from 0; startTrip restarts it for a fresh trip id
        if (TextUtils.isEmpty(existingTripId) || existingBatchId == 0) {
            batchId = 0;
        } else {
            batchId = existingBatchId;
        }

        Log.i("DataCollection", "DataCollectionManager: start data capturing");
        Log.i("DataCollection", "DataCollectionManager: tripID: " + tripId);
        long interval = 100L;
        Log.i("DataCollection", "DataCollectionManager: sensor reading period: " + interval);
        // 50 × 100 ms = 5000 ms per batch. It is only logged.
        long batchTimeInterval = (batchSize * interval);
        Log.i("DataCollection", "DataCollectionManager: sensor batch time interval: " + batchTimeInterval);
        Log.i("DataCollection", "DataCollectionManager: sensor batch inferred size: " + batchSize);

        // Emits 0, 1, 2, … every 100 ms on RxJava's computation threads.
        sensorObservable = Observable.interval(interval, TimeUnit.MILLISECONDS, Schedulers.computation());
        // Each emitted value is handed to onSensorTick. The handle is kept so stopCollection can
        // dispose it and drop it.
        sensorSubscription = sensorObservable.subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                onSensorTick(aLong);
            }
        });

        // Set only after the subscription exists, so a second call cannot start a second timer.
        collecting = true;
    }

    /**
     * Synchronized with stopCollection so a tick cannot touch the batch lists while they are being
     * cleared. Ticks before the first location are dropped because tripStarted is false.
     */
    private synchronized void onSensorTick(long count) {
        if (!tripStarted) {
            return;
        }
        if (tripId == null) {
            Log.e("DataCollection", "DataCollectionManager: sensorReadingTask: No tripId found!!. Skipping");
            return;
        }

        long now = System.currentTimeMillis();
        long elapsedTime = (now - lastSensorTickTime);

        // 110 ms is the 100 ms period plus 10 ms of slack, and crossing it is only logged.
        if (elapsedTime > 110) {
            Log.i("DataCollection", "DataCollectionManager : TIMER time:" + (elapsedTime) + " : count:" + count);
        }

        lastSensorTickTime = now;

        if (sensorBatch == null) {
            sensorBatch = new ArrayList<>(batchSize);
        }
        if (locationBatch == null) {
            locationBatch = new ArrayList<>(locationListCapacity);
        }
        sensorBatch.add(SensorDataManager.getInstance().getSnapshot());

        // add location data
        int count1 = sensorBatch.size();
        // every locationSampleInterval readings (one second), a new location is collected
        if (count1 % locationSampleInterval == 0) {
            Object[] locationVal = LocationDataManager.getSharedInstance().getValues();
            // Slot 8 of the location row is overwritten with currentSpeed from onValue.
            locationVal[8] = currentSpeed;// speed
            locationBatch.add(locationVal);
        }

        final Location location = LocationDataManager.getSharedInstance().getLastLocation();
        // Adds to the 55-sample speed window on every tick, whether or not a batch is written.
        recordSpeed(location);

        // Reached on the 50th snapshot, about every 5 s.
        if (count1 >= batchSize) {
            // Incremented before use, so the first file of a trip is part 1. It is saved
            // immediately.
            ++batchId;
            saveBatchId(batchId);

            Log.i("DataCollection", "DataCollectionManager: Batch: [" + batchId + "] ts: " + now);
            TripPayload payload = new TripPayload();
            payload.setPartId(batchId);
            payload.setTripId(tripId);
            payload.setUserId(userId);
            payload.setDevice(clientInfo);
            payload.setUserId(userId);
            // add sensor data
            payload.setSensorData(DataConverter.convert(sensorBatch));
            // add location data
            payload.setLocationData(DataConverter.convert(locationBatch));

            Log.i("DataCollection", "DataCollectionManager: Writing batch[" + batchId + "]");

            // For example, trip "t1" and part 3 give NEVA__2DATA__t1_3.txt.
            final String fileName = FileManager.sensorDataFileName(tripId, batchId);
            final FileWriteTask task = new FileWriteTask(fileName, payload, "sensorsData", context);

            // submit task to save this batch of data
            if (executor == null) {
                createExecutor();
            }
            // The file write runs on the pool so the tick thread is not held up by disk I/O.
            executor.execute(task);

            // record the last write time
            PrefsStore.getInstance(context).putLong("SDK_TRIP_LAST_TIMESTAMP", now);
            if (location != null) {
                PrefsStore.getInstance(context).putDouble("SDK_CURRENT_TRIP_LAT", location.getLatitude());
                PrefsStore.getInstance(context).putDouble("SDK_CURRENT_TRIP_LNG", location.getLongitude());
            }

            // Nulling both lists makes the next tick allocate fresh ones sized for a new batch.
            if (sensorBatch != null) sensorBatch.clear();
            sensorBatch = null;
            if (locationBatch != null) locationBatch.clear();
            locationBatch = null;

            Log.i("DataCollection", "DataCollectionManager : TIMER batch write time:" + (System.currentTimeMillis() - now));
        }
    }

    /**
     * Only linear-acceleration events are used: each is checked for a crash first and then added
     * to the deceleration window.
     */
    @Override
    public void onSensorEvent(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            checkAcceleration(event.values[0], event.values[1], event.values[2]);
            recordAcceleration(event.values);
        }
    }

    @Override
    public void onLocationReceived(Location location) {
        lastLocation = location;
        Log.d("DataCollectionManager", "onLocationValueChanged: mLastLocation = " + lastLocation);

        if (!tripStarted) {
            startTrip(location);
        }

        if (listener != null) listener.onLocationChanged(location);

        checkSpeed(location);

        // While lastBrakeBroadcastTime is within the last 2 s, the deceleration check is skipped.
        if (System.currentTimeMillis() - lastBrakeBroadcastTime > 2000) {
            checkDeceleration();
        }
    }

    /**
     * The order matters: the listener and endTrip both need tripId and the listener, and
     * resetState later sets both to null. It is synchronized with onSensorTick so no tick runs
     * mid-teardown.
     */
    public synchronized void stopCollection() {
        if (sensorSubscription != null) {
            Log.i("DataCollection", "DataCollectionManager: Cancelling sensor reading task");
            sensorSubscription.dispose();
            sensorSubscription = null;
        } else {
            Log.e("DataCollection", "DataCollectionManager: ERR: No sensor reading task found to be cancelled!!");
        }

        // inform listeners
        notifyTripEnded(tripId);

        // send trip end record
        endTrip();

        Log.d("DataCollectionManager", "stopDataCollection: triggered");

        if (sensorBatch != null) {
            sensorBatch.clear();
            sensorBatch = null;
        }

        if (locationBatch != null) {
            locationBatch.clear();
            locationBatch = null;
        }

        synchronized (tripLock) {
            if (speedSamples != null) {
                speedSamples.clear();
            }
        }

        synchronized (batchLock) {
            if (accelerationSamples != null) {
                accelerationSamples.clear();
            }
        }

        resetState();
    }

    public boolean isCollecting() {
        return collecting;
    }

    private void checkSpeed(Location location) {
        // Location speed is in metres per second.
        double speed = location.getSpeed();
        if (Double.isInfinite(speed) || Double.isNaN(speed)) {
            return;
        }
        // limit speed to 70 kph.
        if (speed >= 19.44) {
            broadcastSpeeding();
        }
    }

    /**
     * The threshold is 4 × 9.8 = 39.2 m/s² per axis, so a reading of ax = 40 counts as a crash.
     */
    private void checkAcceleration(float ax, float ay, float az) {
        // four G-forces on any axis indicate a crash
        if (ax >= 4 * 9.8f || ax <= -4 * 9.8f || ay >= 4 * 9.8f || ay <= -4 * 9.8f || az >= 4 * 9.8f || az <= -4 * 9.8f) {
            onCrashDetected();
        }
    }

    /**
     * Stores the location speed in the sample's accuracy field. Once the window holds 55 samples,
     * each new one is appended and the oldest removed, so the size stays at 55.
     */
    private void recordSpeed(Location location) {
        synchronized (tripLock) {
            if (location != null) {
                SensorSample sample = new SensorSample();
                sample.setAccuracy(location.getSpeed());
                if (speedSamples == null) {
                    // prepare the collection
                    speedSamples = new ArrayDeque<>();
                    Collections.synchronizedCollection(speedSamples);
                    // add the initial
                    speedSamples.add(sample);
                } else {
                    if (speedSamples.size() == 55) {
                        speedSamples.addLast(sample);
                        speedSamples.removeFirst();
                    } else {
                        speedSamples.add(sample);
                    }
                }
            }
        }
    }

    /**
     * Runs only with a full window of 20 samples. It averages the acceleration magnitude of the
     * oldest 10 and the newest 10 and compares the two averages. For example, averages of 8 and 3
     * give 5 m/s², which lies between 3.43 (0.35 g) and 11.76 (1.2 g) and broadcasts a harsh
     * brake. Because the absolute value is used, a rise of the same size also qualifies.
     */
    private void checkDeceleration() {
        synchronized (batchLock) {
            final int count = accelerationSamples.size();
            if (accelerationSamples != null && count == 20) {
                double oldSpeed = 0f;
                double newSpeed = 0f;
                int cc = 0;
                for (SensorSample sample : accelerationSamples) {
                    if (sample != null) {
                        if (cc < 10) {
                            oldSpeed = oldSpeed + Math.sqrt(Math.pow(sample.getX(), 2) + Math.pow(sample.getY(), 2) + Math.pow(sample.getZ(), 2));
                        } else {
                            newSpeed = newSpeed + Math.sqrt(Math.pow(sample.getX(), 2) + Math.pow(sample.getY(), 2) + Math.pow(sample.getZ(), 2));
                        }
                    }
                    ++cc;
                }
                // A null sample adds nothing to its half, but the divisor is still 10.
                oldSpeed = oldSpeed / 10;
                newSpeed = newSpeed / 10;
                double acceleration = oldSpeed - newSpeed;
                // we have a reference of 0.35 G (3.43 m/s2) forces as background noise.
                if (Math.abs(acceleration) > 3.43f && Math.abs(acceleration) < 11.76f) {
                    // broadcast harsh braking
                    broadcastHarshBrake();
                }
            }
        }
    }

    /**
     * Keeps the newest 20 linear-acceleration readings in arrival order. This order is what
     * checkDeceleration relies on when it splits the window into an older and a newer half.
     */
    private void recordAcceleration(float[] values) {
        synchronized (batchLock) {
            if (values != null) {
                SensorSample sample = new SensorSample();
                sample.setX(values[0]);
                sample.setY(values[1]);
                sample.setZ(values[2]);
                if (accelerationSamples == null) {
                    // prepare the collection
                    accelerationSamples = new ArrayDeque<>();
                    Collections.synchronizedCollection(accelerationSamples);
                    // add the initial
                    accelerationSamples.add(sample);
                } else {
                    if (accelerationSamples.size() == 20) {
                        accelerationSamples.addLast(sample);
                        accelerationSamples.removeFirst();
                    } else {
                        accelerationSamples.add(sample);
                    }
                }
            }
        }
    }

    /**
     * Broadcasts activity code 2 and records the time, which starts the 2 s pause in
     * onLocationReceived.
     */
    private void broadcastHarshBrake() {
        context.sendBroadcast(DetectedActivity.toIntent(2));

        lastBrakeBroadcastTime = System.currentTimeMillis();
    }

    /**
     * Broadcasts activity code 3.
     */
    private void broadcastSpeeding() {
        context.sendBroadcast(DetectedActivity.toIntent(3));
    }

    /**
     * Debounced to one crash per 30 s. The crash position is stored as JSON in prefs so the trip's
     * end record can include it. If no last location exists, nothing is stored but both broadcasts
     * are still sent.
     */
    private void onCrashDetected() {
        long now = System.currentTimeMillis();
        if (now - lastCrashTime <= 30000) {
            return;
        }
        lastCrashTime = now;

        // crash detected
        Location location = LocationDataManager.getSharedInstance().getLastLocation();
        if (location != null) {
            CrashData crashData = new CrashData();
            crashData.crashLat = location.getLatitude();
            crashData.crashLon = location.getLongitude();
            crashData.crashTime = System.currentTimeMillis();

            String crashDataJson = new Gson().toJson(crashData, CrashData.class);
            PrefsStore.getInstance(context).putString(PrefsStore.crashDataKey, crashDataJson);
        }

        context.sendBroadcast(DetectedActivity.toIntent(1));
        // also send a crash broadcast
        Intent crashIntent = new Intent("ai.tangerine.datasdk.CAR_CRASH_DETECTED");
        crashIntent.putExtra("EXTRA_CRASH_TIME", now);
        // Limits the crash broadcast to a single receiving package.
        crashIntent.setPackage("ai.tangerine.jido.lite");
        context.sendBroadcast(crashIntent);

        // after a delay, stop data collection and return to activity detection
        scheduleAutoStart();
    }

    public void pauseDetection() {
        SpeedLimitManager.getInstance().stop();
    }

    public void resumeDetection() {
        SpeedLimitManager.getInstance().start();
    }

    @Override
    public void onValue(float speed) {
        if (listener != null) {
            listener.onSpeedChanged(speed);
        }
        currentSpeed = speed;
    }

    /**
     * Each call creates a new Handler and runnable, and cancelAutoStart can only remove the latest
     * one. After 30 s collection is stopped through the auto or manual path, chosen by
     * SDK_IS_AUTO_START, and activity detection is restarted.
     */
    private void scheduleAutoStart() {
        handler = new Handler();
        autoStartRunnable = new Runnable() {
            @Override
            public void run() {
                boolean isAutoStart = PrefsStore.getInstance(context).getBoolean("SDK_IS_AUTO_START");
                if (isAutoStart) {
                    SdkController.stopAutoDataCollection(context);
                } else {
                    SdkController.stopDataCollection(context);
                }
                SdkController.startActivityDetection(context);
            }
        };

        int CRASH_DELAY = 30 * 1000;
        handler.postDelayed(autoStartRunnable, CRASH_DELAY);
    }

    /**
     * Also resets lastCrashTime, so the next crash is reported at once rather than being
     * debounced. It clears the stored crash JSON too.
     */
    public void cancelAutoStart() {
        if (handler != null) {
            handler.removeCallbacks(autoStartRunnable);
        }

        this.lastCrashTime = 0;

        // clear the crash data
        PrefsStore.getInstance(this.context).putString(PrefsStore.crashDataKey, "");
    }

    private void saveBatchId(int batchId) {
        PrefsStore.getInstance(this.context).putInt("SDK_BATCH_ID", batchId);
    }

    /**
     * Reads the app, device and network details from DeviceInfoProvider. The position is filled in
     * later by startTrip.
     */
    private void buildTripStartRequest() {
        DeviceInfoProvider deviceInfo = DeviceInfoProvider.getInstance(context);
        tripStartRequest = new TripReport();
        tripStartRequest.tripId = tripId;
        tripStartRequest.time = System.currentTimeMillis();
        tripStartRequest.appCode = deviceInfo.getAppCode();
        tripStartRequest.deviceId = deviceInfo.getDeviceId();
        tripStartRequest.appVersion = deviceInfo.getAppVersion();

        tripStartRequest.deviceName = deviceInfo.getDeviceName();
        tripStartRequest.deviceOs = "" + deviceInfo.getDeviceOs();
        tripStartRequest.packageName = deviceInfo.getPackageName();
        tripStartRequest.networkType = deviceInfo.getNetworkType();
    }

    /**
     * A saved trip id here means the previous trip was not closed by stopCollection, because
     * resetState clears it. That trip first gets an end record from its last saved position,
     * timestamp and crash JSON. With the id cleared, a new UUID is generated and batch numbering
     * restarts at 0.
     */
    private void startTrip(Location location) {
        // restore the state
        String existingTripId = loadTripId();

        if (!TextUtils.isEmpty(existingTripId)) {
            // a previous trip was not ended: send its end record
            double tripEndLat = PrefsStore.getInstance(context).getDouble("SDK_CURRENT_TRIP_LAT");
            double tripEndLng = PrefsStore.getInstance(context).getDouble("SDK_CURRENT_TRIP_LNG");

            CrashReport crashReq = new CrashReport();
            crashReq.latitude = tripEndLat;
            crashReq.longitude = tripEndLng;
            crashReq.tripId = PrefsStore.getInstance(context).getString("SDK_TRIP_ID");
            crashReq.time = (PrefsStore.getInstance(context).getLong("SDK_TRIP_LAST_TIMESTAMP"));

            String crashJson = PrefsStore.getInstance(context).getString(PrefsStore.crashDataKey);
            if (!TextUtils.isEmpty(crashJson)) {
                CrashData crashData = null;
                try {
                    crashData = new Gson().fromJson(crashJson, CrashData.class);
                } catch (Exception ignore) {
                    // ignore exception
                }
                crashReq.crashData = crashData;
            }

            // write to file
            final String endFileName = FileManager.endTripFileName(existingTripId);

            FileWriteTask task = new FileWriteTask(endFileName, crashReq, "endTrip", context);

            // start a new thread to write the file
            new Thread(task).start();

            // clear the tripId
            saveTripId("");
            existingTripId = "";
        }

        if (!tripStarted) {

            if (TextUtils.isEmpty(existingTripId) || existingTripId == null) {
                tripId = UUID.randomUUID().toString();
                saveTripId(tripId);
                batchId = 0;
                saveBatchId(batchId);
            } else {
                tripId = existingTripId;
            }

            buildTripStartRequest();

            notifyTripStarted(tripId);

            // tripStarted is set only here, after the start record's write thread is launched.
            if (tripStartRequest != null) {
                tripStartRequest.latitude = location.getLatitude();
                tripStartRequest.longitude = location.getLongitude();

                final String fileName = FileManager.startTripFileName(tripId);

                FileWriteTask task = new FileWriteTask(fileName, tripStartRequest, "startTrip", context);

                // start a new thread to write the file
                new Thread(task).start();

                tripStarted = true;
            }
        }
    }

    /**
     * Writes nothing unless a location arrived this session. It uses the position saved with the
     * last batch rather than lastLocation, and takes the record's trip id from prefs.
     */
    private void endTrip() {
        if (lastLocation != null) {
            double tripEndLat = PrefsStore.getInstance(context).getDouble("SDK_CURRENT_TRIP_LAT");
            double tripEndLng = PrefsStore.getInstance(context).getDouble("SDK_CURRENT_TRIP_LNG");

            // init trip end request
            CrashReport crashReq = new CrashReport();
            crashReq.latitude = tripEndLat;
            crashReq.longitude = tripEndLng;
            crashReq.tripId = PrefsStore.getInstance(context).getString("SDK_TRIP_ID");
            crashReq.time = (PrefsStore.getInstance(context).getLong("SDK_TRIP_LAST_TIMESTAMP"));

            String crashJson = PrefsStore.getInstance(context).getString(PrefsStore.crashDataKey);
            if (!TextUtils.isEmpty(crashJson)) {
                CrashData crashData = null;
                try {
                    crashData = new Gson().fromJson(crashJson, CrashData.class);
                } catch (Exception ignore) {
                    // ignore exception
                }
                crashReq.crashData = crashData;
            }

            // write to file
            final String endFileName = FileManager.endTripFileName(tripId);
            FileWriteTask task = new FileWriteTask(endFileName, crashReq, "endTrip", context);
            // start a new thread to write the file
            new Thread(task).start();
        }
    }

    /**
     * Clearing the persisted trip id stops a later startTrip from treating this trip as
     * unfinished. The listener is dropped, so setListener must be called again before events reach
     * anyone.
     */
    private void resetState() {
        this.tripId = null;
        saveTripId("");

        this.batchId = 0;
        saveBatchId(this.batchId);

        // stop sensor management
        SensorDataManager.getInstance().stopCapture();

        // stop location management
        LocationDataManager.getSharedInstance().stop();

        // stop the speed limit manager
        SpeedLimitManager.getInstance().stop();

        this.listener = null;
        this.collecting = false;
        this.lastLocation = null;
        this.currentSpeed = 0f;

        this.lastBrakeBroadcastTime = 0;

        this.tripStarted = false;
    }

    synchronized private void saveTripId(String tripId) {
        PrefsStore.getInstance(this.context).putString("SDK_TRIP_ID", tripId);
    }

    /**
     * Returns an empty string when no trip is saved, which startTrip reads as no unfinished trip.
     */
    private String loadTripId() {
        return PrefsStore.getInstance(this.context).getStringWithDefault("SDK_TRIP_ID", "");
    }

    private void notifyTripStarted(String tripId) {
        if (listener != null) {
            listener.onTripStarted(tripId);
        }
    }

    private void notifyTripEnded(String tripId) {
        if (listener != null) {
            listener.onTripEnded(tripId);
        }
    }
}

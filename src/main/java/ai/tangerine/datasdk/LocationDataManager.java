/*
 * A singleton that takes high-accuracy fused location updates on its own HandlerThread and turns
 * accepted fixes into a snapshot array read through getValues. A fix without a speed gets one
 * computed from its distance to, and time since, the last kept fix. A fix is kept only if its
 * accuracy is under 60 and it is under 500 ms old by wall clock. Kept fixes within 20 s of the
 * first are held back to let the device settle. Later kept fixes fill the snapshot and go to the
 * optional LocationReceiver.
 */
package ai.tangerine.datasdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

class LocationDataManager {
    private static volatile LocationDataManager instance                  = null;
    private static final Object instanceLock = new Object();

    /**
     * Started in the constructor. Its Looper delivers every location callback, so onLocationResult
     * runs on this thread and not on the caller's.
     */
    private final HandlerThread handlerThread = new HandlerThread("SensorEventHandlerThread");
    /**
     * Updated under this object's monitor. updateValues writes slots 0 to 7 and getValues writes
     * slot 9; this class does not write slot 8.
     */
    private Object[] sensorValues = new Object[10];
    /**
     * The last kept fix and the base for computed speed. Null after start or stop, so the next
     * kept fix is treated as the first.
     */
    private Location lastLocation;
    private Context context = null;
    private long firstFixTime;
    private FusedLocationProviderClient locationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private LocationReceiver listener;
    /**
     * Chooses Location.distanceTo over haversineDistance. Nothing in this class changes it, so
     * distanceTo is the one used.
     */
    private boolean useSystemDistance = true;

    /**
     * The Context from the first call is kept and used for the location client and permission
     * checks. Later arguments are ignored.
     */
    public static LocationDataManager sharedInstance(Context context){

        if (instance == null) {
            // Then we prevent multiple thread access
            synchronized (instanceLock) {

                // If instance is still null than only we will initialize the instance
                if (instance == null) {
                    instance = new LocationDataManager(context);
                }

            }
        }

        return instance;
    }

    public static LocationDataManager getSharedInstance(){
        if(instance==null){
            throw new IllegalStateException(LocationDataManager.class.getSimpleName()+ " is not initialized, call sharedInstance(Context context) first");
        }
        return instance;
    }

    public void setListener(final LocationReceiver locationReceiver){
        this.listener = locationReceiver;
    }

    private LocationDataManager() {
    }

    private LocationDataManager(Context ctx) {
        this.context = ctx;
        locationClient = LocationServices.getFusedLocationProviderClient(ctx);
        resetValues();
        handlerThread.start();

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                if (locationResult != null) {
                    Location loc = locationResult.getLastLocation();
                    if (loc != null) {
                        long locationTime = loc.getTime();
                        long currentTime = System.currentTimeMillis();
                        // Age by wall clock: the current time minus the fix's UTC time. The accept
                        // check below compares it with 500 ms.
                        long diff = currentTime - locationTime;
                        Log.i("DataCollection", LocationDataManager.class.getSimpleName()+": Location: "+ loc.getLatitude()+"," + loc.getLongitude());
                        Log.i("DataCollection", LocationDataManager.class.getSimpleName()+": Location speed: "+ loc.hasSpeed()+"," + loc.getSpeed());
                        Log.i("DataCollection", LocationDataManager.class.getSimpleName()+": Location age: "+ ageMillis(loc.getElapsedRealtimeNanos()));
                        Log.i("DataCollection", LocationDataManager.class.getSimpleName()+": Location time: "+ loc.getTime()+" current time:" + System.currentTimeMillis());
                        Log.i("DataCollection", LocationDataManager.class.getSimpleName()+": Location time diff: "+ diff);

                        // When the fix carries no speed, derive it from the distance to the previous fix
                        if ((!loc.hasSpeed() || loc.getSpeed()==0) && lastLocation!=null) {
                            if (useSystemDistance) {
                                double timeDiffInSeconds = (loc.getTime() - lastLocation.getTime()) / 1000.0;

                                float distanceInMeters = lastLocation.distanceTo(loc);
                                float maxSpeed = (float) (distanceInMeters / timeDiffInSeconds);
                                float absSpeed = Math.abs(maxSpeed);

                                loc.setSpeed(absSpeed);
                                Log.i("DataCollection", LocationDataManager.class.getSimpleName() + ": Location calculatedSpeed: " + absSpeed);
                            }else{
                                double timeDiffInSeconds = (loc.getTime() - lastLocation.getTime()) / 1000.0;

                                float distanceInMeters = LocationDataManager.haversineDistance(loc.getLatitude(),loc.getLongitude(),lastLocation.getLatitude(),lastLocation.getLongitude());
                                float maxSpeed = (float) (distanceInMeters / timeDiffInSeconds);
                                float absSpeed = Math.abs(maxSpeed);

                                loc.setSpeed(absSpeed);
                                Log.i("DataCollection", LocationDataManager.class.getSimpleName() + ": Location calculatedSpeed: " + absSpeed);
                            }
                        }

                        // A fix with accuracy 12 that is 300 ms old passes. Accuracy 80, or an age
                        // of 800 ms, drops the fix without touching lastLocation.
                        if (loc.getAccuracy() < 60 && (diff < 500L)) {
                            if (lastLocation == null) {
                                lastLocation = loc;
                                firstFixTime = System.currentTimeMillis();
                                Log.i("DataCollection", LocationDataManager.class.getSimpleName() + ": got first location: " + firstFixTime);
                            } else {
                                lastLocation = loc;
                                //let the first coordinate or bad location be gone
                                // let the device have a better fix
                                long diff1 = System.currentTimeMillis() - firstFixTime;
                                if (diff1 > 20000L) {
                                    updateValues(loc);
                                } else {
                                    Log.i("DataCollection", LocationDataManager.class.getSimpleName() + ": skipping location to get better initial location: diff:" + diff1);
                                }
                            }
                        }
                    }
                }
            }
        };

        locationRequest = new LocationRequest();
        //Set the time interval between location updates in milliseconds
        locationRequest.setInterval(1000);
        //cap how often location updates may arrive
        locationRequest.setFastestInterval(500);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        Log.i("DataCollection", LocationDataManager.class.getSimpleName()+": init location request: interval: 1000, fastestInterval: 500, priority: 100");
    }

    /**
     * A new array discards the old snapshot. With lastLocation cleared, firstFixTime is reset by
     * the next kept fix.
     */
    private void resetValues() {
        sensorValues = new Object[10];
        lastLocation = null;
    }

    /**
     * Writes under the same monitor as getValues, so a reader never sees a half-written snapshot.
     * Latitude and longitude go in as radians and also as a "lat,lon" string, and speed goes in as
     * km/h. The listener is called outside the lock, on the handler thread.
     */
    private void updateValues(Location location) {
        if (location != null) {
            synchronized (this) {
                sensorValues[0] = Math.toRadians(location.getLatitude());
                sensorValues[1] = Math.toRadians(location.getLongitude());
                sensorValues[2] = location.getLatitude() + "," + location.getLongitude();
                sensorValues[3] = location.getAccuracy();
                sensorValues[4] = location.getAltitude();
                sensorValues[5] = toKmh(location.getSpeed());
                sensorValues[6] = location.getTime();
                sensorValues[7] = location.getBearing();
            }
            if(listener!=null){
                listener.onLocationReceived(location);
            }
        }
    }

    public void start() {
        resetValues();
        requestUpdates();
        Log.i("DataCollection", LocationDataManager.class.getSimpleName()+": start location capture");
    }

    public void stop() {
        removeUpdates();
        lastLocation = null;
        Log.i("DataCollection", LocationDataManager.class.getSimpleName()+": stop location capture");
    }

    /**
     * Stamps the read time into slot 9, then returns ArrayHelper.copyOf of the array while still
     * holding the lock that updateValues uses.
     */
    public synchronized Object[] getValues() {
        sensorValues[9] = System.currentTimeMillis();
        return ArrayHelper.copyOf(sensorValues);
    }

    /**
     * Null before the first kept fix and after stop. It is read without locking, from any thread.
     */
    public Location getLastLocation(){
        return lastLocation;
    }

    /* Private methods */

    @SuppressLint("MissingPermission")
    private void requestUpdates() {
        // Without ACCESS_FINE_LOCATION, registration is skipped and only logged, so no fixes
        // arrive and the snapshot stays empty.
        if (hasLocationPermission()) {
            locationClient.requestLocationUpdates(locationRequest, locationCallback, handlerThread.getLooper());
            Log.i("DataCollection", LocationDataManager.class.getSimpleName()+": registered for location capture");
        } else {
            Log.e("DataCollection", LocationDataManager.class.getSimpleName()+": FINE LOCATION permission not available!!");
        }
    }

    private void removeUpdates() {
        locationClient.removeLocationUpdates(locationCallback);
    }

    private boolean hasLocationPermission() {
        int grantState = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        return grantState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Multiplying m/s by 18/5 gives km/h, so 10 m/s becomes 36 km/h. Zero, negative, infinite or
     * NaN speeds all come out as 0.
     */
    private float toKmh(float speed) {
        if (speed <= 0)
            return 0.0f;

        float kmh = speed * 18.0f / 5.0f;
        if (Float.isInfinite(kmh) || Float.isNaN(kmh)) {
            kmh = 0.0f;
        }
        return kmh;
    }

    private long ageMillis(long ts_nanos) {
        // Elapsed-realtime nanoseconds converted to milliseconds, so a fix stamped 2,500,000,000
        // ns ago reads 2500.
        return (SystemClock.elapsedRealtimeNanos() - ts_nanos) / 1000000L;
    }

    /*
    Returns distance in meters
     */
    public static float haversineDistance(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        // convert to radians
        double la1 = Math.toRadians(endLatitude - startLatitude);
        double lo1 = Math.toRadians(endLongitude - startLongitude);

        double la2 = Math.toRadians(startLatitude);
        double la3 = Math.toRadians(endLatitude);

        // a is the haversine of the central angle between the two points, built from the latitude
        // and longitude deltas in radians.
        double a = Math.sin(la1 / 2) * Math.sin(la1 / 2) +
                Math.cos(la2) * Math.cos(la3) * Math.sin(lo1 / 2) * Math.sin(lo1 / 2);
        double c = Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 2;

        // The central angle in radians times the earth radius. Two points one degree of latitude
        // apart on the same meridian give c = 0.017453 and about 111195 m.
        float distance = (float) (c * 6371000d); // earth radius in meters
        return distance;
    }
}

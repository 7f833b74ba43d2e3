package ai.tangerine.datasdk;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionResult;

import java.util.ArrayList;

import ai.tangerine.datasdk.model.ServiceMessages;
import ai.tangerine.datasdk.model.UserActivityIntents;

/**
 * Runs trip data collection (through DataCollectionPresenterImpl and DataCollectionManager) and
 * activity recognition, in the foreground while either is on, and stops itself when both are off.
 * Commands arrive as intent actions from SdkController and the app's trip notification. Trip starts
 * and stops are broadcast to the host app; bound clients also get location and speed limit
 * messages (ServiceMessages).
 */
public class DataCollectionService extends Service implements DataCollectionContract.DataCollectionView {
    static final String ACTION_START_DATA_COLLECTION = "start_data_collection";
    static final String ACTION_STOP_DATA_COLLECTION = "stop_data_collection";
    static final String ACTION_STOP_AUTO_DATA_COLLECTION = "stop_auto_data_collection";
    static final String ACTION_START_ACTIVITY_RECOGNITION = "start_activity_recognition";
    static final String ACTION_STOP_ACTIVITY_RECOGNITION = "stop_activity_recognition";
    static final String ACTION_ACTIVITY_UPDATE = "activity_update";

    private static final int DATA_COLLECTION_NOTIFICATION_ID = 201;
    private static final int ACTIVITY_RECOGNITION_NOTIFICATION_ID = 202;
    private static final long ACTIVITY_UPDATE_INTERVAL_MS = 10000;
    /**
     * Confidence, in percent, a detected activity needs to start or end a trip.
     */
    private static final int MIN_ACTIVITY_CONFIDENCE = 75;

    private final DataCollectionContract.DataCollectionPresenter presenter = new DataCollectionPresenterImpl();
    private final ArrayList<Messenger> clients = new ArrayList<>();
    private final Messenger messenger = new Messenger(new IncomingHandler());
    private boolean autoStarted;
    private boolean autoStopped;
    private boolean recognizing;
    private PendingIntent activityUpdateIntent;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        Log.i("DataCollection", "DataCollectionService: command " + action);
        if (ACTION_START_DATA_COLLECTION.equals(action)) {
            startCollection(false);
        } else if (ACTION_STOP_DATA_COLLECTION.equals(action)) {
            stopCollection(false);
        } else if (ACTION_STOP_AUTO_DATA_COLLECTION.equals(action)) {
            stopCollection(true);
        } else if (ACTION_START_ACTIVITY_RECOGNITION.equals(action)) {
            startRecognition();
        } else if (ACTION_STOP_ACTIVITY_RECOGNITION.equals(action)) {
            stopRecognition();
        } else if (ACTION_ACTIVITY_UPDATE.equals(action)) {
            onActivityUpdate(intent);
        }
        updateForeground();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        stopCollection(false);
        stopRecognition();
        presenter.detachView();
        super.onDestroy();
    }

    private void startCollection(boolean auto) {
        if (presenter.isCollecting()) {
            return;
        }
        autoStarted = auto;
        PrefsStore.getInstance(this).putBoolean("SDK_IS_AUTO_START", auto);
        // The manager drops its listener at every stop, so the view is attached for each trip.
        presenter.attachView(this);
        presenter.start();
        // speed limit lookups run for the whole trip
        presenter.resumeTracking();
    }

    private void stopCollection(boolean auto) {
        if (!presenter.isCollecting()) {
            return;
        }
        autoStopped = auto;
        presenter.stop();
    }

    private void startRecognition() {
        if (recognizing) {
            return;
        }
        recognizing = true;
        Intent updates = new Intent(this, DataCollectionService.class).setAction(ACTION_ACTIVITY_UPDATE);
        int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // activity results are filled into the intent, so it must stay mutable
            pendingFlags |= PendingIntent.FLAG_MUTABLE;
        }
        activityUpdateIntent = PendingIntent.getService(this, 0, updates, pendingFlags);
        ActivityRecognition.getClient(this).requestActivityUpdates(ACTIVITY_UPDATE_INTERVAL_MS, activityUpdateIntent);
    }

    private void stopRecognition() {
        if (!recognizing) {
            return;
        }
        recognizing = false;
        ActivityRecognition.getClient(this).removeActivityUpdates(activityUpdateIntent);
    }

    /**
     * Driving starts a trip; walking or being on foot ends a trip that was started this way. A
     * trip the user started is left to the user.
     */
    private void onActivityUpdate(Intent intent) {
        if (!recognizing || !ActivityRecognitionResult.hasResult(intent)) {
            return;
        }
        com.google.android.gms.location.DetectedActivity activity =
                ActivityRecognitionResult.extractResult(intent).getMostProbableActivity();
        sendBroadcast(UserActivityIntents.create(activity.getType(), activity.getConfidence()).setPackage(getPackageName()));
        if (activity.getConfidence() < MIN_ACTIVITY_CONFIDENCE) {
            return;
        }
        int type = activity.getType();
        if (type == com.google.android.gms.location.DetectedActivity.IN_VEHICLE) {
            startCollection(true);
        } else if ((type == com.google.android.gms.location.DetectedActivity.ON_FOOT
                || type == com.google.android.gms.location.DetectedActivity.WALKING) && autoStarted) {
            stopCollection(true);
        }
    }

    /**
     * Collection shows the data collection notification, recognition alone the activity
     * recognition one. With neither running the service stops (once no screen is bound).
     */
    private void updateForeground() {
        if (presenter.isCollecting()) {
            startForeground(DATA_COLLECTION_NOTIFICATION_ID, NotificationHelper.buildDataCollectionNotification(this));
        } else if (recognizing) {
            startForeground(ACTIVITY_RECOGNITION_NOTIFICATION_ID, NotificationHelper.buildActivityRecognitionNotification(this));
        } else {
            stopForeground(true);
            stopSelf();
        }
    }

    private void sendToClients(Message message) {
        synchronized (clients) {
            for (int i = clients.size() - 1; i >= 0; i--) {
                try {
                    clients.get(i).send(Message.obtain(message));
                } catch (RemoteException e) {
                    // the client is gone
                    clients.remove(i);
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onLocationChanged(Location location) {
        sendToClients(ServiceMessages.locationMessage(location));
    }

    @Override
    public void onTripStarted(String tripId) {
        Intent started = ServiceMessages.tripIntent("ai.tangerine.datasdk.COLLECTION_STARTED", tripId, autoStarted);
        sendBroadcast(started.setPackage(getPackageName()));
        sendToClients(Message.obtain(null, ServiceMessages.MSG_TRIP_STARTED));
    }

    @Override
    public void onSpeedChanged(float speed) {
        sendToClients(ServiceMessages.speedLimitMessage(speed));
    }

    @Override
    public void onTripEnded(String tripId) {
        Intent stopped = ServiceMessages.tripIntent("ai.tangerine.datasdk.COLLECTION_STOPPED", tripId, autoStopped);
        sendBroadcast(stopped.setPackage(getPackageName()));
        sendToClients(Message.obtain(null, ServiceMessages.MSG_TRIP_ENDED));
    }

    /**
     * Messages from bound screens, handled on the main thread.
     */
    private class IncomingHandler extends Handler {
        IncomingHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ServiceMessages.MSG_REGISTER_CLIENT:
                    synchronized (clients) {
                        clients.add(msg.replyTo);
                    }
                    break;
                case ServiceMessages.MSG_UNREGISTER_CLIENT:
                    synchronized (clients) {
                        clients.remove(msg.replyTo);
                    }
                    break;
                case ServiceMessages.MSG_CANCEL_CRASH:
                    presenter.cancelAutoStart();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }
}

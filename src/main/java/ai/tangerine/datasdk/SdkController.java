package ai.tangerine.datasdk;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import ai.tangerine.datasdk.core.SdkManager;

/**
 * The host app's entry point to the data SDK. Collection and activity recognition run in
 * DataCollectionService; these calls send it commands. Trip starts and stops come back as the
 * broadcasts ai.tangerine.datasdk.COLLECTION_STARTED and COLLECTION_STOPPED (see ServiceMessages).
 */
public class SdkController {
    static final String API_TOKEN_KEY = "SDK_API_TOKEN";

    /**
     * Stores the title and small icon of the SDK's notifications.
     */
    public static void init(SdkBuilder builder) {
        SdkManager.getInstance(builder.getContext()).setNotificationConfig(builder.getTitle(), builder.getIcon());
    }

    /**
     * The access token sent with trip uploads. Cheap: called before every app request.
     */
    public static void updateApiToken(Context context, String token) {
        PrefsStore.getInstance(context).putString(API_TOKEN_KEY, token);
    }

    /**
     * The user id written into every trip payload from the next collection on.
     */
    public static void updateUserId(Context context, String userId) {
        PrefsStore.getInstance(context).putString("SDK_USER_ID", userId);
    }

    /**
     * Logging out stops the service, which ends any collection and activity recognition.
     */
    public static void setLoggedIn(Context context, boolean loggedIn) {
        PrefsStore.getInstance(context).putBoolean("SDK_IS_LOGGED_IN", loggedIn);
        if (!loggedIn) {
            context.stopService(new Intent(context, DataCollectionService.class));
        }
    }

    /**
     * Starts a trip the user asked for; the trip id is made when the first good location arrives.
     */
    public static void startSession(Context context, String apiToken) {
        updateApiToken(context, apiToken);
        sendCommand(context, DataCollectionService.ACTION_START_DATA_COLLECTION);
    }

    /**
     * Ends the running trip as the user's stop.
     */
    public static void stopDataCollection(Context context) {
        sendCommand(context, DataCollectionService.ACTION_STOP_DATA_COLLECTION);
    }

    /**
     * Ends the running trip as an automatic stop.
     */
    public static void stopAutoDataCollection(Context context) {
        sendCommand(context, DataCollectionService.ACTION_STOP_AUTO_DATA_COLLECTION);
    }

    /**
     * Watches the user's activity and starts a trip by itself once the user is driving.
     */
    public static void initActivityRecognition(Context context) {
        sendCommand(context, DataCollectionService.ACTION_START_ACTIVITY_RECOGNITION);
    }

    /**
     * Same as initActivityRecognition; used to return to detection after a trip.
     */
    public static void startActivityDetection(Context context) {
        initActivityRecognition(context);
    }

    public static void stoppedActivityRecognition(Context context) {
        sendCommand(context, DataCollectionService.ACTION_STOP_ACTIVITY_RECOGNITION);
    }

    /**
     * Binds a screen to the service. The binder is a Messenger; register with
     * ServiceMessages.registerClientMessage to receive location and speed limit messages.
     */
    public static boolean bindDataCollection(Context context, ServiceConnection connection) {
        return context.bindService(new Intent(context, DataCollectionService.class), connection, Context.BIND_AUTO_CREATE);
    }

    private static void sendCommand(Context context, String action) {
        Intent intent = new Intent(context, DataCollectionService.class);
        intent.setAction(action);
        context.startService(intent);
    }
}

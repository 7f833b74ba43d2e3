package ai.tangerine.datasdk.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

/**
 * What the data collection service and the app say to each other: the extras of the
 * COLLECTION_STARTED and COLLECTION_STOPPED broadcasts, and the Messenger messages of a bound
 * client. Codes 101, 103 and 104 go from a client to the service; 102, 105, 106 and 107 go from the
 * service to its registered clients.
 */
public class ServiceMessages {
    public static final String EXTRA_TRIP_ID = "EXTRA_TRIP_ID";
    public static final String EXTRA_IS_AUTO_INITIATED = "EXTRA_IS_AUTO_INITIATED";

    public static final int MSG_REGISTER_CLIENT = 101;
    public static final int MSG_TRIP_ENDED = 102;
    public static final int MSG_UNREGISTER_CLIENT = 103;
    public static final int MSG_CANCEL_CRASH = 104;
    public static final int MSG_LOCATION = 105;
    public static final int MSG_TRIP_STARTED = 106;
    public static final int MSG_SPEED_LIMIT = 107;

    private static final String KEY_LOCATION = "location";
    private static final String KEY_SPEED_LIMIT = "speed_limit";

    /**
     * Auto-start managers of phone makers that stop apps from running in the background. The first
     * one installed on the device is the third-party app the user is asked to allow the app in.
     */
    private static final ComponentName[] THIRD_PARTY_APPS = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity")
    };

    public static String getTripId(Intent intent) {
        return intent.getStringExtra(EXTRA_TRIP_ID);
    }

    /**
     * True when the SDK started or stopped the trip by itself, false for the user's own start or
     * stop.
     */
    public static boolean isAutoInitiated(Intent intent) {
        return intent.getBooleanExtra(EXTRA_IS_AUTO_INITIATED, false);
    }

    public static Intent tripIntent(String action, String tripId, boolean isAutoInitiated) {
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_TRIP_ID, tripId);
        intent.putExtra(EXTRA_IS_AUTO_INITIATED, isAutoInitiated);
        return intent;
    }

    public static Message registerClientMessage(Messenger replyTo) {
        return clientMessage(MSG_REGISTER_CLIENT, replyTo);
    }

    public static Message unregisterClientMessage(Messenger replyTo) {
        return clientMessage(MSG_UNREGISTER_CLIENT, replyTo);
    }

    /**
     * The driver called off a detected crash: the trip goes on and a next crash counts at once.
     */
    public static Message cancelCrashMessage(Messenger replyTo) {
        return clientMessage(MSG_CANCEL_CRASH, replyTo);
    }

    public static Message locationMessage(Location location) {
        Message msg = Message.obtain(null, MSG_LOCATION);
        Bundle data = new Bundle();
        data.putParcelable(KEY_LOCATION, location);
        msg.setData(data);
        return msg;
    }

    public static Message speedLimitMessage(float speedLimit) {
        Message msg = Message.obtain(null, MSG_SPEED_LIMIT);
        Bundle data = new Bundle();
        data.putFloat(KEY_SPEED_LIMIT, speedLimit);
        msg.setData(data);
        return msg;
    }

    public static Location getLocation(Bundle data) {
        data.setClassLoader(Location.class.getClassLoader());
        return data.getParcelable(KEY_LOCATION);
    }

    /**
     * The limit in km/h, 0 when unknown.
     */
    public static float getSpeedLimit(Bundle data) {
        return data.getFloat(KEY_SPEED_LIMIT, 0f);
    }

    public static boolean hasThirdPartyApp(Context context) {
        return getThirdPartyAppIntent(context) != null;
    }

    /**
     * The intent that opens the first auto-start manager found, or null when the device has none.
     */
    public static Intent getThirdPartyAppIntent(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ComponentName component : THIRD_PARTY_APPS) {
            Intent intent = new Intent().setComponent(component);
            if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
            }
        }
        return null;
    }

    private static Message clientMessage(int what, Messenger replyTo) {
        Message msg = Message.obtain(null, what);
        msg.replyTo = replyTo;
        return msg;
    }
}

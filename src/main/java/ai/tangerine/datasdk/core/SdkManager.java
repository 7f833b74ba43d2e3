package ai.tangerine.datasdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the notification settings given to SdkController.init. They are stored, so services
 * started after a restart, before init runs again, still have them; until the first init the
 * app's own label and icon are used.
 */
public class SdkManager {
    private static volatile SdkManager instance = null;
    private static final Object instanceLock = new Object();

    private final Context context;
    private final SharedPreferences preferences;

    private SdkManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences("ai.tangerine.datasdk.core", Context.MODE_PRIVATE);
    }

    public static SdkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new SdkManager(context);
                }
            }
        }
        return instance;
    }

    public void setNotificationConfig(String title, int smallIcon) {
        preferences.edit()
                .putString("notification_title", title)
                .putInt("notification_icon", smallIcon)
                .apply();
    }

    public NotificationConfig getNotificationConfig() {
        String title = preferences.getString("notification_title", null);
        if (title == null) {
            title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        int smallIcon = preferences.getInt("notification_icon", 0);
        if (smallIcon == 0) {
            smallIcon = context.getApplicationInfo().icon;
        }
        return new NotificationConfig(title, smallIcon);
    }

    /**
     * How the SDK's notifications look. No activity is configured, so tapping one opens the app's
     * launch activity.
     */
    public static class NotificationConfig {
        private final String title;
        private final int smallIcon;

        NotificationConfig(String title, int smallIcon) {
            this.title = title;
            this.smallIcon = smallIcon;
        }

        public String getTitle() {
            return title;
        }

        public int getSmallIcon() {
            return smallIcon;
        }

        /**
         * Activity opened from the activity recognition, token and user id notifications; null
         * means the launch activity.
         */
        public Class<?> getActivityClass() {
            return null;
        }

        /**
         * Activity opened from the data collection notification; null means the launch activity.
         */
        public Class<?> getDataCollectionActivityClass() {
            return null;
        }
    }
}

/*
 * Builds the four notifications the SDK shows: activity recognition, data collection, token update
 * and user-id update. Each has its own low-importance channel. Each build method first creates its
 * channel on API 26 and above, then reads the SDK notification config for the title and the
 * activity a tap should open. When no activity class is configured, it falls back to the app's
 * launch intent. isNotificationActive checks whether a notification with a given id is showing.
 */
package ai.tangerine.datasdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import ai.tangerine.datasdk.core.SdkManager;

class NotificationHelper {
    /**
     * Each id is also used as its channel's description in the matching create method.
     */
    static String activityChannelId = "activity_recognition_channel";
    static String dataChannelId = "data_collection_channel";
    static String tokenChannelId = "update_token_notification_channel";
    static String userIdChannelId = "UPDATE_USER_ID_NOTIFICATION_CHANNEL";

    // Builds the notification.
    public static Notification buildActivityRecognitionNotification(Context ctx) {
        // The channel is created before the builder refers to its id, because on API 26 and above
        // a notification posted to a missing channel is not shown.
        createActivityChannel(ctx);
        Class<?> mainActivityClass = SdkManager.getInstance(ctx).getNotificationConfig().getActivityClass();
        PendingIntent notificationPendingIntent;
        if (mainActivityClass == null) {
            Intent notificationIntent = getLaunchIntent(ctx);
            // FLAG_IMMUTABLE keeps whoever holds the PendingIntent from changing its intent. Apps
            // targeting API 31 and above must set a mutability flag.
            notificationPendingIntent = PendingIntent.getActivity(ctx, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            Intent notificationIntent = new Intent(ctx, mainActivityClass);
            notificationPendingIntent = PendingIntent.getActivity(ctx, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        }
        String notificationTitle = SdkManager.getInstance(ctx).getNotificationConfig().getTitle();
        // DEFAULT_LIGHTS is the only default applied, and this builder uses the bundled drawable
        // as its small icon.
        return new NotificationCompat.Builder(ctx, activityChannelId)
                .setContentTitle(notificationTitle)
                .setContentText(ctx.getText(R.string.notification_activity_recognition_message))
                .setContentIntent(notificationPendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setColor(ContextCompat.getColor(ctx, R.color.colorAccent))
                .setSmallIcon(R.drawable.ic_notification_lite)
                .build();
    }

    /**
     * The channel name is the configured title. IMPORTANCE_LOW shows the notification without
     * sound. Creating a channel that already exists does not change its importance.
     */
    private static void createActivityChannel(Context ctx) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotifyMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = SdkManager.getInstance(ctx).getNotificationConfig().getTitle();
            String description = activityChannelId;
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(activityChannelId, name, importance);
            mChannel.setDescription(description);

            if (mNotifyMgr != null) {
                mNotifyMgr.createNotificationChannel(mChannel);
            }
        }
    }

    // Builds the notification.
    public static Notification buildDataCollectionNotification(Context ctx) {
        createDataChannel(ctx);
        // Uses the data-collection activity from the config, not the general activity class the
        // other builders use.
        Class<?> mainActivityClass = SdkManager.getInstance(ctx).getNotificationConfig().getDataCollectionActivityClass();
        Intent notificationIntent;
        if (mainActivityClass == null) {
            notificationIntent = getLaunchIntent(ctx);
        } else {
            notificationIntent = new Intent(ctx, mainActivityClass);
        }
        // setFlags replaces any flags the intent already had, so the intent carries only
        // FLAG_ACTIVITY_NEW_TASK.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the current time cut to an int. It can be negative, and it differs
        // from one build to the next, so each build tends to get its own PendingIntent instead of
        // reusing one.
        PendingIntent notificationPendingIntent = PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        String notificationTitle = SdkManager.getInstance(ctx).getNotificationConfig().getTitle();
        return new NotificationCompat.Builder(ctx, dataChannelId)
                .setContentTitle(notificationTitle)
                .setContentText(ctx.getText(R.string.notification_data_collection_message))
                .setContentIntent(notificationPendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setColor(ContextCompat.getColor(ctx, R.color.colorAccent))
                .setSmallIcon(R.drawable.ic_notification_lite)
                .build();
    }

    /**
     * Same setup as the activity channel, under the data-collection id.
     */
    private static void createDataChannel(Context ctx) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotifyMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = SdkManager.getInstance(ctx).getNotificationConfig().getTitle();
            String description = dataChannelId;
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(dataChannelId, name, importance);
            mChannel.setDescription(description);

            if (mNotifyMgr != null) {
                mNotifyMgr.createNotificationChannel(mChannel);
            }
        }

    }

    /**
     * Returns the package's launcher intent, or null when the package has no launcher activity.
     */
    private static Intent getLaunchIntent(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        return manager.getLaunchIntentForPackage(ctx.getPackageName());
    }

    /**
     * Below API 26 this returns false without checking. Otherwise it scans this app's active
     * notifications for a matching id, ignoring tags.
     */
    public static boolean isNotificationActive(Context ctx, int notificationId) {
        NotificationManager mNotifyMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyMgr == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StatusBarNotification[] sbns = mNotifyMgr.getActiveNotifications();

            for (StatusBarNotification sbn : sbns) {
                if (sbn.getId() == notificationId) {
                    return true;
                }
            }
        }

        return false;
    }

    // Builds the notification.
    public static Notification buildTokenNotification(Context ctx) {
        createTokenChannel(ctx);
        // Opens the same activity as the activity-recognition notification.
        Class<?> mainActivityClass = SdkManager.getInstance(ctx).getNotificationConfig().getActivityClass();
        PendingIntent notificationPendingIntent;
        if (mainActivityClass == null) {
            Intent notificationIntent = getLaunchIntent(ctx);
            notificationPendingIntent = PendingIntent.getActivity(ctx, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            Intent notificationIntent = new Intent(ctx, mainActivityClass);
            notificationPendingIntent = PendingIntent.getActivity(ctx, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        }
        String notificationTitle = SdkManager.getInstance(ctx).getNotificationConfig().getTitle();
        // The small icon comes from the config instead of the bundled drawable.
        return new NotificationCompat.Builder(ctx, tokenChannelId)
                .setContentTitle(notificationTitle)
                .setContentText(ctx.getText(R.string.notification_update_token))
                .setContentIntent(notificationPendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setColor(ContextCompat.getColor(ctx, R.color.colorAccent))
                .setSmallIcon(SdkManager.getInstance(ctx).getNotificationConfig().getSmallIcon())
                .build();
    }

    /**
     * Same setup as the other channels, under the token id.
     */
    private static void createTokenChannel(Context ctx) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotifyMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = SdkManager.getInstance(ctx).getNotificationConfig().getTitle();
            String description = tokenChannelId;
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(tokenChannelId, name, importance);
            mChannel.setDescription(description);

            if (mNotifyMgr != null) {
                mNotifyMgr.createNotificationChannel(mChannel);
            }
        }
    }

    // Build user id notification
    public static Notification buildUserIdNotification(Context ctx) {
        // Shows the same text resource as the token notification, but on the user-id channel with
        // its own id.
        createUserIdChannel(ctx);
        Class<?> mainActivityClass = SdkManager.getInstance(ctx).getNotificationConfig().getActivityClass();
        PendingIntent notificationPendingIntent;
        if (mainActivityClass == null) {
            Intent notificationIntent = getLaunchIntent(ctx);
            notificationPendingIntent = PendingIntent.getActivity(ctx, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            Intent notificationIntent = new Intent(ctx, mainActivityClass);
            notificationPendingIntent = PendingIntent.getActivity(ctx, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        }
        String notificationTitle = SdkManager.getInstance(ctx).getNotificationConfig().getTitle();
        return new NotificationCompat.Builder(ctx, userIdChannelId)
                .setContentTitle(notificationTitle)
                .setContentText(ctx.getText(R.string.notification_update_token))
                .setContentIntent(notificationPendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setColor(ContextCompat.getColor(ctx, R.color.colorAccent))
                .setSmallIcon(SdkManager.getInstance(ctx).getNotificationConfig().getSmallIcon())
                .build();
    }

    /**
     * Same setup as the other channels, under the user-id id.
     */
    private static void createUserIdChannel(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = SdkManager.getInstance(ctx).getNotificationConfig().getTitle();
            String description = userIdChannelId;
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(userIdChannelId, name, importance);
            mChannel.setDescription(description);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }
}

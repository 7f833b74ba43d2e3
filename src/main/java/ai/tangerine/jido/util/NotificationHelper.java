/*
 * Builds and posts the app's notifications: trip start and trip end on the trip channel, app
 * messages on the app channel, and crash alerts on the crash channel. Each show method registers
 * its channel first and creates PendingIntents for the activities or service a tap should reach.
 * It then cancels and reposts under a fixed id: 101 for trips, 102 trip detail, 103 profile setup,
 * 104 crash, 105 fuel, 106 dashboard. The static handler and runnable are shared across calls, so
 * only one crash auto-dismissal is pending at a time, and cancelNotificationById clears it.
 */
package ai.tangerine.jido.util;

import ai.tangerine.datasdk.DataCollectionService;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.dashboard.OBDDashboardActivity;
import ai.tangerine.jido.screens.profileSetup.ProfileSetupActivity;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryActivity;
import ai.tangerine.jido.screens.splash.SplashActivity;
import ai.tangerine.jido.screens.trip.TripActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import timber.log.Timber;

public class NotificationHelper {

    /**
     * Channel ids are registered before each notification is posted, because on API 26+ a
     * notification on an unregistered channel is not shown.
     */
    static String tripChannelId = "trip_channel";
    static String crashChannelId = "crash_detected_channel";
    static String appChannelId = "app_notification_channel";

    /**
     * Created anew by each showCrashNotification call and held only to remove the pending
     * dismissal.
     */
    private static Handler handler;
    /**
     * The most recently scheduled crash dismissal; cancelNotificationById and
     * showCrashNotification remove it from the handler.
     */
    private static Runnable dismissCrashRunnable;


    /**
     * The body tap opens the splash screen, one action sends a stop request to the data-collection
     * service, and the other opens the trip screen.
     */
    public static void showTripStartNotification(Context context) {
        createTripChannel(context);

        // Create an Intent for the activity you want to start
        Intent resultIntent = new Intent(context, SplashActivity.class);
        // Set the Activity to start in a new, empty task
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Request code 0 without FLAG_UPDATE_CURRENT, so a matching PendingIntent that already
        // exists is reused as it is.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);


        // The action string and the "notification_action" extra reach DataCollectionService
        // through getService when the action is tapped.
        Intent actionIntent = new Intent(context, DataCollectionService.class);
        actionIntent.setAction("stop_data_collection");
        actionIntent.putExtra("notification_action", "trip_start_not_driving");

        PendingIntent stopDCPendingInten =
                PendingIntent.getService(context, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE);

        // Create an Intent for the activity you want to start
        Intent actionIntent2 = new Intent(context, TripActivity.class);
        // The trip screen opens with an empty destination and the one-time seat-belt alert flag
        // set to false.
        actionIntent2.putExtra("EXTRA_VOICE_DESTINATION", "");
        actionIntent2.putExtra("EXTRA_ONE_TIME_SEAT_BELT_ALERT", false);
        // Set the Activity to start in a new, empty task
        actionIntent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Shares request code 0 with the content intent, but the target component differs, so the
        // two stay separate PendingIntents.
        PendingIntent startTripPendingIntent =
                PendingIntent.getActivity(context, 0, actionIntent2, PendingIntent.FLAG_IMMUTABLE);

        Notification mBuilder =
                new NotificationCompat.Builder(context, tripChannelId)
                        .setContentTitle(context.getText(R.string.notification_ride_start_title))
                        .setContentText(context.getText(R.string.notification_ride_start_message))
                        .setContentIntent(resultPendingIntent)
                        .setDefaults(Notification.DEFAULT_LIGHTS)
                        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .setAutoCancel(true)
                        .setSmallIcon(getSmallIconResId())
                        .addAction(0, context.getText(R.string.notification_ride_start_action_not_driving), stopDCPendingInten)
                        .addAction(0, context.getText(R.string.notification_ride_start_action_direction), startTripPendingIntent)
                        .build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // mId allows you to update the notification later on.
        if (notificationManager != null) {
            // Trip start and trip end share id 101, so posting either one removes the other first.
            notificationManager.cancel(101);
            notificationManager.notify(101, mBuilder);
        }
    }

    /**
     * Posts the trip-ended notification, whose tap opens the splash screen with a
     * "trip_end_detail" action extra.
     */
    public static void showTripEndNotification(Context context, String tripId) {
        createTripChannel(context);

        // Create an Intent for the activity you want to start
        Intent resultIntent = new Intent(context, SplashActivity.class);
        resultIntent.putExtra("notification_action", "trip_end_detail");
        // Set the Activity to start in a new, empty task
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Request code 101 keeps this apart from the trip-start splash intent, which uses code 0,
        // and FLAG_UPDATE_CURRENT writes this intent's extras into any existing match.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(context, 101, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        Intent actionIntent2 = new Intent(context, DetailsRideHistoryActivity.class);
        actionIntent2.putExtra("trip_id", tripId);
        actionIntent2.putExtra("notification_action", "trip_end_detail");
        // Set the Activity to start in a new, empty task
        actionIntent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent showDetailPendingIntent =
                PendingIntent.getActivity(context, 0, actionIntent2, PendingIntent.FLAG_IMMUTABLE);

        Notification mBuilder =
                new NotificationCompat.Builder(context, tripChannelId)
                        .setContentTitle(context.getText(R.string.notification_ride_end_title))
                        .setContentText(context.getText(R.string.notification_ride_end_message))
                        .setContentIntent(resultPendingIntent)
                        .setDefaults(Notification.DEFAULT_LIGHTS)
                        .setAutoCancel(true)
                        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .setSmallIcon(getSmallIconResId())
                        .build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // mId allows you to update the notification later on.
        if (notificationManager != null) {
            notificationManager.cancel(101);
            notificationManager.notify(101, mBuilder);
        }
    }

    private static void createTripChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The user-visible name is "trip" and the description repeats the id.
            NotificationChannel channel = new NotificationChannel(tripChannelId, "trip", importance);
            channel.setDescription(tripChannelId);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public static void cancelTripNotification(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Id 101 covers both the trip-start and the trip-end notification.
            notificationManager.cancel(101);
        }
    }

    public static void cancelNotificationById(Context context, int notificationId) {
        // Any call, whatever its id, first drops the pending crash auto-dismissal.
        if (handler != null && dismissCrashRunnable != null) {
            handler.removeCallbacks(dismissCrashRunnable);
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    public static void showTripIdNotification(Context context, int tripId, String title, String msg) {
        createAppChannel(context);

        // Open the app
        Intent intent = new Intent(context, DetailsRideHistoryActivity.class);
        // setPackage limits resolution of the intent to that application package.
        intent.setPackage("ai.tangerine.jido.lite");
        intent.putExtra("EXTRA_TRIP_ID", tripId);

        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The current time cast to int gives a new request code on almost every call, so each
        // notification gets its own PendingIntent and earlier trip-id extras are not reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification mBuilder =
                new NotificationCompat.Builder(context, appChannelId)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_LIGHTS)
                        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .setAutoCancel(true)
                        .setSmallIcon(getSmallIconResId())
                        .build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.cancel(102);
            notificationManager.notify(102, mBuilder);
        }
    }

    public static void showProfileSetupNotification(Context context, String title, String msg) {
        createAppChannel(context);

        // Open the app
        Intent intent = new Intent(context, ProfileSetupActivity.class);
        // No extras; request code 0 with no update flag, so an existing equal PendingIntent is
        // reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Notification mBuilder =
                new NotificationCompat.Builder(context, appChannelId)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_LIGHTS)
                        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .setAutoCancel(true)
                        .setSmallIcon(getSmallIconResId())
                        .build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.cancel(103);
            notificationManager.notify(103, mBuilder);
        }
    }

    public static void showFuelNotification(Context context, String title, String msg) {
        createAppChannel(context);

        // Open the app
        Intent intent = new Intent(context, OBDDashboardActivity.class);
        // Extras don't count for PendingIntent identity, so the fuel one has its own request code
        // (the dashboard one targets the same activity with code 0).
        intent.putExtra("EXTRA_FUEL_CAPACITY", true);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 105, intent, PendingIntent.FLAG_IMMUTABLE);

        Notification mBuilder =
                new NotificationCompat.Builder(context, appChannelId)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_LIGHTS)
                        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .setAutoCancel(true)
                        .setSmallIcon(getSmallIconResId())
                        .build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Fuel alerts use their own id 105, separate from the dashboard's 106, even though
            // both open the same activity.
            notificationManager.cancel(105);
            notificationManager.notify(105, mBuilder);
        }
    }

    public static void showDashboardNotification(Context context, String title, String msg) {
        createAppChannel(context);

        // Open the app
        Intent intent = new Intent(context, OBDDashboardActivity.class);
        // Request code 0 and no extras, so this stays distinct from the fuel intent's code 105.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Notification mBuilder =
                new NotificationCompat.Builder(context, appChannelId)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_LIGHTS)
                        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .setAutoCancel(true)
                        .setSmallIcon(getSmallIconResId())
                        .build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.cancel(106);
            notificationManager.notify(106, mBuilder);
        }
    }

    private static void createAppChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(appChannelId, "app_notification", importance);
            channel.setDescription(appChannelId);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Crash alerts get their own channel, so the user can configure them apart from trip and app
     * notifications.
     */
    private static void createCrashChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(crashChannelId, "crash_detection_notification", importance);
            channel.setDescription(crashChannelId);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Shows crash detection notification.
     * <p>
     * If user takes no action by tapping the notification within 30 seconds,
     * the crash notification will be dismissed automatically.
     */
    public static void showCrashNotification(Context context, String title, String msg, long crashedAt, String tripId) {
        createCrashChannel(context);

        // Create intent for crash alert
        Intent intent = new Intent(context, TripActivity.class);
        intent.putExtra("EXTRA_CRASH_DETECTED", true);
        intent.putExtra("EXTRA_CRASH_TIME", crashedAt);
        intent.putExtra("EXTRA_TRIP_ID", tripId);

        // Fixed code 1001 with FLAG_UPDATE_CURRENT, so each new crash writes its time and trip id
        // into the one shared PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification mBuilder =
                new NotificationCompat.Builder(context, crashChannelId)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_LIGHTS)
                        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .setAutoCancel(true)
                        .setSmallIcon(getSmallIconResId())
                        .build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Cancel old crash notification, that hasn't automatically dismissed
            notificationManager.cancel(104);
            // Id 104 is the one cancelled when the timer below fires.
            notificationManager.notify(104, mBuilder);
            Timber.i("crash notification fired ");
        }

        // Dismiss the crash notification after 30 seconds
        if (handler != null && dismissCrashRunnable != null) {
            // Removes any earlier crash timer, so only the newest crash's 30-second window
            // applies.
            handler.removeCallbacks(dismissCrashRunnable);
        }
        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one, such as the main thread.
        handler = new Handler();
        // The lambda keeps the passed context until it runs or is removed.
        dismissCrashRunnable = () -> dismissCrashNotification(context);
        // 30 * 1000 ms is the 30 seconds after which notification 104 is cancelled.
        handler.postDelayed(dismissCrashRunnable, 30 * 1000);
    }

    private static void dismissCrashNotification(Context context) {
        // Going through cancelNotificationById also removes the runnable that is currently
        // running.
        cancelNotificationById(context, 104);
        Timber.i("crash notification dismissed");
    }

    public static void cancelAllNotifications(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Removes every notification this app has posted, but leaves any pending crash timer
            // in place.
            notificationManager.cancelAll();
        }
    }

    // Drawable resource id of the notification's small icon
    private static int getSmallIconResId() {
        return 2131231439;
    }
}

/*
 * Receives push messages and turns each one into a local notification chosen by the payload's
 * "type" value, gated by the user's stored settings. onCreate has AndroidInjection fill the
 * notificationSettings field. onMessageReceived then reads that field for the login state and the
 * per-kind enable flags, and uses it to reset the notification-tab flag. Types "1" and "2" reset
 * that flag whether or not anything is shown. Types "4" and "7" need only a login, and any other
 * type is ignored.
 */
package ai.tangerine.jido.firebase.messaging;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.util.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import java.util.Map;

import timber.log.Timber;

/**
 * The class implements MessagingListener, and MessagingModule hands out this same service wherever
 * a MessagingListener is needed.
 */
public class MainFirebaseMessagingService  extends FirebaseMessagingService implements MessagingListener {

    /**
     * Package-private so the generated members injector can assign it directly; it stays null
     * until injection runs in onCreate.
     */
    NotificationSettings notificationSettings;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run after super.onCreate and before any message is handled, because
        // onMessageReceived dereferences notificationSettings without a null check.
        AndroidInjection.inject(this);

    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Timber.d("onMessageReceived");

        Map<String, String> data = remoteMessage.getData();


        // Read once up front so every branch below sees the same login state.
        boolean isLoggedIn = notificationSettings.isLoggedIn();

        if(data != null && data.containsKey("type")) {
            String type = data.get("type");

            Timber.d("push notification " + data);
            // The payload's "type" decides which notification is shown
            switch (type) {
                case "1":
                    if (data.containsKey("id")) {
                        // The trip id is required. A null value becomes "", and "" or any other
                        // non-numeric text makes parseInt throw NumberFormatException.
                        int id = Integer.parseInt(data.get("id") == null ? "" : data.get("id"));
                        String title;
                        String body;
                        // Prefers the title and body from the notification block, and falls back
                        // to the data keys "title" and "body" when the message carries only data.
                        if (remoteMessage.getNotification() != null) {
                            title = remoteMessage.getNotification().getTitle();
                            body = remoteMessage.getNotification().getBody();
                        } else {
                            title = remoteMessage.getData().get("title");
                            body = remoteMessage.getData().get("body");
                        }

                        if(notificationSettings.isScoreNotificationEnabled() && isLoggedIn) {
                            NotificationHelper.showTripIdNotification(getApplicationContext(), id, title, body);
                        }
                    }
                    // Runs whether or not a notification was shown, including when "id" is absent.
                    notificationSettings.clearNotiTabSelected();
                    break;
                case "2":
                    if (notificationSettings.isProfileNotificationEnabled() && isLoggedIn) {
                        String title = getResources().getString(R.string.notif_profile_setup_title);
                        String body = getResources().getString(R.string.notif_profile_setup_desc);
                        NotificationHelper.showProfileSetupNotification(getApplicationContext(), title, body);
                    }
                    notificationSettings.clearNotiTabSelected();
                    break;
                case "4":
                    // Types "4" and "7" take title and body only from the data map and have no
                    // per-kind enable setting.
                    if(isLoggedIn) {
                        String title = data.get("title");
                        String body = data.get("body");
                        NotificationHelper.showDashboardNotification(getApplicationContext(), title, body);
                    }
                    break;
                case "7":
                    if(isLoggedIn) {
                        String title = data.get("title");
                        String body = data.get("body");
                        NotificationHelper.showFuelNotification(getApplicationContext(), title, body);
                    }
                    break;
            }
        }
    }
}

/*
 * Implements NotificationSettings over the DataManager's key-value store. Each method reads or
 * writes one fixed boolean key on every call, so nothing is cached and changes made elsewhere are
 * seen immediately.
 */
package ai.tangerine.jido.firebase.messaging;

import ai.tangerine.jido.datamanager.DataManager;

public class PrefsNotificationSettings implements NotificationSettings {
    private MessagingListener listener;
    private DataManager dataManager;

    public PrefsNotificationSettings(MessagingListener listener, DataManager dataManager) {
        this.listener = listener;
        this.dataManager = dataManager;
    }

    @Override
    public boolean isProfileNotificationEnabled() {
        return dataManager.getKeyValueStore().getBoolean("IS_PROFILE_NOTIFICATION_ENABLED");
    }

    @Override
    public boolean isScoreNotificationEnabled() {
        return dataManager.getKeyValueStore().getBoolean("IS_SCORE_NOTIFICATION_ENABLED");
    }

    @Override
    public void clearNotiTabSelected() {
        // Only ever writes false; this class offers no way to read the key back.
        dataManager.getKeyValueStore().putBoolean("IS_NOTI_TAB_SELECTED", false);
    }

    @Override
    public boolean isLoggedIn() {
        // This key is lowercase, unlike the other three, so any code that writes the login state
        // must use exactly this spelling.
        return dataManager.getKeyValueStore().getBoolean("is_logged_in");
    }
}

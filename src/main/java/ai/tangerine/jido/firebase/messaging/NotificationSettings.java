/*
 * Read-only checks of login state and per-kind notification toggles, plus one call that resets the
 * notification-tab flag.
 */
package ai.tangerine.jido.firebase.messaging;

public interface NotificationSettings {
    boolean isProfileNotificationEnabled();
    boolean isScoreNotificationEnabled();
    boolean isLoggedIn();
    void clearNotiTabSelected();
}

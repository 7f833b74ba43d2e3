/*
 * Presenter contract for the notification settings screen. It has a getter and setter pair for
 * each toggle and for the speed-alert value, getIntervalMessage to turn a seek-bar value into
 * text, and saveSettings, which runs on back. The activity treats an interval text of "0" as
 * alerts disabled.
 */
package ai.tangerine.jido.screens.configurableNotification;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ConfigurableNotificationPresenter extends Presenter<NotificationSettingsView> {
    void setSpeedAlertValue(int value);

    void setAutoStartStop(boolean val);

    void setProfileCompletionEnabled(boolean val);

    String getIntervalMessage(int speed);

    boolean isAutoStartStopEnabled();

    void setScoresEnabled(boolean val);

    boolean isSeatBeltEnabled();

    void setHardBrakingEnabled(boolean val);

    boolean isHardBrakingEnabled();

    void setSeatBeltEnabled(boolean val);

    boolean isScoresEnabled();

    boolean isProfileCompletionEnabled();

    int getSpeedAlertValue();

    void saveSettings();
}

/*
 * Callbacks the notification settings presenter uses to show and hide loading and to report save
 * results.
 */
package ai.tangerine.jido.screens.configurableNotification;

import ai.tangerine.jido.base.mvp.BaseView;

public interface NotificationSettingsView extends BaseView {
    void showLoading();

    void hideLoading();

    void showSaveFailure();

    void showSaveSuccess();

}

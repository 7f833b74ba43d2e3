/*
 * Supplies the notification screen's dependencies. The activity doubles as
 * NotificationSettingsView, and the presenter is a NotificationSettingsPresenterImpl built from
 * that view and the DataManager.
 */
package ai.tangerine.jido.screens.configurableNotification;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfigurableNotificationModule {

    @Provides
    NotificationSettingsView provideView(ConfigurableNotificationActivity activity) {
        return activity;
    }

    @Provides
    ConfigurableNotificationPresenter providePresenter(NotificationSettingsView view, DataManager dataManager) {
        return new NotificationSettingsPresenterImpl(view, dataManager);
    }
}

/*
 * Builds the messaging dependencies. The listener is the service itself, and the settings are a
 * PrefsNotificationSettings backed by the DataManager.
 */
package ai.tangerine.jido.firebase.messaging;

import ai.tangerine.jido.datamanager.DataManager;

public class MessagingModule {
    NotificationSettings provideNotificationSettings(MessagingListener listener, DataManager dataManager) {
        return new PrefsNotificationSettings(listener, dataManager);
    }

    MessagingListener provideMessagingListener(MainFirebaseMessagingService service) {
        return service;
    }
}

/*
 * Builds a new NotificationSettings on each get by pulling a listener and a DataManager from their
 * providers and passing both to MessagingModule.provideNotificationSettings. When the listener
 * provider is a MessagingListenerFactory, the listener is the messaging service itself, so
 * building settings also resolves that service.
 */
package ai.tangerine.jido.firebase.messaging;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsFactory implements Factory  {
    private final MessagingModule module;

    private final Provider<MessagingListener> listenerProvider;

    /**
     * The raw Factory's get returns Object, so typed callers must cast the result or call
     * provideNotificationSettings.
     */
    private final Provider<DataManager> dataManagerProvider;@Override public Object get(){return (Object)(provideNotificationSettings());}

    public NotificationSettingsFactory(MessagingModule module, Provider<MessagingListener> listenerProvider, Provider<DataManager> dataManagerProvider) {
        // These null checks are asserts and do nothing unless JVM assertions are enabled.
        assert module != null;
        this.module = module;
        assert listenerProvider != null;
        this.listenerProvider = listenerProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public NotificationSettings provideNotificationSettings() {
        // The providers are asked in argument order, listener first. A null result from the module
        // raises a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideNotificationSettings(listenerProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationSettings> create(MessagingModule module, Provider<MessagingListener> listenerProvider, Provider<DataManager> dataManagerProvider) {
        return new NotificationSettingsFactory(module, listenerProvider, dataManagerProvider);
    }

}

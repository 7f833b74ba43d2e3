/*
 * Builds the notification screen's presenter on demand. It pulls a view and a DataManager from
 * their providers and passes them to the module's providePresenter. get caches nothing, so each
 * call builds a new presenter through the module. A null result becomes a NullPointerException
 * with the message shown, since the provides method is not marked nullable.
 */
package ai.tangerine.jido.screens.configurableNotification;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurableNotificationModule_ProvidePresenterFactory
    implements Factory<ConfigurableNotificationPresenter> {
  private final ConfigurableNotificationModule module;

  private final Provider<NotificationSettingsView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ConfigurableNotificationModule_ProvidePresenterFactory(
      ConfigurableNotificationModule module,
      Provider<NotificationSettingsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // Active only when assertions are enabled. Otherwise a null module or provider fails at the
    // first get call.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConfigurableNotificationPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurableNotificationPresenter> create(
      ConfigurableNotificationModule module,
      Provider<NotificationSettingsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ConfigurableNotificationModule_ProvidePresenterFactory(
        module, viewProvider, dataManagerProvider);
  }
}

/*
 * Yields the notification screen's view by passing the activity from its provider to the module's
 * provideView, which returns that same activity as a NotificationSettingsView. get caches nothing
 * and turns a null result into a NullPointerException with the message shown.
 */
package ai.tangerine.jido.screens.configurableNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurableNotificationModule_ProvideViewFactory
    implements Factory<NotificationSettingsView> {
  private final ConfigurableNotificationModule module;

  private final Provider<ConfigurableNotificationActivity> activityProvider;

  public ConfigurableNotificationModule_ProvideViewFactory(
      ConfigurableNotificationModule module,
      Provider<ConfigurableNotificationActivity> activityProvider) {
    // Active only when assertions are enabled. Otherwise a null argument fails at the first get
    // call.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationSettingsView get() {
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationSettingsView> create(
      ConfigurableNotificationModule module,
      Provider<ConfigurableNotificationActivity> activityProvider) {
    return new ConfigurableNotificationModule_ProvideViewFactory(module, activityProvider);
  }
}

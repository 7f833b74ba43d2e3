/*
 * Supplies the SettingsView by passing the activity from its provider to
 * SettingsModule.provideView, which returns the activity itself. Each get fetches the activity
 * again, and a null result raises a NullPointerException with the given message.
 */
package ai.tangerine.jido.screens.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsViewFactory implements Factory<SettingsView> {
  private final SettingsModule module;

  private final Provider<SettingsActivity> activityProvider;

  public SettingsViewFactory(SettingsModule module, Provider<SettingsActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingsView get() {
    return Preconditions.checkNotNull(
            module.provideView(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsView> create(
      SettingsModule module, Provider<SettingsActivity> activityProvider) {
    return new SettingsViewFactory(module, activityProvider);
  }
}

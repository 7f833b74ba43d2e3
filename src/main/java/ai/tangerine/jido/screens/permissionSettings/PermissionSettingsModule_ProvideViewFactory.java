/*
 * Wraps the module's provideView as a factory: each get() takes the current activity from its
 * provider, passes it through the module and checks the result for null.
 */
package ai.tangerine.jido.screens.permissionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the PermissionSettingsView by passing the activity from activityProvider through the module.
 */
public final class PermissionSettingsModule_ProvideViewFactory implements Factory<PermissionSettingsView> {
  private final PermissionSettingsModule module;

  /**
   * Read on every get(), so the view is whichever activity the provider yields at that moment.
   */
  private final Provider<PermissionSettingsActivity> activityProvider;

  public PermissionSettingsModule_ProvideViewFactory(
      PermissionSettingsModule module, Provider<PermissionSettingsActivity> activityProvider) {
    // Null arguments are caught here only with assertions enabled; otherwise a null module or
    // provider fails as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionSettingsView get() {
    // provideView returns its argument, so this throws only when activityProvider yields null.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; each call returns a new factory.
   */
  public static Factory<PermissionSettingsView> create(
      PermissionSettingsModule module, Provider<PermissionSettingsActivity> activityProvider) {
    return new PermissionSettingsModule_ProvideViewFactory(module, activityProvider);
  }
}

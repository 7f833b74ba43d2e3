/*
 * Builds the permission settings presenter through PermissionSettingsModule, drawing a view and a
 * data manager from their providers on every get and refusing a null result.
 */
package ai.tangerine.jido.screens.permissionSettings;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PermissionSettingsModule_ProvidePresenterFactory implements Factory<PermissionSettingsPresenter> {
  private final PermissionSettingsModule module;

  private final Provider<PermissionSettingsView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PermissionSettingsModule_ProvidePresenterFactory(
      PermissionSettingsModule module,
      Provider<PermissionSettingsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PermissionSettingsPresenter get() {
    // Java evaluates arguments left to right, so the view is fetched before the data manager; a
    // null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionSettingsPresenter> create(
      PermissionSettingsModule module,
      Provider<PermissionSettingsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // Same as the constructor, taking the same three arguments.
    return new PermissionSettingsModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}

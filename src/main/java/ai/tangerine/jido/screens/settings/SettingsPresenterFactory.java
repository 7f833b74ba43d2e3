/*
 * Produces a SettingsPresenter on demand by asking SettingsModule to build one from the view and
 * DataManager supplied by the two providers. Each get call fetches both dependencies afresh and
 * builds a new presenter.
 */
package ai.tangerine.jido.screens.settings;

import ai.tangerine.jido.datamanager.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<SettingsView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SettingsPresenterFactory(
      SettingsModule module,
      Provider<SettingsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only take effect when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // A null result from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
            module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsPresenter> create(
      SettingsModule module,
      Provider<SettingsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SettingsPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}

/*
 * Creates ObdSetupPresenter values for injection by passing the current view and DataManager from
 * their providers into ObdSetupModule.providePresenter. The module and both providers are fixed at
 * construction.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdSetupModule_ProvidePresenterFactory implements Factory<ObdSetupPresenter> {
  private final ObdSetupModule module;

  private final Provider<ObdSetupView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ObdSetupModule_ProvidePresenterFactory(
      ObdSetupModule module,
      Provider<ObdSetupView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ObdSetupPresenter get() {
    // Each get calls the module again, so each call builds a new ObdSetupPresenterImpl. A null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObdSetupPresenter> create(
      ObdSetupModule module,
      Provider<ObdSetupView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ObdSetupModule_ProvidePresenterFactory(
        module, viewProvider, dataManagerProvider);
  }
}

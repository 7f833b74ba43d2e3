/*
 * Produces a StartPresenter by calling ObdSetupStartModule.providePresenter with a StartView and a
 * DataManager read from their providers on every get call. The module creates a new
 * StartPresenterImpl each time, so repeated get calls return separate presenters.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.start;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartPresenterFactory implements Factory<StartPresenter> {
  private final ObdSetupStartModule module;

  private final Provider<StartView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public StartPresenterFactory(ObdSetupStartModule module, Provider<StartView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StartPresenter get() {  
  // A null from the module becomes a NullPointerException carrying this message, so the null never
  // reaches the fragment.
  return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");  }

  public static Factory<StartPresenter> create(ObdSetupStartModule module,
      Provider<StartView> viewProvider, Provider<DataManager> dataManagerProvider) {  
  return new StartPresenterFactory(module, viewProvider, dataManagerProvider);  }
}

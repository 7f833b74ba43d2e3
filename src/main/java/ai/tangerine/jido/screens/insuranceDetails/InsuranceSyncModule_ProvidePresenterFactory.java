/*
 * Builds an InsuranceSyncPresenter by taking a view and a DataManager from its providers and
 * passing them to InsuranceSyncModule.providePresenter. Each get call queries both providers again
 * and calls the module again, so every call returns the presenter that providePresenter creates at
 * that time. A null from the module becomes a NullPointerException with the message below.
 */
package ai.tangerine.jido.screens.insuranceDetails;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceSyncModule_ProvidePresenterFactory implements Factory<InsuranceSyncPresenter> {
  private final InsuranceSyncModule module;

  private final Provider<InsuranceSyncView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public InsuranceSyncModule_ProvidePresenterFactory(
      InsuranceSyncModule module,
      Provider<InsuranceSyncView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // The asserts check only when assertions are enabled. Otherwise null arguments are stored and
    // fail on the first get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InsuranceSyncPresenter get() {
    // The view is fetched before the DataManager, and both are fetched before providePresenter
    // runs. If either provider throws, the module is never called.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor with the same three arguments.
   */
  public static Factory<InsuranceSyncPresenter> create(
      InsuranceSyncModule module,
      Provider<InsuranceSyncView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new InsuranceSyncModule_ProvidePresenterFactory(
        module, viewProvider, dataManagerProvider);
  }
}

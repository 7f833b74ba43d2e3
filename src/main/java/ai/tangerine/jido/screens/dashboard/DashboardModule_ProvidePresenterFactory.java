/*
 * Builds the dashboard presenter on demand by pulling a view and a data manager from their
 * providers and passing them to the module's presenter method.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardModule_ProvidePresenterFactory implements Factory {
  private final DashboardModule module;

  private final Provider<DashboardView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Untyped entry point that delegates to providePresenter.
   */
  @Override
  public Object get() {
    return providePresenter();
  }

  public DashboardModule_ProvidePresenterFactory(DashboardModule module, Provider<DashboardView> viewProvider, Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public DashboardPresenter providePresenter() {
    // Each call asks both providers afresh and has the module build a new presenter; a null from
    // the module is turned into an exception carrying the message shown.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardPresenter> create(DashboardModule module, Provider<DashboardView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new DashboardModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}

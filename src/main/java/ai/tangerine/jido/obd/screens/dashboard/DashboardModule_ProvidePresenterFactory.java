/*
 * Dagger factory for DashboardPresenter. It holds the module plus providers for the view and the
 * data manager, and defers all work until get() is called.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidePresenterFactory
    implements Factory<DashboardPresenter> {
  private final DashboardModule module;

  private final Provider<DashboardView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DashboardModule_ProvidePresenterFactory(
      DashboardModule module,
      Provider<DashboardView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument passes
    // through and fails later, at the first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Each call resolves both providers again and asks the module for a new presenter, so nothing
    // is cached here; a null result stops with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardPresenter> create(
      DashboardModule module,
      Provider<DashboardView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new DashboardModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}

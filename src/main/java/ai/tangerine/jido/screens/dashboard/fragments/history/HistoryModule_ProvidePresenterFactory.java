/*
 * Supplies a HistoryContract by calling HistoryModule.providePresenter with the view and
 * DataManager taken from their providers on each get call.
 */
package ai.tangerine.jido.screens.dashboard.fragments.history;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvidePresenterFactory implements Factory<HistoryContract> {
  private final HistoryModule module;

  private final Provider<HistoryView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public HistoryModule_ProvidePresenterFactory(HistoryModule module, Provider<HistoryView> viewProvider, Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HistoryContract get() {
    // Each call resolves both providers and runs the module again, so with HistoryModule as shown
    // every get returns a new HistoryPresenter; a null result throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryContract> create(HistoryModule module, Provider<HistoryView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new HistoryModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}

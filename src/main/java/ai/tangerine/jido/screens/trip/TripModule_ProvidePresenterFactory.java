/*
 * Creates a TripPresenter on each get() by pulling the TripView and the DataManager from their
 * providers and handing them to TripModule.providePresenter. That method constructs a new
 * TripPresenterImpl every time. Nothing is cached here, so repeated get() calls yield distinct
 * presenters unless the caller keeps the result.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TripModule_ProvidePresenterFactory implements Factory<TripPresenter> {
  private final TripModule module;

  private final Provider<TripView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TripModule_ProvidePresenterFactory(
      TripModule module, Provider<TripView> viewProvider, Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TripPresenter get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripPresenter> create(
      TripModule module, Provider<TripView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new TripModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}

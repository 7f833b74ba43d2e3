/*
 * Builds a DetailsRideHistoryPresenter by calling the module's providePresenter with the view and
 * the DataManager from their Providers. Each get() draws both dependencies again. Because
 * providePresenter constructs a new DetailsRideHistoryPresenterImpl, each get() returns a new
 * presenter. create is a static shortcut for the constructor.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePresenterFactory
    implements Factory<DetailsRideHistoryPresenter> {
  private final DetailsRideHistoryModule module;

  private final Provider<DetailsRideHistoryView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PresenterModule_ProvidePresenterFactory(
      DetailsRideHistoryModule module,
      Provider<DetailsRideHistoryView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts check only when assertions are enabled; a null Provider otherwise fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailsRideHistoryPresenter get() {
    // Arguments go in providePresenter's order, view first and then DataManager; a null result
    // becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsRideHistoryPresenter> create(
      DetailsRideHistoryModule module,
      Provider<DetailsRideHistoryView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PresenterModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}

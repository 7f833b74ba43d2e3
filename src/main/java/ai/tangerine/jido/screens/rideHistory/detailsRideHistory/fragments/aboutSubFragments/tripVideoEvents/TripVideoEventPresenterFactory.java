/*
 * Dagger factory that builds a TripVideoEventPresenter by calling
 * TripVideoEventModule.providePresenter with the fragment and the DataManager taken from their
 * providers. Each get call asks both providers again and calls the module again, so no presenter
 * is cached here. A null result from the module becomes a NullPointerException.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripVideoEventPresenterFactory implements Factory<TripVideoEventPresenter> {
  private final TripVideoEventModule module;

  private final Provider<TripVideoEventFragment> fragmentProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TripVideoEventPresenterFactory(TripVideoEventModule module,
      Provider<TripVideoEventFragment> fragmentProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TripVideoEventPresenter get() {
    // checkNotNull throws with the given message if providePresenter returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(fragmentProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripVideoEventPresenter> create(TripVideoEventModule module,
      Provider<TripVideoEventFragment> fragmentProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TripVideoEventPresenterFactory(module, fragmentProvider, dataManagerProvider);
  }
}

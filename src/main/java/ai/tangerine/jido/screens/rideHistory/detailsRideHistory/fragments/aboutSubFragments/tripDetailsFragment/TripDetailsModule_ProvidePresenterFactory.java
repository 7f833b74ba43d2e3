/*
 * Dagger factory for TripDetailsPresenter. get delegates to createPresenter, which fetches the
 * view and data manager from their providers, passes them to the module's providePresenter, and
 * rejects a null result.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripDetailsModule_ProvidePresenterFactory
        implements Factory<TripDetailsPresenter> {
    private final TripDetailsModule module;
    private final Provider<TripDetailsView> viewProvider;
    private final Provider<DataManager> dataManagerProvider;

    /**
     * Each call builds a fresh presenter, because providePresenter constructs a new
     * TripDetailsPresenterImpl every time.
     */
    @Override
    public TripDetailsPresenter get() {
        return createPresenter();
    }

    public TripDetailsModule_ProvidePresenterFactory(TripDetailsModule module,
                                                     Provider<TripDetailsView> viewProvider,
                                                     Provider<DataManager> dataManagerProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public TripDetailsPresenter createPresenter() {
        // Throws NullPointerException with this message if the module returns null; the shown
        // module always returns a new object.
        return Preconditions.checkNotNull(
                module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TripDetailsPresenter> create(TripDetailsModule module,
                                                       Provider<TripDetailsView> viewProvider,
                                                       Provider<DataManager> dataManagerProvider) {
        return new TripDetailsModule_ProvidePresenterFactory(module, viewProvider,
                                                             dataManagerProvider);
    }
}

/*
 * Creates a FilterRideHistoryPresenter on each get(). It pulls the view and the data manager from
 * their providers and calls the module's providePresenter, which constructs a new presenter every
 * time.
 */
package ai.tangerine.jido.screens.rideHistory.filterRideHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ai.tangerine.jido.datamanager.DataManager;

import javax.inject.Provider;

public final class FilterRideHistoryModule_ProvidePresenterFactory implements Factory<FilterRideHistoryPresenter> {
    private final FilterRideHistoryModule module;

    private final Provider<FilterRideHistoryView> viewProvider;

    private final Provider<DataManager> dataManagerProvider;

    public FilterRideHistoryModule_ProvidePresenterFactory(
            FilterRideHistoryModule module,
            Provider<FilterRideHistoryView> viewProvider,
            Provider<DataManager> dataManagerProvider) {
        // Checked only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public FilterRideHistoryPresenter get() {
        // The view is fetched before the data manager, matching providePresenter's parameter
        // order. A null result is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor.
     */
    public static Factory<FilterRideHistoryPresenter> create(
            FilterRideHistoryModule module,
            Provider<FilterRideHistoryView> viewProvider,
            Provider<DataManager> dataManagerProvider) {
        return new FilterRideHistoryModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
    }
};

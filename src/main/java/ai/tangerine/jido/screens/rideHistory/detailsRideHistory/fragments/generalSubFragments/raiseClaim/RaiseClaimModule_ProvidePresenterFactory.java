/*
 * Produces a RaiseClaimPresenter on each get(). It pulls a data manager and a view from their
 * providers and passes them to the module's providePresenter, which builds a new presenter every
 * call.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ai.tangerine.jido.datamanager.DataManager;

import javax.inject.Provider;

public final class RaiseClaimModule_ProvidePresenterFactory implements Factory<RaiseClaimPresenter> {
    private final RaiseClaimModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<RaiseClaimView> viewProvider;

    public RaiseClaimModule_ProvidePresenterFactory(
            RaiseClaimModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<RaiseClaimView> viewProvider) {
        // Checked only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public RaiseClaimPresenter get() {
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching the injected field.
        return Preconditions.checkNotNull(
                module.providePresenter(dataManagerProvider.get(), viewProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static Factory<RaiseClaimPresenter> create(
            RaiseClaimModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<RaiseClaimView> viewProvider) {
        return new RaiseClaimModule_ProvidePresenterFactory(module, dataManagerProvider, viewProvider);
    }
};

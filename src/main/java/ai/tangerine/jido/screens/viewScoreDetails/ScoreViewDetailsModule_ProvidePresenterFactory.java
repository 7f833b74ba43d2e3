/*
 * Dagger Factory for the presenter. Each get() resolves the view and DataManager from their
 * providers and passes them to the module's providePresenter. create is the static way to build
 * one, and the constructor only stores the module and providers.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreViewDetailsModule_ProvidePresenterFactory
        implements Factory<ScoreViewDetailsPresenter> {
    private final ScoreViewDetailsModule module;
    private final Provider<ScoreDetailsView> viewProvider;
    private final Provider<DataManager> dataManagerProvider;

    public ScoreViewDetailsModule_ProvidePresenterFactory(
            ScoreViewDetailsModule module,
            Provider<ScoreDetailsView> viewProvider,
            Provider<DataManager> dataManagerProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ScoreViewDetailsPresenter get() {
        // A null from the module becomes a NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(
                module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScoreViewDetailsPresenter> create(
            ScoreViewDetailsModule module,
            Provider<ScoreDetailsView> viewProvider,
            Provider<DataManager> dataManagerProvider) {
        // Same result as calling the constructor.
        return new ScoreViewDetailsModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
    }

}

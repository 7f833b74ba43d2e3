/*
 * Dagger factory that builds a home presenter by passing the module a view and a data manager
 * taken from their providers. Each get creates a new presenter. A null result fails with a
 * NullPointerException carrying the message shown.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OBDHomeModule_ProvidePresenterFactory implements Factory<OBDHomePresenter> {
    private final OBDHomeModule module;

    private final Provider<OBDHomeView> viewProvider;

    private final Provider<DataManager> dataManagerProvider;

    public OBDHomeModule_ProvidePresenterFactory(
            OBDHomeModule module,
            Provider<OBDHomeView> viewProvider,
            Provider<DataManager> dataManagerProvider) {
        // These asserts only run when assertions are enabled. Otherwise null arguments pass
        // through until the first get.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public OBDHomePresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static Factory<OBDHomePresenter> create(
            OBDHomeModule module,
            Provider<OBDHomeView> viewProvider,
            Provider<DataManager> dataManagerProvider) {
        return new OBDHomeModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
    }
}

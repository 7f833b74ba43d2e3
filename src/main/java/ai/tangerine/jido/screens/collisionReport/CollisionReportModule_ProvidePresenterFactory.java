/*
 * Dagger factory for the presenter. It keeps the module and providers for the view and
 * DataManager, and on each get it asks the module to build a presenter from their current values.
 */
package ai.tangerine.jido.screens.collisionReport;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollisionReportModule_ProvidePresenterFactory implements Factory<CollisionReportPresenter> {
    private final CollisionReportModule module;
    private final Provider<CollisionReportView> viewProvider;
    private final Provider<DataManager> dataManagerProvider;

    /**
     * The asserts only check their arguments when Java assertions are enabled; otherwise null
     * providers are accepted here and fail later in get.
     */
    public CollisionReportModule_ProvidePresenterFactory(CollisionReportModule module, Provider<CollisionReportView> viewProvider, Provider<DataManager> dataManagerProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CollisionReportPresenter get() {
        // Each call builds a new presenter; a null return from the module throws
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CollisionReportPresenter> create(CollisionReportModule module, Provider<CollisionReportView> viewProvider, Provider<DataManager> dataManagerProvider) {
        return new CollisionReportModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
    }
}

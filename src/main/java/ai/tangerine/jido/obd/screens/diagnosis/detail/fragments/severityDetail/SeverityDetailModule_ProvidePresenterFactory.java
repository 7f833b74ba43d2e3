/*
 * Dagger factory that builds a SeverityDetailPresenter on each get(). It resolves the view and
 * DataManager providers and passes both to SeverityDetailModule.providePresenter. A null result is
 * rejected by Preconditions.checkNotNull, which throws a NullPointerException with the quoted
 * message. create is a static shortcut for the constructor.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeverityDetailModule_ProvidePresenterFactory implements Factory<SeverityDetailPresenter> {
    private final SeverityDetailModule module;
    private final Provider<SeverityDetailView> viewProvider;
    private final Provider<DataManager> dataManagerProvider;

    public SeverityDetailModule_ProvidePresenterFactory(SeverityDetailModule module,
                                                        Provider<SeverityDetailView> viewProvider,
                                                        Provider<DataManager> dataManagerProvider) {
        // The asserts check the constructor arguments only when assertions are enabled; otherwise
        // a null provider fails later, inside get().
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SeverityDetailPresenter get() {
        // The view provider is resolved before the DataManager provider because Java evaluates
        // method arguments from left to right.
        return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SeverityDetailPresenter> create(SeverityDetailModule module,
                                                          Provider<SeverityDetailView> viewProvider,
                                                          Provider<DataManager> dataManagerProvider) {
        return new SeverityDetailModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
    }
}

/*
 * Dagger factory that takes the fragment from its provider and returns it through
 * SeverityDetailModule.provideView as a SeverityDetailView. Preconditions.checkNotNull rejects a
 * null result with a NullPointerException carrying the quoted message.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeverityDetailModule_ProvideViewFactory implements Factory<SeverityDetailView> {
    private final SeverityDetailModule module;
    private final Provider<SeverityDetailFragment> fragmentProvider;

    public SeverityDetailModule_ProvideViewFactory(final SeverityDetailModule module,
                                                   final Provider<SeverityDetailFragment> fragmentProvider) {
        assert module != null;
        this.module = module;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public SeverityDetailView get() {
        // Each get() asks the fragment provider again instead of caching the first result.
        return Preconditions.checkNotNull(module.provideView(fragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<SeverityDetailView> create(SeverityDetailModule module,
                                                     Provider<SeverityDetailFragment> fragmentProvider) {
        return new SeverityDetailModule_ProvideViewFactory(module, fragmentProvider);
    }

}

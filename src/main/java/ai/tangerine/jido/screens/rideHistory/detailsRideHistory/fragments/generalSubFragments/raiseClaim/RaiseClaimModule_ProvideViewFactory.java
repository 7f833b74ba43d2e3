/*
 * Resolves the RaiseClaimView by asking the module to return the fragment from its provider, so
 * the presenter's view is that same fragment object.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RaiseClaimModule_ProvideViewFactory implements Factory<RaiseClaimView> {
    private final RaiseClaimModule module;

    private final Provider<RaiseClaimFragment> fragmentProvider;

    public RaiseClaimModule_ProvideViewFactory(
            RaiseClaimModule module,
            Provider<RaiseClaimFragment> fragmentProvider) {
        // These are assertion-only checks, skipped when Java assertions are off.
        assert module != null;
        this.module = module;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public RaiseClaimView get() {
        // The fragment provider is queried on every call, and a null result is rejected with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideView(fragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RaiseClaimView> create(
            RaiseClaimModule module,
            Provider<RaiseClaimFragment> fragmentProvider) {
        return new RaiseClaimModule_ProvideViewFactory(module, fragmentProvider);
    }
};

/*
 * Dagger factory that returns the fragment from its provider, through the module, as the home
 * view. A null fragment makes get throw a NullPointerException with the message shown.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OBDHomeModule_ProvideViewFactory implements Factory<OBDHomeView> {
    private final OBDHomeModule module;

    private final Provider<OBDHomeFragment> fragmentProvider;

    public OBDHomeModule_ProvideViewFactory(
            OBDHomeModule module, Provider<OBDHomeFragment> fragmentProvider) {
        assert module != null;
        this.module = module;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public OBDHomeView get() {
        // The provider is asked on each call, so the result is whatever fragment it currently
        // supplies.
        return Preconditions.checkNotNull(module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OBDHomeView> create(OBDHomeModule module,
                                              Provider<OBDHomeFragment> fragmentProvider) {
        return new OBDHomeModule_ProvideViewFactory(module, fragmentProvider);
    }
}

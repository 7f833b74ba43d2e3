/*
 * Dagger factory that yields the fragment as its TripDetailsView. createView takes the fragment
 * from its provider, passes it through the module's provideView, and refuses a null result.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripDetailsModule_ProvideViewFactory implements Factory<TripDetailsView> {
    private final TripDetailsModule module;
    private final Provider<TripDetailsFragment> fragmentProvider;

    @Override
    public TripDetailsView get() {
        return createView();
    }

    public TripDetailsModule_ProvideViewFactory(TripDetailsModule module,
                                                Provider<TripDetailsFragment> fragmentProvider) {
        assert module != null;
        this.module = module;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    public TripDetailsView createView() {
        // provideView returns its argument unchanged, so a null here can only come from the
        // fragment provider, and checkNotNull then throws.
        return Preconditions.checkNotNull(module.provideView(fragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TripDetailsView> create(TripDetailsModule module,
                                                  Provider<TripDetailsFragment> fragmentProvider) {
        return new TripDetailsModule_ProvideViewFactory(module, fragmentProvider);
    }
}

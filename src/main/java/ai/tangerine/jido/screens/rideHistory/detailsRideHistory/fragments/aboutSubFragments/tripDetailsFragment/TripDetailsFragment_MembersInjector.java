/*
 * Fills TripDetailsFragment's dependencies for Dagger. It holds providers for the child fragment
 * injector and the presenter. injectMembers first passes the child injector to
 * BaseFragmentMembersInjector, then assigns the package-private presenter field from its provider.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TripDetailsFragment_MembersInjector
        implements MembersInjector<TripDetailsFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;
    private final Provider<TripDetailsPresenter> presenterProvider;

    public TripDetailsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            Provider<TripDetailsPresenter> presenterProvider) {
        // Java assert runs only when assertions are enabled, so these lines do not guarantee
        // non-null providers at runtime.
        assert childInjectorProvider != null;
        this.childInjectorProvider = childInjectorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TripDetailsFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            Provider<TripDetailsPresenter> presenterProvider) {
        return new TripDetailsFragment_MembersInjector(childInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TripDetailsFragment instance) {
        // Rejects a null target up front, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectChildFragmentInjector(
                instance, childInjectorProvider);
        // Calls get() on every injection; whether that yields a new presenter depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }
}

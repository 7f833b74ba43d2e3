/*
 * Fills a RaiseClaimFragment's injected fields. injectMembers first passes the child fragment
 * injector provider to the shared base-fragment injector, then stores a presenter from its
 * provider in the fragment's package-private field. Both providers are kept for the injector's
 * lifetime and queried on every injection, and a null instance is rejected with a
 * NullPointerException.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class RaiseClaimFragment_MembersInjector implements MembersInjector<RaiseClaimFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<RaiseClaimPresenter> presenterProvider;

    public RaiseClaimFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<RaiseClaimPresenter> presenterProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, inside injectMembers.
        assert childFragmentInjectorProvider != null;
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RaiseClaimFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<RaiseClaimPresenter> presenterProvider) {
        return new RaiseClaimFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RaiseClaimFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider);
        // Assigned after the base-class step, with a fresh get() on each injection, so whether
        // presenters are shared depends on the provider passed in.
        instance.presenter = presenterProvider.get();
    }
}

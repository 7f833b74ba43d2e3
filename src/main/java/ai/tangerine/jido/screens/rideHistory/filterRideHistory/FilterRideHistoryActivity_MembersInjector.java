/*
 * Fills a FilterRideHistoryActivity's injected fields. injectMembers passes the fragment injector
 * provider to the shared base-activity injector, then sets the package-private presenter from its
 * provider. Both providers are kept for the injector's lifetime and queried on every injection,
 * and a null instance is rejected with a NullPointerException.
 */
package ai.tangerine.jido.screens.rideHistory.filterRideHistory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class FilterRideHistoryActivity_MembersInjector implements MembersInjector<FilterRideHistoryActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<FilterRideHistoryPresenter> presenterProvider;

    public FilterRideHistoryActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<FilterRideHistoryPresenter> presenterProvider) {
        // Enforced only when Java assertions are enabled.
        assert childFragmentInjectorProvider != null;
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FilterRideHistoryActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<FilterRideHistoryPresenter> presenterProvider) {
        return new FilterRideHistoryActivity_MembersInjector(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(FilterRideHistoryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectFragmentInjector(
                instance, childFragmentInjectorProvider);
        // Set after the base-class step, with a fresh get() on every injection.
        instance.presenter = presenterProvider.get();
    }
}

/*
 * Resolves FilterRideHistoryView to the activity from its provider via the module, so the
 * presenter's view is the activity instance itself.
 */
package ai.tangerine.jido.screens.rideHistory.filterRideHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterRideHistoryModule_ProvideViewFactory implements Factory<FilterRideHistoryView> {
    private final FilterRideHistoryModule module;

    private final Provider<FilterRideHistoryActivity> activityProvider;

    public FilterRideHistoryModule_ProvideViewFactory(
            FilterRideHistoryModule module,
            Provider<FilterRideHistoryActivity> activityProvider) {
        // These are assertion-only checks, skipped unless Java assertions are on.
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public FilterRideHistoryView get() {
        // The activity provider is asked on every call, and a null module result becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideView(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FilterRideHistoryView> create(
            FilterRideHistoryModule module,
            Provider<FilterRideHistoryActivity> activityProvider) {
        return new FilterRideHistoryModule_ProvideViewFactory(module, activityProvider);
    }
};

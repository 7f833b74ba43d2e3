/*
 * Dagger factory for the view. Each get takes the activity from its provider and returns the
 * module's view for it.
 */
package ai.tangerine.jido.screens.collisionReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollisionReportModule_ProvideViewFactory implements Factory<CollisionReportView> {
    private final CollisionReportModule module;
    private final Provider<CollisionReportActivity> activityProvider;

    public CollisionReportModule_ProvideViewFactory(CollisionReportModule module, Provider<CollisionReportActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public CollisionReportView get() {
        // Because provideView returns the activity it is given, a null activity from the provider
        // ends in a NullPointerException from checkNotNull.
        return Preconditions.checkNotNull(module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CollisionReportView> create(CollisionReportModule module, Provider<CollisionReportActivity> activityProvider) {
        return new CollisionReportModule_ProvideViewFactory(module, activityProvider);
    }
}

/*
 * Factory that supplies the ScoreDetailsView. Each get() fetches the activity from its provider
 * and passes it through the module's provideView.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreViewDetailsModule_ProvideViewFactory implements Factory<ScoreDetailsView> {
    private final ScoreViewDetailsModule module;
    private final Provider<ScoreViewDetailsActivity> activityProvider;

    public ScoreViewDetailsModule_ProvideViewFactory(
            ScoreViewDetailsModule module,
            Provider<ScoreViewDetailsActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ScoreDetailsView get() {
        // A null from provideView is rejected with the message below rather than returned.
        return Preconditions.checkNotNull(
                module.provideView(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScoreDetailsView> create(
            ScoreViewDetailsModule module, Provider<ScoreViewDetailsActivity> activityProvider) {
        // Same result as calling the constructor.
        return new ScoreViewDetailsModule_ProvideViewFactory(module, activityProvider);
    }
}

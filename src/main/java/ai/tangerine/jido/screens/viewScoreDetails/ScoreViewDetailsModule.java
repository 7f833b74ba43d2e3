/*
 * Tells Dagger how to supply this screen's pieces: the activity itself serves as the
 * ScoreDetailsView, and the presenter is built from that view plus the DataManager.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ScoreViewDetailsModule {

    @Provides
    ScoreViewDetailsPresenter providePresenter(ScoreDetailsView view, DataManager dataManager) {
        // Declared as the interface type, so injection sites depend on ScoreViewDetailsPresenter
        // rather than ScoreDetailsPresenter.
        return new ScoreDetailsPresenter(view, dataManager);
    }

    @Provides
    ScoreDetailsView provideView(ScoreViewDetailsActivity activity) {
        return activity;
    }
}

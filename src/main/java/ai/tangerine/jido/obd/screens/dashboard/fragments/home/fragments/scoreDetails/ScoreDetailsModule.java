/*
 * Supplies the score-details view and presenter: the fragment itself serves as the view, and the
 * presenter is built from that view plus a DataManager.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.datamanager.DataManager;

public class ScoreDetailsModule {

    ScoreDetailsView provideView(OBDScoreDetailsFragment fragment) {
        return fragment;
    }

    ScoreDetailsPresenter providePresenter(ScoreDetailsView view, DataManager dataManager) {
        return new ScoreDetailsPresenterImpl(view, dataManager);
    }

}

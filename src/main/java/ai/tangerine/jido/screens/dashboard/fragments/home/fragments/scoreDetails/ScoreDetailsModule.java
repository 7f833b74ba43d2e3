/*
 * Supplies the fragment itself as its view and builds the presenter from that view and the data
 * manager; the two factory classes call these methods.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.datamanager.DataManager;

public class ScoreDetailsModule {

    ScoreDetailsView provideView(ScoreDetailsFragment fragment) {
        return fragment;
    }

    ScoreDetailsPresenter providePresenter(ScoreDetailsView view, DataManager dataManager) {
        return new ScoreDetailsPresenterImpl(view, dataManager);
    }

}

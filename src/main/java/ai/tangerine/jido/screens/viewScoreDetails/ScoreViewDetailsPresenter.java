/*
 * Presenter contract for the score screen, typed to a ScoreDetailsView.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ScoreViewDetailsPresenter extends Presenter<ScoreDetailsView> {
    /**
     * The activity passes the tab index, a page starting at 1, and init true only for a tab's
     * first load.
     */
    void loadScores(int position, int page, boolean init);
}

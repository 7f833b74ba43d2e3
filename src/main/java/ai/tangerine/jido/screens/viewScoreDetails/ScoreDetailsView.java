/*
 * Callbacks the presenter drives per card position 0 to 3: deliverScores sends showScoreChart
 * followed by onRefreshed, and processScores sends showScoreSummary followed by onScoresLoaded.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;
import ai.tangerine.jido.datamanager.network.response.getDateWiseScore.DateWiseScoreResponse;

public interface ScoreDetailsView extends BaseView, ViewContract {
    void showScoreChart(int cardPosition, DateWiseScoreResponse response);
    void showScoreSummary(int cardPosition, DateWiseScoreResponse response);
    void onScoresLoaded();

    void onRefreshed();
}

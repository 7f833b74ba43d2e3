/*
 * Presenter contract for the score-details screen, bound to ScoreDetailsView, covering speed unit
 * lookup, duration formatting and click tracking.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.model.TimeValue;

public interface ScoreDetailsPresenter extends Presenter<ScoreDetailsView> {

    int getSpeedUnit();

    TimeValue formatDuration(float seconds);

    void trackViewDetailsClick();
}

/*
 * Presenter contract for the score card; it adds one call that records the "view details" tap.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ScoreDetailsPresenter extends Presenter<ScoreDetailsView> {

    void logViewDetailsClick();

}

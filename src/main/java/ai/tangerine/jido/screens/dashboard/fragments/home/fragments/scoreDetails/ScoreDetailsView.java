/*
 * View type for the score card; it adds nothing to BaseView.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ScoreDetailsView extends BaseView {
}

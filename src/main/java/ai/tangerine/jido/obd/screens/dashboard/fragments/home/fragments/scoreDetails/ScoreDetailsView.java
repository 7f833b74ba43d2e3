/*
 * Adds nothing to BaseView. It lets the module hand out the fragment as the presenter's view.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ScoreDetailsView extends BaseView {
}

/*
 * View contract for the collision report screen: the presenter pushes the formatted date and place
 * text, and a severity value for the progress bar.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment;

import ai.tangerine.jido.base.mvp.BaseView;

public interface CollisionReportView extends BaseView {

    void showCollisionDate(String date);

    void showSeverity(int severity);
}

/*
 * Timeline presenter contract: formats event timestamps as local time and reports the stored speed
 * unit.
 */
package ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment;

import ai.tangerine.jido.base.presenter.Presenter;

public interface EventTimelinePresenter extends Presenter<EventTimelineView> {
    String formatTime(String utcDateTime);

    int getSpeedUnit();
}

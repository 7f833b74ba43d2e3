/*
 * Builds the timeline presenter from its view and data manager, and exposes the fragment itself as
 * that view.
 */
package ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment;

import ai.tangerine.jido.datamanager.DataManager;

public class EventTimelineModule {
  EventTimelinePresenter providePresenter(EventTimelineView v, DataManager dm) {
    return new EventTimelinePresenterImpl(v, dm);
  }

  EventTimelineView provideView(EventTimelineFragment f) {
    return f;
  }
}

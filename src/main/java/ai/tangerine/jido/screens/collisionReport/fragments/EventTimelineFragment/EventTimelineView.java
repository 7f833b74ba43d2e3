/*
 * Marker interface for the timeline view; it adds nothing to BaseView.
 */
package ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment;

import ai.tangerine.jido.base.mvp.BaseView;

public interface EventTimelineView extends BaseView {
}

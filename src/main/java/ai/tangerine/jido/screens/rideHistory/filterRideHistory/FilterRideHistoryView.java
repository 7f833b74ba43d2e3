/*
 * Marker view type for the filter screen; it adds nothing to BaseView.
 */
package ai.tangerine.jido.screens.rideHistory.filterRideHistory;

import ai.tangerine.jido.base.mvp.BaseView;

public interface FilterRideHistoryView extends BaseView{
}

/*
 * View contract for the trip video events screen; it extends BaseView with no extra methods.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents;

import ai.tangerine.jido.base.mvp.BaseView;

public interface TripVideoEventView extends BaseView {
}

/*
 * Marker view type for the trip details screen; it adds nothing to BaseView.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment;

import ai.tangerine.jido.base.mvp.BaseView;

public interface TripDetailsView extends BaseView {

}

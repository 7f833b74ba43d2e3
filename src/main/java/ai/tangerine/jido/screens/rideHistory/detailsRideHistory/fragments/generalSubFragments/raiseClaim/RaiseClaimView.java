/*
 * Marker view type for the raise-claim screen; it adds nothing to BaseView.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim;

import ai.tangerine.jido.base.mvp.BaseView;

public interface RaiseClaimView extends BaseView {
}

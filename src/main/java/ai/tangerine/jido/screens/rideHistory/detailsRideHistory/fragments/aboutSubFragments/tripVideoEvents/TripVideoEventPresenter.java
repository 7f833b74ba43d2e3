/*
 * Presenter contract for the trip video events screen; it adds nothing to the base Presenter for
 * TripVideoEventView.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents;

import ai.tangerine.jido.base.presenter.Presenter;

public interface TripVideoEventPresenter extends Presenter<TripVideoEventView> {
}

/*
 * Presenter contract for the trip details screen, limited to reading the speed unit and timezone
 * offset settings.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment;

import ai.tangerine.jido.base.presenter.Presenter;

public interface TripDetailsPresenter extends Presenter<TripDetailsView> {

    int getSpeedUnit();

    int getTimezoneOffset();

}

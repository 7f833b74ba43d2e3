/*
 * Supplies a TripDetailsPresenterImpl built over the view and data manager. It exposes the
 * fragment itself as the view, so presenter and fragment reference each other.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment;

import ai.tangerine.jido.datamanager.DataManager;

public class TripDetailsModule {

    TripDetailsPresenter providePresenter(TripDetailsView view,
                                          DataManager dataManager) {
        return new TripDetailsPresenterImpl(view, dataManager);
    }

    TripDetailsView provideView(TripDetailsFragment fragment) {
        return fragment;
    }
}

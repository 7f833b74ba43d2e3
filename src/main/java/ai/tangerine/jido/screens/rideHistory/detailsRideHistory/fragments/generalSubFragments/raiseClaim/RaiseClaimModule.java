/*
 * Supplies the screen's view as the fragment itself, and a presenter built from the data manager
 * and that view.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim;

import ai.tangerine.jido.datamanager.DataManager;

public class RaiseClaimModule {
    RaiseClaimView provideView(RaiseClaimFragment fragment) {
        return fragment;
    }

    RaiseClaimPresenter providePresenter(DataManager dataManager, RaiseClaimView view) {
        return new RaiseClaimPresenterImpl(dataManager, view);
    }
}

/*
 * Holds the DataManager and view passed to its constructor for the trip video events screen.
 * attachView and detachView leave that state unchanged, and getThemeResId reports 0.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents;

import ai.tangerine.jido.datamanager.DataManager;

public class TripVideoEventPresenterImpl implements TripVideoEventPresenter {

    private DataManager dataManager;

    private TripVideoEventView view;

    /**
     * The view is fixed here and is not set through attachView.
     */
    public TripVideoEventPresenterImpl(DataManager dataManager, TripVideoEventView view) {
        this.dataManager = dataManager;
        this.view = view;
    }

    @Override
    public void attachView(TripVideoEventView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}

/*
 * Answers the fragment's two settings queries by reading integers from the data manager's
 * key-value store. The attach, detach and theme hooks do nothing, and the theme id is 0.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment;

import ai.tangerine.jido.datamanager.DataManager;

public class TripDetailsPresenterImpl implements TripDetailsPresenter {

    private TripDetailsView view;
    private DataManager dataManager;

    public TripDetailsPresenterImpl(TripDetailsView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override public void detachView() {

    }

    @Override public int getSpeedUnit() {
        // The fragment treats 0 as kilometres and 1 as miles; any other value shows no distance.
        return dataManager.getKeyValueStore().getInt("speed_unit");
    }

    @Override
    public int getTimezoneOffset() {
        return dataManager.getKeyValueStore().getInt("TIMEZONE_OFFSET_MINUTES");
    }

    @Override public void attachView(TripDetailsView view) {

    }

    @Override public int getThemeResId() {
        return 0;
    }
}

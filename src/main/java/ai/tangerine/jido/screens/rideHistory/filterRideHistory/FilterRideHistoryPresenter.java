/*
 * Presenter contract for the ride-history filter. It supplies the year and month options and reads
 * and writes the saved month selection and the collision flag.
 */
package ai.tangerine.jido.screens.rideHistory.filterRideHistory;

import ai.tangerine.jido.base.presenter.Presenter;

import android.support.v4.util.Pair;

import java.util.ArrayList;
import java.util.List;

public interface FilterRideHistoryPresenter extends Presenter<FilterRideHistoryView> {
    void saveSelectedDate(final String date);

    ArrayList<Pair<String, List<String>>> getFilterOptions();

    String getSelectedDate();

    boolean isCollisionFiltered();

    void saveCollisionFilter(final boolean isFiltered);
}

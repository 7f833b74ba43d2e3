/*
 * Screen operations that HistoryPresenter drives: taking a trip response, appending a page of
 * trips, toggling progress, showing an error, and switching between the no-rides, no-rides-month
 * and cleared empty states.
 */
package ai.tangerine.jido.screens.dashboard.fragments.history;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;
import ai.tangerine.jido.datamanager.network.response.getTripList.TripList;
import ai.tangerine.jido.datamanager.network.response.getTripList.TripListResponse;

import java.util.List;

/**
 * View for {@link HistoryFragment}
 */
public interface HistoryView extends BaseView, ViewContract {
  void showTripList(TripListResponse tripList);

  void appendTrips(List<TripList> trips);

  void showProgress();

  void hideProgress();

  void showError();

  void showNoRides();

  void showNoRidesMonth(String tripListMonth);

  void hideEmptyState();
}

package ai.tangerine.jido.screens.dashboard.fragments.history;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getTripList.TripListResponse;

/**
 * Defines contract for the view and the presenter (used by module) of {@link HistoryFragment}.
 */
public interface HistoryContract extends Presenter<HistoryView> {
  /**
   * Loads trips from server into the UI.
   *
   * @param month     Month for which trips are to be fetched. Format used by API, yyyy-mm eg: 2019-05
   * @param pageIndex Current index of the lazy-load list
   * @param filterId  Type of filter selected for the list; 1 means collision
   */
  void loadTrips(String month, int pageIndex, int filterId);

  /**
   * Displays each TripList (ride info) in the history-list, or the no-rides states.
   *
   * @param trips Response of the API with information about current month's/page's trips
   */
  void showTripList(TripListResponse trips);

  /**
   * Returns the year-month part (yyyy-MM) of a date-time string.
   *
   * @param tripsInMonth Date-time string, e.g. "2019-07-24 08:50:37"
   */
  String showError(String tripsInMonth);

  /**
   * Returns the zero-padded month part of a yyyy-MM string, or an empty string if it has none.
   *
   * @param tripListMonth Year-month string
   */
  String showNoRidesMonth(String tripListMonth);

  /**
   * Gets the selected date from the key-value store
   */
  String getSelectedDate();

  /**
   * Returns the current year and month as yyyy-MM
   */
  String getCurrentYearMonth();

  /**
   * Determines whether Collision filter is applied in History filter list
   */
  boolean isCollisionFilterOn();

  /**
   * Determines whether the history list is to be reset
   */
  boolean onRetry();

  /**
   * Clearing History Reset
   */
  void clearHistoryReset();

  /**
   * Retrieves the timezone offset value in minutes from the key-value store
   */
  int getTimezoneOffset();
}

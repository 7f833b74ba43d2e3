/*
 * Drives the ride-history screen. loadTrips fetches one page of a month's trips through the API
 * client and hands the response to HistoryView. The other methods read or write DataManager
 * key-value flags and reformat year-month strings. Only page 1 shows progress and, on success,
 * sends a History analytics event. The view is fixed by the constructor and may be null, so every
 * view call is guarded; attachView and detachView keep no state.
 */
package ai.tangerine.jido.screens.dashboard.fragments.history;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getTripList.TripList;
import ai.tangerine.jido.datamanager.network.response.getTripList.TripListResponse;
import ai.tangerine.jido.util.DateTimeUtils;

import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements {@link HistoryContract} for {@link HistoryFragment}.
 */
public class HistoryPresenter implements HistoryContract {
  private final HistoryView view;
  private DataManager dataManager;

  HistoryPresenter(HistoryView view, DataManager dataManager) {
    this.view = view;
    this.dataManager = dataManager;
  }

  @Override
  public void loadTrips(String month, int pageIndex, int filterId) {
    if (view != null) {
      if (pageIndex == 1) {
        view.showProgress();
        view.showLoading();
      }
    }
    // The offset sent to the API comes from DateTimeUtils at call time, not from the stored value
    // that getTimezoneOffset reads.
    String timeZoneMinutes = String.valueOf(DateTimeUtils.getTimeZoneOffsetMinutes());
    dataManager.getApiClient().getUserTripList(month, pageIndex, filterId, timeZoneMinutes)
        .enqueue(new RestCallback<TripListResponse>() {
          @Override
          public void onSuccess(TripListResponse data, Response response) {
            handleTripList(data, response);
          }

          public void handleTripList(TripListResponse data, Response response) {
            // A null body clears the loading indicators and the empty state but shows no trips and
            // tracks nothing.
            if (data == null) {
              if (view != null) {
                view.onRetry();
                view.hideProgress();
                view.hideLoading();
                view.hideEmptyState();
              }
              return;
            }
            if (view != null) {
              view.showTripList(data);
              // Later pages never showed progress, so only page 1 hides it and records the filter
              // analytics event.
              if (pageIndex == 1) {
                view.hideProgress();
                view.onRetry();
                view.hideEmptyState();
              }
            }

            if (pageIndex == 1) {
              trackFilterSelection(filterId);
            }
          }

          @Override
          public void onFailure(APIError error) {
            if (view != null) {
              view.hideProgress();
              view.hideLoading();
              view.showError(error.message);
              view.onRetry();
              view.showError();
              view.hideEmptyState();
            }
          }
        });
  }

  @Override
  public String getCurrentYearMonth() {
    Calendar c = Calendar.getInstance();
    int currentYear = c.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, so index 6 becomes month 7, which is padded below to 07,
    // giving yyyy-07.
    int currentMonth = c.get(Calendar.MONTH) + 1;

    String monthStr = String.valueOf(currentMonth);

    if (currentMonth <= 9) {
      monthStr = "0" + currentMonth;
    }

    return String.format("%s-%s", currentYear, monthStr);
  }

  @Override
  public void attachView(HistoryView view) {
  }

  @Override
  public void detachView() {
  }

  @Override public int getThemeResId() {
    return 0;
  }

  @Override
  public String getSelectedDate() {
    return dataManager.getKeyValueStore().getString("selected_date");
  }

  public String[] splitDate(String date) {
    return date.split("-");
  }

  @Override
  public boolean isCollisionFilterOn() {
    return dataManager.getKeyValueStore().getBoolean("filter_collision_option");
  }

  @Override
  public boolean onRetry() {
    // Defaults to false when the key was never written; a true value keeps being returned until
    // clearHistoryReset writes false.
    return dataManager.getKeyValueStore().getBoolean("IS_RESET_HISTORY_LIST", false);
  }

  @Override
  public void clearHistoryReset() {
    dataManager.getKeyValueStore().putBoolean("IS_RESET_HISTORY_LIST", false);
  }


  @Override
  public String showError(String tripsInMonth) {
    //Ex: date "2019-07-24 08:50:37"
    //substring includes only "2019-07-24" without the timestamp
    String[] trip = tripsInMonth.split(" ");
    // The date part must contain at least one hyphen, or startDate[1] throws
    // ArrayIndexOutOfBoundsException; the day and time are dropped.
    String[] startDate = trip[0].split("-");
    String lastTripMonth = startDate[0] + "-" + startDate[1];
    // "2019-07-24" is split, only excluding the date and keeping "2019-07"
    return lastTripMonth;

  }

  @Override
  public String showNoRidesMonth(String tripListMonth) {
    String[] splitDate = splitDate(tripListMonth);
    if (splitDate.length < 2) {
      return "";
    }
    String tripMonthDisplay = splitDate[1];
    // Parsing normalizes the month, so 7 and 07 both give 07 while 12 stays 12; a non-numeric
    // month throws NumberFormatException.
    int num = Integer.valueOf(splitDate[1]);
    if (num <= 9) {
      tripMonthDisplay = "0" + num;
    }
    return tripMonthDisplay;
  }

  @Override
  public void showTripList(TripListResponse tripList) {
    List<TripList> trips = tripList.getRides();
    // A total of zero means no rides at all, and this check comes before the per-page one. An
    // empty page when other trips exist shows the no-rides-month state, labelled with the latest
    // trip date.
    if (tripList.getTotalTrips() == 0 && view != null) {
      view.showNoRides();
      return;
    }
    if (trips.size() == 0 && view != null) {
      view.showNoRidesMonth(tripList.getLatestTripDate());
    } else {
      if (view != null) {
        view.appendTrips(trips);
      }
    }
  }

  @Override
  public int getTimezoneOffset() {
    return dataManager.getKeyValueStore().getInt("TIMEZONE_OFFSET_MINUTES");
  }

  /**
   * Track a filter selection
   *
   * @param filterId Selected filter; 1 means collision
   */
  public void trackFilterSelection(int filterId) {
    // Any filter other than 1 is reported as collision not selected, and the phone number defaults
    // to empty. A JSONException is only printed, so the event is still tracked with whatever
    // properties were set.
    boolean collisionSelected = (filterId == 1);
    String mPhone = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");
    JSONObject properties = new JSONObject();
    try {
      properties.put("Phone Number", mPhone);
      properties.put("Collision Selected", collisionSelected);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    dataManager.getAnalytics().track("History", properties);
  }
}

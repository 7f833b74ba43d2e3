/*
 * Drives the collision report screen by fetching a trip's collision report and its map route
 * through the REST client taken from the data manager, then handing each result to the view. The
 * report request turns loading on before it is sent and turns it off on both success and failure.
 * The map request leaves loading alone and does nothing on failure. Every callback checks the view
 * for null first. Date and weather strings are built from settings read out of the data manager's
 * key-value store.
 */
package ai.tangerine.jido.screens.collisionReport;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getCollisionReport.CollisionReport;
import ai.tangerine.jido.datamanager.network.response.getTripMapRoute.MapResponse;
import ai.tangerine.jido.util.DateTimeUtils;
import ai.tangerine.jido.util.DeviceUtils;

import android.annotation.SuppressLint;

import retrofit2.Response;

public class CollisionReportPresenterImpl implements CollisionReportPresenter {
  private CollisionReportView view;
  private DataManager dataManager;
  private RestApi restApi;

  public CollisionReportPresenterImpl(CollisionReportView view, DataManager dataManager) {
    this.view = view;
    this.dataManager = dataManager;
    // Taken once here; both load methods send their requests through this client.
    this.restApi = dataManager.getApiClient();
  }

  @Override public void loadCollisionReport(int tripId) {
    if (view != null) {
      view.setLoading(true);
    }
    // enqueue returns at once and a callback runs later, so the view is checked for null again
    // inside each callback.
    restApi.getCollisionReport(tripId).enqueue(new RestCallback<CollisionReport>() {
      @Override public void onSuccess(CollisionReport collisionReport, Response response) {
        if (view != null) {
          view.showCollisionReport(collisionReport);
          view.setLoading(false);
        }
      }

      @Override public void onFailure(APIError error) {
        if (view != null) {
          view.setLoading(false);
        }
        // On failure the view only loses its loading state and is shown no error; the message goes
        // to the debug log.
        timber.log.Timber.d("collisionReport failed %s ", error.message);
      }
    });
  }

  @Override public void loadTripMap(int tripId) {
    restApi.getTripMapRoute(tripId).enqueue(new RestCallback<MapResponse>() {
      @Override public void onSuccess(MapResponse map, Response response) {
        if (view != null) {
          view.showTripMapRoute(map);
        }
      }

      @Override public void onFailure(APIError error) {

      }
    });
  }

  @Override public String formatDate(long dateInMillis) {
    int offsetMinutes = getTimezoneOffsetMinutes();
    // The millis value is passed as a decimal string, together with the stored offset in minutes.
    return DateTimeUtils.getFormattedLocalDateTime(String.valueOf(dateInMillis), offsetMinutes);
  }

  public int getTimezoneOffsetMinutes() {
    return dataManager.getKeyValueStore().getInt("TIMEZONE_OFFSET_MINUTES");
  }

  @SuppressLint("DefaultLocale") @Override public String formatWeather(
      int temperatureInCelcius, String summary) {
    String formattedWeather = "";
    // getInt is given a fallback of 0, which means Celsius. Unit 1 converts, and the int cast
    // drops any fraction, so 68.9 becomes 68. Any other value matches no case and returns the
    // empty string.
    int tempUnit = dataManager.getKeyValueStore().getInt("temperature_unit", 0);
    switch (tempUnit) {
      case 0:
        formattedWeather = String.format("%d °C, %s", temperatureInCelcius, summary);
        break;
      case 1:
        formattedWeather = String.format("%d °F, %s",
            (int) DeviceUtils.celsiusToFahrenheit(temperatureInCelcius), summary);
        break;
    }
    return formattedWeather;
  }

  @Override public void attachView(CollisionReportView view) {

  }

  @Override public void detachView() {

  }

  @Override public int getThemeResId() {
    return 0;
  }
}

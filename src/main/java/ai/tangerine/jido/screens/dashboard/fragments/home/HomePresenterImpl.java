/*
 * Fetches dashboard data asynchronously, sending the device's timezone offset with the request. On
 * success it stores the speed limit and the response as JSON in the key-value store. On failure it
 * falls back to that stored JSON. It also keeps the notification-tab flag in the store. The view
 * is set by the constructor; detachView sets it to null, so callbacks that arrive later are
 * dropped.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getDashboard.DashboardResponse;
import ai.tangerine.jido.util.DateTimeUtils;

import android.text.TextUtils;

import com.google.gson.Gson;

import retrofit2.Response;

public class HomePresenterImpl implements HomePresenter {
    private final String startTripToPrefix = "START A TRIP TO";
    private HomeView view;
    private DataManager dataManager;
    private RestApi api;

    public HomePresenterImpl(HomeView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        this.api = dataManager.getApiClient();
    }

    /**
     * The view passed here is ignored; the presenter keeps the one given to the constructor.
     */
    @Override
    public void attachView(HomeView view) {

    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }


    /**
     * Shows progress, then hands the request to the enqueued callback. Every callback path that
     * reaches an attached view calls onRetry to hide progress.
     */
    @Override
    public void loadDashboard() {
        if (view != null)
            view.showLoading();

        String timezoneMinutes = String.valueOf(DateTimeUtils.getTimeZoneOffsetMinutes());

        api.getDashboardData(timezoneMinutes).enqueue(new RestCallback<DashboardResponse>() {

            @Override
            public void onSuccess(DashboardResponse dashboardResponse, Response response) {
                // A null body hides progress, shows nothing and leaves the cache untouched.
                if (dashboardResponse == null) {
                    if (view != null)
                        view.onRetry();
                    return;
                }

                // The store is written only while a view is attached, so a response arriving after
                // detachView is not cached.
                if (view != null) {
                    dataManager.getKeyValueStore().putFloat("deault_speed_limit",
                            dashboardResponse.getSpeedLimit());

                    dataManager.getKeyValueStore().putString("DASHBOARD_RESPONSE",
                            new Gson().toJson(dashboardResponse, DashboardResponse.class));

                    view.onRetry();
                    view.showScores(dashboardResponse);
                }
            }

            // Shows the error message first, then either the cached response or null, which makes
            // the view show its empty state.
            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.onRetry();
                    view.showError2(error.message);

                    String dashboardData = dataManager.getKeyValueStore().getString("DASHBOARD_RESPONSE");
                    if (!TextUtils.isEmpty(dashboardData)) {
                        DashboardResponse scores = new Gson().fromJson(dashboardData, DashboardResponse.class);
                        view.showScores(scores);
                    }else{
                        view.showScores(null);
                    }
                }
            }
        });
    }

    /**
     * Removes every occurrence of the prefix and trims. For example, "START A TRIP TO CITY HALL"
     * gives "CITY HALL". The speech is expected in upper case, as onActivityResult supplies it.
     */
    @Override
    public String extractDestination(String speech) {
        String destination = speech.replace(startTripToPrefix, "").trim();
        return destination;
    }

    @Override
    public void setNotiTabSelected(boolean isTabSelected) {
        dataManager.getKeyValueStore().putBoolean("IS_NOTI_TAB_SELECTED", isTabSelected);
    }

    /**
     * Read back from the key-value store on each call, so the flag survives across presenter
     * instances that share the store.
     */
    @Override
    public Boolean isNotiTabSelected() {
        return dataManager.getKeyValueStore().getBoolean("IS_NOTI_TAB_SELECTED");
    }

    @Override
    public int getTimezoneOffsetMinutes() {
        return dataManager.getKeyValueStore().getInt("TIMEZONE_OFFSET_MINUTES");
    }
}

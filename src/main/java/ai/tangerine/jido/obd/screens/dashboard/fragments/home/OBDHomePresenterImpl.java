/*
 * Loads the dashboard for the home view. It keeps the notifications-tab flag and the timezone
 * offset in the key-value store, so they outlast this object. loadDashboard shows progress and
 * queues the request. A response is rendered, progress is hidden and the speed limit is stored; a
 * failure only hides progress.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getOBDDashboard.OBDDashboard;

import retrofit2.Response;

public class OBDHomePresenterImpl implements OBDHomePresenter {
    private OBDHomeView view;
    private DataManager dataManager;
    private RestApi api;

    public OBDHomePresenterImpl(OBDHomeView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        // The API client is fetched once here and reused for every load.
        api = dataManager.getApiClient();
    }

    @Override
    public void loadDashboard() {
        view.setNotificationTabVisible(true);
        api.getOBDDashboard().enqueue(new RestCallback<OBDDashboard>() {
            @Override
            public void onSuccess(OBDDashboard dashboard, Response response) {
                handleDashboard(dashboard, response);
            }

            public void handleDashboard(OBDDashboard dashboard, Response response) {
                if (view != null) {
                    // Rendering comes before progress is hidden and before the speed limit is
                    // saved, and the dashboard must be non-null for getSpeedLimit.
                    view.showDashboard(dashboard);
                    view.setNotificationTabVisible(false);
                    // The key is spelled as shown, and readers must use the same spelling.
                    dataManager.getKeyValueStore().putFloat("deault_speed_limit", dashboard.getSpeedLimit());
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.setNotificationTabVisible(false);
                }
            }
        });
    }

    @Override
    public void setNotificationTabSelected(boolean selected) {
        dataManager.getKeyValueStore().putBoolean("IS_NOTI_TAB_SELECTED", selected);
    }

    @Override
    public Boolean isNotificationTabSelected() {
        // The fragment reads this flag when deciding whether to show the notification dot.
        return dataManager.getKeyValueStore().getBoolean("IS_NOTI_TAB_SELECTED");
    }

    @Override
    public int getTimezoneOffset() {
        return dataManager.getKeyValueStore().getInt("TIMEZONE_OFFSET_MINUTES");
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(OBDHomeView obdHomeView) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}

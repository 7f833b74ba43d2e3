/*
 * Sits between the fragment and the REST API. fetchNotifications and dismissNotification queue
 * calls from the API client taken from the DataManager and pass results or error messages back to
 * the view; the view comes from the constructor only. trackCrashNotificationClick sends an
 * analytics event through the DataManager.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getNotifications.DismissNotification;
import ai.tangerine.jido.datamanager.network.response.getNotifications.NotificationResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationsPresenterImpl implements NotificationsPresenter {

    private DataManager dataManager;
    private RestApi restApi;
    private NotificationsView view;

    public NotificationsPresenterImpl(NotificationsView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        // The API client is read once here, so every later call uses this same client.
        this.restApi = dataManager.getApiClient();
    }

    @Override
    public void fetchNotifications() {
        Call<List<NotificationResponse>> call = restApi.getDashboardNotifications();
        call.enqueue(new RestCallback<List<NotificationResponse>>() {
            @Override
            public void onSuccess(List<NotificationResponse> response, Response rawResponse) {
                // A null body ends the callback silently: the view gets neither a list nor an
                // error.
                if (response == null)
                    return;

                // Passes the DataManager's context along, and the fragment builds its adapter with
                // it.
                if (view != null)
                    view.showNotifications(response, dataManager.getContext());
            }

            @Override
            public void onFailure(APIError error) {
                // Any failure is shown as the message text only; the list already shown stays
                // unchanged.
                if (view != null)
                    view.showError(error.message);
            }
        });
    }

    @Override
    public void dismissNotification(int notificationId) {
        Call<DismissNotification> call = restApi.dismissNotification(notificationId);
        call.enqueue(new RestCallback<DismissNotification>() {
            @Override
            public void onSuccess(DismissNotification response, Response rawResponse) {
                // A null body ends the callback silently, so the row is not removed and no error
                // is shown.
                if (response == null)
                    return;

                if (view != null)
                    view.removeNotification(notificationId);
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null)
                    view.showError(error.message);
            }
        });
    }

    @Override
    public void attachView(NotificationsView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        // Returns 0, meaning no theme resource.
        return 0;
    }

    @Override
    public void trackCrashNotificationClick(int tripId) {
        JSONObject tripDetails = new JSONObject();
        try {
            // If a put throws, the trace is printed and the event is still sent with whatever
            // fields were already added.
            tripDetails.put("Trip ID", tripId);
            // Time of the click in milliseconds since the epoch.
            tripDetails.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.getAnalytics().track("Crash Notification Click", tripDetails);
    }
}

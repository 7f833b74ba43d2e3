/*
 * Dashboard presenter that calls the REST API asynchronously and copies profile and settings
 * results into the data manager's key-value store. Other screens then read those stored keys. The
 * fuel check and the unit label read the same store. Callbacks check the current view before using
 * it, so a detached screen is never called back. loadUserProfile must succeed first for
 * hasFuelCapacity to find a cached profile.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.datamanager.network.response.getUserSetting.UserSetting;
import ai.tangerine.jido.datamanager.network.response.postFuelCapacity.FuelCapacityData;
import ai.tangerine.jido.util.DeviceUtils;
import ai.tangerine.jido.util.FirebaseTokenUpdater;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * The view starts as the one passed to the constructor. attachView sets it and detachView
 * clears it.
 */
public class DashboardPresenterImpl implements DashboardPresenter {

    /**
     * Source of the REST client, the key-value store and analytics; every persisted value in this
     * class goes through it.
     */
    private DataManager dataManager;
    private DashboardView view;
    /**
     * Taken once from the data manager in the constructor and reused for all three requests.
     */
    private RestApi restApi;

    public DashboardPresenterImpl(DashboardView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        restApi = dataManager.getApiClient();
    }

    @Override
    public void loadUserProfile() {
        // The request is enqueued, so this method returns at once and the result arrives later in
        // the callback.
        restApi.getUserProfileData("0").enqueue(new RestCallback<GetProfileResponse>() {
            @Override public void onSuccess(GetProfileResponse data, Response response) {
                handleProfileResponse(data, response);
            }

            @Override public void onFailure(APIError error) {
                // The view may have been detached while the request was in flight.
                if (view != null) {
                    view.showError(error.message);
                }
            }

            public void handleProfileResponse(GetProfileResponse data, Response response) {
                // A successful call with no body stores nothing and tracks nothing.
                if (data == null) {
                    return;
                }
                // Caching depends on an attached view: if the screen was detached before the
                // reply, none of these keys are written and hasFuelCapacity keeps seeing the old
                // profile.
                if (view != null) {
                    dataManager.getKeyValueStore().putString("PROFILE_USER_ID", String.valueOf(data.getUserId()));
                    // The whole response is stored as JSON under USER_PROFILE; hasFuelCapacity
                    // parses it back with Gson.
                    dataManager.getKeyValueStore().putString("USER_PROFILE", new Gson().toJson(data));
                    dataManager.getKeyValueStore().putString("ssid", data.getVehicleNumber());
                    // Both the ssid and pass keys are derived from the vehicle number, the second
                    // through DeviceUtils.makeJidoSsidPrefix.
                    dataManager.getKeyValueStore().putString("pass", DeviceUtils.makeJidoSsidPrefix(data.getVehicleNumber()));
                    dataManager.getKeyValueStore().putString("OBD_ID", data.getObdId());
                    dataManager.getKeyValueStore().putInt("TIMEZONE_OFFSET_MINUTES", data.getTimezoneOffsetMin());
                    // Runs after the keys are written, passing the username as the analytics
                    // identity.
                    trackDashboardView(data.getUsername(), data.getObdId());
                }
            }
        });
    }

    @Override
    public void clearUserData() {
        // Hands the data manager to FirebaseTokenUpdater.updateToken; this method removes no keys
        // itself.
        FirebaseTokenUpdater.updateToken(dataManager);
    }

    @Override
    public void saveSelectedDate(String selected_date) {
        dataManager.getKeyValueStore().putString("selected_date", selected_date);
    }

    @Override
    public void saveCollisionFilter(boolean filterCollisionEnabled) {
        dataManager.getKeyValueStore().putBoolean("filter_collision_option", filterCollisionEnabled);
    }

    @Override
    public void requestHistoryReset() {
        // Only raises the flag; whoever reads IS_RESET_HISTORY_LIST does the reset.
        dataManager.getKeyValueStore().putBoolean("IS_RESET_HISTORY_LIST", true);
    }

    @Override
    public void loadUserSettings() {
        restApi.getUserSetting().enqueue(new RestCallback<UserSetting>() {
            @Override public void onSuccess(UserSetting data, Response response) {
                handleUserSettings(data, response);
            }

            @Override public void onFailure(APIError error) {

            }

            public void handleUserSettings(UserSetting data, Response response){
                if (data == null) {
                    return;
                }
                // Maps the server's distance code onto speed_unit: 2 stores 1, 1 stores 0, and any
                // other value leaves the stored unit as it was.
                int distance = data.getDistance();

                if(distance == 2)
                    saveSpeedUnit(1);
                else if(distance == 1)
                    saveSpeedUnit(0);

                // Each flag is true only when the server sends exactly 1; 0, 2 or any other value
                // stores false.
                boolean notif_auto_start_stop = data.getNotifAutoStartStop() == 1;
                // Unlike the others, the speed alert value is stored as the raw int, so callers
                // can read values other than on/off.
                int notif_speed = data.getNotifSpeed();
                boolean notif_hard_brake = data.getNotifHardBrake() == 1;
                boolean notif_seat_belt = data.getNotifSeatBelt() == 1;
                boolean notif_profile = data.getNotifProfile() == 1;
                boolean notif_score = data.getNotifScore() == 1;

                dataManager.getKeyValueStore().putBoolean("IS_AUTO_START_STOP_NOTIFICATION_ENABLED", notif_auto_start_stop);
                dataManager.getKeyValueStore().putInt("IS_SPEED_ALERT_ENABLED", notif_speed);
                dataManager.getKeyValueStore().putBoolean("IS_HARD_BRAKING_ENABLED", notif_hard_brake);
                dataManager.getKeyValueStore().putBoolean("IS_SEAT_BELT_ENABLED", notif_seat_belt);
                dataManager.getKeyValueStore().putBoolean("IS_PROFILE_NOTIFICATION_ENABLED", notif_profile);
                dataManager.getKeyValueStore().putBoolean("IS_SCORE_NOTIFICATION_ENABLED", notif_score);
            }
        });
    }

    /**
     * Writes the unit code later read by getSpeedUnitLabel.
     */
    public void saveSpeedUnit(int speedUnit) {
        dataManager.getKeyValueStore().putInt("speed_unit", speedUnit);
    }

    @Override public void postFuelReading(String fuelCapacity, String fuelReading) {
        // The server receives both values as the given strings; nothing is parsed or checked here.
        HashMap<String, String> map = new HashMap<>();
        map.put("fuel_capacity", fuelCapacity);
        map.put("fuel_reading", fuelReading);
        restApi.postFuelReading(map).enqueue(new RestCallback<FuelCapacityData>() {
            @Override public void onSuccess(FuelCapacityData data, Response response) {
                handleFuelResponse(data, response);
            }

            public void handleFuelResponse(FuelCapacityData data, Response response) {
                // Success is reported whatever the response body holds, even a null one.
                if (view != null) {
                    view.onFuelSaved();
                }
            }

            @Override public void onFailure(APIError error) {
                if (view != null) {
                    view.showError(error.message);
                }
            }
        });
    }

    @Override
    public boolean hasFuelCapacity() {
        // Reads the profile cached by loadUserProfile; with nothing cached the empty default makes
        // this return false without touching the view.
        String s = dataManager.getKeyValueStore().getString("USER_PROFILE", "");
        if(!TextUtils.isEmpty(s)) {
            GetProfileResponse data = new Gson().fromJson(s, GetProfileResponse.class);
            if (data != null) {
                // Every call with a cached profile hands the capacity to the view, which saves it
                // with the fuel reading.
                view.setFuelCapacity(data.getFuelCapacity());
                // A non-null capacity counts, even an empty string.
                return data.getFuelCapacity() != null;
            }
        }
        return false;
    }

    @Override
    public String getSpeedUnitLabel(){
        String type = "Ltr";
        // Label follows the stored unit code: with distance 1 from settings, speed_unit is 0 and
        // the label is Ltr; with distance 2 it is 1 and the label is Gal.
        if(dataManager.getKeyValueStore().getInt("speed_unit") == 0){
            type = "Ltr";
        } else {
            type = "Gal";
        }
        return type;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void attachView(DashboardView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * The parameter called number receives the profile's username from handleProfileResponse.
     */
    public void trackDashboardView(String number, String obdId) {
        JSONObject userData = new JSONObject();
        try {
            userData.put("Phone Number", number);
            userData.put("OBD_ID", obdId);
        } catch (JSONException e) {
            // A failed put is only printed; tracking still goes ahead with whatever fields were
            // added.
            e.printStackTrace();
        }
        // The same value identifies both the analytics user and its people profile before the page
        // view event is sent.
        dataManager.getAnalytics().identify(number);
        dataManager.getAnalytics().getPeople().identify(number);
        dataManager.getAnalytics().track("Dashboard PageView", userData);


    }
}

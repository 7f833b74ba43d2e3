/*
 * Loads the signed-in user's profile and settings through the REST client taken from DataManager,
 * and copies the results into the key-value store, the SDK controller and analytics. Both requests
 * are asynchronous: each callback passes its result to a public handler (handleProfileResponse or
 * applyUserSettings), and that handler does the work after the calling method has returned. The
 * other methods each write one flag or value to the same store, or read the access token from it.
 * The view passed to the constructor is used to show errors and also decides whether profile data
 * is saved.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.datasdk.SdkController;
import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.datamanager.network.response.getUserSetting.UserSetting;
import ai.tangerine.jido.util.DeviceUtils;
import ai.tangerine.jido.util.FirebaseTokenUpdater;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class DashboardPresenterImpl implements DashboardPresenter {

    /**
     * Set once in the constructor. The profile callbacks check it for null before using it.
     */
    private DashboardView view;
    private DataManager dataManager;
    private RestApi restApi;

    public DashboardPresenterImpl(DashboardView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;

        // Fetched once, so every request from this presenter goes through the same API client.
        restApi = dataManager.getApiClient();
    }


    @Override
    public void attachView(DashboardView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void checkVehicleStatus() {
        // The result arrives later, on success through handleProfileResponse and on failure as an
        // error message on the view.
        restApi.getUserProfileData("0")
                .enqueue(new RestCallback<GetProfileResponse>() {
                    @Override
                    public void onSuccess(GetProfileResponse response, Response rawResponse) {
                        handleProfileResponse(response, rawResponse);
                    }

                    @Override
                    public void onFailure(APIError error) {
                        if (view!=null)
                            view.showError(error.message);
                    }
                });

    }

    /**
     * A null response returns with nothing changed. Otherwise the SDK always gets the user id and
     * the logged-in flag, while the store writes and the analytics calls happen only when a view
     * is attached.
     */
    public void handleProfileResponse(GetProfileResponse response, Response rawResponse) {
        if (response == null) {
            return;
        } else {
            String userId = String.valueOf(response.getUserId());
            // update userId to SDK
            SdkController.updateUserId(dataManager.getContext(), userId);
            SdkController.setLoggedIn(dataManager.getContext(), true);
            if (view != null) {
                // The whole response is kept as Gson JSON under USER_PROFILE, so readers of that
                // key can rebuild the object.
                dataManager.getKeyValueStore().putString("USER_PROFILE", new Gson().toJson(response));
                dataManager.getKeyValueStore().putString("ssid", response.getVehicleNumber());
                // The "pass" entry is derived from the same vehicle number that was just saved as
                // "ssid".
                dataManager.getKeyValueStore().putString("pass",
                        DeviceUtils.makeJidoSsidPrefix(response.getVehicleNumber()));
                dataManager.getKeyValueStore().putInt("TIMEZONE_OFFSET_MINUTES", response.getTimezoneOffsetMin());
                // The profile's username is saved as the phone number with extension, and its
                // mobile field as the number without country code. The username also identifies
                // the analytics user.
                savePhoneNumber(response.getUsername());
                savePhoneNumberWithoutCountryCode(response.getMobile());
                trackDashboardView(response.getUsername());
            }
        }
    }

    @Override
    public String getAccessToken() {
        return dataManager.getKeyValueStore().getString("access_token");
    }

    @Override
    public void loadProfile() {
        // No profile request happens here. The call only hands the data manager to
        // FirebaseTokenUpdater.
        FirebaseTokenUpdater.updateToken(dataManager);
    }

    @Override
    public void setVoiceDestination(String destination) {
        // The destination is written under the key selected_date.
        dataManager.getKeyValueStore().putString("selected_date", destination);
    }

    @Override
    public void setRedirectPending(boolean redirectPending) {
        // The flag is written under the key filter_collision_option.
        dataManager.getKeyValueStore().putBoolean("filter_collision_option", redirectPending);
    }

    @Override
    public void setTripInProgress(boolean tripInProgress) {
        dataManager.getKeyValueStore().putBoolean("is_in_trip", tripInProgress);
    }

    @Override
    public void loadHistory() {
        // marks the history list to be reset
        dataManager.getKeyValueStore().putBoolean("IS_RESET_HISTORY_LIST", true);
    }

    @Override
    public void loadHome() {
        // On success the settings go to applyUserSettings.
        restApi.getUserSetting()
                .enqueue(new RestCallback<UserSetting>() {
                    @Override
                    public void onSuccess(UserSetting userSetting, Response rawResponse) {
                        applyUserSettings(userSetting, rawResponse);
                    }

                    @Override
                    public void onFailure(APIError error) {

                    }
                });
    }

    /**
     * Maps server setting codes to stored values. A distance or fuel code of 2 stores unit 1, and
     * code 1 stores unit 0. Any other code leaves the earlier stored unit untouched. For example,
     * distance 2 and fuel 1 store speed_unit 1 and fuel_unit 0. A null response changes nothing.
     */
    public void applyUserSettings(UserSetting settingResponse, Response rawResponse) {
        if (settingResponse == null) {
            return;
        }
        if (settingResponse.getDistance() == 2) {
            saveSpeedUnit(1);
        } else if (settingResponse.getDistance() == 1) {
            saveSpeedUnit(0);
        }
        if (settingResponse.getFuel() == 2) {
            saveFuelUnit(1);
        } else if (settingResponse.getFuel() == 1) {
            saveFuelUnit(0);
        }
        // Each notification flag starts false and becomes true only when its code is exactly 1, so
        // 0, 2 or any other code stores false.
        boolean isAutoStartStopNotificationEnabled = false;
        // The speed alert is copied unchanged as an int, not reduced to a flag.
        int speedAlert = settingResponse.getNotifSpeed();
        boolean isHardBrakingEnabled = false;
        boolean isSeatBeltEnabled = false;
        boolean isProfileUpdateEnabled = false;
        boolean isScoreNotificationEnabled = false;

        if (settingResponse.getNotifAutoStartStop() == 1) {
            isAutoStartStopNotificationEnabled = true;
        }
        if (settingResponse.getNotifHardBrake() == 1) {
            isHardBrakingEnabled = true;
        }
        if (settingResponse.getNotifSeatBelt() == 1) {
            isSeatBeltEnabled = true;
        }
        if (settingResponse.getNotifProfile() == 1) {
            isProfileUpdateEnabled = true;
        }
        if (settingResponse.getNotifScore() == 1) {
            isScoreNotificationEnabled = true;
        }

        // All six values are written on every call, overwriting whatever was stored before.
        dataManager.getKeyValueStore().putBoolean("IS_AUTO_START_STOP_NOTIFICATION_ENABLED", isAutoStartStopNotificationEnabled);
        dataManager.getKeyValueStore().putInt("IS_SPEED_ALERT_ENABLED", speedAlert);
        dataManager.getKeyValueStore().putBoolean("IS_HARD_BRAKING_ENABLED", isHardBrakingEnabled);
        dataManager.getKeyValueStore().putBoolean("IS_SEAT_BELT_ENABLED", isSeatBeltEnabled);
        dataManager.getKeyValueStore().putBoolean("IS_PROFILE_NOTIFICATION_ENABLED", isProfileUpdateEnabled);
        dataManager.getKeyValueStore().putBoolean("IS_SCORE_NOTIFICATION_ENABLED", isScoreNotificationEnabled);
    }

    public void saveSpeedUnit(int unit) {
        dataManager.getKeyValueStore().putInt("speed_unit", unit);
    }

    public void saveFuelUnit(int unit) {
        dataManager.getKeyValueStore().putInt("fuel_unit", unit);
    }

    /**
     * Builds the event properties, identifies both the analytics user and the people profile by
     * the given number, then records the dashboard page view. If putting the number into the JSON
     * throws, the stack trace is printed and the event is still tracked without that property.
     */
    public void trackDashboardView(String phoneNumber) {

        JSONObject obj = new JSONObject();

        try {
            obj.put("Phone Number", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.getAnalytics().identify(phoneNumber);
        dataManager.getAnalytics().getPeople().identify(phoneNumber);

        dataManager.getAnalytics().track("Dashboard PageView", obj);
    }

    public void savePhoneNumber(String phoneNumberWithExt) {
        dataManager.getKeyValueStore().putString("PHONE_NUMBER", phoneNumberWithExt);
    }

    public void savePhoneNumberWithoutCountryCode(String phoneNumber) {
        dataManager.getKeyValueStore().putString("PHONE_NUMBER_WITHOUT_COUNTRY_CODE",phoneNumber);
    }
}

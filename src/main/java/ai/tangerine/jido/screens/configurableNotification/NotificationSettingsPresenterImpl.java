/*
 * Keeps the notification toggles, the speed alert level and the unit choices in the DataManager's
 * key-value store, and syncs them with the server through RestApi. Setters and getters read and
 * write the store directly under fixed string keys. saveSettings reads every value back, encodes
 * booleans as 1/0 and unit choices as 1/2, and sends one update request. When the update succeeds
 * and a view is present, it starts fetchUserSetting, which writes the server's values back into
 * the same keys, then hides loading, reports success and sends an analytics event. The view comes
 * from the constructor, and attachView and detachView leave it unchanged.
 */
package ai.tangerine.jido.screens.configurableNotification;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getUserSetting.UserSetting;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class NotificationSettingsPresenterImpl implements ConfigurableNotificationPresenter {

    /**
     * Set only by the constructor; each use checks it for null before touching the UI.
     */
    private NotificationSettingsView view;
    private DataManager dataManager;
    /**
     * Taken from the DataManager once at construction and reused for both the update and the fetch
     * request.
     */
    private RestApi restApi;

    public NotificationSettingsPresenterImpl(NotificationSettingsView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        this.restApi = dataManager.getApiClient();
    }

    /**
     * Empty: the view passed here is ignored and the constructor's view stays in use.
     */
    @Override
    public void attachView(NotificationSettingsView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    /**
     * Each setter writes one key at once; nothing reaches the server until saveSettings reads the
     * keys back.
     */
    @Override
    public void setAutoStartStop(boolean checked) {
        dataManager.getKeyValueStore().putBoolean("IS_AUTO_START_STOP_NOTIFICATION_ENABLED", checked);
    }

    @Override
    public void setHardBrakingEnabled(boolean checked) {
        dataManager.getKeyValueStore().putBoolean("IS_HARD_BRAKING_ENABLED", checked);
    }

    @Override
    public void setSeatBeltEnabled(boolean checked) {
        dataManager.getKeyValueStore().putBoolean("IS_SEAT_BELT_ENABLED", checked);
    }

    @Override
    public void setProfileCompletionEnabled(boolean checked) {
        dataManager.getKeyValueStore().putBoolean("IS_PROFILE_NOTIFICATION_ENABLED", checked);
    }

    @Override
    public void setScoresEnabled(boolean checked) {
        dataManager.getKeyValueStore().putBoolean("IS_SCORE_NOTIFICATION_ENABLED", checked);
    }

    /**
     * The stored int is a SpeedAlertLevel value, and saveSettings sends it unchanged as
     * notif_speed.
     */
    @Override
    public void setSpeedAlertValue(int checked) {
        dataManager.getKeyValueStore().putInt("IS_SPEED_ALERT_ENABLED", checked);
    }

    /**
     * The boolean getters default to false when a key has never been written, so a fresh store
     * sends 0 for every toggle.
     */
    @Override
    public boolean isAutoStartStopEnabled() {
        return dataManager.getKeyValueStore().getBoolean("IS_AUTO_START_STOP_NOTIFICATION_ENABLED", false);
    }

    @Override
    public boolean isSeatBeltEnabled() {
        return dataManager.getKeyValueStore().getBoolean("IS_SEAT_BELT_ENABLED", false);
    }

    @Override
    public boolean isHardBrakingEnabled() {
        return dataManager.getKeyValueStore().getBoolean("IS_HARD_BRAKING_ENABLED", false);
    }

    @Override
    public boolean isScoresEnabled() {
        return dataManager.getKeyValueStore().getBoolean("IS_SCORE_NOTIFICATION_ENABLED", false);
    }

    @Override
    public boolean isProfileCompletionEnabled() {
        return dataManager.getKeyValueStore().getBoolean("IS_PROFILE_NOTIFICATION_ENABLED", false);
    }

    /**
     * Defaults to MEDIUM (2) when nothing is stored, unlike the toggles, which default to off.
     */
    @Override
    public int getSpeedAlertValue() {
        return dataManager.getKeyValueStore().getInt("IS_SPEED_ALERT_ENABLED", SpeedAlertLevel.MEDIUM.getValue());
    }

    /**
     * Reads the stored fuel unit with no explicit default; saveSettings maps a stored 1 to server
     * value 2 and anything else to 1.
     */
    public int getFuelUnit() {
        return dataManager.getKeyValueStore().getInt("fuel_unit");
    }

    /**
     * Maps a speed alert level to a number string by position in SpeedAlertLevel.values(): LOW
     * gives "60", MEDIUM gives "30", HIGH gives "10", and DISABLE or any unmatched value gives
     * "0". For example, frequency 2 equals values()[2].getValue(), so the result is "30".
     * Reordering the enum constants changes this mapping.
     */
    @Override
    public String getIntervalMessage(int frequency) {
        String response = "";
        int value = 0;
        SpeedAlertLevel[] alertLevels = SpeedAlertLevel.values();
        if (frequency == alertLevels[1].getValue()) {
            value = 60;
        } else if (frequency == alertLevels[2].getValue()) {
            value = 30;
        } else if (frequency == alertLevels[3].getValue()) {
            value = 10;
        } else {
            value = 0;
        }
        response = String.valueOf(value);
        return response;

    }

    @Override
    public void saveSettings() {
        // The loading indicator is shown before the request and hidden in both callbacks, in each
        // case only when a view exists.
        if (view != null) {
            view.showLoading();
        }
        boolean isAutoStart = isAutoStartStopEnabled();
        boolean isHardBreak = isHardBrakingEnabled();
        boolean isSeatBelt = isSeatBeltEnabled();
        boolean isProfile = isProfileCompletionEnabled();
        boolean isScoreNoti = isScoresEnabled();

        // Convert boolean flags to int values for the request
        int notif_auto_start_stop = isAutoStart ? 1 : 0;
        int notif_hard_break = isHardBreak ? 1 : 0;
        int notif_seat_belt = isSeatBelt ? 1 : 0;
        int notif_profile = isProfile ? 1 : 0;
        int notif_score = isScoreNoti ? 1 : 0;

        // Local units are stored as 0/1 while the request uses 1/2: a stored 1 becomes 2, and 0 or
        // any other value becomes 1. fetchUserSetting applies the reverse mapping for distance and
        // fuel.
        int fuel_unit = (getFuelUnit() == 1) ? 2 : 1;
        // The distance value is taken from the speed_unit key.
        int distance_level = (getSpeedUnit() == 1) ? 2 : 1;
        int temp_level = (getTemperatureUnit() == 1) ? 2 : 1;

        HashMap<String, Integer> params = new HashMap<>();
        // font_size, speech_volume and language are always sent as 1, since this presenter stores
        // no value for them.
        params.put("font_size", 1);
        params.put("speech_volume", 1);
        params.put("language", 1);
        params.put("fuel", fuel_unit);
        params.put("distance", distance_level);
        params.put("temperature", temp_level);
        params.put("notif_auto_start_stop", notif_auto_start_stop);
        // The speed alert level is sent as the raw stored value, not converted to 0/1 like the
        // toggles.
        params.put("notif_speed", getSpeedAlertValue());
        params.put("notif_hard_brake", notif_hard_break);
        params.put("notif_seat_belt", notif_seat_belt);
        params.put("notif_profile", notif_profile);
        params.put("notif_score", notif_score);

        // The request is enqueued, so saveSettings returns before either callback runs.
        restApi.updateUserSetting(params).enqueue(new RestCallback() {
            @Override
            public void onSuccess(Object body, Response response) {
                handleUpdateSuccess((UserSetting) body, response);
            }

            // The response body is not read here; a separate fetch refreshes the local keys from
            // the server instead. When the view is null, none of these steps run, including the
            // fetch and the analytics event.
            public void handleUpdateSuccess(UserSetting userSetting, Response response) {
                if (view != null) {
                    fetchUserSetting();
                    view.hideLoading();
                    view.showSaveSuccess();
                    // trackSettings reads the local store, not the server response.
                    trackSettings();
                }
            }

            @Override
            public void onFailure(APIError apiError) {
                // On failure the locally stored values are kept as they are, and only the UI is
                // told.
                if (view != null) {
                    view.hideLoading();
                    view.showSaveFailure();
                }
            }
        });
    }

    /**
     * Overwrites the local notification keys and the distance and fuel units with the server's
     * copy. A null body or a failed call leaves the store untouched and shows nothing to the user.
     */
    public void fetchUserSetting() {
        restApi.getUserSetting().enqueue(new RestCallback() {

            @Override
            public void onSuccess(Object body, Response response) {
                handleFetchSuccess((UserSetting) body, response);
            }

            public void handleFetchSuccess(UserSetting response, Response response1) {
                if (response == null) {
                    return;
                }
                // Unit settings
                if (response.getDistance() == 2) {
                    // Server distance 2 is stored as speed_unit 1 and server 1 as 0; any other
                    // value leaves the stored unit as it was.
                    setSpeedUnit(1);
                } else if (response.getDistance() == 1) {
                    setSpeedUnit(0);
                }
                // Same mapping as distance: 2 becomes 1, 1 becomes 0, and anything else is left
                // unchanged.
                if (response.getFuel() == 2) {
                    setFuelUnit(1);
                } else if (response.getFuel() == 1) {
                    setFuelUnit(0);
                }

                // Notification setting
                // convert from int to boolean value

                boolean isAutoStart = (response.getNotifAutoStartStop() == 1) ? true : false;
                // The speed level is copied as is, with no conversion.
                int speedNotification = response.getNotifSpeed();
                // Each flag is true only when the server sends exactly 1; 0 or any other value
                // turns it off.
                boolean isHardBreak = (response.getNotifHardBrake() == 1) ? true : false;
                boolean isSeatbelt = (response.getNotifSeatBelt() == 1) ? true : false;
                boolean isProfile = (response.getNotifProfile() == 1) ? true : false;
                boolean isScore = (response.getNotifScore() == 1) ? true : false;

                // These writes use the same keys as the setters, so the getters and the next
                // saveSettings see the server's values.
                dataManager.getKeyValueStore().putBoolean("IS_AUTO_START_STOP_NOTIFICATION_ENABLED", isAutoStart);
                dataManager.getKeyValueStore().putInt("IS_SPEED_ALERT_ENABLED", speedNotification);
                dataManager.getKeyValueStore().putBoolean("IS_HARD_BRAKING_ENABLED", isHardBreak);
                dataManager.getKeyValueStore().putBoolean("IS_SEAT_BELT_ENABLED", isSeatbelt);
                dataManager.getKeyValueStore().putBoolean("IS_PROFILE_NOTIFICATION_ENABLED", isProfile);
                dataManager.getKeyValueStore().putBoolean("IS_SCORE_NOTIFICATION_ENABLED", isScore);
            }

            @Override
            public void onFailure(APIError apiError) {
            }
        });
    }

    /**
     * speed_unit holds the distance unit choice, which saveSettings sends as distance.
     */
    public void setSpeedUnit(int speedUnit) {
        dataManager.getKeyValueStore().putInt("speed_unit", speedUnit);
    }

    public void setFuelUnit(int fuelUnit) {
        dataManager.getKeyValueStore().putInt("fuel_unit", fuelUnit);
    }

    public int getSpeedUnit() {
        return dataManager.getKeyValueStore().getInt("speed_unit");
    }

    /**
     * temperature_unit is read for saveSettings but never written by this presenter.
     */
    public int getTemperatureUnit() {
        return dataManager.getKeyValueStore().getInt("temperature_unit");
    }

    /**
     * Sends one analytics event with the phone number, the current time in milliseconds and the
     * current notification settings, all read from the key-value store.
     */
    public void trackSettings() {
        String phoneNumber = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");
        String obdId = dataManager.getKeyValueStore().getString("OBD_ID", "");
        JSONObject properties = new JSONObject();
        try {
            properties.put("Phone Number", phoneNumber);
            properties.put("Time Stamp", System.currentTimeMillis());
            properties.put("Profile Completion", isProfileCompletionEnabled());
            properties.put("Scores", isScoresEnabled());
            properties.put("Auto Start Stop", isAutoStartStopEnabled());
            properties.put("Seat Belt", isSeatBeltEnabled());
            properties.put("Hard Brake", isHardBrakingEnabled());
            properties.put("Speed Alert Frequency", getSpeedAlertValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.getAnalytics().track("Configurable-Notification", properties);
    }

}

/*
 * Presenter for the settings screen, keeping unit choices as 0 or 1 in the DataManager key-value
 * store. attachView reads the stored settings with defaults and pushes them to the view, and the
 * save methods each write a single key. saveSettings uploads the fuel, distance and temperature
 * units, then either closes the screen or shows an error. trackSettings sends an analytics event
 * with the labels of the changed units. The view and DataManager come from the constructor and are
 * shared by every method.
 */
package ai.tangerine.jido.screens.settings;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getUserSetting.UserSetting;
import ai.tangerine.jido.util.DataUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SettingsPresenterImpl implements SettingsPresenter {

    SettingsView view;
    DataManager dataManager;
    private RestApi api;

    public SettingsPresenterImpl(SettingsView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        // The API client is fetched once here, so saveSettings uses the one that was current at
        // construction.
        api = this.dataManager.getApiClient();
    }

    @Override
    public void attachView(SettingsView view) {

        // Paints this.view from the constructor rather than the argument. Missing keys fall back
        // to volume 0, font size 1, language "English", speed unit 0 and temperature unit 0.
        int speechVolumeProgress = dataManager.getKeyValueStore().getInt("speech_volume", 0);
        int fontSize = dataManager.getKeyValueStore().getInt("font_size", 1);

        this.view.setFontSize(fontSize);
        this.view.setSpeechVolume(speechVolumeProgress);

        String audioLanguage = dataManager.getKeyValueStore().getString("audio_language", "English");
        this.view.setAudioLanguage(audioLanguage);

        int speedUnit = dataManager.getKeyValueStore().getInt("speed_unit", 0);
        this.view.setSpeedUnitSelection(speedUnit);
        int temperatureUnit = dataManager.getKeyValueStore().getInt("temperature_unit", 0);
        this.view.setTemperatureUnitSelection(temperatureUnit);
    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return DataUtils.getAppTheme(dataManager);
    }

    @Override
    public void saveSpeedUnit(int unit) {
        dataManager.getKeyValueStore().putInt("speed_unit", unit);
    }

    @Override
    public void saveTemperatureUnit(int unit) {
        dataManager.getKeyValueStore().putInt("temperature_unit", unit);
    }

    @Override
    public void saveFuelUnit(int unit) {
        dataManager.getKeyValueStore().putInt("fuel_unit", unit);
    }


    public String getSpeedUnitLabel() {
        // A stored 1 gives "mi" and any other value gives "km"; the temperature label below
        // follows the same rule, giving "Fahrenheit" or "Celsius".
        return dataManager.getKeyValueStore().getInt("speed_unit") == 1 ? "mi" : "km";
    }

    public String getTemperatureUnitLabel() {
        return dataManager.getKeyValueStore().getInt("temperature_unit") == 1 ? "Fahrenheit" : "Celsius";
    }

    public int getFuelUnit() {
        return dataManager.getKeyValueStore().getInt("fuel_unit");
    }

    @Override
    public void saveSettings() {
        if (view != null)
            view.showProgress();
        // Units are stored as 0/1 but uploaded as 1/2. A stored 1 sends 2, and anything else sends
        // 1. For example, fuel_unit 0 uploads "fuel" 1. The speed unit goes up as "distance", which the
        // dashboard reads back at start.
        int fuelUnit = getFuelUnit() == 1 ? 2 : 1;
        int tempUnit = getTemperatureUnit() == 1 ? 2 : 1;
        HashMap<String, Integer> map = new HashMap<>();
        map.put("fuel", fuelUnit);
        map.put("distance", dataManager.getKeyValueStore().getInt("speed_unit") == 1 ? 2 : 1);
        map.put("temperature", tempUnit);
        // Progress is hidden on both outcomes. Success closes the screen, while failure leaves it
        // open with an error and keeps the locally stored units.
        api.updateUserSetting(map).enqueue(new RestCallback() {
            @Override
            public void onSuccess(Object response, Response response2) {
                onSettingsUpdated((UserSetting) response, response2);
            }

            public void onSettingsUpdated(UserSetting response, Response response2) {
                if (view != null) {
                    view.hideProgress();
                    view.closeScreen();
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.hideProgress();
                    view.showSyncError();
                }
            }
        });
    }

    public int getTemperatureUnit() {
        return dataManager.getKeyValueStore().getInt("temperature_unit");
    }

    @Override
    public void trackSettings(boolean distanceChanged, boolean temperatureChanged) {
        JSONObject properties = new JSONObject();
        // The phone number defaults to an empty string and is always sent.
        String phoneNumber = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");
        String obdId = dataManager.getKeyValueStore().getString("OBD_ID", "");
        try {
            properties.put("Phone Number", phoneNumber);
            // Only the units the activity flagged as tapped are added, each as its current stored
            // label. A stored speed_unit of 1 after a distance tap adds "Distance Unit": "mi".
            if (distanceChanged)
                properties.put("Distance Unit", getSpeedUnitLabel());
            if (temperatureChanged)
                properties.put("Temperature Unit", getTemperatureUnitLabel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.getAnalytics().track("Profile-Settings", properties);
    }
}

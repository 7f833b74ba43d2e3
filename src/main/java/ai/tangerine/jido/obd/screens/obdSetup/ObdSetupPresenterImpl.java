/*
 * Stores the device id in the key-value store, and later reads it back with the phone number to
 * send an analytics event when the hotspot turns on. The view passed to the constructor is kept;
 * attachView and detachView do nothing.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.datamanager.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ObdSetupPresenterImpl implements ObdSetupPresenter {

    private ObdSetupView view;
    private DataManager dataManager;

    public ObdSetupPresenterImpl(ObdSetupView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ObdSetupView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void saveObdId(String obdId) {
        dataManager.getKeyValueStore().putString("OBD_ID", obdId);
    }

    @Override
    public void sendHotspotConfigEvent() {
        // Missing keys read as empty strings, so the event is still sent, with empty values.
        String obdId = dataManager.getKeyValueStore().getString("OBD_ID", "");
        String phoneNumber = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("OBD_ID", obdId);
            eventProperties.put("Phone Number", phoneNumber);
            eventProperties.put("Hotspot Turned ON", true);
            eventProperties.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Identifies the user by phone number, both globally and for the people profile, before
        // tracking, so the event is attributed to that number.
        dataManager.getAnalytics().identify(phoneNumber);
        dataManager.getAnalytics().getPeople().identify(phoneNumber);
        dataManager.getAnalytics().track("Hotspot Config Screen", eventProperties);
    }

    @Override
    public int getThemeResId() {
        // Returns 0 as this presenter's theme resource id.
        return 0;
    }
}

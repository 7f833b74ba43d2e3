/*
 * Sends an analytics event when the details tap happens, and attaches the stored phone number as a
 * property. The attach, detach and theme hooks do no work, and the theme id is 0.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.datamanager.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreDetailsPresenterImpl implements ScoreDetailsPresenter {

    private DataManager dataManager;

    public ScoreDetailsPresenterImpl(ScoreDetailsView view, DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ScoreDetailsView view) {

    }

    @Override
    public void detachView() {
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void logViewDetailsClick() {
        // Uses an empty string when no number has been saved, so the property is always present.
        String phoneNumber = dataManager.getKeyValueStore().getString("PHONE_NUMBER","");
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Phone Number",phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dataManager.getAnalytics().track("Dashboard - onClick View Details",eventProperties);
    }

}

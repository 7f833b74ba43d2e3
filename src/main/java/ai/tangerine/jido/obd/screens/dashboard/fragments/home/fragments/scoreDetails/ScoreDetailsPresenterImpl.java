/*
 * Implements the score-details presenter on top of a DataManager. It reads stored values from the
 * key-value store, converts a duration in seconds into an amount and a unit, and sends a click
 * event with identifying properties to analytics. The view and DataManager are fixed at
 * construction time.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.model.TimeValue;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreDetailsPresenterImpl implements ScoreDetailsPresenter {
    private ScoreDetailsView view;
    private DataManager dataManager;

    public ScoreDetailsPresenterImpl(ScoreDetailsView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ScoreDetailsView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getSpeedUnit() {
        return dataManager.getKeyValueStore().getInt("speed_unit");
    }

    @Override
    public TimeValue formatDuration(float seconds){
        // Seconds are kept as is; minutes and hours are truncated to whole units
        TimeValue timeValue = new TimeValue();
        // Worked examples: 45.5 gives 45.5 sec, 150 gives 150/60 = 2.5, truncated to 2 min, 7199
        // gives 1 hr, and 7200 gives 2 hrs. A negative value falls into this first branch. NaN
        // matches no branch, so the TimeValue comes back with neither amount nor unit set.
        if (seconds < 60) {
            timeValue.setAmount(seconds);
            timeValue.setUnit("sec");
        } else if (seconds >= 60 && seconds < 3600) {
            int min = (int) (seconds / 60);
            timeValue.setAmount(min);
            timeValue.setUnit("min");
        } else if (seconds >= 3600) {
            int hr = (int) (seconds / 3600);
            timeValue.setAmount(hr);
            // The singular unit is used only when the truncated hour count is exactly 1. For
            // example, 5400 seconds becomes 1 hr, not 1.5.
            if (hr > 1) {
                timeValue.setUnit("hrs");
            }
            else{
                timeValue.setUnit("hr");
            }
        }
        return timeValue;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void trackViewDetailsClick() {

        // Missing keys default to empty strings, so the event is still tracked, with empty
        // property values.
        String phoneNumber = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");
        String obdId = dataManager.getKeyValueStore().getString("OBD_ID", "");
        JSONObject properties = new JSONObject();
        // If put throws, the exception is only printed, and the event is still sent with whatever
        // properties were added before the failure.
        try {
            properties.put("Phone Number", phoneNumber);
            properties.put("OBD_ID", obdId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event name and properties are sent on every call, with no check for repeated clicks.
        dataManager.getAnalytics().track("Dashboard - onClick View Details", properties);
    }
}

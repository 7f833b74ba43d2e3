/*
 * Presenter for the navigation map screen. It reads and writes trip settings in the DataManager's
 * key-value store and makes two asynchronous REST calls through the API client it takes from the
 * DataManager at construction. The support phone number result is pushed to the view given to the
 * constructor, while both emergency SMS callbacks are empty. setCrashTime stores the crash time
 * and getCrashTime and isRecentCrash read it back, so a crash counts as recent only after
 * setCrashTime has run.
 */
package ai.tangerine.jido.screens.navigationMap;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.ProfileSetupResponse;
import ai.tangerine.jido.datamanager.network.response.getSupportPhoneNumber.SupportPhoneNumber;

import retrofit2.Response;

public class NavigationPresenterImpl implements NavigationPresenter {
    private NavigationMapView view;
    private DataManager dataManager;
    private RestApi restApi;

    public NavigationPresenterImpl(NavigationMapView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        // The API client is fetched once here and reused by both network calls, so the DataManager
        // must already be able to supply it when the presenter is built.
        this.restApi = dataManager.getApiClient();
    }

    @Override
    public void attachView(NavigationMapView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getSpeedUnit() {
        // Reads the stored speed unit with no fallback; what an absent key yields depends on the
        // key-value store.
        return dataManager.getKeyValueStore().getInt("speed_unit");
    }

    @Override
    public int getSpeedUnitOrDefault() {
        // Falls back to 0 when no speed unit has been stored.
        return dataManager.getKeyValueStore().getInt("speed_unit", 0);
    }

    @Override
    public void loadSupportPhoneNumber() {
        restApi.getSupportPhoneNumber().enqueue(new RestCallback<SupportPhoneNumber>() {
            @Override
            public void onSuccess(SupportPhoneNumber data, Response response) {
                // The number reaches the screen only when a view is held; the view field is set
                // only in the constructor.
                if (view != null) {
                    view.showSupportPhoneNumber(data);
                }
            }

            @Override
            public void onFailure(APIError error) {
                NavigationMapView view1 = view;
            }
        });
    }

    @Override
    public void sendEmergencySms(String emergencyPhoneNumber, String emergencyMessage) {
        // Sends the number and message to the API asynchronously; neither callback reports
        // anything back to the view.
        restApi.getEmergencySMS(emergencyPhoneNumber,emergencyMessage).enqueue(new RestCallback<ProfileSetupResponse>() {
            @Override
            public void onSuccess(ProfileSetupResponse data, Response response) {

            }

            @Override
            public void onFailure(APIError error) {

            }
        });
    }

    @Override
    public void setCrashTime(long time) {
        // Stores the timestamp under the same key getCrashTime reads. isRecentCrash compares it
        // with System.currentTimeMillis(), so it must be given in milliseconds.
        dataManager.getKeyValueStore().putLong("EXTRA_CRASH_TIME", time);
    }

    @Override
    public void endTrip() {
        // Only the in-trip flag is cleared here; no other stored trip value is touched.
        dataManager.getKeyValueStore().putBoolean("is_in_trip", false);
    }

    @Override
    public long getCrashTime() {
        // Returns 0 when no crash has been recorded, and isRecentCrash treats 0 as no crash.
        return dataManager.getKeyValueStore().getLong("EXTRA_CRASH_TIME", 0L);
    }

    // True when a crash was recorded within the last 30 seconds
    @Override
    public boolean isRecentCrash() {
        // Example: a crash stored at 1,000,000 ms with the clock at 1,020,000 ms gives 20,000 ms
        // elapsed, inside the 30,000 ms window, so the result is true. At 1,031,000 ms it is
        // 31,000 ms and false. A crash time later than now gives a negative elapsed time and
        // false.
        long elapsedTime = System.currentTimeMillis() - getCrashTime();
        return (getCrashTime() > 0 && elapsedTime > 0 && elapsedTime <= 30000L);
    }

    @Override
    public float getDefaultSpeedLimit() {
        // Returns 0.0 when nothing has been stored under this key.
        return dataManager.getKeyValueStore().getFloat("deault_speed_limit", 0.0f);
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}

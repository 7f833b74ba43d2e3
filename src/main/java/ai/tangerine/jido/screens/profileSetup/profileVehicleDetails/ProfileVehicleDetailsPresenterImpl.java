/*
 * Presenter that turns the make and registration strings into a profile-save request. It fills a
 * parameter map, records an analytics event, and enqueues the save call. The callback then drives
 * the view's progress indicator, error toast and navigation. The view and data manager come only
 * through the constructor; attachView and detachView leave them unchanged.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetails;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.ProfileSetupResponse;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ProfileVehicleDetailsPresenterImpl implements ProfileVehicleDetailsPresenter {

    private ProfileVehicleDetailsView view;
    private DataManager dataManager;
    private RestApi restApi;

    public ProfileVehicleDetailsPresenterImpl(ProfileVehicleDetailsView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        // The API client is fetched once here and reused for every save.
        this.restApi = dataManager.getApiClient();
    }

    @Override
    public void attachView(ProfileVehicleDetailsView view) {
    }

    @Override
    public void detachView() {
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    public void submitProfile(HashMap<String, String> params) {
        view.showProgress(true);
        // Progress is shown before the call is queued, and both callback paths turn it off again.
        restApi.saveProfile(params).enqueue(new RestCallback() {
            @Override
            public void onSuccess(Object o, Response response) {
                onProfileSaved((ProfileSetupResponse) o, response);
            }

            public void onProfileSaved(ProfileSetupResponse response, Response res) {
                if (view != null) {
                    view.showProgress(false);
                    view.navigateToProfileSetup();
                }
            }

            @Override
            public void onFailure(APIError apiError) {
                if (view != null) {
                    view.showError(apiError.message);
                    view.showProgress(false);
                }
            }
        });
    }

    @Override
    public void saveVehicleDetails(String make, String reg_number) {
        HashMap<String, String> params = new HashMap<>();
        // Both values must be non-empty, checked with TextUtils.isEmpty, which treats null as
        // empty. If either is missing, the map stays empty and no event is tracked, but the empty
        // map is still submitted.
        if (!TextUtils.isEmpty(make) && !TextUtils.isEmpty(reg_number)) {
            params.put("vehicle_make", make);
            params.put("vehicle_plate", reg_number);

            sendVehicleDetailsEvent(make, reg_number);
        }

        submitProfile(params);
    }

    public void sendVehicleDetailsEvent(String make, String reg_number) {
        // A stored phone number that is absent becomes an empty string.
        String mPhoneNumber = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");
        JSONObject data = new JSONObject();
        try {
            data.put("Phone Number", mPhoneNumber);
            data.put("Vehicle Make Model", make);
            data.put("Vehicle Registration Year", reg_number);
            data.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            // A JSONException is printed, and tracking still goes ahead with whatever fields were
            // put before it.
            e.printStackTrace();
        }
        dataManager.getAnalytics().track("Setup-Profile-Vehicle-Details", data);
    }
}

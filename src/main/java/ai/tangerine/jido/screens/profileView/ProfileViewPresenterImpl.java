/*
 * Loads the user profile over the network, stores it in the key-value store, and maps it onto
 * ProfileView fields. fetchProfile enqueues an asynchronous call. On success the response is
 * stored as JSON, together with the vehicle number and a value derived from it. On failure the
 * last stored JSON is replayed instead. The callbacks, showProfile and attach/detach all share the
 * view reference, so each use checks for the null that detachView leaves.
 */
package ai.tangerine.jido.screens.profileView;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.util.DateTimeUtils;
import ai.tangerine.jido.util.DeviceUtils;

import android.text.TextUtils;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileViewPresenterImpl implements ProfileViewPresenter {

    private ProfileView view;
    private DataManager dataManager;

    ProfileViewPresenterImpl(ProfileView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void fetchProfile() {
        view.showLoading();
        // The request is sent with the fixed argument "0". Its result arrives later in the
        // callback, not in this method.
        Call<GetProfileResponse> call = dataManager.getApiClient().getUserProfileData("0");
        call.enqueue(new RestCallback<GetProfileResponse>() {

            @Override
            public void onSuccess(GetProfileResponse response, Response rawResponse) {
                handleSuccess(response, rawResponse);
            }

            public void handleSuccess(GetProfileResponse response, Response raw) {
                if (response == null) {
                    if (view != null) view.onRetry();
                    return;
                }
                // This overwrites the cached profile that onFailure reads back. The vehicle number
                // is also stored under "ssid", and a value computed from it by DeviceUtils is
                // stored under "pass".
                dataManager.getKeyValueStore().putString("USER_PROFILE", new Gson().toJson(response));
                dataManager.getKeyValueStore().putString("ssid", response.getVehicleNumber());
                dataManager.getKeyValueStore().putString("pass", DeviceUtils.makeJidoSsidPrefix(response.getVehicleNumber()));
                if (view != null) {
                    view.showProfile(response);
                    view.onRetry();
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    // fall back to the last cached profile
                    String jsonUserProfile = dataManager.getKeyValueStore().getString("USER_PROFILE");
                    Gson gson = new Gson();
                    // If nothing was cached, the stored string is null and Gson returns null for
                    // it, so only onRetry runs.
                    GetProfileResponse response = gson.fromJson(jsonUserProfile, GetProfileResponse.class);
                    if (response != null)
                        view.showProfile(response);
                    view.onRetry();
                }
            }
        });
    }

    /**
     * Maps the numeric gender to a label by comparing it with the Gender constants. Any value that
     * matches none of them gives an empty string.
     */
    public String genderLabel(int gender) {
        String label = "";
        if (gender == Gender.MALE.getValue())
            label = "Male";
        else if (gender == Gender.FEMALE.getValue())
            label = "Female";
        else if (gender == Gender.OTHERS.getValue())
            label = "Others";

        return label;
    }

    /**
     * Reorders a dash-separated date-month-year string. For example, "05-03-1990" splits into
     * ["05","03","1990"] and becomes "1990-M-05", where M is whatever DateTimeUtils.getMonthName
     * returns for "03". A null input, or fewer than three parts such as "03-1990", gives an empty
     * string. Parts after the third are ignored.
     */
    public String formatDob(String dobString) {
        String formatted = "";
        if (dobString != null) {
            String[] values = dobString.split("-");
            if (values.length < 3)
                return formatted;
            String date = values[0];
            String month = values[1];
            String year = values[2];
            month = DateTimeUtils.getMonthName(month);
            formatted = String.format("%s-%s-%s", year, month, date);
        }
        return formatted;
    }

    @Override
    public void showProfile(GetProfileResponse response) {
        if (response == null || view == null) {
            return;
        }
        view.setCity(response.getCityName());
        view.setEmail(response.getEmail());

        String dob = formatDob(response.getDob());
        view.setDateOfBirth(dob);

        String gender = genderLabel(response.getGender());
        view.setGender(gender);

        // City, email, date of birth and gender are always set. The vehicle section is shown only
        // when both brand and number are non-empty; otherwise it is left as the view had it.
        if (TextUtils.isEmpty(response.getVehicleBrand()) || TextUtils.isEmpty(response.getVehicleNumber())) {
            return;
        }

        view.showVehicleSection();
        String vehicleName = response.getVehicleName() == null ? "" : response.getVehicleName();
        // Brand "X" with name "Y" becomes "X - Y". A null or empty name leaves just "X".
        String vehicleBrand = TextUtils.isEmpty(vehicleName) ? response.getVehicleBrand(): response.getVehicleBrand() + " - " + vehicleName;
        view.setVehicleBrand(vehicleBrand);
        view.setVehicleNumber(response.getVehicleNumber());
    }

    @Override
    public void handleStatusCode(int code) {
        // Only code 100 is acted on; every other code is ignored.
        if (code == 100) {
            if (view != null)
                view.showNetworkError();
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void attachView(ProfileView view) {
        this.view = view;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}

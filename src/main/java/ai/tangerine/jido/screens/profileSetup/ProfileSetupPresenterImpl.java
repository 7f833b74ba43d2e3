/*
 * Loads the user's profile from the REST API, passes it to the view and stores parts of it
 * locally. loadProfile turns loading on and enqueues the request. On success the view's
 * onProfileLoaded calls back into isBasicInfoComplete and isVehicleInfoComplete, which switch the
 * section layouts. The presenter then saves the profile as JSON, values derived from the vehicle
 * number, and each emergency contact that has a phone number; a failure shows the error message.
 * The view is fixed at construction, because attachView and detachView leave it unchanged.
 */
package ai.tangerine.jido.screens.profileSetup;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getProfile.EmergencyContact;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.model.EmergencyContact2;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Response;

public class ProfileSetupPresenterImpl implements ProfileSetupPresenter {


    private ProfileSetupView view;
    private DataManager dataManager;
    private RestApi restApi;
    private Resources resources;

    ProfileSetupPresenterImpl(ProfileSetupView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        // The API client and Resources are read from DataManager once here and reused for every
        // load.
        this.restApi = dataManager.getApiClient();
        resources = dataManager.getContext().getResources();
    }

    @Override
    public void attachView(ProfileSetupView profileSetupView) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void loadProfile() {
        if(view != null)view.setLoading(true);
        // The request runs asynchronously, so the callbacks below fire after loadProfile has
        // returned.
        restApi.getUserProfileData("0").enqueue(new RestCallback() {
            @Override
            public void onSuccess(Object response, Response rawResponse) {
                // The cast assumes the callback delivers a GetProfileResponse; any other type
                // throws ClassCastException.
                GetProfileResponse profileResponse = (GetProfileResponse) response;
                handleProfileResponse(profileResponse, rawResponse);
            }

            public void handleProfileResponse(GetProfileResponse data, Response rawResponse) {
                // A null body only stops the loading indicator: nothing is stored and the section
                // layouts keep their previous state.
                if (data == null) {
                    if (view != null) view.setLoading(false);
                    return;
                }

                if (view != null) {
                    // This may start the dashboard and finish the activity; the storage steps
                    // after it still run, since they use only dataManager and data.
                    view.onProfileLoaded(data);
                    view.setLoading(false);
                    // Each successful load overwrites the stored JSON, the "ssid" entry and the
                    // "pass" entry.
                    dataManager.getKeyValueStore().putString("USER_PROFILE", new Gson().toJson(data));
                    dataManager.getKeyValueStore().putString("ssid", data.getVehicleNumber());
                    // The "pass" entry is derived from the vehicle number by
                    // DeviceUtils.makeJidoSsidPrefix, so it changes whenever the vehicle number
                    // does.
                    dataManager.getKeyValueStore().putString("pass", DeviceUtils.makeJidoSsidPrefix(data.getVehicleNumber()));

                    List<EmergencyContact> emergencyContacts = data.getEmergencyContacts();
                    // A null or empty list skips the loop, so no contacts are written.
                    if (!(emergencyContacts == null || emergencyContacts.isEmpty())) {
                        for (EmergencyContact contact : emergencyContacts) {
                            EmergencyContact2 emergencyContact = new EmergencyContact2();
                            emergencyContact.setEmergencyId(contact.getEmId());
                            emergencyContact.setContactNo(contact.getEmContact());
                            emergencyContact.setRelationship(contact.getEmRelationship());
                            emergencyContact.setName(contact.getEmName());
                            // A contact without a phone number is mapped but never inserted.
                            if (contact.getEmContact() != null) {
                               dataManager.getDatabase().getContactDao().insert(emergencyContact);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    // The error's message is shown as a long Toast before loading is switched off.
                    view.showMessage(error.message);
                    view.setLoading(false);
                }
            }
        });
    }

    @Override
    public boolean isBasicInfoComplete(GetProfileResponse basicInfo) {

        String dpUrl = basicInfo.getProfilePic();
        String email = basicInfo.getEmail();
        String dob = basicInfo.getDob();
        String city = basicInfo.getCityName();
        int genderVal = basicInfo.getGender();

        // TextUtils.isEmpty is true for both null and "". Gender must be 1, 2 or 3, so a profile
        // with every string filled but gender 0 or 4 still counts as unfilled.
        boolean hasAllFields = !TextUtils.isEmpty(dpUrl) && !TextUtils.isEmpty(email) &&
                !TextUtils.isEmpty(dob) && !TextUtils.isEmpty(city) &&
                genderVal > 0 && genderVal < 4;

        // This layout switching is a side effect that ProfileSetupActivity.onProfileLoaded relies
        // on; the returned boolean only drives the navigation decision.
        if (!hasAllFields) {
            view.hideBasicDetailsCompleted();
            view.showBasicDetailsUnfilled();
        } else {
            view.showBasicDetailsCompleted();
            view.hideBasicDetailsUnfilled();
        }
        return hasAllFields;
    }

    @Override
    public boolean isVehicleInfoComplete(GetProfileResponse vehicleInfo) {
        boolean complete;

        vehicleInfo.getManufacture_date();
        String vehicleBrand = vehicleInfo.getVehicleBrand();
        String vehicleNumber = vehicleInfo.getVehicleNumber();
        vehicleInfo.getFuelCapacity();

        // Only brand and number are checked; for example brand "X" with number "" gives false.
        complete = !TextUtils.isEmpty(vehicleBrand) && !TextUtils.isEmpty(vehicleNumber);

        // The show/hide calls come in a different order than in the basic check, but both branches
        // end with exactly one of the two layouts visible.
        if (!complete) {
            view.showVehicleDetailsUnfilled();
            view.hideVehicleDetailsCompleted();
        } else {
            view.hideVehicleDetailsUnfilled();
            view.showVehicleDetailsCompleted();
        }

        return complete;
    }
}

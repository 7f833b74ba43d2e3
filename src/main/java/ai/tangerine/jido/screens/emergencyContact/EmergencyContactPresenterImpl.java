/*
 * Backs the main emergency-contact screen: addContacts shows loading and posts the list to the
 * server, choosing a single or batch request by its size, and on success inserts the returned
 * contacts into the local contact table before notifying the view. The other methods touch local
 * state only: the key-value store for the user's number and the visited and logged-in flags, and
 * the contact table for duplicate checks. The API client is taken from the DataManager once, in
 * the constructor.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.AddEmergencyContactResponse;
import ai.tangerine.jido.datamanager.network.response.getProfile.EmergencyContact;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.model.EmergencyContact2;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class EmergencyContactPresenterImpl implements EmergencyContactPresenter {

    private EmergencyContactView view;
    private RestApi api;
    private DataManager dataManager;

    EmergencyContactPresenterImpl(EmergencyContactView view, DataManager dataManager) {
        this.view = view;
        this.api = dataManager.getApiClient();
        this.dataManager = dataManager;
    }

    @Override
    public void addContacts(ArrayList<EmergencyContact2> list) {
        view.showLoading();
        // One callback serves both request branches, so single and batch adds are saved and
        // reported the same way.
        RestCallback<AddEmergencyContactResponse> callback = new RestCallback<AddEmergencyContactResponse>() {
            @Override
            public void onSuccess(AddEmergencyContactResponse
                                           response, Response retrofit2response) {
                List<EmergencyContact> contact = response.getEmergencyContacts();
                // Store the contacts returned by the server locally
                if (contact != null && !contact.isEmpty()) {
                    for (EmergencyContact item : contact) {
                        // Each returned server contact is copied field by field into the local
                        // model before insertion.
                        EmergencyContact2 contact2 = new EmergencyContact2();
                        contact2.setEmergencyId(item.getEmId());
                        contact2.setContactNo(item.getEmContact());
                        contact2.setRelationship(item.getEmRelationship());
                        contact2.setName(item.getEmName());
                        // Contacts without a contact number are built but not inserted.
                        if (item.getEmContact() != null) {
                            dataManager.getDatabase().getContactDao().insert(contact2);
                        }
                    }
                }
                if (view != null) {
                    view.onRetry();
                    view.onAddSuccess();
                }
            }

            @Override
            public void onFailure(APIError error) {
                view.onRetry();
                view.showError(error.message);
            }
        };

        // Exactly one contact is sent as a flat name and contact_no map; any other size, including
        // an empty list, goes whole under the contacts key, so three contacts make one batch call.
        if (list.size() == 1) {
            EmergencyContact2 emergencyContact2 = list.get(0);
            HashMap<String, String> map = new HashMap<>();
            map.put("name", emergencyContact2.getName());
            map.put("contact_no", emergencyContact2.getContactNo());
            // Requests are queued, so addContacts returns before the callback runs.
            api.addEmergencyContact(map).enqueue(callback);
        } else {
            HashMap<String, ArrayList<EmergencyContact2>> map = new HashMap<>();
            map.put("contacts", list);
            api.addMultipleEmergencyContact(map).enqueue(callback);
        }

    }

    @Override
    public boolean isUserNumber(String phoneNumber) {
        String userProfile = dataManager.getKeyValueStore().getString("USER_PROFILE", "");
        String sharedPrefPhoneNumber = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");
        // Prefer the mobile number from the cached profile, fall back to the stored phone number
        if (!TextUtils.isEmpty(userProfile)) {
            GetProfileResponse response = new Gson().fromJson(userProfile, GetProfileResponse.class);
            // Containment, not equality: input '+15551234567' is the user's own when the profile
            // mobile is '5551234567'.
            return phoneNumber.contains(response.getMobile());
        } else {
            // The empty check is needed because every string contains the empty string.
            return !TextUtils.isEmpty(sharedPrefPhoneNumber) && phoneNumber.contains(sharedPrefPhoneNumber);
        }
    }

    @Override
    public void setEmergencyScreenVisited(boolean isEmergencyScreenVisited) {
        // Overwrites any earlier value of this flag in the key-value store.
        dataManager.getKeyValueStore().putBoolean("is_emergency_screen_visited", isEmergencyScreenVisited);
    }

    @Override
    public boolean isDuplicateNumber(String phoneNumber) {
        List<EmergencyContact2> contact =
                dataManager.getDatabase().getContactDao().getAll();

        // Unlike the edit presenter's check, no contact is excluded here, so input '0015551234' is
        // a duplicate whenever any stored phone is '5551234'.
        for (EmergencyContact2 item : contact) {
            // Empty stored phones are skipped since they would match every input.
            if (!TextUtils.isEmpty(item.getPhone())) {
                if (phoneNumber.contains(item.getPhone())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean isLoggedIn() {
        return dataManager.getKeyValueStore().getBoolean("is_logged_in");
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(EmergencyContactView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}

/*
 * Backs the contact edit screen: updateContact shows loading, sends the new name and number to the
 * server under the contact's emergency id, and on success writes the change to the local contact
 * table before notifying the view. isUserNumber and isDuplicateNumber use local data only, the
 * key-value store and the contact table, and match numbers by substring containment rather than
 * equality. The API client is taken from the DataManager once, in the constructor.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.UpdateEmergencyContactResponse;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.model.EmergencyContact2;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class EmergencyContactEditPresenterImpl implements EmergencyContactEditPresenter {

    private EmergencyContactEditView view;
    private RestApi api;
    private DataManager dataManager;

    EmergencyContactEditPresenterImpl(EmergencyContactEditView view, DataManager dataManager) {
        this.view = view;
        this.api = dataManager.getApiClient();
        this.dataManager = dataManager;
    }

    @Override
    public void updateContact(EmergencyContact2 contact) {
        view.showLoading();
        // Both callback paths call onRetry before the success or error report.
        RestCallback<UpdateEmergencyContactResponse> callback = new RestCallback<UpdateEmergencyContactResponse>() {
            @Override
            public void onSuccess(UpdateEmergencyContactResponse
                                           response, Response retrofit2response) {
                // Mirror the server-side change in the local database
                dataManager.getDatabase().getContactDao().updateContact(contact.getPhone(), contact.getName(),
                        contact.getEmergencyId());
                if (view != null) {
                    view.onRetry();
                    view.onUpdateSuccess();
                }
            }

            @Override
            public void onFailure(APIError error) {
                view.onRetry();
                view.showError(error.message);
            }
        };
        HashMap<String, String> map = new HashMap<>();
        map.put("name", contact.getName());
        map.put("contact_no", contact.getContactNo());
        // The call is queued, so updateContact returns before either callback runs, and the local
        // row changes only after the server reports success.
        api.updateEmergencyContact(contact.getEmergencyId(), map).enqueue(callback);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(EmergencyContactEditView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public boolean isUserNumber(String phoneNumber) {
        String userProfile = dataManager.getKeyValueStore().getString("USER_PROFILE", "");
        String sharedPrefPhoneNumber = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");
        // Prefer the mobile number from the cached profile, fall back to the stored phone number
        if (!TextUtils.isEmpty(userProfile)) {
            GetProfileResponse response = new Gson().fromJson(userProfile, GetProfileResponse.class);
            // Containment, not equality: an input of '+15551234567' counts as the user's when the
            // profile mobile is '5551234567'.
            return phoneNumber.contains(response.getMobile());
        } else {
            // The empty check matters because every string contains the empty string; without it
            // any input would match.
            return !TextUtils.isEmpty(sharedPrefPhoneNumber) && phoneNumber.contains(sharedPrefPhoneNumber);
        }
    }

    @Override
    public boolean isDuplicateNumber(String phoneNumber, String oldPhoneNumber) {

        List<EmergencyContact2> contact =
                dataManager.getDatabase().getContactDao().getAll();

        // The contact being edited is skipped so it does not count as its own duplicate
        for (EmergencyContact2 item : contact) {
            if (!item.getPhone().equals(oldPhoneNumber)) {
                // Empty stored phones are skipped for the same reason, since they would match
                // every input.
                if (!TextUtils.isEmpty(item.getPhone())) {
                    // For example, editing to '0015551234' is a duplicate when another contact
                    // stores '5551234'.
                    if (phoneNumber.contains(item.getPhone())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}

/*
 * Loads the emergency contacts from the REST API into the local contact database and shows them
 * from there. It also deletes a contact on the server and then locally, loads the customer-care
 * and emergency-support numbers, keeps a call-permission flag in the key-value store and sends
 * call analytics events. Every request is asynchronous: results arrive through RestCallback
 * onSuccess or onFailure. After writing to the database, both contact success paths read it back,
 * so the view gets the stored rows rather than the response itself. The view and DataManager are
 * fixed at construction.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.DeleteEmergencyContactResponse;
import ai.tangerine.jido.datamanager.network.response.getProfile.EmergencyContact;
import ai.tangerine.jido.datamanager.network.response.getSupportPhoneNumber.SupportPhoneNumber;
import ai.tangerine.jido.model.EmergencyContact2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SupportPresenterImpl implements SupportPresenter {
    /**
     * Set only by the constructor and read by every callback below.
     */
    private SupportView view;
    private DataManager dataManager;
    /**
     * Taken once from DataManager in the constructor and used for all three requests.
     */
    private RestApi restApi;

    @Override
    public void attachView(SupportView view) {
    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    public SupportPresenterImpl(SupportView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        this.restApi = dataManager.getApiClient();
    }

    /**
     * Requests the emergency contact list. Without a view, no progress is shown and no request is
     * sent. On success the rows are stored and then displayed from the database; on failure
     * progress is hidden through onRetry and the error message is shown.
     */
    @Override
    public void fetchSupportNumbers() {
        if (view != null) {
            view.showLoading();
            this.restApi.getEmergencyContact().enqueue(new RestCallback<List<EmergencyContact>>() {
                @Override
                public void onSuccess(List<EmergencyContact> emergencyContacts, Response response) {
                    saveContacts(emergencyContacts, response);
                }

                // Each response entry is copied field by field into an EmergencyContact2 row, and
                // entries with no phone number are skipped. A null or empty list stores nothing
                // but still calls showContacts, so rows already stored are shown. Example: three
                // entries, one with a null number, insert two rows.
                public void saveContacts(List<EmergencyContact> emergencyContacts, Response response) {
                    if (emergencyContacts != null && !emergencyContacts.isEmpty()) {
                        for (EmergencyContact emergencyContact : emergencyContacts) {
                            EmergencyContact2 contact = new EmergencyContact2();
                            contact.setEmergencyId(emergencyContact.getEmId());
                            contact.setContactNo(emergencyContact.getEmContact());
                            contact.setRelationship(emergencyContact.getEmRelationship());
                            contact.setName(emergencyContact.getEmName());

                            if (emergencyContact.getEmContact() != null) {
                                dataManager.getDatabase().getContactDao().insert(contact);
                            }
                        }
                    }
                    showContacts();
                }

                @Override
                public void onFailure(APIError error) {
                    view.onRetry();
                    view.showError(error.message);
                }
            });
        }

    }

    /**
     * Reads every stored contact, not only those from the last response, so earlier rows reappear
     * with the new ones.
     */
    public void showContacts() {
        List<EmergencyContact2> emergencyContacts = dataManager.getDatabase().getContactDao().getAll();

        // only contacts that have an emergency id are listed
        ArrayList<EmergencyContact2> filtered = new ArrayList<>();
        for (EmergencyContact2 contact : emergencyContacts) {
            if (contact.getEmergencyId() != null)
                filtered.add(contact);
        }

        view.onRetry();
        // Tests the unfiltered list, so hideLoading runs only when the database holds no rows at
        // all. Example: 3 stored rows, one without an id, give the view 2 contacts and no
        // hideLoading call; progress then ends through onRetry alone.
        if (emergencyContacts.isEmpty()) {
            view.hideLoading();
        }
        view.showContacts(filtered);
    }

    /**
     * Deletes on the server first. The local row with the same id is removed only after success,
     * so a failed request leaves the database as it was.
     */
    @Override
    public void deleteContact(int contactId) {
        if (view != null) {
            view.showLoading();
            RestCallback<DeleteEmergencyContactResponse> callback = new RestCallback<DeleteEmergencyContactResponse>() {
                @Override
                public void onSuccess(DeleteEmergencyContactResponse response, Response rawResponse) {
                    onDeleted(response, rawResponse);
                }

                public void onDeleted(DeleteEmergencyContactResponse response, retrofit2.Response rawResponse) {
                    dataManager.getDatabase().getContactDao().deleteById(contactId);
                    if (view != null) {
                        view.onRetry();
                        // Unlike showContacts, the list shown after a delete is every stored row,
                        // with no emergency-id filter.
                        List<EmergencyContact2> emergencyContacts = dataManager.getDatabase().getContactDao().getAll();
                        view.showContacts(emergencyContacts);
                        view.showSuccess();
                    }
                }

                @Override
                public void onFailure(APIError error) {
                    view.onRetry();
                    view.showError(error.message);
                }
            };

            this.restApi.deleteEmergencyContact(contactId).enqueue(callback);
        }
    }

    /**
     * Loads the customer-care and emergency-support numbers and passes them straight to the view
     * without storing them. The request is sent even when no view is present; only the success
     * path checks for one, and a failure makes no view call.
     */
    @Override
    public void fetchContacts() {
        restApi.getSupportPhoneNumber().enqueue(new RestCallback<SupportPhoneNumber>() {
            @Override
            public void onSuccess(SupportPhoneNumber phoneNumber, Response rawResponse) {
                onSupportNumbersLoaded(phoneNumber, rawResponse);
            }

            public void onSupportNumbersLoaded(SupportPhoneNumber supportPhoneNumber, retrofit2.Response rawResponse) {
                if(view!=null){
                    view.showCustomerCare(supportPhoneNumber.getCustomerCare());
                    view.showEmergencySupport(supportPhoneNumber.getEmergencySupport());
                }
            }

            @Override
            public void onFailure(APIError error) {

            }
        });
    }


    /**
     * Shares its key with setCallPermissionRequested, so this reads back what that method last
     * wrote.
     */
    @Override
    public boolean isCallPermissionRequested() {
        return dataManager.getKeyValueStore().getBoolean("IS_PERMISSION_DENIED_NOT_FIRST_TIME");
    }

    @Override
    public void setCallPermissionRequested(boolean permissionRequested) {
        dataManager.getKeyValueStore().putBoolean("IS_PERMISSION_DENIED_NOT_FIRST_TIME", permissionRequested);
    }

    @Override
    public void logCall(String eventName, String category, String phoneNumber) {
        // The trip ID falls back to an empty string when none is stored.
        String tripID = dataManager.getKeyValueStore().getString("TRIP_ID", "");

        JSONObject properties = new JSONObject();
        try {
            properties.put("Time Stamp", System.currentTimeMillis());
            properties.put("Phone Number", phoneNumber);
            properties.put("Trip ID", tripID);
            properties.put("Category", category);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.getAnalytics().track(eventName, properties);
    }
}

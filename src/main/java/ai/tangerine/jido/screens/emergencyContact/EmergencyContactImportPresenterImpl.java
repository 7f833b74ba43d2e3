/*
 * Serves the import screen from local data only: getPhoneNumber reads the key-value store and
 * getContacts reads every row of the contact table, each call going back to storage afresh.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.model.EmergencyContact2;

import java.util.List;

public class EmergencyContactImportPresenterImpl implements EmergencyContactImportPresenter {

    private EmergencyContactImportView view;
    private RestApi api;
    private DataManager dataManager;

    EmergencyContactImportPresenterImpl(EmergencyContactImportView view, DataManager dataManager) {
        this.view = view;
        this.api = dataManager.getApiClient();
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(EmergencyContactImportView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public String getPhoneNumber() {
        // Returns an empty string, not null, when no number has been stored.
        return dataManager.getKeyValueStore()
                .getString("PHONE_NUMBER", "");
    }

    @Override
    public List<EmergencyContact2> getContacts() {
        // Nothing is cached here, so each call runs the DAO query again.
        return dataManager.getDatabase().getContactDao().getAll();
    }
}

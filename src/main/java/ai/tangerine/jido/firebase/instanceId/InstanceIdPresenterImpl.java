/*
 * Handles a new Firebase token by clearing the stored token-updated flag and then calling
 * FirebaseTokenUpdater.
 */
package ai.tangerine.jido.firebase.instanceId;

import android.util.Log;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.util.FirebaseTokenUpdater;

public class InstanceIdPresenterImpl implements InstanceIdPresenter {

    InstanceIdView view;
    DataManager dataManager;

    public InstanceIdPresenterImpl(InstanceIdView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void refreshFirebaseToken(String refreshedToken) {
        // The flag is written before updateToken runs, so anything reading it during or after that
        // call sees false unless something sets it back.
        dataManager.getKeyValueStore().putBoolean("firebase_token_updated", false);
        FirebaseTokenUpdater.updateToken(dataManager);
        Log.d("InstanceIDServicePresen", "refreshFirebaseToken");
    }
}

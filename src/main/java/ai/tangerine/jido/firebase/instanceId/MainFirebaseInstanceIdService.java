/*
 * Receives new Firebase tokens and forwards each one to the presenter that Dagger injects in
 * onCreate.
 */
package ai.tangerine.jido.firebase.instanceId;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.android.AndroidInjection;
import timber.log.Timber;

public class MainFirebaseInstanceIdService extends FirebaseMessagingService implements InstanceIdView {

    InstanceIdPresenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs after super.onCreate and before any onNewToken, which Android calls only
        // once onCreate is done; until then presenter is null.
        AndroidInjection.inject(this);
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        Timber.i("Refreshed token received");
        presenter.refreshFirebaseToken(refreshedToken);
    }
}

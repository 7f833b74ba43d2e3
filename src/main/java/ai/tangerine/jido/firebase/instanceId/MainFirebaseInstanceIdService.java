package ai.tangerine.jido.firebase.instanceId;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * presenter is assigned only by MainFirebaseInstanceIdService_MembersInjector.
 */
public class MainFirebaseInstanceIdService extends FirebaseMessagingService implements InstanceIdView {

    InstanceIdPresenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        a.a.a_2.a(this);
    }

    /**
     * Calls presenter, so it throws NullPointerException if injection has not filled presenter
     * first.
     */
    @Override
    public void a(String refreshedToken) {
        super.a(refreshedToken);
        d.a.a_2.a("Refreshed token received");
        presenter.refreshFirebaseToken(refreshedToken);
    }
}

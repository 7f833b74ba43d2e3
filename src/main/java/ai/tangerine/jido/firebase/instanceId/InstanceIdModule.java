/*
 * Hands out the service itself as its own view and builds the presenter from that view and the
 * DataManager.
 */
package ai.tangerine.jido.firebase.instanceId;

import ai.tangerine.jido.datamanager.DataManager;

public class InstanceIdModule {

    InstanceIdView provideView(MainFirebaseInstanceIdService instanceIDService) {
        return instanceIDService;
    }

    InstanceIdPresenter providePresenter(InstanceIdView view, DataManager dataManager) {
        return new InstanceIdPresenterImpl(view, dataManager);
    }
}

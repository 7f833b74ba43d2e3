/*
 * Builds a TripControllerImpl from the listener and the data manager, and supplies the receiver
 * itself as the listener.
 */
package ai.tangerine.jido.broadcast.tripStatus;

import ai.tangerine.jido.datamanager.DataManager;

public class TripStatusModule {

    TripController provideTripController(TripStatusListener listener, DataManager dataManager) {
        return new TripControllerImpl(listener, dataManager);
    }

    TripStatusListener provideTripStatusListener(TripStatusReceiver listener) {
        return listener;
    }
}

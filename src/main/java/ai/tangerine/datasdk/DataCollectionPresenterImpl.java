/*
 * Connects one view to the singleton DataCollectionManager. attachView fetches the manager with
 * the view's context and registers the presenter as trip listener. Control calls are forwarded
 * only while a manager is held, and manager events reach the view only while one is attached.
 */
package ai.tangerine.datasdk;

import android.location.Location;
import android.util.Log;

class DataCollectionPresenterImpl implements TripEventListener, DataCollectionContract.DataCollectionPresenter {

    private DataCollectionContract.DataCollectionView view;
    private DataCollectionManager manager;

    @Override
    public void attachView(DataCollectionContract.DataCollectionView view) {
        Log.i("DataCollection", "DataCollectionPresenter: init");
        this.view = view;
        // Replaces any earlier listener. stopCollection clears the listener, so events flow again
        // after a stop only if attachView is called once more.
        manager = DataCollectionManager.getInstance(this.view.getContext());
        manager.setListener(this);
    }

    @Override
    public void detachView() {
        // Drops only the references: collection keeps running, and the manager still calls this
        // presenter.
        view = null;
        manager = null;
    }

    @Override
    public boolean isCollecting() {
        if (manager != null) {
            return manager.isCollecting();
        }
        return false;
    }

    @Override
    public void pauseTracking() {
        if (manager != null) {
            manager.pauseDetection();
        }
    }

    @Override
    public void resumeTracking() {
        if (manager != null) {
            manager.resumeDetection();
        }
    }

    @Override
    public void start() {
        if (manager != null) {
            manager.startCollection();
        }
    }

    @Override
    public void stop() {
        if (manager != null) {
            manager.stopCollection();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null locations are not passed to the view.
        if (location != null && view != null) {
            view.onLocationChanged(location);
        }
    }

    @Override
    public void onSpeedChanged(float speed) {
        if (view != null) {
            view.onSpeedChanged(speed);
        }
    }

    @Override
    public void cancelAutoStart() {
        if (manager != null) {
            manager.cancelAutoStart();
        }
    }

    @Override
    public void onTripStarted(String tripId) {
        if (view != null) {
            view.onTripStarted(tripId);
        }
    }

    @Override
    public void onTripEnded(String tripId) {
        if (view != null) {
            view.onTripEnded(tripId);
        }
    }

}

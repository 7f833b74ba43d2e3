/*
 * Defines the two callback contracts between a screen and its presenter. The view supplies a
 * Context and receives location, speed and trip start and end events. The presenter exposes
 * attach, detach, start, stop, pause, resume and crash auto-stop cancellation.
 */
package ai.tangerine.datasdk;

import android.content.Context;
import android.location.Location;

class DataCollectionContract {

    public interface DataCollectionView {
        Context getContext();

        void onLocationChanged(Location location);

        void onTripStarted(String tripId);

        void onSpeedChanged(float speed);

        void onTripEnded(String tripId);
    }

    public interface DataCollectionPresenter {

        void attachView(DataCollectionView view);

        void detachView();

        boolean isCollecting();

        void pauseTracking();

        void resumeTracking();

        void start();

        void stop();

        void cancelAutoStart();
    }
}

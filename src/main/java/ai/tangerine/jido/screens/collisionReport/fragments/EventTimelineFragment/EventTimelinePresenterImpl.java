/*
 * Timeline presenter that answers only formatting and settings queries from the data manager's
 * key-value store. Its view lifecycle methods are empty.
 */
package ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.util.DateTimeUtils;

public class EventTimelinePresenterImpl implements EventTimelinePresenter {

    private EventTimelineView view;
    private DataManager dataManager;

    public EventTimelinePresenterImpl(EventTimelineView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(EventTimelineView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override public String formatTime(String utcDateTime) {
        int offsetMinutes = getTimezoneOffsetMinutes();
        // A null timestamp yields "", which blanks the fragment's time field.
        return utcDateTime != null ? DateTimeUtils.getFormattedLocalTimeWithSeconds(utcDateTime, offsetMinutes)
            : "";
    }

    public int getTimezoneOffsetMinutes() {
        return dataManager.getKeyValueStore().getInt("TIMEZONE_OFFSET_MINUTES");
    }

    @Override public int getSpeedUnit() {
        // The fragment reads 0 as km/hr and 1 as mi/hr; other values leave its detail text empty.
        return dataManager.getKeyValueStore().getInt("speed_unit");
    }
}

/*
 * Turns a trip detail into the collision text and severity shown by CollisionReportView, and sends
 * a tracking event when the detailed report is opened. The view comes from the constructor, and
 * attachView and detachView do not change it. Crash time is converted to local time using an
 * offset read from the key-value store.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.response.getTripDetail.TripDetailResponse;
import ai.tangerine.jido.util.DateTimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CollisionReportPresenterImpl implements CollisionReportPresenter {

    private DataManager dataManager;

    private CollisionReportView view;

    public CollisionReportPresenterImpl(DataManager dataManager, CollisionReportView view) {
        this.dataManager = dataManager;
        this.view = view;
    }

    @Override
    public void attachView(CollisionReportView view) {

    }

    @Override
    public void loadTripDetail(TripDetailResponse tripDetail) {
        if (tripDetail == null || view == null) {
            return;
        }

        String crashTime = tripDetail.getCrashTime();
        String crashAddress = tripDetail.getCrashAddress();
        int severity = tripDetail.getCrashSeverity();

        crashTime = formatCrashTime(crashTime);

        // A null crash time gives an empty time part, so an address A yields ", A". A null address
        // is printed by String.format as the text null.
        String collisionDate = String.format("%s, %s", crashTime, crashAddress);
        view.showCollisionDate(collisionDate);

        // Severity is shown only when it lies in the range 1..3
        if (severity > 0 && severity <= 3) {
            // Severity 0, 4 or any negative value skips this call and leaves the bar at its
            // current progress; severity 2 sets it to 2.
            view.showSeverity(severity);
        }
    }

    public int getTimezoneOffset() {
        int timezoneOffset = dataManager.getKeyValueStore().getInt("TIMEZONE_OFFSET_MINUTES");
        return timezoneOffset;
    }

    public String formatCrashTime(String crashTime) {
        // The offset is read before the null check, so the store is queried even when the time is
        // null.
        int timezoneOffset = getTimezoneOffset();
        if (crashTime == null) {
            return "";
        }
        // getFormattedLocalTime receives the raw crash time string together with the stored
        // offset.
        return DateTimeUtils.getFormattedLocalTime(crashTime, timezoneOffset);
    }

    @Override
    public void reportCollisionOpted() {
        JSONObject props = new JSONObject();
        // JSONObject.put with a non-null key and a boolean value does not throw here, so the catch
        // only prints a stack trace, and the event is tracked afterwards either way.
        try {
            props.put("Collision Report Opted", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.getAnalytics().track("Collision Report Opted", props);
    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}

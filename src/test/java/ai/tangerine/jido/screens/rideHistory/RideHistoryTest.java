/*
 * Tests the ride history list with its paging, refresh and filters, and the detail screen of a
 * crash trip. Both tests use a second seeded user whose trips are two months old. The list test
 * counts requests in the stub backend's log to show that a refresh reloads the current month and
 * then the trips' month. The detail test opens trip 212 directly, waits for the Mapbox map,
 * follows the claim and collision-report links, and checks that the trip id reaches the report
 * screen.
 */
package ai.tangerine.jido.screens.rideHistory;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.screens.collisionReport.CollisionReportActivity;
import ai.tangerine.jido.screens.rideHistory.filterRideHistory.FilterRideHistoryActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RideHistoryTest {

    /** The second seeded user's twelve trips are all two months back, two with collisions (212 on a dash camera, 206). */
    private static final String OLD_TRIPS_USER = "9886012345";

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    /**
     * Counts the trip-list requests logged so far by exact match on method and path. Callers
     * compare counts before and after an action rather than checking absolute values.
     */
    private static long tripListCalls() {
        return Stubs.backend().requestLog().stream().filter(r -> r.equals("GET /v1/userTripList")).count();
    }

    @Test
    public void historyJumpsPastAnEmptyMonthPagesRefreshesAndFilters() throws Exception {
        // Scrolling to position 12 reaches the end of the list before its items are counted.
        Device device = TestSupport.signedIn(OLD_TRIPS_USER).step("tap text_history").step("scroll ride_list_rv 12");
        RecyclerView list = (RecyclerView) device.findById("ride_list_rv");
        assertEquals(13, list.getAdapter().getItemCount());   // this month's placeholder, then 10 + 2 trips
        long calls = tripListCalls();
        device.step("scroll ride_list_rv 0").step("pull swipe_refresh_layout");
        assertTrue(tripListCalls() >= calls + 2);   // this month again, then the trips' month
        device.step("tap filter_icon_iv").step("tap collision_checkbox");
        assertTrue(device.current() instanceof FilterRideHistoryActivity);
        assertFalse(device.findById("apply_btn").isEnabled());   // collisions only, but no month picked yet
        // YearMonth rolls over the year boundary, so in January this still names November. The
        // full US English month name is the text tapped in the filter.
        String month = YearMonth.now().minusMonths(2).getMonth().getDisplayName(TextStyle.FULL, Locale.US);
        device.step("tap text:" + month).step("tap apply_btn");
        assertEquals(2, ((RecyclerView) device.findById("ride_list_rv")).getAdapter().getItemCount());   // the collisions 212, 206
    }

    @Test
    public void crashTripDetailsShowRouteUnitsClaimMailAndCollisionReport() throws Exception {
        Device device = TestSupport.signedIn(OLD_TRIPS_USER).step("start DetailsRideHistoryActivity EXTRA_TRIP_ID=i:212");
        assertTrue(((TextView) device.findById("trip_distance")).getText().toString().endsWith(" mi"));   // this user's unit
        // A one-element array holds the map because the lambda may only capture effectively final
        // locals. The wait 0 step that follows lets the async callback run before map[0] is read.
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) device.findById("mapView")).getMapAsync(m -> map[0] = m);
        device.step("wait 0");
        assertFalse(map[0].getPolylines().isEmpty());
        device.step("swipe view_pager left").step("swipe view_pager left").step("tap text:Raise claim").step("tap contact_us_insurance");
        assertEquals(Intent.ACTION_SENDTO, device.otherApps.get(device.otherApps.size() - 1).getAction());
        device.step("tap text:Collision report").step("tap detailed_report_tv");
        assertTrue(device.current() instanceof CollisionReportActivity);
        assertEquals(212, device.current().getIntent().getIntExtra("EXTRA_TRIP_ID", 0));
    }
}

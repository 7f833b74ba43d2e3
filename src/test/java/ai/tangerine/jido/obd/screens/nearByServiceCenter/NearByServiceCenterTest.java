/*
 * Follows a high-severity diagnosis item to the nearby service centre screen. The location
 * permission is granted and a fixed location is set, and the screen must then query the backend
 * for nearby places and their distances. Two results must be listed with the first place and a
 * distance in kilometres shown. Starting navigation must open the Mapbox navigation screen.
 */
package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mapbox.services.android.navigation.ui.v5.MapboxNavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NearByServiceCenterTest {

    /**
     * Starts the stubs that answer the diagnosis and places requests.
     */
    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    /**
     * Stops the stubs after each test.
     */
    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void severityDetailFindsNearbyCarRepairAndNavigatesToOne() throws Exception {
        Device device = TestSupport.obdDashboard();
        device.step("tap diagnosis_title");
        device.step("tapitem diagnostic_sections_rv 0");
        device.step("tapitem high_severity_recyclerview 0");
        device.step("tap nearyby_service_center_tv");
        // Both the permission and a location fix must be given before the search can run.
        device.step("grant ACCESS_FINE_LOCATION");
        device.step("location 12.9716 77.5946");

        assertTrue(device.current() instanceof NearByServiceCenterActivity);
        List<String> log = Stubs.backend().requestLog();
        // The places search and the distance lookup both go through the backend, so both paths
        // must appear in its log.
        assertTrue(log.contains("GET /v1/google/maps/api/place/nearbysearch/json"));
        assertTrue(log.contains("GET /v1/google/maps/api/distancematrix/json"));
        assertEquals(2, ((RecyclerView) device.findById("recyclerView")).getAdapter().getItemCount());
        assertEquals("City Auto Works", ((TextView) device.findById("nearby_places_title")).getText().toString());
        // Only the unit suffix is checked, since the number depends on the distance computed from
        // the given location.
        assertTrue(((TextView) device.findById("distanceTV")).getText().toString().endsWith(" km"));

        device.step("tap start_navigation_btn");
        assertTrue(device.current() instanceof MapboxNavigationActivity);
    }
}

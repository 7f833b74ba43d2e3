/*
 * Checks that, for the user signed in with this number, pressing the emergency and then the
 * hospital buttons lists nearby hospitals with distance and travel time. It also checks that the
 * backend was asked for both a nearby search and a distance matrix, and that a list item's
 * navigation button opens navigation.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.screens.navigationMap.NavigationViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void nearbyHospitalsComeWithDistancesInMilesAndNavigate() throws Exception {
        Device device = TestSupport.signedIn("9886012345");   // his distance unit is miles
        device.step("tap image_trip");
        device.step("grant ACCESS_FINE_LOCATION");
        device.step("location 12.9756 77.5990 8");
        device.step("tap call_emergency_btn");
        device.step("tap hospital_icon");
        String texts = device.texts();
        assertTrue(texts, texts.contains("Lakeside General Hospital") && texts.contains("0.93 mi") && texts.contains("5 mins"));
        // The request log is turned into one string so a single contains check covers both calls,
        // and the same string serves as the failure message.
        String log = Stubs.backend().requestLog().toString();
        assertTrue(log, log.contains("nearbysearch") && log.contains("distancematrix"));

        device.step("tapitem recyclerView 0 start_navigation_btn");
        assertTrue(device.current() instanceof NavigationViewActivity);
    }
}

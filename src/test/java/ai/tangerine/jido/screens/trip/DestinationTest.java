/*
 * Drives the signed-in app from the trip screen through a typed destination search to a drawn
 * route and navigation, then back to a spoken destination that opens the place autocomplete
 * screen. Each device step runs against the shared stubs, which setUp starts and tearDown stops
 * around every test.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.screens.navigationMap.NavigationViewActivity;

import android.os.Looper;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DestinationTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void searchedOrSpokenDestinationGetsARouteAndNavigation() throws Exception {
        Device device = TestSupport.signedIn();
        device.step("tap image_trip");
        device.step("grant ACCESS_FINE_LOCATION");
        device.step("location 12.9756 77.5990 8");
        device.step("tap search_box_et");
        device.step("type input Lakeside General Hospital @12.9655,77.6011");
        device.step("tap text:Search");
        device.step("tap text:Lakeside General Hospital");
        // A one-element array lets the lambda hand out the map, since captured locals must be
        // effectively final; idling the main looper then runs any queued callback so map[0] is set
        // before it is read.
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) device.findById("mapView")).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        // Exact counts, so a leftover or duplicated route line or marker fails these checks.
        assertEquals(1, map[0].getPolylines().size());
        assertEquals(2, map[0].getMarkers().size());

        device.step("tap start_navigation_tv");
        assertTrue(device.current() instanceof NavigationViewActivity);
        // Passing device.texts() as the message puts every visible text in the failure report.
        assertTrue(device.texts(), device.texts().contains("1.1 km"));

        device.step("back");
        device.step("tap voice_btn");
        // -1 is Activity.RESULT_OK, so this reads as a successful speech recognition result.
        device.step("result -1 android.speech.extra.RESULTS=sl:Forum_Mall_Parking_@12.9345,77.6112");
        assertTrue(device.current() instanceof AutocompleteActivity);
        assertTrue(device.texts(), device.texts().contains("FORUM MALL PARKING"));
    }
}

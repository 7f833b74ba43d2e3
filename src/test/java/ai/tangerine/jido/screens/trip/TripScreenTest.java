/*
 * Follows one simulated drive on the trip screen: the speed reading and map camera track each fix,
 * a speed-limit lookup fills the limit badge, the badge background turns orange then red as speed
 * rises, and spoken speeding alerts are counted. The text helper reads a TextView by id, and the
 * badge helper gives the drawable resource its background was created from.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.lite.R;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TripScreenTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void tripScreenFollowsTheDriveWithSpeedLimitColourAndSpeedingAlerts() throws Exception {
        Device device = TestSupport.signedIn();
        device.step("tap image_trip");
        device.step("grant ACCESS_FINE_LOCATION");
        assertTrue(device.current() instanceof TripActivity);
        device.step("location 12.9756 77.5990 8");
        device.step("wait 21");
        device.step("location 12.9749 77.6050 12");
        // 43 equals 12 × 3.6 = 43.2 with the decimals dropped, so the last number of the fix above
        // acts as a speed in m/s.
        assertEquals("43", text(device, "speed_reading_tv"));
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) device.findById("mapView")).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(77.6050, map[0].getCameraPosition().target.getLongitude(), 1e-6);

        device.step("wait 60");   // the SDK's minute lookup: MG Road, 40 km/h
        // The expected text writes 77.6050 as 77.605, as a double prints it.
        assertTrue(Stubs.speedLimits().requests().contains("overpass 12.9749,77.605"));
        assertEquals("40", text(device, "speed_limit"));
        device.step("location 12.9747 77.6060 12");
        assertEquals(R.drawable.speed_limit_orange_bg, badge(device));
        device.step("wait 1");
        device.step("location 12.9745 77.6070 13");
        assertEquals(R.drawable.speed_limit_red_bg, badge(device));
        device.step("wait 10");
        device.step("location 12.9742 77.6100 14");   // within the 30 s of the MEDIUM alert level: no repeat
        device.step("wait 25");
        // This fix comes 10 + 25 = 35 s after the red one, past the 30 s window, so a second alert
        // is due and the count below is two.
        device.step("location 12.9740 77.6130 14");
        List<String> said = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
        assertEquals(2, said.stream().filter(s -> s.contains("speed limit")).count());
    }

    private static String text(Device device, String id) {
        return ((TextView) device.findById(id)).getText().toString();
    }

    private static int badge(Device device) {
        // getCreatedFromResId gives the drawable's resource id, so the assertions can compare it
        // with R.drawable constants.
        return shadowOf(device.findById("speed_limit_background").getBackground()).getCreatedFromResId();
    }
}

/*
 * Opens collision reports for two trips and checks how each is drawn by its source. Trip 206 shows
 * an event timeline with no video, in °C. Trip 212 shows a map with the route, the speeding
 * stretches and markers, plus a video thumbnail, in °F after the stored unit changes. The
 * thumbnail must open the player, fetch the clip from the backend and start playing it.
 */
package ai.tangerine.jido.screens.collisionReport;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.datamanager.preference.SharedPrefsStore;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.collisionVideoPlayer.CollisionVideoPlayerActivity;

import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CollisionReportTest {

    /**
     * Stops the stubs after the test.
     */
    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    /**
     * Casts to TextView, so a non-text view fails with ClassCastException.
     */
    private static String text(Device device, String id) {
        return ((TextView) device.findById(id)).getText().toString();
    }

    @Test
    public void reportShowsTimelineOrVideoByTripSourceAndPlaysTheVideo() throws Exception {
        Device device = TestSupport.signedIn("9886012345").step("start CollisionReportActivity EXTRA_TRIP_ID=i:206");
        assertEquals("30 °C, Haze", text(device, "weather_details"));   // trip source 3: the event timeline
        assertTrue(text(device, "event_description_tv").contains("was detected at a speed of"));
        // The report has two events, so a third dot must stay hidden.
        assertTrue(device.findById("event_2").isShown());   // a dot for each of the two events, no more
        assertFalse(device.findById("event_3").isShown());
        assertEquals(View.GONE, device.findById("videoContainerLayout").getVisibility());
        // The unit is written to preferences before the second report opens, so that report shows
        // °F.
        new SharedPrefsStore(RuntimeEnvironment.getApplication()).putInt("temperature_unit", 1);
        device.step("back").step("start CollisionReportActivity EXTRA_TRIP_ID=i:212");   // source 5: a dash camera
        assertEquals("75 °F, Light rain", text(device, "weather_details"));
        assertEquals("Side impact", text(device, "accident_type"));
        // A lambda cannot assign a local variable, so a one-element array holds the map handed
        // back by the async callback.
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) device.findById("mapView")).getMapAsync(m -> map[0] = m);
        // Waiting zero seconds still lets the pending callback run, so map[0] is set before it is
        // read.
        device.step("wait 0");
        assertTrue(map[0].getPolylines().size() >= 2);   // the route and a speeding stretch
        assertTrue(map[0].getMarkers().size() >= 5);     // start, end, crash (twice), events
        int speeding = RuntimeEnvironment.getApplication().getResources().getColor(R.color.speedLimitColor);
        for (Polyline line : map[0].getPolylines()) {   // each speeding stretch (points 1-3, 5-6) is a line of its own
            // A speeding stretch drawn as one line has at most 3 points: points 1 to 3 give 3 and
            // points 5 to 6 give 2. A single line over both stretches would have more.
            assertTrue(line.getColor() != speeding || line.getPoints().size() <= 3);
        }
        device.step("tap videoThumbnailIV");
        assertTrue(device.current() instanceof CollisionVideoPlayerActivity);
        assertTrue(device.current().getIntent().getStringExtra("COLLISION_MEDIA_URL").endsWith("/crash-video/212.mp4"));
        device.step("wait 2");
        // A position above zero after two seconds shows the clip really plays.
        assertTrue(((PlayerView) device.findById("playerView")).getPlayer().getCurrentPosition() > 0);   // the clip plays
        assertTrue(Stubs.backend().requestLog().contains("GET /crash-video/212.mp4"));
    }
}

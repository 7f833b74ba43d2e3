/*
 * Drives automatic trip detection for a signed-in user with location granted. Service steps feed
 * activity updates to DataCollectionService, and location steps feed position fixes. Hiding the
 * app brings up notification 202; a type 0 update and two fixes 21 seconds apart then lead to the
 * driving notification 101. Once the splash reopens into TripActivity, updates are ignored while
 * the app is shown. After every activity is closed, a type 7 update ends the trip, notification
 * 101 turns to Trip ended, and the last upload is endTrip.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoTripTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void inTheBackgroundADriveIsATripUntilTheDriverWalks() throws Exception {
        Device device = TestSupport.signedIn();
        device.step("grant ACCESS_FINE_LOCATION");
        assertNull(notification(202));
        device.step("back");
        assertNotNull(notification(202));   // activity recognition runs while the app is hidden
        device.step("service DataCollectionService activity_update activity_type=i:0 activity_confidence=i:90");
        device.step("location 12.9756 77.5990 8");
        device.step("wait 21");
        device.step("location 12.9752 77.6030 10");
        assertEquals("Looks like you're driving", notification(101).extras.getString(Notification.EXTRA_TITLE));

        device.step("start SplashActivity");
        assertTrue(device.current() instanceof TripActivity);
        device.step("service DataCollectionService activity_update activity_type=i:7 activity_confidence=i:90");
        assertTrue(device.current() instanceof TripActivity);   // no recognition while the app is shown

        while (device.current() != null) device.step("back");
        device.step("service DataCollectionService activity_update activity_type=i:7 activity_confidence=i:90");
        assertEquals("Trip ended", notification(101).extras.getString(Notification.EXTRA_TITLE));
        // The wait lets the end-of-trip upload reach the stub backend before the upload list is
        // read.
        device.step("wait 3");
        JsonArray uploads = Stubs.backend().uploads();
        assertEquals("endTrip", uploads.get(uploads.size() - 1).getAsJsonObject().get("path").getAsString());
    }

    /**
     * Reads a posted notification by id from Robolectric's shadow, returning null when none with
     * that id is showing.
     */
    private static Notification notification(int id) {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }
}

/*
 * Runs three ways of ending a trip in one session: the stop button, switching GPS off, and
 * answering the driving notification with Not driving while the app is in the background.
 * Notification 201 is checked for the trip started from the screen and 101 for the trip started by
 * itself; the helper reads both from Robolectric's notification manager shadow.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StopTripTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void stopButtonGpsOffAndNotDrivingEachEndTheTrip() throws Exception {
        Device device = TestSupport.signedIn();
        device.step("tap image_trip");
        device.step("grant ACCESS_FINE_LOCATION");
        assertTrue(notification(201) != null);   // collecting
        device.step("tap stop_btn");
        assertTrue(device.current() instanceof DashboardActivity);
        // A null here means no notification is posted under 201 any more.
        assertNull(notification(201));

        device.step("tap image_trip");
        device.step("gps off");
        assertTrue(device.current() instanceof DashboardActivity);
        assertNull(notification(201));

        device.step("gps on");
        device.step("back");   // the app in the background: a drive starts a trip by itself
        device.step("service DataCollectionService activity_update activity_type=i:0");
        device.step("location 12.9756 77.5990 8");
        device.step("wait 21");
        device.step("location 12.9752 77.6030 10");
        // If no notification 101 was posted, notification returns null and the next line fails
        // with a NullPointerException rather than an assertion message.
        Notification started = notification(101);
        assertEquals("Looks like you're driving", started.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Directions", started.actions[1].title.toString());
        device.step("notification 101 Not driving");
        assertEquals("Trip ended", notification(101).extras.getString(Notification.EXTRA_TITLE));
    }

    /**
     * Returns the notification currently posted under this id in the shadow NotificationManager,
     * or null when there is none.
     */
    private static Notification notification(int id) {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }
}

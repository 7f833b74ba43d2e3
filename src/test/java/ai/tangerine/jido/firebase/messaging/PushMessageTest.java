/*
 * Checks that pushed data messages post notifications only on a signed-in device and that tapping
 * a notification opens the matching screen. An unsigned device gets a message first and must post
 * nothing. A signed-in device then gets four messages, of types 1, 4, 7 and 9, and three
 * notifications must result. The notification manager's shadow counts what was posted, and the
 * "notification" steps open notifications 102 and 105 before each check of the current activity.
 */
package ai.tangerine.jido.firebase.messaging;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.obd.screens.dashboard.OBDDashboardActivity;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryActivity;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Each step below appends its message fields as key=value pairs after this prefix.
     */
    static final String PUSH = "service MainFirebaseMessagingService com.google.firebase.MESSAGING_EVENT ";

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void dataMessagesPostTheirNotificationsOnlyWhenSignedIn() throws Exception {
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // This device is only started, never signed in, so the same message must leave the
        // notification count at zero.
        new Device().start().step(PUSH + "type=1 id=101 title=Trip_scored body=8.1");
        assertEquals(0, notifications.size());

        Device device = TestSupport.signedIn();
        device.step(PUSH + "type=1 id=101 title=Trip_scored body=8.1");
        device.step(PUSH + "type=4 title=Check_engine body=P0420");
        device.step(PUSH + "type=7 title=Fuel_low body=Refuel");
        device.step(PUSH + "type=9 title=Unknown body=x");
        assertEquals(3, notifications.size());
        // Notification 102 carries the title sent as Trip_scored, with the underscore shown as a
        // space.
        assertEquals("Trip scored", notifications.getNotification(102).extras.getString("android.title"));

        device.step("notification 102");
        assertTrue(device.current() instanceof DetailsRideHistoryActivity);
        device.step("notification 105");
        assertTrue(device.current() instanceof OBDDashboardActivity);
        // Opening the OBD dashboard from notification 105 must also pass the fuel capacity extra.
        assertTrue(device.current().getIntent().hasExtra("EXTRA_FUEL_CAPACITY"));
    }
}

/*
 * Tests crash and hard-braking detection during a trip started from the dashboard, with location
 * granted and sensor steps feeding linear acceleration. In the foreground a crash shows an
 * on-screen countdown that can be cancelled. Left to run, the countdown sends an emergency SMS
 * carrying the fixed latitude to the backend and places a call. In the background a crash instead
 * posts notification 104, and tapping it opens TripActivity on the crash screen. Hard braking is
 * checked through the text spoken by text-to-speech.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)

public class CrashAlertTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void crashCountdownCancelsOrSendsTheEmergencySmsAndShowsSupport() throws Exception {
        Device device = TestSupport.signedIn();
        device.step("tap image_trip");
        device.step("grant ACCESS_FINE_LOCATION");
        device.step("grant CALL_PHONE");
        device.step("location 12.9756 77.5990 8");

        device.step("sensor linear 45 0 0");
        assertTrue(device.texts(), device.texts().contains("Crash detected"));
        assertNull(notifications().getNotification(104));   // in the foreground the screen alone tells
        device.step("tap cancel_button");
        assertTrue(device.current() instanceof TripActivity);

        // This second crash is not cancelled. Waiting 31 seconds lets the countdown run out, so
        // the SMS and the call follow.
        device.step("sensor linear 0 0 42");
        device.step("wait 31");
        // The SMS latitude matches the only fix given in this test, 12.9756, and the backend holds
        // it as a string.
        assertEquals("12.9756", Stubs.backend().emergencySms().get(0).getAsJsonObject().get("lat").getAsString());
        Intent call = device.otherApps.get(device.otherApps.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+918001234567", call.getDataString());
    }

    @Test
    public void hardBrakingIsAnAlertAndACrashInTheBackgroundANotification() throws Exception {
        Device device = TestSupport.signedIn();
        device.step("tap image_trip");
        device.step("grant ACCESS_FINE_LOCATION");
        device.step("location 12.9756 77.5990 8");
        device.step("wait 21");
        // The twenty readings, ten at 6 then ten at 1 on the first axis, fall after the 21-second
        // wait and before the second location fix. The spoken text is read only after that fix.
        for (int i = 0; i < 20; i++) device.step(i < 10 ? "sensor linear 6 0 0" : "sensor linear 1 0 0");
        device.step("location 12.9752 77.6030 10");
        String said = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();   // its full-screen alert shows for 4 s
        assertEquals(RuntimeEnvironment.getApplication().getString(ai.tangerine.jido.lite.R.string.hard_brake_detected_alert), said);

        device.step("back");
        device.step("sensor linear 45 0 0");
        assertEquals("Crash detected", notifications().getNotification(104).extras.getString(Notification.EXTRA_TITLE));
        device.step("notification 104");
        assertTrue(device.texts(), device.current() instanceof TripActivity && device.texts().contains("Crash detected"));
    }

    /**
     * Shadow of the system notification manager, so tests can read posted notifications by id.
     */
    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }
}

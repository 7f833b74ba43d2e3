/*
 * Tests where the splash screen sends the user. A fresh install goes to the walkthrough, a device
 * without a gyroscope stays on the splash with its dialog, and stored preference flags pick the
 * screen a new start resumes at. The flag test adds one flag at a time to the same
 * SharedPrefsStore and calls route after each, so every assertion depends on the flags set before
 * it. route builds SplashActivity directly with Robolectric rather than through a Device, and
 * reads the activity that start launches.
 */
package ai.tangerine.jido.screens.splash;

import ai.tangerine.host.Device;
import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.datamanager.preference.SharedPrefsStore;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactActivity;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsActivity;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationActivity;
import ai.tangerine.jido.screens.trip.TripActivity;
import ai.tangerine.jido.screens.splash.dialog.SplashDialog;
import ai.tangerine.jido.screens.walkthrough.WalkThroughActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void freshInstallGoesFromSplashToWalkthrough() throws Exception {
        Device device = new Device().start();
        assertTrue(device.current() instanceof WalkThroughActivity);
    }

    @Test
    public void deviceWithoutGyroscopeGetsSplashDialog() throws Exception {
        // The Device is created first but started only after the gyroscope is removed, so the
        // splash starts on a device that lacks it.
        Device device = new Device();
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).removeSensor(sm.getDefaultSensor(Sensor.TYPE_GYROSCOPE));
        device.start();
        assertTrue(device.current() instanceof SplashActivity);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SplashDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Each stage of sign-up leaves flags from which a new start resumes; a trip action's extra cancels its notification. */
    @Test
    public void storedFlagsRouteTheSplash() throws Exception {
        new Device();   // a phone with its sensors
        Context app = RuntimeEnvironment.getApplication();
        PreferenceStore flags = new SharedPrefsStore(app);
        flags.putBoolean("is_walk_through_done", true);
        flags.putBoolean("is_signup_done", true);
        // With walkthrough and sign-up done but no later flag set, the splash opens sign-up
        // confirmation. Each following flag moves the target one stage on.
        assertEquals(SignUpConfirmationActivity.class.getName(), route(null));
        flags.putBoolean("is_emergency_screen_visited", true);
        assertEquals(EmergencyContactActivity.class.getName(), route(null));
        flags.putBoolean("IS_PERMISSION_DETAILS_VISITED", true);
        assertEquals(PermissionSettingsActivity.class.getName(), route(null));
        flags.putBoolean("is_logged_in", true);
        assertEquals(DashboardActivity.class.getName(), route(null));
        flags.putBoolean("is_in_trip", true);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 101 is posted first so the next assertion can show that the trip_end_detail
        // action cancels it.
        nm.notify(101, new Notification());
        assertEquals(TripActivity.class.getName(), route("trip_end_detail"));
        assertNull(shadowOf(nm).getNotification(101));
    }

    /** Starts the splash (with a notification's action extra, if any) and returns the screen it opens. */
    private static String route(String notificationAction) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        if (notificationAction != null) intent.putExtra("notification_action", notificationAction);
        // setup() takes the activity through create, start and resume. Idling the main looper for
        // one second then runs any navigation the splash posts with a delay within that time.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so each
        // route call reads the activity that call started. If none was started it returns null and
        // this line throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}

/*
 * Changes alert settings and leaves with back. Back saves to the backend and reads the settings
 * back into preferences, and the screen closes only once the save succeeds. The first round turns
 * hard braking off and sets the speed alert to 3. The second round stops the stubs so the save
 * fails, and the user stays with an error toast.
 */
package ai.tangerine.jido.screens.configurableNotification;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.datamanager.preference.SharedPrefsStore;
import ai.tangerine.jido.screens.settings.SettingsActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfigurableNotificationTest {

    /**
     * Stops the stubs after the test; the test has already stopped them once itself.
     */
    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void backSavesToTheBackendReadsBackAndLeavesOnlyWhenSaved() throws Exception {
        Device device = TestSupport.signedIn().step("tap text_more").step("tap text_settings").step("tap notification_settings");
        device.step("tap hard_braking_switch").step("seek seekbar_speed_alert 3").step("back");
        assertTrue(device.current() instanceof SettingsActivity);
        JsonObject saved = Stubs.backend().settings(TestSupport.PHONE);
        // Hard braking was on and the switch turned it off, stored as 0.
        assertEquals(0, saved.get("notif_hard_brake").getAsInt());
        assertEquals(3, saved.get("notif_speed").getAsInt());
        SharedPrefsStore store = new SharedPrefsStore(RuntimeEnvironment.getApplication());
        // The stored speed alert is the slider value, 3, as the backend holds it.
        assertEquals(3, store.getInt("IS_SPEED_ALERT_ENABLED"));
        assertFalse(store.getBoolean("IS_HARD_BRAKING_ENABLED"));
        device.step("tap notification_settings");
        Stubs.stopAll();   // the save can't reach the backend: the screen stays
        device.step("back");
        // A failed save keeps the screen open rather than losing the change.
        assertTrue(device.current() instanceof ConfigurableNotificationActivity);
        assertEquals("Could not sync settings", ShadowToast.getTextOfLatestToast());
    }
}

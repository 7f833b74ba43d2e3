/*
 * Checks the settings screen for a user whose backend settings are in miles. The notification and
 * password links must open their screens. Choosing kilometres must be stored locally, sent to the
 * backend, and kept after a fresh device start. The test ends by opening the language screen
 * directly and checking the stored audio language.
 */
package ai.tangerine.jido.screens.settings;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.datamanager.preference.SharedPrefsStore;
import ai.tangerine.jido.screens.changePassword.ChangePasswordActivity;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.configurableNotification.ConfigurableNotificationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    /** +919886012345's backend settings are in miles: Kilometres, once chosen, still holds after a new start. */
    @Test
    public void unitsAreStoredAndSentAndKeptOverARestartLinksOpenAndTheLanguageIsStored() throws Exception {
        Device device = TestSupport.signedIn("9886012345").step("tap text_more").step("tap text_settings");
        assertTrue(device.step("tap notification_settings").current() instanceof ConfigurableNotificationActivity);
        assertTrue(device.step("back").step("tap text_password_desc").current() instanceof ChangePasswordActivity);
        device.step("back").step("tap unit_km_ltr").step("tap toolbar_back");
        assertTrue(device.current() instanceof DashboardActivity);
        SharedPrefsStore store = new SharedPrefsStore(RuntimeEnvironment.getApplication());
        // The local preference and the backend record are checked separately: fuel_unit reads 0 in
        // shared preferences, while the backend's fuel setting reads 1.
        assertEquals(0, store.getInt("fuel_unit"));
        assertEquals(1, Stubs.backend().settings("+919886012345").get("fuel").getAsInt());
        // A new Device is started to stand for a restart. speed_unit is read only after it, so the
        // value checked is the one left once the app starts again.
        assertTrue(new Device().start().current() instanceof DashboardActivity);
        assertEquals(0, store.getInt("speed_unit"));
        device.step("start SettingsLanguageActivity").step("tap switch_japanese");
        assertEquals("日本語", store.getString("audio_language"));
    }
}

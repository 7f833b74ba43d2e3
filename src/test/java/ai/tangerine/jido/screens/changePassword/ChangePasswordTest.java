/*
 * Changes the password from Settings. A wrong current password keeps the user on the screen and
 * shows the backend's error. The right one returns to Settings, and the stub backend then accepts
 * the new password.
 */
package ai.tangerine.jido.screens.changePassword;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.screens.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Stops the stubs after the test.
     */
    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void wrongCurrentPasswordShowsTheBackendErrorThenTheRightOneChangesIt() throws Exception {
        // Device.step returns the device, so the path into the password screen is one chain.
        Device device = TestSupport.signedIn().step("tap text_more").step("tap text_settings").step("tap image_password");
        device.step("type current_password_et wrong12").step("type new_password_et newpass1")
                .step("type confirm_password_et newpass1").step("tap menu_options");
        // A rejected change leaves the user on the password screen.
        assertTrue(device.current() instanceof ChangePasswordActivity);
        assertEquals("Current password is incorrect", ShadowToast.getTextOfLatestToast());
        // Only the current password is retyped; the new and confirmed values from before are kept.
        device.step("type current_password_et " + TestSupport.PASSWORD).step("tap menu_options");
        assertTrue(device.current() instanceof SettingsActivity);
        // The backend, not just the screen, must now hold the new password.
        assertTrue(Stubs.backend().checkPassword(TestSupport.PHONE, "newpass1"));
    }
}

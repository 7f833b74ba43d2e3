/*
 * Drives the forgot-password flow end to end through a Device scripted by string steps, against
 * backend stubs started before and stopped after each test. The test reaches the reset screen from
 * sign-in, picks the country and enters the OTP. It then checks three things: mismatched passwords
 * keep the button disabled, a matched reset returns to login and the old password is refused, and
 * the new password signs in.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.login.LoginActivity;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        Device device = new Device().start().step("tap skip").step("tap sign_in_account")
                .step("type mobile_et 9876543210").step("tap forgot_password");
        device.step("tap country_picker").step("tap text:India (+91)").step("tap nav_btn");
        // The keys step supplies the OTP for the full number. The country picked just before,
        // India (+91), turns mobile 9876543210 into +919876543210.
        device.step("keys {otp:+919876543210}").step("tap nav_btn");
        device.step("type new_password_et newpass1").step("type confirm_password_et newpass2");
        assertEquals("Passwords do not match", ((TextView) device.findById("validation_message")).getText().toString());
        assertFalse(device.findById("nav_btn").isEnabled());
        device.step("type confirm_password_et newpass1").step("tap nav_btn");
        assertTrue(device.current() instanceof LoginActivity);
        // The stub backend is asked directly, so the change is checked on the server record and
        // not only on screen.
        assertFalse(Stubs.backend().checkPassword("+919876543210", "drive123"));
        device.step("tap country_picker").step("tap text:India (+91)").step("type password_et newpass1").step("tap sign_in");
        assertTrue(device.current() instanceof DashboardActivity);
    }
}

/*
 * Walks the sign-in screen through its failure cases before a successful login, with backend stubs
 * started before and stopped after each test. Each step builds on the screen state the previous
 * one left: first a short number with no country chosen, then the same number after choosing
 * India, then a valid number with a wrong password, then the forgot-password link and back.
 * Success is checked twice, by the dashboard showing and by the is_logged_in flag read from shared
 * preferences.
 */
package ai.tangerine.jido.screens.login;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.datamanager.preference.SharedPrefsStore;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordActivity;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void mobileAndPasswordSignInWithTheirErrorsAndLinks() throws Exception {
        Device device = new Device().start().step("tap skip").step("tap sign_in_account");
        device.step("type mobile_et 98765").step("type password_et drive123").step("tap sign_in");
        assertEquals(View.VISIBLE, device.findById("sign_up_layout").getVisibility());   // no such account: sign up
        device.step("tap country_picker").step("tap text:India (+91)").step("tap sign_in");
        assertNotNull(((TextView) device.findById("mobile_et")).getError());   // too short for India
        // drive12 is one character short of the account's password drive123, so the number is
        // accepted and only the password fails.
        device.step("type mobile_et 9876543210").step("type password_et drive12").step("tap sign_in");
        assertEquals("Invalid mobile number or password", ((TextView) device.findById("password_info")).getText().toString());
        assertTrue(device.step("tap forgot_password").current() instanceof ForgotPasswordActivity);
        // Only the password is retyped after back, so the login screen must still hold the number
        // and country entered before.
        device.step("back").step("type password_et drive123").step("tap sign_in");
        assertTrue(device.current() instanceof DashboardActivity);
        assertTrue(new SharedPrefsStore(RuntimeEnvironment.getApplication()).getBoolean("is_logged_in"));
    }
}

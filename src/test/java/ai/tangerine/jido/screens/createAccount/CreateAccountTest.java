/*
 * Creates an account across four pager pages: referral, name, mobile number with OTP, then
 * password. Each page keeps nav_btn disabled until its input is valid. An already registered
 * number shows the login and forgot options instead of moving on. The OTP resend unlocks only
 * after a wait. The finished sign-up must reach the backend and leave a token and the sign-up flag
 * in preferences.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.datamanager.preference.SharedPrefsStore;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationActivity;

import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {

    /**
     * Starts the stubs before each test.
     */
    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    /**
     * Stops the stubs after each test.
     */
    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void fourPagesCreateTheUserAndSignItUp() throws Exception {
        Device device = new Device().start().step("tap skip").step("tap sign_up")
                .step("type referralET DRIVE100").step("tap nav_btn");
        // A single word as the full name keeps the button disabled.
        assertFalse(device.step("type full_name_et Ravi").findById("nav_btn").isEnabled());
        device.step("type full_name_et Ravi Kumar").step("tap nav_btn");
        assertFalse(device.step("type mobile_et 98765").findById("nav_btn").isEnabled());
        device.step("tap country_picker").step("tap text:India (+91)");
        device.step("type mobile_et 9876543210").step("tap nav_btn");
        // This number is already registered, so the page offers login and password reset and does
        // not move on.
        assertEquals(View.VISIBLE, device.findById("login_forgot_container").getVisibility());
        // Validity is checked on each change, so shortening a valid number disables the button
        // again.
        assertFalse(device.step("type mobile_et 9123456780").step("type mobile_et 912").findById("nav_btn").isEnabled());
        device.step("type mobile_et 9123456780").step("tap nav_btn");
        ViewPager pages = (ViewPager) device.findById("view_pager");
        device.step("keys 0000").step("tap nav_btn");
        // Page 2 is the OTP page; the wrong code 0000 leaves the user there.
        assertEquals(2, pages.getCurrentItem());
        assertFalse(device.findById("otp_send_again").isEnabled());
        // The resend button stays disabled until 31 seconds have passed.
        device.step("wait 31").step("tap otp_send_again");
        // The OTP endpoint is hit three times: on registering, on sending and on resending.
        assertEquals(3, Collections.frequency(Stubs.backend().requestLog(), "POST /v1/user/otp"));   // registered, sent, resent
        // Four DEL keys clear the wrong code, and the placeholder types the OTP the stub issued
        // for this number.
        device.step("keys DEL DEL DEL DEL {otp:+919123456780}").step("tap nav_btn");
        assertEquals(3, pages.getCurrentItem());
        // A two-letter password keeps the button disabled.
        assertFalse(device.step("type password_et ab").findById("nav_btn").isEnabled());
        device.step("type password_et secret1").step("tap nav_btn");
        assertTrue(device.current() instanceof SignUpConfirmationActivity);
        assertTrue(Stubs.backend().checkPassword("+919123456780", "secret1"));
        PreferenceStore store = new SharedPrefsStore(RuntimeEnvironment.getApplication());
        assertFalse(store.getString("access_token", "").isEmpty());
        assertTrue(store.getBoolean("is_signup_done"));
    }
}

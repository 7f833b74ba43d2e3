/*
 * Checks the referral-code gate on the sign-up path, with backend stubs started before and stopped
 * after each test. A two-character code keeps the next button disabled. A code the backend refuses
 * shows the invalid message and disables the button again. A valid code opens account creation and
 * stores its company id, 102, in shared preferences under COMPANY_ID.
 */
package ai.tangerine.jido.screens.referralCodeVerification;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.datamanager.preference.SharedPrefsStore;
import ai.tangerine.jido.screens.createAccount.CreateAccountActivity;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReferralVerificationTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void onlyAValidCodeOpensAccountCreationWithItsCompany() throws Exception {
        Device device = new Device().start().step("tap skip").step("tap sign_up");
        assertFalse(device.step("type referralET AB").findById("nav_btn").isEnabled());
        device.step("type referralET OLD2018").step("tap nav_btn");
        assertEquals(View.VISIBLE, device.findById("invalid_referral_TV").getVisibility());
        // The refused code leaves the button disabled, so the next step must type a new code
        // before tapping it.
        assertFalse(device.findById("nav_btn").isEnabled());
        device.step("type referralET FLEET42").step("tap nav_btn");
        assertTrue(device.current() instanceof CreateAccountActivity);
        assertEquals("102", new SharedPrefsStore(RuntimeEnvironment.getApplication()).getString("COMPANY_ID"));
    }
}

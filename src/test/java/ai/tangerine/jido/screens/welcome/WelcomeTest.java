/*
 * From the welcome screen reached by skipping the walkthrough, checks that the Privacy Policy link
 * hands an https VIEW intent to another app and that the sign-up and sign-in buttons open referral
 * verification and login.
 */
package ai.tangerine.jido.screens.welcome;

import ai.tangerine.host.Device;
import ai.tangerine.jido.screens.login.LoginActivity;
import ai.tangerine.jido.screens.referralCodeVerification.ReferralVerificationActivity;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void welcomeLeadsToSignUpSignInAndThePrivacyPolicy() throws Exception {
        Device device = new Device().start().step("tap skip");
        device.step("tap link:Privacy Policy");
        // otherApps holds intents aimed outside the app; index 0 is the first, here the policy
        // link.
        assertEquals(Intent.ACTION_VIEW, device.otherApps.get(0).getAction());
        assertTrue(device.otherApps.get(0).getDataString().startsWith("https://"));
        assertTrue(device.step("tap sign_up").current() instanceof ReferralVerificationActivity);
        assertTrue(device.step("back").current() instanceof WelcomeActivity);
        assertTrue(device.step("tap sign_in_account").current() instanceof LoginActivity);
    }
}

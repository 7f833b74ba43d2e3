/*
 * Logs out from the More tab. The backend must be told, and the stored session and emergency
 * contacts must be cleared. A fresh start from the splash screen must then treat the user as
 * signed out and show the walkthrough.
 */
package ai.tangerine.jido.screens.dashboard.fragments.more;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.datamanager.preference.SharedPrefsStore;
import ai.tangerine.jido.screens.login.LoginActivity;
import ai.tangerine.jido.screens.walkthrough.WalkThroughActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * Stops the stubs after the test.
     */
    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void logoutClearsTheSessionAndContactsAndSplashTreatsTheUserAsSignedOut() throws Exception {
        Device device = TestSupport.signedIn().step("tap text_more");
        // Contacts must exist before logout, so the later empty check proves logout removed them.
        assertFalse(TestSupport.storedContacts().isEmpty());
        device.step("tap logout_tv");
        assertTrue(device.current() instanceof LoginActivity);
        assertTrue(Stubs.backend().requestLog().contains("POST /v1/user/logout"));
        SharedPrefsStore store = new SharedPrefsStore(RuntimeEnvironment.getApplication());
        assertFalse(store.getBoolean("is_logged_in"));
        // The access token is cleared to an empty string, which is also the default here, so a
        // missing key passes too.
        assertEquals("", store.getString("access_token", ""));
        assertEquals(0, TestSupport.storedContacts().size());
        // With the session gone, the splash screen sends the user to the walkthrough, not to
        // login.
        assertTrue(device.step("start SplashActivity").current() instanceof WalkThroughActivity);
    }
}

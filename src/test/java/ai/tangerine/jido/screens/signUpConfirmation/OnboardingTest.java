/*
 * Follows a newly signed-up user through insurance sync, emergency contacts and permissions to the
 * dashboard. After each screen the test checks the preference flag it leaves, read through a
 * SharedPrefsStore on the same application. These are the same flag names that SplashTest routes
 * on. The backend stubs are stopped after each test.
 */
package ai.tangerine.jido.screens.signUpConfirmation;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.datamanager.preference.SharedPrefsStore;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactActivity;
import ai.tangerine.jido.screens.insuranceDetails.InsuranceSyncActivity;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** After sign-up: insurance sync, emergency contacts and permissions lead to the dashboard, and the flags follow. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void onboardingEndsOnTheDashboardWithTheSplashFlagsSet() throws Exception {
        Device device = TestSupport.signedUp("912345678");
        PreferenceStore flags = new SharedPrefsStore(RuntimeEnvironment.getApplication());
        assertTrue(device.step("tap nav_btn").current() instanceof InsuranceSyncActivity);
        device.step("type insurance_policy_et POL-1234").step("tap sync_btn");
        assertFalse(flags.getBoolean("is_insurance_skipped"));   // synced, not skipped
        assertTrue(device.current() instanceof EmergencyContactActivity);
        assertTrue(flags.getBoolean("is_emergency_screen_visited"));
        device.step("type name_et Meena Kumar").step("type mobile_et 923456789").step("tap save_button");
        // The contact is found under the nine digits typed at sign-up with +95 in front, so the
        // backend keys contacts by the number with its country code.
        assertEquals(1, Stubs.backend().contacts("+95912345678").size());
        assertTrue(device.current() instanceof PermissionSettingsActivity);
        assertTrue(flags.getBoolean("IS_PERMISSION_DETAILS_VISITED"));
        device.step("tap allow_btn").step("grant ACCESS_FINE_LOCATION");
        assertTrue(device.current() instanceof DashboardActivity);
        assertTrue(flags.getBoolean("is_logged_in"));
    }
}

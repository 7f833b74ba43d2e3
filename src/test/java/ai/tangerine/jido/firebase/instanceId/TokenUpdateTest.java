/*
 * Checks that a signed-in device pairs its push token with the stubbed backend, re-pairs when a
 * NEW_TOKEN intent brings a new token, and does not pair again while the token stays the same. The
 * backend's request log and paired-device list are read after each step.
 */
package ai.tangerine.jido.firebase.instanceId;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TokenUpdateTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    private static long pairCalls() {
        // Counts logged requests ending in /createPairDevice so that the counts before and after a
        // step can be compared.
        return Stubs.backend().requestLog().stream().filter(r -> r.endsWith("/createPairDevice")).count();
    }

    private static String pairedToken() {
        // Reads the first paired device of TestSupport.PHONE, so it fails if that phone has no
        // pairing yet.
        return Stubs.backend().pairedDevices(TestSupport.PHONE).get(0).getAsJsonObject().get("device_token").getAsString();
    }

    @Test
    public void newTokenIsPairedWithBackendOnceUntilItChanges() throws Exception {
        Device device = TestSupport.signedIn();
        assertEquals(FirebaseInstanceId.getInstance().getToken(), pairedToken());

        device.step("service MainFirebaseInstanceIdService com.google.firebase.NEW_TOKEN token=tok-2");
        assertEquals("tok-2", pairedToken());
        // The count is taken after the token change, so opening the dashboard must add no pairing
        // request for an unchanged token.
        long calls = pairCalls();
        device.step("start ai.tangerine.jido.screens.dashboard.DashboardActivity");
        assertEquals(calls, pairCalls());
    }
}

package ai.tangerine.jido.broadcast.tripStatus;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void sdkTokenRefreshFetchesTheProfileAtMostOnceIn20Seconds() throws Exception {
        Device device = TestSupport.signedIn();
        int before = profileFetches();
        device.step("broadcast ai.tangerine.datasdk.TOKEN_REFRESH");
        device.step("broadcast ai.tangerine.datasdk.TOKEN_REFRESH");
        assertEquals(before + 1, profileFetches());
        device.step("wait 21");
        device.step("broadcast ai.tangerine.datasdk.TOKEN_REFRESH");
        assertEquals(before + 2, profileFetches());
    }

    private static int profileFetches() {
        return Collections.frequency(Stubs.backend().requestLog(), "GET /v1/user/profile");
    }
}

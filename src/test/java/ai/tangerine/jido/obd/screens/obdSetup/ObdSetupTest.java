/*
 * Walks the dongle setup screen for a signed-in user. Before the phone joins the dongle's Wi-Fi,
 * the dongle must see no requests at all. Joining the network must trigger one info request, move
 * the pager to its second page and show the dongle's VIN read-only. Dropping Wi-Fi must then
 * reveal the disconnected view.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;

import android.support.v4.view.ViewPager;
import android.view.View;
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
public class ObdSetupTest {

    /**
     * Starts the stubs, the dongle among them, before each test.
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
    public void joiningTheDongleWifiFindsTheDongleAndReadsItsVin() throws Exception {
        Device device = TestSupport.signedIn();
        device.step("start ObdSetupActivity");
        device.step("grant ACCESS_FINE_LOCATION");
        assertTrue(device.findById("pairing_jido_sense").isShown());
        // Granting location alone must not reach the dongle; only joining its network does.
        assertTrue(Stubs.dongle().requestLog().isEmpty());

        device.step("wifi adminjido");
        assertTrue(Stubs.dongle().requestLog().contains("GET /getObdInfo"));
        // Page 1 is the second page, reached once the dongle's info has arrived.
        assertEquals(1, ((ViewPager) device.findById("view_pager")).getCurrentItem());
        assertEquals(Stubs.dongle().vin(), ((TextView) device.findById("vin_tv")).getText().toString());
        // The VIN comes from the dongle, so its field takes no focus and cannot be edited.
        assertFalse(device.findById("vin_tv").isFocusable());

        device.step("wifi off");
        assertEquals(View.VISIBLE, device.findById("wifi_disconnected_container").getVisibility());
    }
}

/*
 * Checks that the live data screen shows the readings the stub dongle serves and keeps polling
 * while open. The dongle cycles through four readings, so the expected engine speed is picked from
 * RPM by how many live-data requests it has answered. Leaving the screen must stop the polling.
 */
package ai.tangerine.jido.obd.screens.liveData;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveDataActivityTest {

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

    private static String text(Device device, String id) {
        return ((TextView) device.findById(id)).getText().toString();
    }

    /** The engine speeds of stubs/data/dongle.json's readings in turn (x1000 rpm; 99999 is no value). */
    private static final String[] RPM = {"0.9", "2.5", "3.1", "--"};

    /**
     * RPM has four entries because the dongle's readings repeat every four requests; after 6
     * requests, (6 - 1) % 4 = 1 picks "2.5".
     */
    @Test
    public void showsTheFoundDonglesReadingsAndRefreshesThem() throws Exception {
        Device device = TestSupport.dongleFound();
        device.step("start LiveDataActivity");
        int asked = Stubs.dongle().liveDataRequests();
        assertEquals(RPM[(asked - 1) % 4], text(device, "rpm_value"));
        String fuel = text(device, "fuel_level_value");
        // The fuel level is either the no-value "--" or digits, a dot or comma, one decimal and "
        // %", such as "42.5 %".
        assertTrue(fuel, fuel.equals("--") || fuel.matches("\\d+[.,]\\d %"));

        device.step("wait 2");
        // The count is read again after the wait and must have grown, so the screen refreshed on
        // its own.
        assertTrue(Stubs.dongle().liveDataRequests() > asked);
        assertEquals(RPM[(Stubs.dongle().liveDataRequests() - 1) % 4], text(device, "rpm_value"));
        device.step("back");
        int stopped = Stubs.dongle().liveDataRequests();
        device.step("wait 3");
        // Three more seconds add no requests once the screen is left, so polling ends with the
        // activity.
        assertEquals(stopped, Stubs.dongle().liveDataRequests());
    }
}

/*
 * Drives the OBD dashboard from a signed-in device. The unit is switched to miles per gallon in
 * Settings, and a push message of type 7 raises the fuel notification, whose slider value is
 * posted to the stub backend. The home tab is then read back in the new units. The same run checks
 * the insurance support mail, the diagnosis tab losing the network, and that a start intent with
 * redirect_to selects the diagnosis tab. Steps run in order through Device.step, so the unit must
 * be set before home is read.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ObdDashboardTest {

    /**
     * Brings up the stubs before each test so the signed-in device has a backend to talk to.
     */
    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    /**
     * Stops the stubs after each test so none of their state carries into the next one.
     */
    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    /**
     * Casts the found view to TextView, so an id naming another kind of view fails with
     * ClassCastException rather than a false assertion.
     */
    private static String text(Device device, String id) {
        return ((TextView) device.findById(id)).getText().toString();
    }

    @Test
    public void fuelReadingScoresInMilesInsuranceMailAndOfflineState() throws Exception {
        Device device = TestSupport.signedIn();
        device.step("tap text_more");
        device.step("tap text:Settings");
        device.step("tap unit_mils_gal");
        device.step("back");
        device.step("service MainFirebaseMessagingService com.google.firebase.MESSAGING_EVENT type=7 title=Fuel body=Check");
        device.step("notification");
        device.step("seek seekBar 60");
        device.step("tap doneBtn");
        JsonArray readings = Stubs.backend().fuelReadings(TestSupport.PHONE);
        // The slider's 60 reaches the backend unchanged as the first stored fuel_reading; the
        // delta of 0 demands an exact match.
        assertEquals(60, readings.get(0).getAsJsonObject().get("fuel_reading").getAsDouble(), 0);

        device.step("tap home_title");
        assertEquals("Moderate Driver", text(device, "driver_status"));
        assertEquals("miles", text(device, "unit_km_ltr"));
        assertEquals("mi/gal", text(device, "average_mileage_unit"));
        // 19.7 km/l times the usual factor of 2.352 for US gallons gives 46.33, shown to one
        // decimal as 46.3.
        assertEquals("46.3", text(device, "average_mileage_value"));   // 19.7 km/ltr
        assertFalse(text(device, "average_mileage_change").isEmpty());

        device.step("tap text:Insurance details");
        device.step("tap contact_us_insurance");
        // The mail is the latest intent handed to another app, so it has to be read right after
        // the tap that sent it.
        Intent mail = device.otherApps.get(device.otherApps.size() - 1);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Insurance Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("9876543210"));

        device.step("tap diagnosis_title");
        device.step("network off");
        // With the network off, the diagnosis tab shows the bottom snackbar and disables the run
        // button.
        assertTrue(device.findById("snackBar_bottom_layout").isShown());
        assertFalse(device.findById("run_diagnostics_btn").isEnabled());

        device.step("start OBDDashboardActivity redirect_to=i:2");
        assertTrue(device.findById("diagnosis_title").isSelected());
    }
}

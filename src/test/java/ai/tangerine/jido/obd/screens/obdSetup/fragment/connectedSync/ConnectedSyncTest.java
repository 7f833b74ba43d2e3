/*
 * Fills in the vehicle details after a dongle is found. The number and model are validated with
 * toasts, then the details are synced to both the backend profile and the dongle. A short number
 * and a missing model each stop progress with a message, and nothing reaches the dongle until both
 * pass. On success, the test checks the saved profile, the payload the dongle received, the
 * dongle's setup flag, and the Wi-Fi name and password kept in preferences.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactActivity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConnectedSyncTest {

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
    public void vehicleDetailsAreCheckedThenSyncedToBackendAndDongle() throws Exception {
        Device device = TestSupport.dongleFound();
        device.step("type vehicle_number_et KA1");
        device.step("tap nav_btn");
        assertEquals("Vehicle number is too short", ShadowToast.getTextOfLatestToast());
        device.step("type vehicle_number_et ka-05 mn 2024");
        device.step("tap nav_btn");
        assertEquals("Select your vehicle model", ShadowToast.getTextOfLatestToast());
        // Both failed tries left the dongle without user data, so validation runs before anything
        // is sent.
        assertNull(Stubs.dongle().userData());

        device.step("tap vehicle_fuel_type_tv");
        device.step("tap text:Diesel");
        device.step("tap dialog_save");
        device.step("tap vehicle_model_tv");
        device.step("type search_box_et Inno");   // a capitalised term finds the model too
        device.step("tap text:Innova");
        // The sync starts from this tap, now that the number, fuel type and model are all set.
        device.step("tap nav_btn");

        assertTrue(device.current() instanceof EmergencyContactActivity);
        JsonObject profile = Stubs.backend().user(TestSupport.PHONE);
        // The profile is tied to the dongle by its id.
        assertEquals(Stubs.dongle().obdId(), profile.get("obd_num").getAsString());
        assertEquals("Toyota Innova", profile.get("vehicle_brand").getAsString());
        JsonObject sent = Stubs.dongle().userData();
        // Lower case, the dash and the spaces of "ka-05 mn 2024" are normalised to "KA05MN2024"
        // before sending.
        assertEquals("KA05MN2024", sent.get("carNumber").getAsString());
        assertEquals(23, sent.get("vehicleDataId").getAsInt());
        // Diesel, picked in the dialog, is sent as fuel type 2.
        assertEquals(2, sent.get("fuelType").getAsInt());
        // The dongle gets the same user id the backend assigned.
        assertEquals(profile.get("user_id").getAsInt(), sent.get("userId").getAsInt());
        assertTrue(Stubs.dongle().setupDone());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("_preference", Context.MODE_PRIVATE);
        // The normalised vehicle number is also the stored Wi-Fi name.
        assertEquals("KA05MN2024", prefs.getString("ssid", null));
        assertEquals("ka05jido", prefs.getString("pass", null));
    }
}

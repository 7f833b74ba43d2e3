/*
 * Checks that trip data survives a network outage. While offline, the trip's start and data files
 * stay in the app's files directory and nothing is uploaded. Once back online and stopped, the
 * files are gone and the backend has received startTrip first, sensorsData in between and endTrip
 * last. The test then ties the uploads to the backend's trip list through the trip id; the files
 * helper lists only app files whose names start with NEVA__.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import android.provider.Settings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TripUploadTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void tripFilesWaitOfflineThenUploadAndTheBackendListsTheTrip() throws Exception {
        Device device = TestSupport.signedIn();
        // The Android id is set before the trip starts so the startTrip body below can be checked
        // against a known value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        device.step("tap image_trip");
        device.step("grant ACCESS_FINE_LOCATION");
        device.step("location 12.9756 77.5990 8");
        device.step("wait 21");
        device.step("network off");
        device.step("location 12.9752 77.6030 10");
        device.step("wait 6");
        String kept = files().toString();
        assertTrue(kept, kept.contains("NEVA__1START_TRIP__") && kept.contains("NEVA__2DATA__"));
        // Zero uploads proves the offline data was held back rather than sent.
        assertEquals(0, Stubs.backend().uploads().size());

        device.step("network on");
        device.step("wait 6");
        device.step("tap stop_btn");
        device.step("wait 3");
        // Zero files left means the held files were cleared once the network returned.
        assertEquals(0, files().size());
        List<String> paths = new ArrayList<>();
        for (JsonElement upload : Stubs.backend().uploads()) paths.add(upload.getAsJsonObject().get("path").getAsString());
        assertEquals("startTrip", paths.get(0));
        assertTrue(paths.toString(), paths.contains("sensorsData"));
        assertEquals("endTrip", paths.get(paths.size() - 1));
        JsonObject startBody = Stubs.backend().uploads().get(0).getAsJsonObject().getAsJsonObject("body");
        assertEquals("a1b2c3d4", startBody.get("device_id").getAsString());   // the device's id, not its name
        JsonObject sensorsBody = Stubs.backend().uploads().get(paths.indexOf("sensorsData")).getAsJsonObject().getAsJsonObject("body");
        assertTrue(sensorsBody.toString(), sensorsBody.getAsJsonObject("Device").has("DeviceName"));
        // trips.get(0) must carry the same id as the first upload's trip_id, linking the listed
        // trip to this drive.
        JsonArray trips = Stubs.backend().trips(TestSupport.PHONE);
        String tripId = Stubs.backend().uploads().get(0).getAsJsonObject().getAsJsonObject("body").get("trip_id").getAsString();
        assertEquals(tripId, trips.get(0).getAsJsonObject().get("sdk_trip_id").getAsString());
    }

    private static List<String> files() {
        List<String> out = new ArrayList<>();
        for (String f : RuntimeEnvironment.getApplication().fileList()) if (f.startsWith("NEVA__")) out.add(f);
        return out;
    }
}

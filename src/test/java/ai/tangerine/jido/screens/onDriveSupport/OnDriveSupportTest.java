/*
 * Checks that SOS during a trip opens the support screen read-only, and that tapping a contact's
 * call button places a phone call. The user is signed in and granted location and call permissions
 * around the start of the trip. The screen must list the support number and both stored contacts
 * while hiding its add and edit controls. The call is read back as the last intent the device
 * handed to other apps.
 */
package ai.tangerine.jido.screens.onDriveSupport;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnDriveSupportTest {

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void sosDuringATripShowsSupportReadOnlyAndCallsAContact() throws Exception {
        Device device = TestSupport.signedIn();
        device.step("grant ACCESS_FINE_LOCATION");
        device.step("tap image_trip");
        device.step("grant CALL_PHONE");
        device.step("tap call_emergency_btn");
        device.step("tap sos_icon");

        assertTrue(device.current() instanceof OnDriveSupportActivity);
        String texts = device.texts();
        assertTrue(texts, texts.contains("+918001234567") && texts.contains("Ravi Rao") && texts.contains("Meera Iyer"));
        assertFalse(device.findById("text_add_contact").isShown());
        assertFalse(device.findById("contact_edit_text").isShown());
        // Two stored contacts confirm that visiting the read-only screen added or removed none.
        assertEquals(2, TestSupport.storedContacts().size());

        device.step("tap image_call#1");
        Intent call = device.otherApps.get(device.otherApps.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+919900112233", call.getDataString());
    }
}

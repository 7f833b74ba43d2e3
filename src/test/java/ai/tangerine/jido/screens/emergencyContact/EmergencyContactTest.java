/*
 * Adds, imports, edits and deletes emergency contacts. Each test compares the numbers the stub
 * backend keeps with those in the app's database. backendNumbers and storedNumbers collect them
 * into sorted sets so order does not matter, and calls counts exact matches in the backend's
 * request log. Onboarding and import must save all new contacts in one batch call. Invalid
 * numbers, including the user's own and another contact's, must be flagged and block saving.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.model.EmergencyContact2;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsActivity;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmergencyContactTest {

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

    /** The numbers the backend keeps for the user, and those in the app's database. */
    private static Set<String> backendNumbers(String phone) {
        Set<String> numbers = new TreeSet<>();
        // Reads each contact's em_contact field from the backend's list for that phone.
        for (JsonElement c : Stubs.backend().contacts(phone)) numbers.add(c.getAsJsonObject().get("em_contact").getAsString());
        return numbers;
    }

    private static Set<String> storedNumbers() {
        Set<String> numbers = new TreeSet<>();
        // Reads the numbers from the contacts the app has stored.
        for (EmergencyContact2 c : TestSupport.storedContacts()) numbers.add(c.getPhone());
        return numbers;
    }

    private static long calls(String request) {
        // Counts only log lines equal to the whole request string.
        return Stubs.backend().requestLog().stream().filter(request::equals).count();
    }

    @Test
    public void onboardingRejectsBadNumbersThenSavesTwoInOneCallAndGoesOnToPermissions() throws Exception {
        Device device = TestSupport.signedUp("9123456780");
        device.step("tap nav_btn");
        device.step("tap skip_btn");
        device.step("type name_et Anita Das");
        device.step("type mobile_et 98111");
        // A five-digit number is flagged at once.
        assertTrue(device.findById("error_info_mobile").isShown());
        device.step("type mobile_et 9123456780");   // the user's own number
        // The user's own number is also flagged, and save stays disabled.
        assertTrue(device.findById("error_info_mobile").isShown());
        assertFalse(device.findById("save_button").isEnabled());
        device.step("type mobile_et 9811122233");
        device.step("tap add_more_text");
        // The #1 suffix addresses the second row's field after add_more_text adds one.
        device.step("type mobile_et#1 9822233344");
        device.step("type name_et#1 Karan Shah");
        device.step("tap save_button");

        assertTrue(device.current() instanceof PermissionSettingsActivity);
        // Both contacts go to the backend in a single batch request.
        assertEquals(1, calls("POST /v1/multipleEmergencyContact"));
        Set<String> expected = new TreeSet<>(java.util.Arrays.asList("+959811122233", "+959822233344"));
        assertEquals(expected, backendNumbers("+959123456780"));
        assertEquals(expected, storedNumbers());
    }

    @Test
    public void importsPickedDeviceContactsAfterThePermissionIsGranted() throws Exception {
        Device device = TestSupport.signedIn();
        device.step("tap text_support");
        device.step("tap text_add_contact");
        device.step("contact Ravi_Rao +91_98450_12345");   // already an emergency contact
        device.step("contact Sunita_Rao +91_98111_22233");
        device.step("contact Suresh_Kumar 09822233344");
        device.step("contact Vikram_Nair +919833344455");
        device.step("tap contact_import_layout");
        device.step("deny READ_CONTACTS");
        // Denying the permission keeps the user on the contact screen.
        assertTrue(device.current() instanceof EmergencyContactActivity);
        device.step("tap contact_import_layout");
        device.step("grant READ_CONTACTS");
        assertTrue(device.current() instanceof EmergencyContactImportActivity);
        device.step("menu action_search");
        device.step("type search_src_text su");
        // The search narrows the list, so a name that does not match disappears.
        assertFalse(device.texts().contains("Vikram Nair"));
        device.step("tapitem recycler_view_vertical 1");
        device.step("tapitem recycler_view_vertical 2");
        device.step("tap fab_add");
        assertTrue(device.current() instanceof EmergencyContactActivity);
        // The picked contacts are saved with the existing ones in one batch.
        device.step("tap save_button");

        assertEquals(1, calls("POST /v1/multipleEmergencyContact"));
        // The expected set is the two existing numbers plus the two picked ones; a picked number
        // already held adds no entry.
        Set<String> expected = new TreeSet<>(java.util.Arrays.asList("+919845012345", "+919900112233", "+919811122233", "+959822233344"));
        assertEquals(expected, backendNumbers(TestSupport.PHONE));
        assertEquals(expected, storedNumbers());
    }

    @Test
    public void editsOneContactAndDeletesAnother() throws Exception {
        Device device = TestSupport.signedIn();
        device.step("tap text_support");
        device.step("tap contact_edit_text#0");
        device.step("type mobile_et 9900112233");   // Meera's number
        // Another contact's number is flagged and blocks saving.
        assertTrue(device.findById("error_info_mobile").isShown());
        assertFalse(device.findById("fab_add").isEnabled());
        device.step("type mobile_et 9845099999");
        device.step("tap fab_add");
        // The edit replaces the old number in place, so the backend still holds two.
        assertEquals(new TreeSet<>(java.util.Arrays.asList("+919845099999", "+919900112233")), backendNumbers(TestSupport.PHONE));
        assertTrue(storedNumbers().contains("+919845099999"));

        device.step("tap contact_delete_text#1");
        // The delete takes effect only after delete_text is tapped.
        device.step("tap delete_text");
        assertEquals(new TreeSet<>(java.util.Collections.singleton("+919845099999")), backendNumbers(TestSupport.PHONE));
        // The database must match the backend after the delete.
        assertEquals(backendNumbers(TestSupport.PHONE), storedNumbers());
        assertFalse(device.texts().contains("Meera Iyer"));
    }
}

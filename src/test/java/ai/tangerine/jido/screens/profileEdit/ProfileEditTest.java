/*
 * Opens the profile from the More tab, checks a field loaded from the backend, then edits the name
 * and picture and verifies both the view screen and the backend record. A single-word name is
 * rejected with a toast and leaves the user editing. A full name plus a gallery picture saves and
 * returns to ProfileViewActivity.
 */
package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.screens.profileView.ProfileViewActivity;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void profileViewShowsTheBackendProfileAndEditSavesNameAndPicture() throws Exception {
        Device device = TestSupport.signedIn().step("tap text_more").step("tap view_edit_profile");
        assertEquals("14-March-1990", ((TextView) device.findById("dob_tv")).getText().toString());
        device.step("menu action_edit").step("type name_et Asha").step("tap menu_options");
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        device.step("type name_et Asha R Rao").step("tap profile_avatar_iv").step("grant READ_EXTERNAL_STORAGE")
                .step("tap gallery_tv").step("result -1").step("tap menu_options");
        assertTrue(device.current() instanceof ProfileViewActivity);
        assertEquals("Asha R Rao", ((TextView) device.findById("name_tv")).getText().toString());
        assertEquals("Asha R Rao", Stubs.backend().user(TestSupport.PHONE).get("full_name").getAsString());
        assertNotNull(Stubs.backend().user(TestSupport.PHONE).get("profile_pic"));
    }
}

/*
 * Completes the profile for a seeded user who lacks only a picture, then fills the two vehicle
 * screens and reads each saved value back from the stub backend. Saving a gallery image sends
 * profile_pic and, with both sections then complete, lands on the dashboard. The vehicle screens
 * are opened directly by name with start steps, so each screen's save is tested on its own.
 */
package ai.tangerine.jido.screens.profileSetup;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileSetupTest {

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void aGalleryPictureCompletesTheProfileAndTheVehicleStepsReachTheBackend() throws Exception {
        // The seeded user lacks only a picture: the hub opens basic info on the picture step.
        Device device = TestSupport.signedIn().step("tap text_more").step("tap steps_left_container")
                .step("tap basic_details_unfilled_container");
        assertTrue(device.current() instanceof BasicInfoActivity);
        device.step("tap profile_picture_iv").step("tap gallery_tv").step("result -1").step("tap save_image_btn");
        assertNotNull(Stubs.backend().user(TestSupport.PHONE).get("profile_pic"));
        assertTrue(device.current() instanceof DashboardActivity);   // both sections complete
        // The fuel capacity is saved with save_btn and the year picked from the list with
        // save_btn#1. The backend holds both values as strings, 42 and 2019.
        device.step("start ProfileVehicleDetailsOBDActivity").step("type fuel_capacity_et 42").step("tap save_btn")
                .step("tap manufacturing_year_tv").step("tap text:2019").step("tap save_btn#1");
        assertEquals("42", Stubs.backend().user(TestSupport.PHONE).get("fuel_capacity").getAsString());
        assertEquals("2019", Stubs.backend().user(TestSupport.PHONE).get("manufacture_date").getAsString());
        device.step("start ProfileVehicleDetailsActivity").step("type make_model_et Hyundai i20")
                .step("type vehicle_registration_number_et MH12AB3456").step("tap save_btn");
        assertEquals("MH12AB3456", Stubs.backend().user(TestSupport.PHONE).get("vehicle_number").getAsString());
        assertTrue(device.current() instanceof DashboardActivity);
    }
}

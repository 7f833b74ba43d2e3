/*
 * Covers the main dashboard. The tests check what opening it stores from the profile and settings,
 * and how start-intent extras choose the tab. They also check the home scores, including the
 * stored copy when offline, and notifications being dismissed at the backend and opened by type.
 * Finally they cover voice commands and the More tab's profile, mail and navigation. tab reads the
 * fragment shown in the dashboard container, and text reads a TextView by id.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.datamanager.preference.SharedPrefsStore;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.collisionReport.CollisionReportActivity;
import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryFragment;
import ai.tangerine.jido.screens.dashboard.fragments.more.MoreFragment;
import ai.tangerine.jido.screens.profileView.ProfileViewActivity;
import ai.tangerine.jido.screens.settings.SettingsActivity;
import ai.tangerine.jido.screens.trip.TripActivity;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Stops the stubs after each test.
     */
    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    /**
     * Casts the current activity to DashboardActivity, so it fails if another screen is in front.
     */
    private static Fragment tab(Device device) {
        return ((DashboardActivity) device.current()).getSupportFragmentManager().findFragmentById(R.id.container_dashboard);
    }

    /**
     * Casts to TextView, so a non-text view fails with ClassCastException.
     */
    private static String text(Device device, String id) {
        return ((TextView) device.findById(id)).getText().toString();
    }

    @Test
    public void openingStoresProfileAndSettingsAndTheIntentPicksTheTab() throws Exception {
        Device device = TestSupport.signedIn();
        SharedPrefsStore store = new SharedPrefsStore(RuntimeEnvironment.getApplication());
        assertEquals(TestSupport.PHONE, store.getString("PHONE_NUMBER"));
        // The stored speed alert is the backend's notif_speed value copied unchanged.
        assertEquals(2, store.getInt("IS_SPEED_ALERT_ENABLED"));   // the backend's notif_speed, as it is
        assertTrue(store.getBoolean("IS_HARD_BRAKING_ENABLED"));
        // redirect_to 3 selects the More tab.
        assertTrue(tab(device.step("start DashboardActivity redirect_to=i:3")) instanceof MoreFragment);
        assertTrue(tab(device.step("start DashboardActivity REDIRECT_FROM_DETAILS_HISTORY=b:true")) instanceof HistoryFragment);
        device.step("grant ACCESS_FINE_LOCATION").step("gps off").step("tap image_trip");
        // With GPS off, the trip button shows a dialog instead of starting the trip.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the trip needs GPS first
        device.step("back").step("gps on").step("tap image_trip");
        assertTrue(device.current() instanceof TripActivity);
    }

    @Test
    public void homeShowsTheBackendsScoresAndTheStoredCopyOffline() throws Exception {
        Device device = TestSupport.signedIn();
        // The score comes from the stub backend on first load.
        assertEquals("7.6", text(device, "avg_score"));
        assertTrue(text(device, "last_updated").startsWith("Updated "));
        Stubs.stopAll();   // the backend can't be reached
        // Switching away and back reloads home while the backend is down.
        device.step("tap text_history").step("tap text_home");
        // Offline, home falls back to the stored copy, so the same values still show.
        assertEquals("7.6", text(device, "avg_score"));
        assertEquals("Moderate Driver", text(device, "driver_status"));
    }

    @Test
    public void notificationsDismissAtTheBackendAndOpenByType() throws Exception {
        Device device = TestSupport.signedIn().step("tap text:Notifications");
        device.step("tapitem notifications_rv 0 dismiss");
        // The dismiss reaches the backend, which then keeps three notifications for the user.
        assertEquals(3, Stubs.backend().notifications(TestSupport.PHONE).size());
        assertFalse(device.texts().contains("Great drive!"));
        // After the dismiss, the first item is the collision of trip 103, so its details open the
        // collision report.
        device.step("tapitem notifications_rv 0 view_details");   // the collision of trip 103
        assertTrue(device.current() instanceof CollisionReportActivity);
        // The default of 0 makes a missing extra fail the check.
        assertEquals(103, device.current().getIntent().getIntExtra("EXTRA_TRIP_ID", 0));
    }

    @Test
    public void voiceCommandsOpenScreensAndStartATrip() throws Exception {
        Device device = TestSupport.signedIn().step("grant ACCESS_FINE_LOCATION").step("tap voice_icon");
        // The voice icon hands speech recognition to another app; its intent is the latest one
        // recorded.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, device.otherApps.get(device.otherApps.size() - 1).getAction());
        // A result code of -1 is Activity.RESULT_OK. A phrase matching no command only shows the
        // retry toast.
        device.step("result -1 android.speech.extra.RESULTS=sl:sing_a_song");
        assertEquals("Sorry, I didn't get that. Please try again.", ShadowToast.getTextOfLatestToast());
        device.step("tap voice_icon").step("result -1 android.speech.extra.RESULTS=sl:show_me_settings");
        assertTrue(device.current() instanceof SettingsActivity);
        device.step("back").step("tap voice_icon").step("result -1 android.speech.extra.RESULTS=sl:start_a_trip_to_MG_Road");
        // A trip command opens a place search over the trip screen, so back returns to the trip.
        assertTrue(device.step("back").current() instanceof TripActivity);   // back from the place search it opened
        // The spoken destination reaches the trip screen in upper case.
        assertEquals("MG ROAD", device.current().getIntent().getStringExtra("EXTRA_VOICE_DESTINATION"));
    }

    @Test
    public void moreShowsTheProfileAndOpensProfileSettingsAndMail() throws Exception {
        Device device = TestSupport.signedIn().step("tap text_more");
        assertEquals("Asha Rao", text(device, "profile_full_name"));
        device.step("tap text_contact");
        Intent mail = device.otherApps.get(device.otherApps.size() - 1);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The feedback mail is the latest intent handed to another app.
        assertEquals("Jido Lite - Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(device.step("tap view_edit_profile").current() instanceof ProfileViewActivity);
        assertTrue(device.step("back").step("tap text_settings").current() instanceof SettingsActivity);
    }
}

/*
 * Runs a manual vehicle diagnosis from the OBD dashboard. It checks the backend call order, checks
 * that the result lands in the app's SQLite database, and checks that only a section with errors
 * opens its detail screen. The detail screen is then followed into a high-severity item, whose
 * carousel must show the trouble code and its description. The stub backend's request log and the
 * database file are read directly, next to the screens the device shows.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;
import ai.tangerine.jido.obd.screens.dashboard.OBDDashboardActivity;
import ai.tangerine.jido.obd.screens.diagnosis.detail.DiagnosisDetailActivity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisFragmentTest {

    /**
     * Starts the stubs that serve the diagnosis requests and the dashboard's data.
     */
    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
    }

    /**
     * Stops the stubs after each test so no request log or data carries over.
     */
    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void runDiagnosisStoresPartsAndOnlyAPartWithErrorsOpensItsDetail() throws Exception {
        Device device = TestSupport.obdDashboard();
        device.step("tap diagnosis_title");
        device.step("tap run_diagnostics_btn");
        List<String> log = Stubs.backend().requestLog();
        // lastIndexOf finds the latest POST, and the && guard keeps subList from being called with
        // -1. The GET must come after that POST, so a GET from an earlier run does not count.
        int run = log.lastIndexOf("POST /v1/obd/manualVehicleDiagnosis");
        assertTrue(run >= 0 && log.subList(run, log.size()).contains("GET /v1/obd/vehicleDiagnostic"));
        // Opens the app's database read-only, and try-with-resources closes the cursor and the
        // database even when an assertion fails.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("_db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT car FROM DiagnosisData", null)) {
            // moveToFirst is false on an empty table, so a run that stored nothing fails here.
            assertTrue(c.moveToFirst());
            assertEquals("Maruti Suzuki Swift", c.getString(0));
        }

        device.step("tapitem diagnostic_sections_rv 2");   // Controls: no errors
        // Tapping a section with no errors leaves the dashboard in front.
        assertTrue(device.current() instanceof OBDDashboardActivity);
        device.step("tapitem diagnostic_sections_rv 0");   // Engine
        assertTrue(device.current() instanceof DiagnosisDetailActivity);
        // The label carries the count of high-severity items, here one.
        assertEquals("High severity (1)", ((TextView) device.findById("high_severity_tv")).getText().toString());
        device.step("tapitem high_severity_recyclerview 0");
        RecyclerView carousel = (RecyclerView) device.findById("severity_recyclerview");
        assertTrue(carousel.getLayoutManager() instanceof CarouselLayoutManager);
        // Item texts are joined with newlines, so the code, its description and a trailing newline
        // form a single entry.
        assertTrue(device.texts().contains("P0300\nEngine misfire detected\n"));
    }
}

/*
 * Opens score details from the dashboard and checks the weekly heading and a non-empty bar chart.
 * It then checks that scrolling the list far enough fetches a second page of date-wise scores and
 * that choosing the second indicator switches the title to Hard braking.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;
import ai.tangerine.jido.TestSupport;

import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScoreViewDetailsTest {

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void viewDetailsShowsWeeklyChartAndListPerCategoryAndPagesOnScroll() throws Exception {
        Device device = TestSupport.signedIn().step("tap view_details");
        assertTrue(device.current() instanceof ScoreViewDetailsActivity);
        assertTrue(device.texts().contains("This week"));
        assertTrue(((BarChart) device.findById("bar_chart")).getData().getDataSets().get(0).getEntryCount() > 0);
        device.step("scroll score_view_rv 27");
        // Two calls to this endpoint mean exactly one more page was loaded by the scroll; endsWith
        // ignores whatever precedes the path in each logged entry.
        assertEquals(2, Stubs.backend().requestLog().stream().filter(r -> r.endsWith("/v2/mobileDashboard/dateWiseScore")).count());
        device.step("tapitem indicator 1");
        assertEquals("Hard braking", ((TextView) device.findById("toolbar_title")).getText().toString());
    }
}

/*
 * Checks the first-run walkthrough on a fresh device: three pages, two left swipes to the last one
 * where the skip button reads Get started, and a tap that opens the welcome screen. A later
 * SplashActivity start goes straight back to welcome, so the walkthrough is not shown again.
 */
package ai.tangerine.jido.screens.walkthrough;

import ai.tangerine.host.Device;
import ai.tangerine.jido.screens.welcome.WelcomeActivity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalkThroughTest {

    @Test
    public void getStartedOnTheLastPageOpensWelcomeAndIsRemembered() throws Exception {
        Device device = new Device().start();
        assertEquals(3, ((ViewPager) device.findById("view_pager")).getAdapter().getCount());
        device.step("swipe view_pager left").step("swipe view_pager left");
        assertEquals("Get started", ((TextView) device.findById("skip")).getText().toString());
        assertTrue(device.step("tap skip").current() instanceof WelcomeActivity);
        assertTrue(device.step("start SplashActivity").current() instanceof WelcomeActivity);
    }
}

package ai.tangerine.jido.screens.splash;

import ai.tangerine.host.Device;
import ai.tangerine.jido.screens.splash.dialog.SplashDialog;
import ai.tangerine.jido.screens.walkthrough.WalkThroughActivity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void freshInstallGoesFromSplashToWalkthrough() throws Exception {
        Device device = new Device().start();
        assertTrue(device.current() instanceof WalkThroughActivity);
    }

    @Test
    public void deviceWithoutGyroscopeGetsSplashDialog() throws Exception {
        Device device = new Device();
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).removeSensor(sm.getDefaultSensor(Sensor.TYPE_GYROSCOPE));
        device.start();
        assertTrue(device.current() instanceof SplashActivity);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SplashDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

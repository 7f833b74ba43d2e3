package ai.tangerine.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: starts the stand-in servers, launches the app on a Robolectric device and takes a person's steps
 * from a file (-Dsteps=FILE) or the command line (-Dstep="tap sign_in_account; type mobile_et 9876543210"),
 * saving and printing each screen. Steps are listed in Device's comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        Stubs.startAll();
        try {
            Device device = new Device().start();
            device.show("start");
            for (String step : steps()) {
                System.out.println("\n>>> " + step);
                try {
                    device.step(step);
                } catch (RuntimeException e) {
                    System.out.println("!!! step failed: " + e);
                    device.settle();
                }
                device.show(step);
            }
        } finally {
            Stubs.stopAll();
        }
    }

    private static List<String> steps() throws Exception {
        List<String> out = new ArrayList<>();
        String file = System.getProperty("steps");
        if (file != null && !file.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(file))) {
                if (!line.isBlank() && !line.trim().startsWith("#")) out.add(line);
            }
        }
        String inline = System.getProperty("step");
        if (inline != null && !inline.isEmpty()) {
            for (String s : inline.split(";")) if (!s.isBlank()) out.add(s);
        }
        return out;
    }
}

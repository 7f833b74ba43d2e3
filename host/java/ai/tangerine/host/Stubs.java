/*
 * Starts three servers on fixed loopback ports and keeps them in static fields. Each server is
 * started only while its field is null, so startAll can run again and starts only the ones that
 * are missing. stopAll stops and clears all of them and withdraws the NSD advertisements, so a
 * later startAll advertises the dongle again. The accessors return null while a server is stopped.
 */
package ai.tangerine.host;

import stubs.backend.BackendServer;
import stubs.obd.DongleServer;
import stubs.speedlimit.SpeedLimitServer;

/** Starts and stops the stand-in servers on 127.0.0.1 for the host (and for tests that need them). */
public final class Stubs {
    public static final int BACKEND_PORT = 8089;
    public static final int DONGLE_PORT = 8090;
    public static final int SPEED_LIMIT_PORT = 8091;

    private static BackendServer backend;
    private static DongleServer dongle;
    private static SpeedLimitServer speedLimits;

    private Stubs() {
    }

    public static synchronized void startAll() throws Exception {
        // If a later start throws, the servers already started stay running and recorded.
        if (backend == null) backend = BackendServer.start(BACKEND_PORT);
        if (dongle == null) {
            dongle = DongleServer.start(DONGLE_PORT);
            // The app finds the dongle through NSD under this name and type, at DONGLE_PORT.
            Nsd.advertise("JidoService", "_http._tcp.", DONGLE_PORT);
        }
        if (speedLimits == null) speedLimits = SpeedLimitServer.start(SPEED_LIMIT_PORT);
    }

    public static synchronized void stopAll() {
        if (backend != null) backend.stop();
        backend = null;
        if (dongle != null) dongle.stop();
        dongle = null;
        if (speedLimits != null) speedLimits.stop();
        speedLimits = null;
        // Also forgets which app listeners NSD has answered.
        Nsd.withdrawAll();
    }

    public static BackendServer backend() {
        return backend;
    }

    public static DongleServer dongle() {
        return dongle;
    }

    public static SpeedLimitServer speedLimits() {
        return speedLimits;
    }
}

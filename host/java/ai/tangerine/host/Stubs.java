package ai.tangerine.host;

import stubs.backend.BackendServer;

/** Starts and stops the stand-in servers on 127.0.0.1 for the host (and for tests that need them). */
public final class Stubs {
    public static final int BACKEND_PORT = 8089;

    private static BackendServer backend;

    private Stubs() {
    }

    public static synchronized void startAll() throws Exception {
        if (backend == null) backend = BackendServer.start(BACKEND_PORT);
    }

    public static synchronized void stopAll() {
        if (backend != null) backend.stop();
        backend = null;
    }

    public static BackendServer backend() {
        return backend;
    }
}

package ai.tangerine.host;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The network's part of DNS-SD under Robolectric, where the platform's NSD can't run: services the stand-ins
 * advertise on 127.0.0.1 are answered to the app's discovery (onDiscoveryStarted, onServiceFound) and
 * resolution (onServiceResolved with host 127.0.0.1 and the port) as the system's NsdManager would.
 * Device calls {@link #answer(Context)} while it waits for the app.
 */
public final class Nsd {

    /** Advertised services: type ("_http._tcp.") to name and port. */
    private static final Map<String, Map<String, Integer>> services = new LinkedHashMap<>();
    private static final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    private static final InetAddress LOOPBACK;

    static {
        try {
            LOOPBACK = InetAddress.getByAddress("127.0.0.1", new byte[]{127, 0, 0, 1});
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }

    private Nsd() {
    }

    public static synchronized void advertise(String name, String type, int port) {
        services.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(name, port);
    }

    public static synchronized void withdrawAll() {
        services.clear();
        answered.clear();
    }

    /** Answers each discovery and resolution the app has started since the last call. */
    public static synchronized void answer(Context context) {
        if (services.isEmpty()) return;
        ShadowNsdManager nsd = Shadow.extract(context.getSystemService(Context.NSD_SERVICE));
        for (Map.Entry<String, Map<String, Integer>> type : services.entrySet()) {
            List<NsdManager.DiscoveryListener> discoveries = nsd.getDiscoveryListeners(type.getKey());
            for (NsdManager.DiscoveryListener l : discoveries == null ? List.<NsdManager.DiscoveryListener>of() : discoveries) {
                if (!answered.add(l)) continue;
                l.onDiscoveryStarted(type.getKey());
                for (String name : type.getValue().keySet()) {
                    NsdServiceInfo found = new NsdServiceInfo();
                    found.setServiceName(name);
                    found.setServiceType(type.getKey());
                    l.onServiceFound(found);
                }
            }
            for (Map.Entry<String, Integer> service : type.getValue().entrySet()) {
                NsdServiceInfo key = new NsdServiceInfo();
                key.setServiceName(service.getKey());
                key.setServiceType(type.getKey());
                List<NsdManager.ResolveListener> resolves = nsd.getResolveListeners(key);
                for (NsdManager.ResolveListener l : resolves == null ? List.<NsdManager.ResolveListener>of() : resolves) {
                    if (!answered.add(l)) continue;
                    NsdServiceInfo resolved = new NsdServiceInfo();
                    resolved.setServiceName(service.getKey());
                    resolved.setServiceType(type.getKey());
                    resolved.setHost(LOOPBACK);
                    resolved.setPort(service.getValue());
                    l.onServiceResolved(resolved);
                }
            }
        }
    }
}

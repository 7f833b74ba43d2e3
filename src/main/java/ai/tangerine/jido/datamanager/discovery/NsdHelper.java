/*
 * Wraps Android's NsdManager for DNS-SD on the "_http._tcp." type. registerService advertises a
 * service named JidoService on a port, and discover browses for a service of that name, resolves
 * it and reports its address. Every outcome goes to the single NsdListener. Each discover builds a
 * fresh DiscoveryListener and clears resolved, and a 60-second timeout armed when discovery starts
 * reports failure unless a found JidoService, a stop or a failure callback cancels it first. The
 * resolved flag lets the first successful resolve win and keeps later failure callbacks away from
 * the listener.
 */
package ai.tangerine.jido.datamanager.discovery;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;

import timber.log.Timber;

import java.net.InetAddress;

public class NsdHelper {

    /**
     * Holds the last resolved JidoService; it is set only in onServiceResolved.
     */
    NsdServiceInfo serviceInfo;
    private Context context;

    // listener
    private NsdListener listener;

    private NsdManager nsdManager;
    private NsdManager.ResolveListener resolveListener;
    /**
     * A single registration listener is reused for every registerService call; it forwards every
     * outcome except onUnregistrationFailed, which is only logged.
     */
    private NsdManager.RegistrationListener registrationListener = new NsdManager.RegistrationListener() {
        @Override
        public void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
            Timber.d("onRegistrationFailed");

            if (listener != null) {
                listener.onRegistrationFailed();
            }
        }

        @Override
        public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
            Timber.d("onUnregistrationFailed");
        }

        @Override
        public void onServiceRegistered(NsdServiceInfo NsdServiceInfo) {
            Timber.d("onServiceRegistered");
            Timber.d("service name:" + NsdServiceInfo.getServiceName());

            if (listener != null) {
                listener.onRegistered();
            }
        }

        @Override
        public void onServiceUnregistered(NsdServiceInfo arg0) {
            Timber.d("onServiceUnregistered");

            if (listener != null) {
                listener.onUnregistered();
            }
        }
    };

    private NsdManager.DiscoveryListener discoveryListener;
    /**
     * This flag becomes true on the first JidoService resolve and is reset by discover; while it
     * is true, no failure is reported.
     */
    private boolean resolved;

    /**
     * Created with the constructing thread's Looper, so the timeout runnable runs on that thread.
     */
    Handler handler = new Handler();

    // timeout definition
    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Timber.d("runnable service discovery failed");
            if (listener != null && !resolved) {
                listener.onServiceDiscoveryFailed();
            }
        }
    };

    public NsdHelper(Context context, NsdListener listener) {
        this.context = context;
        this.listener = listener;

        nsdManager = (NsdManager) this.context.getSystemService(Context.NSD_SERVICE);
    }

    public void registerService(int port) {
        // This local variable shadows the serviceInfo field, so registering never changes the
        // field.
        NsdServiceInfo serviceInfo = new NsdServiceInfo();
        // Uses the same name and type that discover and its callbacks filter on.
        serviceInfo.setServiceName("JidoService");
        serviceInfo.setServiceType("_http._tcp.");
        serviceInfo.setPort(port);

        // The result is asynchronous and arrives through registrationListener.
        nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener);
    }

    public void discover() {
        // Resetting the flag lets a new round accept a new resolve and report failures again.
        resolved = false;

        // A fresh listener instance is made each round, and the field always points to the latest
        // one, which stopDiscovery passes to NsdManager.
        createDiscoveryListener();

        nsdManager.discoverServices("_http._tcp.", NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    public void stopDiscovery() {
        // discoveryListener is null if discover has never run.
        if (discoveryListener != null) {
            try {
                // NsdManager throws IllegalArgumentException for a listener it does not hold, for
                // example when stop is called twice; the exception is only printed.
                nsdManager.stopServiceDiscovery(discoveryListener);
            } catch (IllegalArgumentException iae) {
                iae.printStackTrace();
            }
        }

        // The pending timeout is removed even when there was no discovery listener to stop.
        handler.removeCallbacks(timeoutRunnable);
    }

    private void createDiscoveryListener() {
        discoveryListener = new NsdManager.DiscoveryListener() {

            //  Called as soon as service discovery begins.
            @Override
            public void onDiscoveryStarted(String regType) {
                Timber.d("onDiscoveryStarted");

                // discovery timeout
                handler.postDelayed(timeoutRunnable, 60000L);
            }

            @Override
            public void onServiceFound(NsdServiceInfo service) {
                Timber.d("onServiceFound");
                Timber.d("service host: " + service.getHost());
                Timber.d("service port: " + service.getPort());
                Timber.d("service name: " + service.getServiceName());
                Timber.d("service type: " + service.getServiceType());

                // service discovered
                if (service.getServiceName().equals("JidoService")) {
                    // Only a found JidoService cancels the timeout.
                    handler.removeCallbacks(timeoutRunnable);
                    try {
                        // resolve discovered service
                        createResolveListener();
                        nsdManager.resolveService(service, resolveListener);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Timber.e(ex, "reoslve service issue");
                    }
                }
            }

            @Override
            public void onServiceLost(NsdServiceInfo service) {
                // Loss of any other service is ignored, and that does not touch the timeout.
                if (!"JidoService".equals(service.getServiceName())) {
                    return;
                }
                handler.removeCallbacks(timeoutRunnable);

                Timber.d("onServiceLost");

                // Losing the service after it has resolved is silent; losing it before then counts
                // as a discovery failure.
                if (listener != null && !resolved) {
                    listener.onServiceDiscoveryFailed();
                }
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
                Timber.d("onDiscoveryStopped");

                handler.removeCallbacks(timeoutRunnable);
            }

            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                Timber.d("onStartDiscoveryFailed");

                if (listener != null && !resolved) {
                    listener.onServiceDiscoveryFailed();
                }

                handler.removeCallbacks(timeoutRunnable);
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
                Timber.d("onStopDiscoveryFailed");

                handler.removeCallbacks(timeoutRunnable);
            }
        };
    }

    private void createResolveListener() {
        resolveListener = new NsdManager.ResolveListener() {
            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Timber.d("onResolveFailed");

                // A resolve failure is reported only while nothing has resolved, so a second
                // JidoService record failing after one has succeeded is silent.
                if (listener != null && !resolved) {
                    listener.onServiceDiscoveryFailed();
                }
            }

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                // Only the first successful resolve reports; later ones just log.
                if (!resolved) {
                    Timber.d("onServiceResolved");

                    Timber.v("Resolve Succeeded. " + serviceInfo);

                    if (serviceInfo.getServiceName().equals("JidoService")) {
                        resolved = true;
                        Timber.i("Same IP.");
                        // Stores the resolved info in the outer field rather than the listener's
                        // parameter.
                        NsdHelper.this.serviceInfo = serviceInfo;

                        int port = NsdHelper.this.serviceInfo.getPort();
                        InetAddress host = NsdHelper.this.serviceInfo.getHost();

                        Timber.d("service port: " + port);
                        // getHostAddress returns the address text without any lookup, which is
                        // what the owner stores.
                        Timber.d("service host: " + host.getHostAddress());

                        if (listener != null) {
                            // The host is passed as plain address text together with the resolved
                            // port.
                            listener.onServiceDiscovered(host.getHostAddress(), port);
                        }
                    }
                } else {
                    Timber.v("service already resolved...");
                }
            }
        };
    }
}

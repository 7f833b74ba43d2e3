package ai.tangerine.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a phone does around the app, under Robolectric: launches the manifest's launcher activity, follows the
 * activities and services the app starts (a back stack, results handed back), takes a person's steps, and shows
 * the screen (a PNG under target/screens and its visible texts). Used by AppHost (the start) and by the tests.
 *
 * Steps (ID may be ID#N, the N-th shown view with that id): tap ID | tap text:TEXT | tap link:TEXT | tapitem LIST_ID POSITION [CHILD_ID] | scroll LIST_ID POSITION | swipe ID left|right | pull ID | type ID TEXT | back | menu ID | grant PERMISSION |
 * deny PERMISSION | start CLASS [key=value ...] | broadcast ACTION [key=value ...] |
 * service CLASS [ACTION] [key=value ...] | result CODE [key=value ...] (to a camera or gallery: with a photo) | location LAT LON [SPEED_M_S] |
 * gps on|off | date YYYY-MM-DD | wifi SSID|on|off | network on|off | seek ID VALUE | notification [ID [BUTTON]] | contact NAME NUMBER | sensor TYPE X Y Z | keys TEXT | wait SECONDS.  Values: s:text, i:5, l:5, b:true, d:1.5 (plain text is a
 * string; sl:a|b a string list). {otp:PHONE} in a step stands for the OTP the backend stand-in last sent to PHONE.
 */
public class Device {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<String, IBinder> binders = new HashMap<>();
    private final TestScheduler timers = new TestScheduler();
    private final long timersStart;
    private int binds, pendingBinds;
    private android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
    private int spoken;
    private int serviceStarts;
    private Application app;
    private int screen;
    private android.widget.Toast lastToast;

    public Device() {
        app = RuntimeEnvironment.getApplication();
        addDeviceSensors(app);
        ShadowMediaPlayer.setMediaInfoProvider(Device::mediaInfo);
        cameraAndGallery(app);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");   // a spinner reports a selection after layout
        mailApp(app);
        dialer(app);
        wifiState(app);
        PhoneContacts.install();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4a60");   // a phone's id
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The device's clock (Robolectric's) shows the real time when the phone starts; the app's own timers, its
        // background RxJava timers (Observable.interval on the computation scheduler) and its clock readings in the
        // packages robolectric.properties instruments keep it: time moves on with wait, or when settle lets a short
        // timer run.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        timersStart = SystemClock.uptimeMillis();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
        bindableServices();
        freshProcessLifecycle();
        contentProviders();
    }

    /** Taps the launcher icon and waits until the app waits for the person. */
    public Device start() throws InterruptedException {
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return this;
    }

    /** Takes one step (see the class comment) and waits until the app waits for the person again. */
    public Device step(String line) throws InterruptedException {
        step0(withOtp(line.trim()));
        settle();
        return this;
    }

    /** A phone has these sensors; the app checks for the gyroscope at start (-Ddevice.gyroscope=false: a phone without one). */
    static void addDeviceSensors(Context context) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LINEAR_ACCELERATION,
                Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GRAVITY}) {
            if (type != Sensor.TYPE_GYROSCOPE || !"false".equals(System.getProperty("device.gyroscope"))) shadowOf(sm).addSensor(ShadowSensor.newInstance(type));
        }
    }

    /**
     * The phone's media player reads a clip from its address: Robolectric's MediaPlayer plays for as long as the
     * clip's MP4 header (mvhd) says; an address that gives no clip leaves the player unable to play it.
     */
    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        try {
            java.lang.reflect.Field address = DataSource.class.getDeclaredField("dataSource");
            address.setAccessible(true);
            byte[] clip;
            try (java.io.InputStream in = new java.net.URL((String) address.get(source)).openStream()) {
                clip = in.readAllBytes();
            }
            java.nio.ByteBuffer mp4 = java.nio.ByteBuffer.wrap(clip);
            int mvhd = new String(clip, java.nio.charset.StandardCharsets.ISO_8859_1).indexOf("mvhd");
            boolean v1 = clip[mvhd + 4] == 1;   // version 1: 64-bit times and duration
            long timescale = mp4.getInt(mvhd + (v1 ? 24 : 16)), duration = v1 ? mp4.getLong(mvhd + 28) : mp4.getInt(mvhd + 20) & 0xffffffffL;
            return new ShadowMediaPlayer.MediaInfo((int) (duration * 1000 / timescale), 0);
        } catch (Exception e) {
            System.out.println("(media player: no clip: " + e + ")");
            return null;
        }
    }

    /** A phone keeps the Wi-Fi and hotspot states as sticky broadcasts; a receiver gets them when it registers. */
    static void wifiState(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        context.sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE,
                wm.isWifiEnabled() ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED));
        context.sendStickyBroadcast(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra(WifiManager.EXTRA_WIFI_STATE, 11));
    }

    /** The person joins SSID in the phone's Wi-Fi settings (leaving the app and coming back to it). */
    private void joinWifi(String ssid) {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        boolean wasOn = wm.isWifiEnabled();
        wm.setWifiEnabled(true);
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        int id = wm.addNetwork(config);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setNetworkId(id);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wm).setConnectionInfo(info);
        if (!wasOn) wifiState(app);
        top.restart().resume();
    }

    /** Taps the notification the app posted under ID (without ID, one of them): its content intent is sent. */
    private void tapNotification(List<String> w) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        Notification n = w.isEmpty() ? (all.isEmpty() ? null : all.get(all.size() - 1)) : shadowOf(nm).getNotification(Integer.parseInt(w.get(0)));
        if (n == null) throw new IllegalArgumentException("no notification");
        String button = w.size() > 1 ? String.join(" ", w.subList(1, w.size())).replace('_', ' ') : null;
        if (button == null && !w.isEmpty() && (n.flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(Integer.parseInt(w.get(0)));
        if (button == null && w.isEmpty() && (n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            for (android.service.notification.StatusBarNotification s : nm.getActiveNotifications()) if (s.getNotification() == n) nm.cancel(s.getTag(), s.getId());
        }
        android.app.PendingIntent tapped = n.contentIntent;
        for (int i = 0; button != null && n.actions != null && i < n.actions.length; i++) {   // one of its buttons
            if (String.valueOf(n.actions[i].title).equalsIgnoreCase(button)) tapped = n.actions[i].actionIntent;
        }
        if (button != null && tapped == n.contentIntent) throw new IllegalArgumentException("no button " + button);
        if (shadowOf(tapped).isServiceIntent()) startService(shadowOf(tapped).getSavedIntent());
        else if (shadowOf(tapped).isBroadcastIntent()) app.sendBroadcast(shadowOf(tapped).getSavedIntent());
        else launch(shadowOf(tapped).getSavedIntent());
    }

    /** A phone has a camera app and a gallery that answer the app's photo intents. */
    static void cameraAndGallery(Context context) {
        for (Intent i : new Intent[]{new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
                new Intent(Intent.ACTION_PICK).setType("image/*")}) {
            android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo();
            ri.isDefault = true;
            ri.activityInfo = new android.content.pm.ActivityInfo();
            ri.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
            ri.activityInfo.packageName = ri.activityInfo.applicationInfo.packageName = "com.android.camera";
            ri.activityInfo.name = "com.android.camera." + (i.getType() == null ? "Camera" : "Gallery");
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(i, ri);
        }
    }

    /** A phone has a mail app that answers mailto: intents. */
    static void mailApp(Context context) {
        android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo();
        ri.isDefault = true;
        ri.activityInfo = new android.content.pm.ActivityInfo();
        ri.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        ri.activityInfo.packageName = ri.activityInfo.applicationInfo.packageName = "com.android.email";
        ri.activityInfo.name = "com.android.email.Compose";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:")), ri);
    }

    /** A phone's dialer answers tel: calls and dials. */
    static void dialer(Context context) {
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(dialer);
        for (String action : new String[]{Intent.ACTION_CALL, Intent.ACTION_DIAL}) {
            android.content.IntentFilter filter = new android.content.IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("tel");
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(dialer, filter);
        }
    }

    /** The camera writes its photo where the app asked (EXTRA_OUTPUT); the gallery hands back a picked photo. */
    private void photo(Intent asked, Intent data) {
        if (Intent.ACTION_CHOOSER.equals(asked.getAction())) asked = asked.getParcelableExtra(Intent.EXTRA_INTENT);
        boolean camera = asked != null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction());
        boolean gallery = asked != null && Intent.ACTION_PICK.equals(asked.getAction()) && data.getData() == null;
        if (!camera && !gallery) return;
        android.net.Uri out = camera ? asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)
                : android.net.Uri.fromFile(new File(app.getCacheDir(), "gallery_" + System.currentTimeMillis() + ".jpg"));
        Bitmap photo = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(240, 140, 40));
        try (java.io.OutputStream os = camera ? app.getContentResolver().openOutputStream(out) : new FileOutputStream(out.getPath())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        if (gallery) data.setData(out);
    }

    // ---------------------------------------------------------------- activities

    /** The intents the app sent to other apps (browser, dialer, settings, ...), oldest first. */
    public final List<Intent> otherApps = new ArrayList<>();

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public void launch(Intent intent) {
        ComponentName cn = intent.getComponent();
        if (cn == null || !cn.getPackageName().equals(app.getPackageName()) && !isOurs(cn.getClassName())) {
            System.out.println("(intent for another app: " + intent + ")");
            otherApps.add(intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(cn.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("(no activity " + cn.getClassName() + ")");
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) pop(false);
        } else if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        System.out.println("--> " + type.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        startIntents.add(intent);
        shadowOf(controller.get()).setIsTaskRoot(stack.size() == 1);   // only the bottom activity roots the task
        controller.setup();
        if (stack.size() > 1) stack.get(stack.size() - 2).stop();
    }

    private static boolean isOurs(String className) {
        return className.startsWith("ai.tangerine.");
    }

    /** Removes the top activity; hands its result to the one below when it was started for a result. */
    private void pop(boolean resumeBelow) {
        ActivityController<? extends Activity> top = stack.remove(stack.size() - 1);
        Intent started = startIntents.remove(startIntents.size() - 1);
        Activity finished = top.get();
        ShadowActivity shadow = shadowOf(finished);
        try {
            top.pause().stop().destroy();
        } catch (RuntimeException ignored) {
            // already paused or stopped
        }
        System.out.println("<-- " + finished.getClass().getSimpleName() + " finished");
        if (!stack.isEmpty() && resumeBelow) {
            Activity below = current();
            try {
                shadowOf(below).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
            } catch (RuntimeException notForResult) {
                // it was not started for a result
            }
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** Runs a service of the app as the system would: created once, then started. */
    private void startService(Intent intent) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null || !isOurs(name)) return;
        ServiceController<? extends Service> controller = service(name);
        if (controller != null) controller.withIntent(intent).startCommand(0, ++serviceStarts);
    }

    /** The running service NAME of the app, created (and its binder kept) when there is none. */
    private ServiceController<? extends Service> service(String name) {
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            Intent intent = new Intent().setClassName(app, name);
            try {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                System.out.println("(no service " + name + ")");
                return null;
            }
            services.put(name, controller);
            binders.put(name, controller.get().onBind(intent));
            System.out.println("--> service " + name.substring(name.lastIndexOf('.') + 1));
        }
        return controller;
    }

    /**
     * A new Device is a new process. The process lifecycle is a static of the lifecycle library, which Robolectric
     * keeps from test to test: it starts over here, without the observers that earlier tests' apps added to it.
     */
    private static void freshProcessLifecycle() {
        try {
            Object owner = android.arch.lifecycle.ProcessLifecycleOwner.get();
            for (String counter : new String[]{"mStartedCounter", "mResumedCounter"}) field(owner, counter).setInt(owner, 0);
            for (String sent : new String[]{"mPauseSent", "mStopSent"}) field(owner, sent).setBoolean(owner, true);
            android.arch.lifecycle.Lifecycle registry = ((android.arch.lifecycle.LifecycleOwner) owner).getLifecycle();
            List<Object> observers = new ArrayList<>();
            for (Object e : (Iterable<?>) field(registry, "mObserverMap").get(registry)) observers.add(((Map.Entry<?, ?>) e).getKey());
            for (Object o : observers) {
                if (EARLIER_OBSERVERS.contains(o)) registry.removeObserver((android.arch.lifecycle.LifecycleObserver) o);
            }
            EARLIER_OBSERVERS.addAll(observers);
            java.lang.reflect.Field dispatcher = Class.forName("android.arch.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
            dispatcher.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicBoolean) dispatcher.get(null)).set(false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final java.util.Set<Object> EARLIER_OBSERVERS = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    private static java.lang.reflect.Field field(Object o, String name) throws NoSuchFieldException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The system creates the app's content providers (e.g. the process lifecycle's) before it runs; Robolectric leaves them out. */
    private void contentProviders() {
        try {
            for (android.content.pm.ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers) {
                try {
                    Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class)).create(info);
                } catch (ClassNotFoundException | RuntimeException e) {
                    System.out.println("(provider " + info.name + ": " + e + ")");
                }
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Binding a service before starting it (BIND_AUTO_CREATE) works as on a phone: each service of the app is bound
     * through a binder that creates the service when first used and hands on to the service's own binder.
     */
    private void bindableServices() {
        try {
            for (android.content.pm.ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_SERVICES).services) {
                String name = info.name;
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setClassName(app, name),
                        new ComponentName(app, name), new Binder() {
                            @Override
                            public IInterface queryLocalInterface(String descriptor) {
                                IBinder b = service(name) == null ? null : binders.get(name);
                                return b == null ? null : b.queryLocalInterface(descriptor);
                            }

                            @Override
                            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                                IBinder b = service(name) == null ? null : binders.get(name);
                                return b != null && b.transact(code, data, reply, flags);
                            }
                        });
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Follows what the app did: activities and services it started or stopped, activities that finished. */
    private void follow() {
        for (int guard = 0; guard < 20; guard++) {
            Nsd.answer(app);
            android.speech.tts.TextToSpeech engine = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
            if (engine != null && engine != tts) {   // a phone's speech engine comes up a moment after the app asks for it
                tts = engine;
                spoken = 0;
                shadowOf(engine).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
                continue;
            }
            int bound = shadowOf(app).getBoundServiceConnections().size();
            pendingBinds += Math.max(0, bound - binds);
            binds = bound;
            Intent service = shadowOf(app).getNextStartedService();
            if (service == null) pendingBinds = 0;
            if (service != null && pendingBinds > 0 && service.getAction() == null && isOurs(service.getComponent().getClassName())) {
                // Robolectric lists a bind among the started services: a bind creates the service but starts nothing
                pendingBinds--;
                service(service.getComponent().getClassName());
                continue;
            }
            if (service != null) {
                startService(service);
                idle();
                continue;
            }
            Intent stopped = shadowOf(app).getNextStoppedService();
            if (stopped != null && stopped.getComponent() != null) {
                ServiceController<? extends Service> c = services.remove(stopped.getComponent().getClassName());
                if (c != null) c.destroy();
                continue;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
                idle();
                continue;
            }
            Activity top = current();
            if (top != null && top.isFinishing()) {
                pop(true);
                idle();
                continue;
            }
            for (int i = stack.size() - 2; i >= 0; i--) {   // an activity under the top that finished itself goes too
                if (!stack.get(i).get().isFinishing()) continue;
                ActivityController<? extends Activity> gone = stack.remove(i);
                startIntents.remove(i);
                try {
                    gone.destroy();
                } catch (RuntimeException ignored) {
                    // not in a state to be destroyed
                }
                System.out.println("<-- " + gone.get().getClass().getSimpleName() + " finished");
            }
            return;
        }
    }

    // ---------------------------------------------------------------- time and looper

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        timers.advanceTimeTo(SystemClock.uptimeMillis() - timersStart, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper while network answers arrive, and lets short timers (up to 5 s) run, as a device would. */
    public void settle() throws InterruptedException {
        long advanced = 0;
        int quiet = 0;
        long deadline = System.currentTimeMillis() + 20000;
        while (quiet < 12 && System.currentTimeMillis() < deadline) {
            idle();
            follow();
            Thread.sleep(50);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
                long wait = next.toMillis() - SystemClock.uptimeMillis();
                if (next.toMillis() > 0 && wait <= 5000 - advanced && wait > 0 && quiet > 4) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
                    advanced += wait;
                    // a chain of timers close together (an animation's frames) runs on without waiting each time
                    for (long gap; (gap = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                            - SystemClock.uptimeMillis()) > 0 && gap <= 100 && gap <= 5000 - advanced; advanced += gap) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gap));
                    }
                    idle();
                    quiet = 0;
                    continue;
                }
                quiet++;
            } else {
                quiet = 0;
            }
        }
        follow();
    }

    // ---------------------------------------------------------------- steps

    private void step0(String line) {
        List<String> w = new ArrayList<>(Arrays.asList(line.split("\\s+")));
        String verb = w.remove(0).toLowerCase();
        Activity act = current();
        switch (verb) {
            case "tap": {
                String what = String.join(" ", w);
                if (what.startsWith("text:") && tapListItem(what.substring(5))) break;
                if (what.startsWith("link:")) {   // the link (a ClickableSpan) over that text inside a text view
                    tapLink(what.substring(5));
                    break;
                }
                View v = what.startsWith("text:") ? findByText(what.substring(5)) : findById(w.get(0));
                if (v == null) throw new IllegalArgumentException("no view " + what);
                if (!v.isEnabled()) {   // a finger on a disabled view does nothing
                    System.out.println("(" + what + " is disabled)");
                    break;
                }
                View reached = touch(v, true);
                if (!reaches(reached, v)) System.out.println("(the touch on " + what + " reaches " + describe(reached) + ")");
                break;
            }
            case "tapitem": {
                View list = findById(w.get(0));
                int pos = Integer.parseInt(w.get(1));
                if (list instanceof android.support.v7.widget.RecyclerView) {
                    android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) list;
                    rv.scrollToPosition(pos);
                    rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                    rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                    View row = rv.findViewHolderForAdapterPosition(pos).itemView;
                    (w.size() > 2 ? row.findViewById(id(w.get(2))) : row).performClick();   // tapitem LIST POS [CHILD_ID]
                } else if (list instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> av = (android.widget.AdapterView<?>) list;
                    av.performItemClick(av.getChildAt(pos - av.getFirstVisiblePosition()), pos, av.getItemIdAtPosition(pos));
                } else if (list instanceof ViewGroup) {   // a row of tabs or icons
                    ((ViewGroup) list).getChildAt(pos).performClick();
                } else {
                    throw new IllegalArgumentException("not a list: " + w.get(0));
                }
                break;
            }
            case "scroll": {   // scroll LIST_ID POSITION: the finger brings that row of a list into view
                android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) findById(w.get(0));
                rv.scrollToPosition(Integer.parseInt(w.get(1)));
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                break;
            }
            case "swipe": {   // swipe ID left|right: the finger drags across the view (e.g. to a pager's next page)
                View v = findById(w.get(0));
                long t = SystemClock.uptimeMillis();
                float y = v.getHeight() / 2f, from = w.get(1).equals("left") ? v.getWidth() * 0.9f : v.getWidth() * 0.1f;
                float by = (w.get(1).equals("left") ? -0.8f : 0.8f) * v.getWidth();
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
                for (int i = 1; i <= 10; i++) {
                    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, from + by * i / 10, y, 0));
                }
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, from + by, y, 0));
                for (int i = 0; i < 50; i++) {   // the settling scrolls (the swiped view's or a nested one's) run as frames are drawn
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    computeScrolls(v.getRootView());
                }
                break;
            }
            case "pull": {   // pull ID: the finger drags the view (e.g. a pull-to-refresh layout) down from its top
                View v = findById(w.get(0));
                long t = SystemClock.uptimeMillis();
                float x = v.getWidth() / 2f;
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
                for (int i = 1; i <= 10; i++) {
                    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, 10 + i * v.getHeight() / 15f, 0));
                }
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x, 10 + v.getHeight() / 1.5f, 0));
                Map<View, android.view.animation.Animation> running = new HashMap<>();
                animations(v, running);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                endAnimations(running);
                break;
            }
            case "type": {
                String name = w.remove(0);
                View v = findById(name);
                if (!(v instanceof TextView)) throw new IllegalArgumentException("not a text field");
                View reached = touch(v, false);
                if (!within(reached, v)) throw new IllegalArgumentException("a touch on " + name + " reaches " + describe(reached));
                v.requestFocus();
                ((TextView) v).setText(String.join(" ", w));
                break;
            }
            case "back": {
                Dialog d = shownDialog();
                if (d != null) d.onBackPressed();
                else act.onBackPressed();
                break;
            }
            case "menu": {   // a finger on the toolbar's item (a collapsible action view expands), else the options menu
                int item = id(w.get(0));
                android.view.Menu bar = null;
                for (View root : roots()) if (bar == null) bar = toolbarMenu(root, item);
                if (bar != null) bar.performIdentifierAction(item, 0);
                else shadowOf(act).clickMenuItem(item);
                break;
            }
            case "grant":
            case "deny": {
                String perm = w.get(0).contains(".") ? w.get(0) : "android.permission." + w.get(0);
                if (verb.equals("grant")) shadowOf(app).grantPermissions(perm);
                else shadowOf(app).denyPermissions(perm);
                ShadowActivity.PermissionsRequest req = shadowOf(act).getLastRequestedPermission();
                if (req != null) {
                    int[] results = new int[req.requestedPermissions.length];
                    for (int i = 0; i < results.length; i++) {
                        results[i] = app.checkSelfPermission(req.requestedPermissions[i]);
                    }
                    answerPermissions(act, req.requestCode, req.requestedPermissions, results);
                }
                break;
            }
            case "start": {
                Intent intent = new Intent().setClassName(app, qualify(w.remove(0)));
                extras(intent, w);
                launch(intent);
                break;
            }
            case "broadcast": {
                Intent intent = new Intent(w.remove(0));
                extras(intent, w);
                app.sendBroadcast(intent);
                break;
            }
            case "service": {
                Intent intent = new Intent().setClassName(app, qualify(w.remove(0)));
                if (!w.isEmpty() && !w.get(0).contains("=")) intent.setAction(w.remove(0));
                extras(intent, w);
                startService(intent);
                break;
            }
            case "result": {
                Intent data = new Intent();
                int code = Integer.parseInt(w.remove(0));
                extras(data, w);
                ShadowActivity.IntentForResult last = shadowOf(act).peekNextStartedActivityForResult();
                while (last != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(last.intent.getAction())) {
                    shadowOf(act).getNextStartedActivityForResult();   // answered by grant/deny
                    last = shadowOf(act).peekNextStartedActivityForResult();
                }
                if (last == null) throw new IllegalArgumentException("nothing waits for a result");
                if (code == Activity.RESULT_OK) photo(last.intent, data);
                shadowOf(act).getNextStartedActivityForResult();
                shadowOf(act).receiveResult(last.intent, code, data);
                break;
            }
            case "location": {
                Location l = new Location(LocationManager.GPS_PROVIDER);
                l.setLatitude(Double.parseDouble(w.get(0)));
                l.setLongitude(Double.parseDouble(w.get(1)));
                if (w.size() > 2) l.setSpeed(Float.parseFloat(w.get(2)));
                l.setAccuracy(5);
                l.setTime(org.robolectric.shadows.ShadowSystem.currentTimeMillis());   // the device's clock
                l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                shadowOf(lm).simulateLocation(l);
                break;
            }
            case "gps": {
                LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, w.get(0).equals("on"));   // broadcasts PROVIDERS_CHANGED
                break;
            }
            case "sensor": {
                SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
                int type = w.get(0).startsWith("lin") ? Sensor.TYPE_LINEAR_ACCELERATION
                        : w.get(0).startsWith("gyro") ? Sensor.TYPE_GYROSCOPE : Sensor.TYPE_ACCELEROMETER;
                Sensor sensor = sm.getDefaultSensor(type);
                float[] values = {Float.parseFloat(w.get(1)), Float.parseFloat(w.get(2)), Float.parseFloat(w.get(3))};
                shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(sensor).setValues(values).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
                break;
            }
            case "keys": {   // a keyboard's key presses, each to the view that has the focus at that moment
                List<String> keys = new ArrayList<>();   // a word in capitals names one key (DEL, ENTER, ...)
                for (String word : w) {
                    if (word.length() > 1 && word.equals(word.toUpperCase()) && !word.matches("\\d+")) keys.add(word);
                    else for (char c : word.toCharArray()) keys.add(String.valueOf(c).toUpperCase());
                }
                for (String key : keys) {
                    int code = KeyEvent.keyCodeFromString("KEYCODE_" + key);
                    act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                    act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                }
                break;
            }
            case "wifi": {
                WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
                if (w.get(0).equals("on") || w.get(0).equals("off")) {
                    wm.setWifiEnabled(w.get(0).equals("on"));
                    wifiState(app);
                } else {
                    joinWifi(w.get(0));
                }
                break;
            }
            case "contact":   // a row of the phone's address book: NAME NUMBER (_ for a space)
                PhoneContacts.add(w.get(0).replace('_', ' '), w.get(1).replace('_', ' '));
                break;
            case "notification":
                tapNotification(w);
                break;
            case "network": {   // mobile data and Wi-Fi internet gone or back: the active network and its callbacks
                ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean on = w.get(0).equals("on");
                shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
                for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
                    if (on) cb.onAvailable(ShadowNetwork.newInstance(1));
                    else cb.onLost(ShadowNetwork.newInstance(1));
                }
                break;
            }
            case "seek": {   // seek ID VALUE: the finger drags a seek bar to VALUE
                View v = findById(w.get(0));
                if (!(v instanceof android.widget.SeekBar)) throw new IllegalArgumentException("not a seek bar");
                ((android.widget.SeekBar) v).setProgress(Integer.parseInt(w.get(1)));
                break;
            }
            case "date": {   // the person sets the shown date picker to YYYY-MM-DD (the picker keeps to its min/max)
                String[] ymd = w.get(0).split("-");
                android.widget.DatePicker picker = null;
                for (View root : roots()) if (picker == null) picker = find(root, android.widget.DatePicker.class);
                if (picker == null) throw new IllegalArgumentException("no date picker");
                java.util.Calendar day = java.util.Calendar.getInstance();
                day.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                day.setTimeInMillis(Math.max(picker.getMinDate(), Math.min(picker.getMaxDate(), day.getTimeInMillis())));
                picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
                break;
            }
            case "wait": {   // the device's clock moves on in steps of 100 ms, so the looper's and RxJava's timers interleave
                long ms = (long) (Double.parseDouble(w.get(0)) * 1000);
                for (long done = 0; done < ms; done += 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - done)));
                    idle();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + verb);
        }
    }

    /**
     * A finger on V's centre, sent through V's window, as a person does it: the screen's running scrolls end, V is
     * scrolled into view (and on towards the middle of its scrolling view when something covers it there), then
     * DOWN and UP (a tap) or CANCEL (only to see where it lands). Returns the view that took the touch (the window
     * hands it to whatever is on top there), or null when none did.
     */
    private static View touch(View v, boolean up) {
        finishScrolls(v.getRootView());
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));   // a frame lays out what moved (e.g. a collapsed app bar)
        if (!reaches(land(v, false), v)) {
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                View scrolling = (View) p.getParent();
                if (!scrolling.canScrollVertically(1) && !scrolling.canScrollVertically(-1)) continue;
                int[] at = new int[2], middle = new int[2];
                v.getLocationInWindow(at);
                scrolling.getLocationInWindow(middle);
                scrolling.scrollBy(0, at[1] + v.getHeight() / 2 - middle[1] - scrolling.getHeight() / 2);
                break;
            }
        }
        return land(v, up);
    }

    private static View land(View v, boolean up) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView(), reached = root;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        try {   // the chain of touch targets the window's views keep for the gesture
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            for (Object target; reached instanceof ViewGroup && (target = first.get(reached)) != null; ) {
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                reached = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, up ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_CANCEL, x, y, 0));
        return reached == root ? null : reached;
    }

    /** The screen's frames run (Robolectric draws none) until no view scrolls on: a pager's page change, a fling. */
    private static void finishScrolls(View root) {
        for (int frame = 0; frame < 100 && computeScrolls(root); frame++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static boolean computeScrolls(View v) {
        int x = v.getScrollX(), y = v.getScrollY();
        v.computeScroll();
        boolean moved = x != v.getScrollX() || y != v.getScrollY();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) moved |= computeScrolls(((ViewGroup) v).getChildAt(i));
        return moved;
    }

    /** Whether the touch that REACHED a view went to V: V took it, or a view inside V, or V sits inside the view that took it. */
    private static boolean reaches(View reached, View v) {
        return reached != null && (within(reached, v) || within(v, reached));
    }

    /** Whether V is INSIDE or one of its descendants. */
    private static boolean within(View v, View inside) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == inside) return true;
        return false;
    }

    private static String describe(View v) {
        return v == null ? "no view" : v.getClass().getSimpleName() + (v.getId() > 0 ? " " + safeName(v) : "");
    }

    private static void animations(View v, Map<View, android.view.animation.Animation> out) {
        if (v.getAnimation() != null) out.put(v, v.getAnimation());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) animations(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A screen's draw pass tells a view when its animation has run out (View.onAnimationEnd); Robolectric draws none. */
    private static void endAnimations(Map<View, android.view.animation.Animation> running) {
        for (Map.Entry<View, android.view.animation.Animation> e : running.entrySet()) {
            if (!e.getValue().hasEnded()) continue;
            try {
                java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(e.getKey());
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    /** The system's permission dialog answers as the platform does, which also ends the activity's pending request. */
    private static void answerPermissions(Activity act, int requestCode, String[] permissions, int[] results) {
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        try {
            java.lang.reflect.Method dispatch = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
            dispatch.setAccessible(true);
            dispatch.invoke(act, requestCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** In a step, {otp:PHONE} stands for the last OTP the backend stand-in sent to PHONE (the person's SMS). */
    private static String withOtp(String line) {
        Matcher m = Pattern.compile("\\{otp:([^}]*)}").matcher(line);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, String.valueOf(Stubs.backend().lastOtp(m.group(1))));
        return m.appendTail(sb).toString();
    }

    private String qualify(String name) {
        if (name.contains(".")) return name;
        try {
            for (android.content.pm.ActivityInfo a : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES
                            | android.content.pm.PackageManager.GET_SERVICES).activities) {
                if (a.name.endsWith("." + name)) return a.name;
            }
            for (android.content.pm.ServiceInfo s : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services) {
                if (s.name.endsWith("." + name)) return s.name;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return name;
    }

    static void extras(Intent intent, List<String> words) {
        for (String kv : words) {
            int eq = kv.indexOf('=');
            if (eq < 0) continue;
            String key = kv.substring(0, eq);
            String v = kv.substring(eq + 1).replace('_', ' ');
            if (v.startsWith("i:")) intent.putExtra(key, Integer.parseInt(v.substring(2)));
            else if (v.startsWith("l:")) intent.putExtra(key, Long.parseLong(v.substring(2)));
            else if (v.startsWith("b:")) intent.putExtra(key, Boolean.parseBoolean(v.substring(2)));
            else if (v.startsWith("d:")) intent.putExtra(key, Double.parseDouble(v.substring(2)));
            else if (v.startsWith("s:")) intent.putExtra(key, v.substring(2));
            else if (v.startsWith("sl:")) intent.putStringArrayListExtra(key, new ArrayList<>(Arrays.asList(v.substring(3).split("\\|"))));
            else intent.putExtra(key, v);
        }
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /** The latest dialog while it shows; a finished activity's dialogs go with its window, as on a device. */
    private Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing() || d.getWindow() == null) return null;
        Context c = d.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) return d;
        for (ActivityController<? extends Activity> a : stack) if (a.get() == c && !a.get().isFinishing()) return d;
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = shownDialog();
        if (d != null) roots.add(d.getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** NAME, or NAME#N: the N-th (from 0) shown view with that id, e.g. a field of a list's second row. */
    public View findById(String name) {
        int hash = name.indexOf('#');
        int id = id(hash < 0 ? name : name.substring(0, hash));
        for (View root : roots()) {
            if (hash >= 0) {
                List<View> found = new ArrayList<>();
                collectById(root, id, found);
                int n = Integer.parseInt(name.substring(hash + 1));
                if (n < found.size()) return found.get(n);
                continue;
            }
            View v = root.findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    private static void collectById(View v, int id, List<View> out) {
        if (!v.isShown()) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectById(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** Taps the row of a shown list (e.g. a dialog's items) whose text is TEXT, laid out or not. */
    private void tapLink(String text) {
        List<View> all = new ArrayList<>();
        for (View root : roots()) collectViews(root, all);
        for (View v : all) {
            if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof android.text.Spanned)) continue;
            android.text.Spanned sp = (android.text.Spanned) ((TextView) v).getText();
            int at = sp.toString().indexOf(text);
            if (at < 0) continue;
            android.text.style.ClickableSpan[] links = sp.getSpans(at, at + text.length(), android.text.style.ClickableSpan.class);
            if (links.length > 0) {
                links[0].onClick(v);
                return;
            }
        }
        throw new IllegalArgumentException("no link " + text);
    }

    private static void collectViews(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectViews(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private boolean tapListItem(String text) {
        for (View root : roots()) {
            List<View> lists = new ArrayList<>();
            collectLists(root, lists);
            for (View list : lists) {
                android.widget.AdapterView<?> av = (android.widget.AdapterView<?>) list;
                for (int i = 0; av.getAdapter() != null && i < av.getAdapter().getCount(); i++) {
                    Object item = av.getAdapter().getItem(i);
                    if (item != null && item.toString().trim().equalsIgnoreCase(text)) {
                        av.performItemClick(null, i, av.getItemIdAtPosition(i));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static void collectLists(View v, List<View> out) {
        if (v instanceof android.widget.AdapterView && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectLists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static android.view.Menu toolbarMenu(View v, int item) {
        if (v instanceof android.support.v7.widget.Toolbar && ((android.support.v7.widget.Toolbar) v).getMenu().findItem(item) != null) {
            return ((android.support.v7.widget.Toolbar) v).getMenu();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.view.Menu m = toolbarMenu(((ViewGroup) v).getChildAt(i), item);
            if (m != null) return m;
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View findByText(String text) {
        for (View root : roots()) {
            View v = findByText(root, text);
            if (v != null) return v;
        }
        return null;
    }

    private static View findByText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) {
            View clickable = v;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.isClickable() ? clickable : v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findByText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- the screen

    public void show(String after) {
        Activity act = current();
        System.out.println("\n== Screen " + (++screen) + " (after: " + after + "): "
                + (act == null ? "the app has closed" : act.getClass().getSimpleName()));
        for (android.service.notification.StatusBarNotification n : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications())
            System.out.println("  (notification " + n.getId() + ") " + n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
        if (act == null) return;
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i == 0 && roots.size() > 1) System.out.println("-- dialog:");
            printTexts(roots.get(i), "  ");
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        for (List<String> said = tts == null ? List.of() : shadowOf(tts).getSpokenTextList(); spoken < said.size(); spoken++)
            System.out.println("-- spoken: " + said.get(spoken));
        lastToast = toast;
        try {
            File dir = new File(System.getProperty("screens.dir", "target/screens"));
            dir.mkdirs();
            File out = new File(dir, String.format("%02d-%s.png", screen, act.getClass().getSimpleName()));
            View decor = act.getWindow().getDecorView();
            int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (roots.size() > 1) {
                canvas.drawColor(Color.argb(120, 0, 0, 0));
                View dialog = roots.get(0);
                canvas.translate((w - dialog.getWidth()) / 2f, (h - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
            }
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("   saved " + out.getPath());
        } catch (Exception e) {
            System.out.println("   (no picture: " + e + ")");
        }
    }

    /** The visible texts of the screen (a dialog's first), one a line. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) collectTexts(root, sb);
        return sb.toString();
    }

    private static void collectTexts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text.length() > 0) sb.append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), sb);
        }
    }

    private void printTexts(View v, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString().trim();
            String name = v.getId() > 0 ? safeName(v) : "";
            if (v instanceof EditText) {
                System.out.println(indent + "[" + name + "] field: " + (text.isEmpty() && t.getHint() != null ? "(" + t.getHint() + ")" : text));
            } else if (!text.isEmpty()) {
                System.out.println(indent + (name.isEmpty() ? "" : "[" + name + "] ") + text.replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i), indent);
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}

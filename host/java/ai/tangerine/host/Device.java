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
import android.os.IBinder;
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
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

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

import static org.robolectric.Shadows.shadowOf;

/**
 * What a phone does around the app, under Robolectric: launches the manifest's launcher activity, follows the
 * activities and services the app starts (a back stack, results handed back), takes a person's steps, and shows
 * the screen (a PNG under target/screens and its visible texts). Used by AppHost (the start) and by the tests.
 *
 * Steps: tap ID | tap text:TEXT | tapitem LIST_ID POSITION | type ID TEXT | back | menu ID | grant PERMISSION |
 * deny PERMISSION | start CLASS [key=value ...] | broadcast ACTION [key=value ...] |
 * service CLASS [ACTION] [key=value ...] | result CODE [key=value ...] | location LAT LON [SPEED_M_S] |
 * gps on|off | sensor TYPE X Y Z | keys TEXT | wait SECONDS.  Values: s:text, i:5, l:5, b:true, d:1.5 (plain text is a
 * string). {otp:PHONE} in a step stands for the OTP the backend stand-in last sent to PHONE.
 */
public class Device {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int serviceStarts;
    private Application app;
    private int screen;
    private android.widget.Toast lastToast;

    public Device() {
        app = RuntimeEnvironment.getApplication();
        addDeviceSensors(app);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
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

    /** A phone has these sensors; the app checks for the gyroscope at start. */
    static void addDeviceSensors(Context context) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LINEAR_ACCELERATION,
                Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GRAVITY}) {
            shadowOf(sm).addSensor(ShadowSensor.newInstance(type));
        }
    }

    // ---------------------------------------------------------------- activities

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public void launch(Intent intent) {
        ComponentName cn = intent.getComponent();
        if (cn == null || !cn.getPackageName().equals(app.getPackageName()) && !isOurs(cn.getClassName())) {
            System.out.println("(intent for another app: " + intent + ")");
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

    /** Runs a service of the app as the system would: created, started, and bound to whoever binds it. */
    private void startService(Intent intent) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null || !isOurs(name)) return;
        ServiceController<? extends Service> controller = services.get(name);
        try {
            if (controller == null) {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, controller);
                IBinder binder = controller.get().onBind(intent);
                if (binder != null) {
                    shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
                }
                System.out.println("--> service " + name.substring(name.lastIndexOf('.') + 1));
            }
            controller.withIntent(intent).startCommand(0, ++serviceStarts);
        } catch (ClassNotFoundException e) {
            System.out.println("(no service " + name + ")");
        }
    }

    /** Follows what the app did: activities and services it started or stopped, activities that finished. */
    private void follow() {
        for (int guard = 0; guard < 20; guard++) {
            Intent service = shadowOf(app).getNextStartedService();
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
            return;
        }
    }

    // ---------------------------------------------------------------- time and looper

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
                View v = what.startsWith("text:") ? findByText(what.substring(5)) : findById(w.get(0));
                if (v == null) throw new IllegalArgumentException("no view " + what);
                v.performClick();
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
                    rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
                } else if (list instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> av = (android.widget.AdapterView<?>) list;
                    av.performItemClick(av.getChildAt(pos), pos, av.getItemIdAtPosition(pos));
                } else {
                    throw new IllegalArgumentException("not a list: " + w.get(0));
                }
                break;
            }
            case "type": {
                View v = findById(w.remove(0));
                if (!(v instanceof TextView)) throw new IllegalArgumentException("not a text field");
                v.requestFocus();
                ((TextView) v).setText(String.join(" ", w));
                break;
            }
            case "back": {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.onBackPressed();
                else act.onBackPressed();
                break;
            }
            case "menu":
                shadowOf(act).clickMenuItem(id(w.get(0)));
                break;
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
                    act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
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
                if (last == null) throw new IllegalArgumentException("nothing waits for a result");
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
                l.setTime(System.currentTimeMillis());
                l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                shadowOf(lm).simulateLocation(l);
                break;
            }
            case "gps": {
                LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, w.get(0).equals("on"));
                app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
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
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(w.get(0)) * 1000)));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + verb);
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
            else intent.putExtra(key, v);
        }
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    public View findById(String name) {
        int id = id(name);
        for (View root : roots()) {
            View v = root.findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the row of a shown list (e.g. a dialog's items) whose text is TEXT, laid out or not. */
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
        if (act == null) return;
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i == 0 && roots.size() > 1) System.out.println("-- dialog:");
            printTexts(roots.get(i), "  ");
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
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

package ai.tangerine.jido;

import ai.tangerine.host.Device;
import ai.tangerine.host.Stubs;

/** Shared starting states for the tests, reached through the app's own screens. */
public final class TestSupport {

    /** The seeded user of stubs/data/backend.json. */
    public static final String PHONE = "+919876543210";
    public static final String PASSWORD = "drive123";

    private TestSupport() {
    }

    /**
     * Starts the stand-ins (if not running) and the app, and signs the seeded user in through the walkthrough,
     * welcome and login screens. Returns the device on the dashboard.
     */
    public static Device signedIn() throws Exception {
        return signedIn("9876543210");
    }

    /** As signedIn(), for another Indian user of the data file (e.g. 9886012345, whose trips are two months old). */
    public static Device signedIn(String mobile) throws Exception {
        Stubs.startAll();
        forgetWifiManager();
        forgetSdk();
        Device device = new Device().start();
        device.step("tap skip");
        device.step("tap sign_in_account");
        device.step("tap country_picker");
        device.step("tap text:India (+91)");
        device.step("type mobile_et " + mobile);
        device.step("type password_et " + PASSWORD);
        device.step("tap sign_in");
        return device;
    }

    /** DeviceUtils keeps the first WifiManager in a static field, which outlives a test's application: drop it. */
    static void forgetWifiManager() throws Exception {
        java.lang.reflect.Field cached = ai.tangerine.jido.util.DeviceUtils.class.getDeclaredField("cachedWifiManager");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    /** The data SDK's singletons keep the first context they get, which outlives a test's application: drop them. */
    static void forgetSdk() throws Exception {
        for (String name : new String[]{"DataCollectionManager", "LocationDataManager", "SpeedLimitManager", "SensorDataManager",
                "FileUploadManager", "RestApiSender", "PrefsStore", "core.SdkManager", "model.DeviceInfoProvider"}) {
            Class<?> type = Class.forName("ai.tangerine.datasdk." + name);
            for (java.lang.reflect.Field f : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** Signed in, then the OBD setup: location granted and the phone joined to the dongle's Wi-Fi, which the app finds. */
    public static Device dongleFound() throws Exception {
        Device device = signedIn();
        device.step("start ObdSetupActivity");
        device.step("grant ACCESS_FINE_LOCATION");
        device.step("wifi adminjido");
        return device;
    }

    /** Signed in, then the OBD dashboard opened from the app's dashboard notification (push type 4). */
    public static Device obdDashboard() throws Exception {
        Device device = signedIn();
        device.step("service MainFirebaseMessagingService com.google.firebase.MESSAGING_EVENT type=4 title=Weekly body=Scores");
        device.step("notification");
        return device;
    }

    /**
     * Starts the stand-ins (if not running) and the app, and signs a new user up with referral code DRIVE100 and a
     * Myanmar number (the country picker's default) through the sign-up screens. Returns the device on the sign-up
     * confirmation.
     */
    public static Device signedUp(String myanmarNumber) throws Exception {
        Stubs.startAll();
        Device device = new Device().start();
        for (String step : new String[]{"tap skip", "tap sign_up", "type referralET DRIVE100", "tap nav_btn",
                "type full_name_et Ravi Kumar", "tap nav_btn", "type mobile_et " + myanmarNumber, "tap nav_btn",
                "keys {otp:+95" + myanmarNumber + "}", "tap nav_btn", "type password_et secret1", "tap nav_btn"}) {
            device.step(step);
        }
        return device;
    }

    /** The emergency contacts in the app's Room database. */
    public static java.util.List<ai.tangerine.jido.model.EmergencyContact2> storedContacts() {
        return ((JidoApplication) org.robolectric.RuntimeEnvironment.getApplication()).getComponent()
                .dataManagerProvider.get().getDatabase().getContactDao().getAll();
    }
}

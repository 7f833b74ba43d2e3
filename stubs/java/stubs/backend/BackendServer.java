/*
 * Stand-in for the app's backend: the REST API of datamanager/network/RestApi (v1/ and v2/ paths,
 * including its /v1/google/maps/... proxy of Places Nearby Search and Distance Matrix) and the
 * data SDK's trip upload (RestApiSender: v1/startTrip, v1/sensorsData, v1/endTrip). A small
 * in-memory server on the JDK's com.sun.net.httpserver, loaded from stubs/data/backend.json and
 * changed by the calls it gets. Every answer is the envelope {"code", "message", "data"} that
 * ResponseTypeAdapter reads; an error has a negative code and a 4xx status (ErrorUtils reads it),
 * an expired access token answers 401 with code -2105 (RestInterceptor refreshes on it).
 *
 * Run: java -cp <gson jar> stubs/java/stubs/backend/BackendServer.java [port=8089] [data file] (README: "Backend stand-in")
 *      (-Dbackend.tokenLifetime=SECONDS overrides the data file's access token lifetime)
 * Tests in the same JVM: BackendServer.start(port), stop(), expireAccessTokens(), lastOtp(phone), ...
 */
package stubs.backend;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long MIN = 60_000L, DAY = 86_400_000L, Y2000 = 946_684_800_000L;
    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter GMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    static final String[] CATS = {"acceleration", "hard_brake", "cornering", "speed_limit"};
    static final String[] EVENT_KEYS = {"acceleration", "hardbreak", "cornering", "overspeeding", "drowsiness", "distracted_driving"};
    static final String[] PARTS = {"", "engine", "chasis", "control", "electronics", "tyre"};
    static final Pattern CONTACT = Pattern.compile("/v1/emergencyContact/(\\d+)/(update|delete)");
    static final Pattern UPLOAD = Pattern.compile("(?:/v1)?/(startTrip|sensorsData|endTrip)");
    static final Pattern MEDIA = Pattern.compile("/media/(\\d+)(/.*)?");
    static final Pattern TRIP_IMAGE = Pattern.compile("/trip-image/(\\d+)\\.png");
    static final Pattern CRASH_VIDEO = Pattern.compile("/crash-video/(\\d+)\\.mp4");

    // ------------------------------------------------------------------------------------ state

    static class User {
        int id, tz;
        String phone, password;
        long joined, lastCheck, nextCheck;
        JsonObject profile = new JsonObject(), settings = new JsonObject();
        final List<JsonObject> contacts = new ArrayList<>(), notifications = new ArrayList<>(), devices = new ArrayList<>(), fuelReadings = new ArrayList<>();
        final List<Trip> trips = new ArrayList<>();
    }

    static class Trip {
        int id, status = 1, source = 1;
        String sdkId, name, from, to;
        long start, end;
        double idleSec;
        double[] startPt, endPt;
        final List<double[]> path = new ArrayList<>();   // each point: lat, lng, speed km/h, time ms, bearing (, road speed limit)
        final TreeMap<Integer, List<double[]>> parts = new TreeMap<>();   // uploaded sensorsData points by PartID
        JsonObject events = new JsonObject(), crash;
        final Map<String, Double> scores = new LinkedHashMap<>();

        double score() { return round1((sc(CATS[0]) + sc(CATS[1]) + sc(CATS[2]) + sc(CATS[3])) / 4); }
        /**
         * A score out of 10; the four CATS come from the data file or the upload, drowsiness and distracted driving
         * from the data file or else the trip's events of those kinds, the rest derive from them.
         */
        double sc(String k) {
            Double v = scores.get(k);
            return v != null ? v : k.equals("fuel_efficiency") ? round1((sc("acceleration") + sc("hard_brake")) / 2)
                    : k.equals("comfort") ? round1((sc("hard_brake") + sc("cornering")) / 2)
                    : k.equals("drowsiness") || k.equals("distracted_driving") ? clamp(10 - 1.5 * events.getAsJsonArray(k).size()) : 0;
        }

        /** A dash camera recorded the trip's crash (the data file's "video"). */
        boolean crashVideo() { return crash != null && crash.has("video") && crash.get("video").getAsBoolean(); }

        double km() {
            double m = 0;
            for (int i = 1; i < path.size(); i++) m += meters(path.get(i - 1), path.get(i));
            return m / 1000;
        }
    }

    static class Token {
        final String phone, refresh;
        long expires;
        Token(String phone, long expires, String refresh) { this.phone = phone; this.expires = expires; this.refresh = refresh; }
    }

    static class Otp { String phone, otp, purpose; long created; boolean verified; }
    static class Media { String type, name; byte[] bytes; }
    static class Part { String name, filename, type; byte[] bytes; }

    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status, code;
        ApiError(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }

    static class Resp {
        final int status; final String type; final byte[] body;
        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final JsonObject data, conf;
    private final java.nio.file.Path crashClip;   // the dash camera clip of every crash with a video, beside the data file
    private final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    private long accessLifetimeMs;
    private final Map<String, User> users = new LinkedHashMap<>();   // by the phone number's digits
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>(), resetTokens = new HashMap<>(), lastOtp = new HashMap<>();
    private final Map<String, Otp> otpSessions = new HashMap<>();   // by the token sendOTP hands out
    private final Map<Integer, Media> media = new LinkedHashMap<>();
    private final List<JsonObject> uploads = new ArrayList<>(), smsLog = new ArrayList<>();
    private final List<String> requestLog = new ArrayList<>();
    private int nextUserId = 1, nextTripId = 1, nextContactId = 1, nextNotifId = 1, nextMediaId = 1;

    // ------------------------------------------------------------------------ start, stop, test API

    public static void main(String[] args) throws IOException {
        String file = args.length > 1 ? args[1] : "stubs/data/backend.json";
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, file);
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (data: " + file + ")");
        for (User u : s.users.values()) System.out.println("  user " + u.phone + " / " + u.password + " (" + u.trips.size() + " trips)");
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with stubs/data/backend.json. */
    public static BackendServer start(int port) throws IOException { return start(port, "stubs/data/backend.json"); }

    public static BackendServer start(int port, String dataFile) throws IOException {
        BackendServer s = new BackendServer(port, dataFile);
        s.http.start();
        return s;
    }

    private BackendServer(int port, String dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        conf = data.has("settings") ? data.getAsJsonObject("settings") : new JsonObject();
        crashClip = Paths.get(dataFile).resolveSibling("crash-clip.mp4");
        String prop = System.getProperty("backend.tokenLifetime");
        accessLifetimeMs = 1000L * (prop != null ? Long.parseLong(prop) : (long) num(conf, "access_token_lifetime_sec", 3600));
        if (data.has("users")) for (JsonElement e : data.getAsJsonArray("users")) loadUser(e.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    public void stop() { http.stop(0); executor.shutdownNow(); }
    public int port() { return http.getAddress().getPort(); }
    /** The base address for the app's backend_url setting, ending in a slash. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    /** Makes every issued access token expired, so the next authenticated call gets 401 / -2105. */
    public void expireAccessTokens() { synchronized (lock) { for (Token t : accessTokens.values()) t.expires = 0; } }
    /** Lifetime of the access tokens issued from now on. */
    public void setAccessTokenLifetime(long seconds) { synchronized (lock) { accessLifetimeMs = seconds * 1000; } }
    /** The last OTP generated for a phone number (any format with the same digits), or null. */
    public String lastOtp(String phone) {
        synchronized (lock) {
            for (Map.Entry<String, String> e : lastOtp.entrySet()) if (samePhone(e.getKey(), phone)) return e.getValue();
            return null;
        }
    }

    public List<String> userPhones() {
        synchronized (lock) { List<String> l = new ArrayList<>(); for (User u : users.values()) l.add(u.phone); return l; }
    }

    /** The profile as GET v1/user/profile returns it, or null for an unknown number. */
    public JsonObject user(String phone) { synchronized (lock) { User u = findUser(phone); return u == null ? null : profileJson(u); } }
    public boolean checkPassword(String phone, String password) { synchronized (lock) { User u = findUser(phone); return u != null && u.password.equals(password); } }
    public JsonArray contacts(String phone) { synchronized (lock) { return arr(need(phone).contacts); } }
    public JsonObject settings(String phone) { synchronized (lock) { return need(phone).settings.deepCopy(); } }
    public JsonArray notifications(String phone) { synchronized (lock) { return arr(need(phone).notifications); } }
    public JsonArray pairedDevices(String phone) { synchronized (lock) { return arr(need(phone).devices); } }
    public JsonArray fuelReadings(String phone) { synchronized (lock) { return arr(need(phone).fuelReadings); } }
    /** The user's trips as the trip list shows them (score rounded, as TripList holds an int), newest first; uploaded ones carry sdk_trip_id and points. */
    public JsonArray trips(String phone) {
        synchronized (lock) {
            JsonArray a = new JsonArray();
            for (Trip t : sorted(need(phone).trips)) {
                JsonObject j = tripItem(t, baseUrl().replaceAll("/$", ""));
                if (t.sdkId != null) { j.addProperty("sdk_trip_id", t.sdkId); j.addProperty("points", t.path.size()); }
                a.add(j);
            }
            return a;
        }
    }

    /** Every upload received, in order: {path: startTrip|sensorsData|endTrip, username, body, received_at}. */
    public JsonArray uploads() { synchronized (lock) { return arr(uploads); } }
    /** Every emergency SMS request: {username, lat, lon, recipients, time}. */
    public JsonArray emergencySms() { synchronized (lock) { return arr(smsLog); } }
    /** Bytes of an uploaded media file, by the id in its URL (/media/{id}/{name}). */
    public byte[] media(int id) { synchronized (lock) { Media m = media.get(id); return m == null ? null : m.bytes; } }
    /** "METHOD /path" of every request, in order. */
    public List<String> requestLog() { synchronized (lock) { return new ArrayList<>(requestLog); } }

    // --------------------------------------------------------------------------------- loading

    private void loadUser(JsonObject j) {
        User u = new User();
        long now = now();
        u.id = (int) num(j, "user_id", nextUserId);
        nextUserId = Math.max(nextUserId, u.id + 1);
        u.phone = str(j, "username");
        u.password = str(j, "password");
        u.tz = (int) num(j, "timezone_mins", num(conf, "default_timezone_mins", 0));
        u.joined = now - (long) (num(j, "joined_days_ago", 0) * DAY);
        u.lastCheck = j.has("last_check_days_ago") ? now - (long) (num(j, "last_check_days_ago", 0) * DAY) : 0;
        u.nextCheck = u.lastCheck == 0 ? 0 : u.lastCheck + (long) (num(conf, "diagnosis_interval_days", 7) * DAY);
        initProfile(u, str(j, "country_iso"));
        for (Map.Entry<String, JsonElement> e : j.entrySet())
            if (e.getValue().isJsonPrimitive() && !e.getKey().matches("password|.*_days_ago")) u.profile.add(e.getKey(), e.getValue());
        if (j.has("settings")) for (Map.Entry<String, JsonElement> e : j.getAsJsonObject("settings").entrySet()) u.settings.add(e.getKey(), e.getValue());
        if (j.has("contacts")) for (JsonElement e : j.getAsJsonArray("contacts")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("em_id", nextContactId++);
            u.contacts.add(c);
        }
        if (j.has("trips")) for (JsonElement e : j.getAsJsonArray("trips")) u.trips.add(loadTrip(e.getAsJsonObject(), now));
        if (j.has("notifications")) for (JsonElement e : j.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            u.notifications.add(notif(u, (int) num(n, "type", 1), n.has("trip_id") ? findTrip(u, n.get("trip_id").getAsInt()) : null, str(n, "header"),
                    str(n, "text"), now - (long) (num(n, "days_ago", 0) * DAY), (int) num(n, "severity", 0)));
        }
        users.put(digits(u.phone), u);
    }

    /** A seeded trip: start from start_date (GMT) or days_ago + time (UTC), points from path or a named route. */
    private Trip loadTrip(JsonObject j, long now) {
        Trip t = new Trip();
        t.id = (int) num(j, "id", nextTripId);
        nextTripId = Math.max(nextTripId, t.id + 1);
        t.name = j.has("name") ? str(j, "name") : null;
        t.from = str(j, "start_location");
        t.to = str(j, "end_location");
        t.source = (int) num(j, "trip_source", 1);
        LocalDate day = Instant.ofEpochMilli(now).atOffset(ZoneOffset.UTC).toLocalDate().minusDays((long) num(j, "days_ago", 0));
        if (j.has("months_ago")) day = day.withDayOfMonth(1).minusMonths((long) num(j, "months_ago", 0)).withDayOfMonth((int) num(j, "day", 1));   // a fixed day of an earlier month
        t.start = j.has("start_date") ? parseGmt(str(j, "start_date"))
                : day.atTime(j.has("time") ? LocalTime.parse(str(j, "time")) : LocalTime.NOON).toInstant(ZoneOffset.UTC).toEpochMilli();
        t.end = t.start + (long) (num(j, "duration_min", 20) * MIN);
        List<JsonElement> pts = new ArrayList<>();
        (j.has("path") ? j.getAsJsonArray("path") : data.getAsJsonObject("routes").getAsJsonArray(str(j, "route"))).forEach(pts::add);
        if (j.has("reverse") && j.get("reverse").getAsBoolean()) Collections.reverse(pts);
        JsonArray speeds = j.has("speeds") ? j.getAsJsonArray("speeds") : null;
        int n = pts.size();
        for (int i = 0; i < n; i++) {
            JsonArray p = pts.get(i).getAsJsonArray();
            double speed = speeds != null && i < speeds.size() ? speeds.get(i).getAsDouble() : i == 0 || i == n - 1 ? 15 : 35 + 12 * Math.sin(i + t.id);
            t.path.add(new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble(), speed, t.start + (t.end - t.start) * i / Math.max(1, n - 1), 0});
        }
        bearings(t.path);
        JsonObject ev = j.has("events") ? j.getAsJsonObject("events") : new JsonObject();
        for (String k : EVENT_KEYS) t.events.add(k, ev.has(k) ? ev.get(k) : new JsonArray());
        if (j.has("scores")) for (Map.Entry<String, JsonElement> e : j.getAsJsonObject("scores").entrySet()) t.scores.put(e.getKey(), e.getValue().getAsDouble());
        if (j.has("crash")) {
            t.crash = j.getAsJsonObject("crash").deepCopy();
            t.crash.addProperty("time", t.start + (long) (num(t.crash, "minute", 0) * MIN));
        }
        t.idleSec = num(j, "idle_sec", 0.08 * (t.end - t.start) / 1000);
        return t;
    }

    // -------------------------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) {
        Resp out;
        try {
            Req r = new Req(ex);
            if (Boolean.getBoolean("backend.log")) System.out.println("(backend: " + r.method + " " + r.path + " " + r.form + ")");
            synchronized (lock) { requestLog.add(r.method + " " + r.path); out = route(r); }
        } catch (ApiError e) {
            out = envelope(e.status, e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, -1000, "Internal error: " + e, null);
        }
        try (OutputStream os = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", out.type);
            ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
            os.write(out.body);
        } catch (IOException e) {
            System.out.println("backend stand-in: could not answer " + ex.getRequestURI() + ": " + e);
        }
    }

    private Resp route(Req r) throws IOException {
        String p = r.path, k = r.method + " " + p;
        Matcher m;
        if ((m = MEDIA.matcher(p)).matches() && r.method.equals("GET")) {
            Media md = media.get(Integer.parseInt(m.group(1)));
            if (md == null) throw new ApiError(404, -6007, "No such media");
            return new Resp(200, md.type, md.bytes);
        }
        if ((m = TRIP_IMAGE.matcher(p)).matches()) {   // trip map pictures, loaded by Glide without a token
            for (User u : users.values()) { Trip t = findTrip(u, Integer.parseInt(m.group(1))); if (t != null) return new Resp(200, "image/png", tripPng(t)); }
            throw new ApiError(404, -6010, "Trip not found");
        }
        if ((m = CRASH_VIDEO.matcher(p)).matches() && r.method.equals("GET")) {   // the clip crashSummary lists, played without a token
            for (User u : users.values()) {
                Trip t = findTrip(u, Integer.parseInt(m.group(1)));
                if (t != null && t.crashVideo()) return new Resp(200, "video/mp4", Files.readAllBytes(crashClip));
            }
            throw new ApiError(404, -6013, "No crash video for this trip");
        }
        if ((m = UPLOAD.matcher(p)).matches() && r.method.equals("POST")) return upload(auth(r), r, m.group(1));
        if ((m = CONTACT.matcher(p)).matches() && r.method.equals("POST"))
            return m.group(2).equals("update") ? updateContact(auth(r), r, Integer.parseInt(m.group(1))) : deleteContact(auth(r), Integer.parseInt(m.group(1)));
        switch (k) {
            // signed (X-UTC-Timestamp, X-Request-Signature), no bearer token
            case "POST /v1/oauth/token": signed(r); return oauth(r);
            case "POST /v1/user/otp": signed(r); return sendOtp(r, false);
            case "POST /v1/password/otp": signed(r); return sendOtp(r, true);
            case "POST /v1/user/otpvalidation": signed(r); return validateOtp(r, false);
            case "POST /v1/password/otpvalidation": signed(r); return validateOtp(r, true);
            case "POST /v1/password/reset": signed(r); return resetPassword(r);
            case "POST /v1/user": signed(r); return createUser(r);
            case "GET /v1/referralValidate": signed(r); return referral(r);
            case "GET /v1/google/maps/api/place/nearbysearch/json": signed(r); return nearby(r);
            case "GET /v1/google/maps/api/distancematrix/json": signed(r); return distanceMatrix(r);
            // bearer token
            case "POST /v1/user/logout": return logout(r);
            case "POST /v1/user/changepassword": return changePassword(auth(r), r);
            case "GET /v1/user/profile": return ok("Success", profileJson(auth(r)));
            case "POST /v1/user/update": return saveProfile(auth(r), r);
            case "POST /v1/media": return uploadMedia(auth(r), r);
            case "GET /v1/user/setting": return ok("Success", auth(r).settings);
            case "POST /v1/user/setting": return updateSettings(auth(r), r);
            case "GET /v1/emergencyContact": return ok("Success", arr(auth(r).contacts));
            case "POST /v1/emergencyContact": return addContacts(auth(r), Collections.singletonList(r.form));
            case "POST /v1/multipleEmergencyContact": return addContacts(auth(r), jsonContacts(r));
            case "POST /v1/emergencySms": return emergencySms(auth(r), r);
            case "GET /v1/support": auth(r); return ok("Success", data.get("support"));
            case "GET /v1/notifications": return ok("Success", arr(auth(r).notifications));
            case "GET /v1/obd/notifications": return obdNotifications(auth(r));
            case "POST /v1/dismisNotification": return dismissNotification(auth(r), r);
            case "POST /v1/createPairDevice": return pairDevice(auth(r), r);
            case "GET /v1/userTripList": return tripList(auth(r), r);
            case "GET /v1/tripDetail": { User u = auth(r); return ok("Success", tripDetail(u, trip(u, r), r.base)); }
            case "GET /v1/tripMap": return ok("Success", o("map", mapData(trip(auth(r), r))));
            case "GET /v1/tripCrashSummary": return crashSummary(trip(auth(r), r), r.base);
            case "GET /v1/mobileDashboard": return dashboard(auth(r), r);
            case "GET /v1/mobileDashboard/dateWiseScore": return dateWiseScore(auth(r), r, false);
            case "GET /v2/mobileDashboard/dateWiseScore": return dateWiseScore(auth(r), r, true);
            case "GET /v1/obd/fuelList": auth(r); return ok("Success", o("fuel", data.get("fuel_types")));
            case "POST /v1/setFuelReading": return fuelReading(auth(r), r);
            case "GET /v1/obd/vehicleList": auth(r); return vehicleList(r);
            case "POST /v1/obd/obdVehicleSync": return syncVehicle(auth(r), r);
            case "GET /v1/obd/vehicleDiagnostic": return ok("Success", diagnosis(auth(r)));
            case "POST /v1/obd/manualVehicleDiagnosis": return manualDiagnosis(auth(r));
            case "GET /v1/obd/partsDiagnostic": auth(r); return partsDiagnosis(r);
            case "GET /v1/obd/mobileDashboard": return obdDashboard(auth(r), r);
            default: throw new ApiError(404, -4040, "No such endpoint: " + k);
        }
    }

    // ------------------------------------------------------------------- signature and tokens

    /** The signature is the lower-case hex MD5 of the timestamp header's text (RestUtil.getMD5). */
    private void signed(Req r) {
        String ts = r.header("X-UTC-Timestamp"), sig = r.header("X-Request-Signature");
        if (ts == null || sig == null) throw new ApiError(403, -1001, "Missing request signature");
        if (!md5(ts).equals(sig)) throw new ApiError(403, -1002, "Invalid request signature");
    }

    private User auth(Req r) {
        String h = r.header("Authorization");
        Token t = accessTokens.get(h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "");
        if (t == null || !users.containsKey(t.phone)) throw new ApiError(401, -2104, "Invalid or missing access token");
        if (t.expires <= now()) throw new ApiError(401, -2105, "Access token expired");
        return users.get(t.phone);
    }

    private JsonObject issueTokens(User u) {
        String access = randomHex(), refresh = randomHex();
        accessTokens.put(access, new Token(digits(u.phone), now() + accessLifetimeMs, refresh));
        refreshTokens.put(refresh, digits(u.phone));
        return o("access_token", access, "refresh_token", refresh, "token_type", "Bearer", "expires_in", accessLifetimeMs / 1000, "user_id", u.id);
    }

    private Resp oauth(Req r) {
        String grant = nz(r.f("grant_type"));
        if (grant.equals("password")) {
            User u = findUser(r.f("username"));
            if (u == null) throw new ApiError(404, -5003, "No account is registered with this mobile number");
            if (!u.password.equals(r.f("password"))) throw bad(-2101, "Invalid mobile number or password");
            return ok("Login successful", issueTokens(u));
        }
        if (grant.equals("refresh_token")) {   // the refresh token is used once; its access token goes with it
            String old = nz(r.f("refresh_token")), phone = refreshTokens.remove(old);
            if (phone == null || !users.containsKey(phone)) throw bad(-2102, "Invalid refresh token, please log in again");
            accessTokens.values().removeIf(t -> t.refresh.equals(old));
            return ok("Token refreshed", issueTokens(users.get(phone)));
        }
        throw bad(-2103, "Unsupported grant_type: " + grant);
    }

    private Resp logout(Req r) {
        User u = auth(r);
        refreshTokens.remove(accessTokens.remove(r.header("Authorization").substring(7).trim()).refresh);
        return ok("Logged out", o("username", u.phone));
    }

    // ------------------------------------------------------------------- sign-up and passwords

    private Resp referral(Req r) {
        for (JsonElement e : data.getAsJsonArray("referral_codes")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "code").equalsIgnoreCase(nz(r.q("referral")).trim())) continue;
            if (c.has("expired") && c.get("expired").getAsBoolean()) throw bad(-5015, "This referral code has expired");
            return ok("Referral code is valid", o("company_id", str(c, "company_id"), "company_name", str(c, "company_name"), "referral", str(c, "code")));
        }
        throw bad(-5004, "Invalid referral code");
    }

    /** Sends (prints) a new OTP; a resend for the same number keeps the session and its token. */
    private Resp sendOtp(Req r, boolean reset) {
        String phone = nz(r.f("username")).trim(), d = digits(phone), purpose = reset ? "reset" : "signup", token = null;
        if (d.length() < 7 || d.length() > 15) throw bad(-5009, "Please enter a valid mobile number");
        User u = findUser(phone);
        if (!reset && u != null) throw bad(-5008, "This mobile number is already registered, please log in");
        if (reset && u == null) throw new ApiError(404, -5003, "No account is registered with this mobile number");
        if (reset) phone = u.phone;
        for (Map.Entry<String, Otp> e : otpSessions.entrySet())
            if (e.getValue().purpose.equals(purpose) && samePhone(e.getValue().phone, phone)) token = e.getKey();
        Otp s = token != null ? otpSessions.get(token) : new Otp();
        if (token == null) otpSessions.put(token = randomHex(), s);
        int len = (int) num(conf, "otp_length", 4);
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < len; i++) otp.append(i == 0 ? 1 + random.nextInt(9) : random.nextInt(10));
        s.phone = phone; s.purpose = purpose; s.otp = otp.toString(); s.created = now(); s.verified = false;
        lastOtp.put(d, s.otp);
        System.out.println("OTP for " + phone + ": " + s.otp);
        return ok("OTP sent to " + phone, o("token", token, "username", phone, "otp_length", len, "expires_in", (long) num(conf, "otp_lifetime_sec", 600)));
    }

    /** Takes the OTP in "otp" and, in "token", the session's token that sendOTP handed out. */
    private Resp validateOtp(Req r, boolean reset) {
        String otp = nz(r.f("otp")).trim(), key = nz(r.f("token")).trim();
        Otp s = otpSessions.get(key);
        if (s == null || !s.purpose.equals(reset ? "reset" : "signup") || s.created + 1000 * (long) num(conf, "otp_lifetime_sec", 600) < now())
            throw bad(-5002, "The OTP has expired, please request a new one");
        if (!s.otp.equals(otp)) throw bad(-5001, "Invalid OTP, please try again");
        s.verified = true;
        s.created = now();
        if (!reset) return ok("OTP verified", o("token", key, "username", s.phone, "verified", true));
        otpSessions.remove(key);
        String resetToken = randomHex();
        resetTokens.put(resetToken, digits(s.phone));
        return ok("OTP verified", o("token", resetToken, "username", s.phone));
    }

    /** Needs a sign-up OTP verified for the number in the last 30 minutes. */
    private Resp createUser(Req r) {
        String phone = first(r.form, "username"), key = null;
        if (phone == null) throw bad(-1004, "username is required");
        if (findUser(phone) != null) throw bad(-5008, "This mobile number is already registered, please log in");
        for (Map.Entry<String, Otp> e : otpSessions.entrySet()) {
            Otp s = e.getValue();
            if (s.purpose.equals("signup") && s.verified && s.created + 30 * MIN > now() && samePhone(s.phone, phone)) key = e.getKey();
        }
        if (key == null) throw bad(-5005, "Mobile number is not verified, please verify the OTP first");
        User u = new User();
        u.password = checkedPassword(r.f("password"));
        otpSessions.remove(key);
        u.id = nextUserId++;
        u.phone = phone;
        u.joined = now();
        u.tz = (int) num(conf, "default_timezone_mins", 0);
        initProfile(u, first(r.form, "country_id"));
        u.profile.addProperty("full_name", first(r.form, "name"));
        u.profile.addProperty("company_id", first(r.form, "company_id"));
        u.notifications.add(notif(u, 2, null, "Complete your profile", "Add your details and vehicle to get the most out of your drives.", now(), 0));
        users.put(digits(u.phone), u);
        System.out.println("New user " + u.phone + " (id " + u.id + ")");
        return ok("Account created", issueTokens(u));
    }

    private Resp resetPassword(Req r) {
        String phone = resetTokens.get(nz(r.f("token")).trim());
        if (phone == null || !users.containsKey(phone)) throw bad(-5007, "The password reset link is invalid or has expired");
        User u = users.get(phone);
        u.password = checkedPassword(r.f("password"));
        resetTokens.remove(nz(r.f("token")).trim());
        accessTokens.values().removeIf(t -> t.phone.equals(phone));   // signs out everywhere
        refreshTokens.values().removeIf(phone::equals);
        return ok("Password reset successful", o("username", u.phone));
    }

    private Resp changePassword(User u, Req r) {
        if (!u.password.equals(r.f("current_password"))) throw bad(-5006, "Current password is incorrect");
        u.password = checkedPassword(r.f("new_password"));
        return ok("Password changed", o("username", u.phone));
    }

    private static String checkedPassword(String p) {
        if (p == null || p.length() < 3 || p.contains(" ")) throw bad(-5010, "Password must have at least 3 characters and no spaces");
        return p;
    }

    // ------------------------------------------------------------------------ profile, media

    private void initProfile(User u, String iso) {
        String d = digits(u.phone), code = "", name = "";
        for (JsonElement e : data.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (iso != null ? str(c, "iso").equalsIgnoreCase(iso) : d.startsWith(digits(str(c, "code")))) { iso = str(c, "iso"); code = str(c, "code"); name = str(c, "name"); }
        }
        String mobile = !code.isEmpty() && d.startsWith(digits(code)) ? d.substring(digits(code).length()) : d;
        u.profile = o("username", u.phone, "mobile", mobile, "country_code", code, "country_iso", iso, "country_name", name,
                "role", 1, "gender", 0, "created_at", gmt(u.joined), "updated_at", gmt(u.joined));
        u.settings = o("font_size", 1, "speech_volume", 1, "language", 1, "distance", 0, "temperature", 0, "fuel", 0,
                "notif_auto_start_stop", 1, "notif_speed", 2, "notif_hard_brake", 1, "notif_seat_belt", 1, "notif_profile", 1, "notif_score", 1);
    }

    /** The stored profile plus what derives from trips and contacts. */
    private JsonObject profileJson(User u) {
        JsonObject p = u.profile.deepCopy();
        List<Trip> done = completed(u);
        double km = 0, avg = avgScore(done);
        for (Trip t : done) km += t.km();
        String[] keys = {"full_name", "email", "dob", "city_name", "profile_pic", "vehicle_number", "vehicle_brand"};
        int filled = (u.contacts.isEmpty() ? 0 : 1) + (num(p, "gender", 0) > 0 ? 1 : 0);
        for (String k : keys) if (!str(p, k).isEmpty()) filled++;
        p.addProperty("user_id", u.id);
        p.addProperty("timezone_mins", u.tz);
        p.add("emergency_contacts", arr(u.contacts));
        p.addProperty("total_trips", done.size());
        p.addProperty("total_score", String.valueOf(avg));
        p.addProperty("total_kms", (int) Math.round(km));
        p.addProperty("driving_style", done.isEmpty() ? 0 : avg >= 8 ? 1 : avg >= 6 ? 2 : 3);
        p.addProperty("profile_completion", filled * 100 / (keys.length + 2));
        return p;
    }

    private Resp saveProfile(User u, Req r) {
        String[][] map = {{"name", "full_name"}, {"email", "email"}, {"city", "city_name"}, {"dob", "dob"},
                {"vehicle_make", "vehicle_brand"}, {"vehicle_plate", "vehicle_number"}, {"manufacture_date", "manufacture_date"},
                {"fuel_capacity", "fuel_capacity"}, {"driving_license_no", "driving_license_no"}};
        if (r.f("email") != null && !r.f("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad(-5012, "Please enter a valid email address");
        if (r.f("gender") != null) u.profile.addProperty("gender", number(r.f("gender"), "gender").intValue());
        for (String[] m : map) if (r.f(m[0]) != null) u.profile.addProperty(m[1], r.f(m[0]).trim());
        u.profile.addProperty("updated_at", gmt(now()));
        return ok("Profile updated", profileJson(u));
    }

    /** Keeps the multipart file part; type "1" (what the app sends) makes it the profile picture. */
    private Resp uploadMedia(User u, Req r) {
        Part file = null;
        for (Part p : r.parts.values()) if (p.filename != null) file = p;
        if (file == null || file.bytes.length == 0) throw bad(-6007, "No media file in the request");
        Media m = new Media();
        m.bytes = file.bytes;
        m.name = file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        m.type = file.type != null ? file.type : "application/octet-stream";
        int id = nextMediaId++;
        media.put(id, m);
        String url = r.base + "/media/" + id + "/" + m.name, type = r.parts.containsKey("type") ? new String(r.parts.get("type").bytes, StandardCharsets.UTF_8).trim() : "1";
        if (type.equals("1")) for (String k : new String[]{"profile_pic", "profile_pic_med", "profile_pic_min"}) u.profile.addProperty(k, url);
        return ok("Media uploaded", o("media_id", id, "url", url, "media", url, "type", type));
    }

    private Resp updateSettings(User u, Req r) {
        for (Map.Entry<String, String> e : r.form.entrySet()) if (u.settings.has(e.getKey())) u.settings.addProperty(e.getKey(), number(e.getValue(), e.getKey()).intValue());
        return ok("Settings updated", u.settings);
    }

    // ------------------------------------------------------------------------ emergency contacts

    private List<Map<String, String>> jsonContacts(Req r) {
        JsonElement body = r.json();
        JsonArray list = body.isJsonObject() && body.getAsJsonObject().has("contacts") ? body.getAsJsonObject().getAsJsonArray("contacts") : new JsonArray();
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : list) {
            Map<String, String> m = new HashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) if (f.getValue().isJsonPrimitive()) m.put(f.getKey(), f.getValue().getAsString());
            out.add(m);
        }
        return out;
    }

    /** Adds all or none; answers with every contact of the user (the app stores them by em_id). */
    private Resp addContacts(User u, List<Map<String, String>> list) {
        if (list.isEmpty()) throw bad(-1004, "No contacts to add");
        int max = (int) num(conf, "max_emergency_contacts", 5);
        if (u.contacts.size() + list.size() > max) throw bad(-6001, "You can add up to " + max + " emergency contacts");
        List<String> seen = new ArrayList<>();
        for (Map<String, String> c : list) {
            String number = checkContact(u, c.get("name"), c.get("contact_no"), -1);
            for (String s : seen) if (samePhone(s, number)) throw bad(-6002, number + " is already an emergency contact");
            seen.add(number);
        }
        for (Map<String, String> c : list)
            u.contacts.add(o("em_id", nextContactId++, "em_name", c.get("name").trim(), "em_contact", c.get("contact_no").trim(), "em_relationship", c.get("relationship")));
        return ok("Emergency contacts added", o("emergency_contacts", arr(u.contacts)));
    }

    private String checkContact(User u, String name, String number, int ownId) {
        if (name == null || name.trim().isEmpty()) throw bad(-1004, "Contact name is required");
        if (number == null || digits(number).length() < 3) throw bad(-5009, "Please enter a valid contact number");
        if (samePhone(number, u.phone)) throw bad(-6003, "You cannot add your own number as an emergency contact");
        for (JsonObject c : u.contacts)
            if (c.get("em_id").getAsInt() != ownId && samePhone(str(c, "em_contact"), number)) throw bad(-6002, number + " is already an emergency contact");
        return number;
    }

    private JsonObject contact(User u, int id) {
        for (JsonObject c : u.contacts) if (c.get("em_id").getAsInt() == id) return c;
        throw new ApiError(404, -6004, "Emergency contact not found");
    }

    private Resp updateContact(User u, Req r, int id) {
        JsonObject c = contact(u, id);
        String name = r.f("name") != null ? r.f("name") : str(c, "em_name"), number = r.f("contact_no") != null ? r.f("contact_no") : str(c, "em_contact");
        checkContact(u, name, number, id);
        c.addProperty("em_name", name.trim());
        c.addProperty("em_contact", number.trim());
        if (r.f("relationship") != null) c.addProperty("em_relationship", r.f("relationship"));
        return ok("Emergency contact updated", c);
    }

    private Resp deleteContact(User u, int id) {
        u.contacts.remove(contact(u, id));
        return ok("Emergency contact deleted", o("em_id", id, "emergency_contacts", arr(u.contacts)));
    }

    private Resp emergencySms(User u, Req r) {
        JsonArray to = new JsonArray();
        for (JsonObject c : u.contacts) to.add(str(c, "em_contact"));
        JsonObject sms = o("username", u.phone, "lat", r.f("lat"), "lon", r.f("lon"), "recipients", to, "time", gmt(now()));
        smsLog.add(sms);
        System.out.println("Emergency SMS from " + u.phone + " to " + to + ": lat=" + r.f("lat") + " lon=" + r.f("lon"));
        return ok("Emergency SMS sent to " + to.size() + " contacts", sms);
    }

    // ----------------------------------------------------------------------- notifications, device

    /** Types as NotificationsAdapter reads them: 1 trip score, 2 profile setup, 3 collision, 4 diagnosis. */
    private JsonObject notif(User u, int type, Trip t, String header, String text, long at, int severity) {
        return o("user_id", u.id, "notif_id", nextNotifId++, "notif_type", type, "notif_type_id", type, "trip_id", t == null ? 0 : t.id,
                "notif_header", header, "notif_text", text, "is_seen", 0, "is_read", 0, "score", t == null ? 0 : t.score(),
                "created_at", gmt(at), "updated_at", gmt(at), "severity", severity);
    }

    private Resp obdNotifications(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject n : u.notifications) if (n.get("notif_type").getAsInt() >= 3) a.add(n);
        return ok("Success", a);
    }

    private Resp dismissNotification(User u, Req r) {
        int id = intParam(r.f("notif_id"), -1);
        for (Iterator<JsonObject> it = u.notifications.iterator(); it.hasNext(); )
            if (it.next().get("notif_id").getAsInt() == id) { it.remove(); return ok("Notification dismissed", o("notif_id", id, "dismissed", 1)); }
        throw new ApiError(404, -6005, "Notification not found");
    }

    /** Keeps the device's fields (device_id, device_token from FCM, ...), one entry per device_id. */
    private Resp pairDevice(User u, Req r) {
        JsonObject d = new JsonObject();
        r.form.forEach(d::addProperty);
        d.addProperty("paired_at", gmt(now()));
        u.devices.removeIf(x -> str(x, "device_id").equals(nz(r.f("device_id"))));
        u.devices.add(d);
        return ok("Device paired", o("device_id", r.f("device_id"), "paired", 1));
    }

    // ------------------------------------------------------------------------------------ trips

    private Trip trip(User u, Req r) {
        Trip t = findTrip(u, intParam(r.q("trip_id"), -1));
        if (t == null) throw new ApiError(404, -6010, "Trip not found");
        return t;
    }

    private static Trip findTrip(User u, int id) {
        for (Trip t : u.trips) if (t.id == id) return t;
        return null;
    }

    private static List<Trip> sorted(List<Trip> trips) {
        List<Trip> l = new ArrayList<>(trips);
        l.sort(Comparator.comparingLong((Trip t) -> t.start).reversed());
        return l;
    }

    /** Finished trips (current_status 1), newest first. */
    private static List<Trip> completed(User u) {
        List<Trip> l = new ArrayList<>();
        for (Trip t : sorted(u.trips)) if (t.status == 1) l.add(t);
        return l;
    }

    /** start_time yyyy-MM picks the month in the timezone's local time; latest_trip_date is the newest trip before that month (else the newest). */
    private Resp tripList(User u, Req r) {
        int tz = tz(u, r), page = Math.max(1, intParam(r.q("page"), 1));
        boolean crashOnly = intParam(r.q("is_crash"), 0) == 1;
        String month = nz(r.q("start_time")).trim();
        YearMonth ym = null;
        try { if (!month.isEmpty()) ym = YearMonth.parse(month.substring(0, 7)); } catch (Exception e) { throw bad(-1005, "start_time must be yyyy-MM"); }
        List<Trip> all = new ArrayList<>(), inMonth = new ArrayList<>();
        for (Trip t : sorted(u.trips)) if (!crashOnly || t.crash != null) all.add(t);
        Trip older = null;
        for (Trip t : all) {
            YearMonth tm = YearMonth.from(local(t.start, tz));
            if (ym == null || tm.equals(ym)) inMonth.add(t);
            else if (tm.isBefore(ym) && older == null) older = t;
        }
        Trip latest = older != null ? older : all.isEmpty() ? null : all.get(0);
        JsonArray rides = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(inMonth.size(), page * PAGE_SIZE); i++) rides.add(tripItem(inMonth.get(i), r.base));
        return ok("Success", o("rides", rides, "total_trips", all.size(), "latest_trip_date", latest == null ? null : gmt(latest.start),
                "page", page, "page_size", PAGE_SIZE, "month_trips", inMonth.size()));
    }

    private JsonObject tripItem(Trip t, String base) {
        String img = base + "/trip-image/" + t.id + ".png";
        return o("id", t.id, "trip_id", t.id, "name", tripName(t), "start_date", gmt(t.start), "end_date", gmt(t.end),
                "score", Math.round(t.score()), "current_status", t.status, "is_crash", t.crash != null ? 1 : 0, "image_rect", img,
                "trip_map_image_rect", img, "km", fmt2(t.km()), "duration", duration((t.end - t.start) / 1000),
                "start_location", t.from, "end_location", t.to, "trip_source", t.source);
    }

    private static String tripName(Trip t) {
        return t.name != null ? t.name : t.from != null && t.to != null ? t.from.split(",")[0].trim() + " to " + t.to.split(",")[0].trim() : "Trip " + t.id;
    }

    private JsonObject tripDetail(User u, Trip t, String base) {
        String img = base + "/trip-image/" + t.id + ".png";
        double km = t.km(), hours = (t.end - t.start) / 3_600_000.0, mileage = mileage(u, t);
        JsonObject j = o("trip_id", t.id, "name", tripName(t), "start_time", gmt(t.start), "duration", duration((t.end - t.start) / 1000), "km", fmt2(km),
                "start_location", t.from, "end_location", t.to, "trip_map_image", img, "trip_map_image_med", img, "trip_map_image_min", img,
                "trip_map_image_rect", img, "score_break_down", t.score(), "drive_mod", t.score() >= 8 ? "Smooth" : t.score() >= 6 ? "Moderate" : "Aggressive",
                "user", str(u.profile, "full_name"), "acceleration", t.sc("acceleration"), "hard_brake", t.sc("hard_brake"), "cornering", t.sc("cornering"),
                "speed_limit", t.sc("speed_limit"), "media_id", 0, "threshold", threshold(), "start_date", gmt(t.start), "end_date", gmt(t.end),
                "start_server_time", gmt(t.start), "end_server_time", gmt(t.end), "current_status", t.status, "is_crash", t.crash != null ? 1 : 0,
                "fuel_efficiency", t.sc("fuel_efficiency"), "idle_time", round1(t.idleSec / 60), "mileage", fmt2(mileage), "fuel_consumtion", fmt2(km / mileage),
                "comfort", t.sc("comfort"), "drowsiness", t.sc("drowsiness"), "distracted_driving", t.sc("distracted_driving"),
                "trip_source", t.source, "avg_speed", round1(hours > 0 ? km / hours : 0));
        if (t.crash != null) {
            j.addProperty("crash_time", String.valueOf((long) num(t.crash, "time", t.start)));   // epoch ms as text (rideHistory CollisionReportPresenterImpl.formatCrashTime)
            j.addProperty("crash_address", str(t.crash, "address"));
            j.addProperty("crash_severity", (int) num(t.crash, "severity", 1));
        }
        return j;
    }

    /** Event lists hold 1-based indices into path; overspeeding holds [first, last] ranges. */
    private JsonObject mapData(Trip t) {
        JsonArray path = new JsonArray();
        for (double[] p : t.path) { JsonArray a = new JsonArray(); a.add(p[0]); a.add(p[1]); path.add(a); }
        JsonObject m = o("path", path, "encode_path", encodePolyline(t.path), "crash_location", t.crash == null ? 0 : (int) num(t.crash, "location", 0));
        for (String k : EVENT_KEYS) m.add(k, t.events.get(k));
        return m;
    }

    /** Events in CollisionReportActivity's types: 1 hard brake, 2 harsh acceleration, 3 cornering, 4 overspeeding (a path). */
    private Resp crashSummary(Trip t, String base) {
        if (t.crash == null) throw new ApiError(404, -6011, "No collision was recorded on this trip");
        List<JsonObject> events = new ArrayList<>();
        String[] keys = {"hardbreak", "acceleration", "cornering", "overspeeding"};
        for (int type = 1; type <= 4; type++)
            for (JsonElement e : t.events.getAsJsonArray(keys[type - 1])) {
                JsonArray loc = new JsonArray();
                int first = e.isJsonArray() ? e.getAsJsonArray().get(0).getAsInt() : e.getAsInt(), last = e.isJsonArray() ? e.getAsJsonArray().get(e.getAsJsonArray().size() - 1).getAsInt() : first;
                for (int i = first; i <= last; i++) loc.add(i);
                double[] p = t.path.get(Math.max(0, Math.min(t.path.size() - 1, first - 1))), q = t.path.get(Math.max(0, first - 2));
                double[] end = t.path.get(Math.max(0, Math.min(t.path.size() - 1, last - 1)));
                double dt = Math.max(1, Math.min(3, (p[3] - q[3]) / 1000));   // coarse seeded points: the change took at most 3 s
                events.add(o("type", type, "location", loc, "speed", round1(p[2]), "acc", round1((p[2] - q[2]) / 3.6 / dt),
                        "duration_sec", last > first ? Math.round((end[3] - p[3]) / 1000) : Math.round(dt), "time", String.valueOf((long) p[3])));   // epoch ms as text (EventTimelinePresenterImpl.formatTime)
            }
        events.sort(Comparator.comparingInt(e -> e.getAsJsonArray("location").get(0).getAsInt()));
        JsonObject c = t.crash;
        JsonArray urls = new JsonArray();   // a dash camera's clip (trip sources 4, 5, 7), when the data file gives the crash a video
        if (t.crashVideo()) urls.add(o("media", base + "/crash-video/" + t.id + ".mp4", "media_id", t.id));
        return ok("Success", o("crash_id", t.id, "trip_id", t.id, "mongo_trip_id", t.sdkId != null ? t.sdkId : "trip-" + t.id,
                "road_type", str(c, "road_type"), "impact_severity", (int) num(c, "severity", 1), "crash_location", String.valueOf((int) num(c, "location", 1)),
                "weather_info", str(c, "weather"), "temperature", (int) num(c, "temperature", 25), "crash_time", (long) num(c, "time", t.start),
                "current_status", t.status, "events", arr(events), "crash_address", str(c, "address"), "accident_type", str(c, "accident_type"),
                "trip_source", t.source, "urls", urls, "video_thumbnail_url", urls.size() == 0 ? null : base + "/trip-image/" + t.id + ".png"));
    }

    // --------------------------------------------------------------------------------- scores

    private Resp dashboard(User u, Req r) {
        tz(u, r);
        List<Trip> done = completed(u);
        double avg = avgScore(done);
        int[] buckets = new int[4];
        for (Trip t : done) buckets[t.score() < 5 ? 0 : t.score() < 7 ? 1 : t.score() < 8.5 ? 2 : 3]++;
        String[] names = {"high_risk", "moderate_risk", "low_risk", "lowest_risk"};
        JsonObject risk = new JsonObject();
        for (int i = 0; i < 4; i++) risk.add(names[i], o("trips", buckets[i], "percentage", done.isEmpty() ? 0 : buckets[i] * 100 / done.size()));
        String last = gmt(done.isEmpty() ? u.joined : done.get(0).end);
        return ok("Success", o("total_trips", done.size(), "avg_score", avg, "threshold", threshold(), "driver_status", done.isEmpty() ? "New Driver" : status(avg),
                "last_updated", last, "last_updated_time", last, "speed_limit", num(conf, "speed_limit_kmh", 80), "score_details",
                o("individual_scores", o("acceleration", avgOf(done, "acceleration"), "hardbraking", avgOf(done, "hard_brake"),
                        "cornering", avgOf(done, "cornering"), "speedlimit", avgOf(done, "speed_limit")), "risk_scores", risk)));
    }

    /**
     * Daily averages of the trips' scores in calendar weeks (Monday to Sunday, newest day first; the current week ends today).
     * v2: four weeks per page (page 1 starts with the current week), four scores a day, plus weekly averages.
     * v1: one week per page, type 1..4 picks acceleration, braking, cornering or speed (else the trip score).
     */
    private Resp dateWiseScore(User u, Req r, boolean v2) {
        int tz = tz(u, r), page = Math.max(1, intParam(r.q("page"), 1)), type = intParam(r.q("type"), 0), weeks = v2 ? 4 : 1;
        LocalDate today = local(now(), tz).toLocalDate(), monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate joined = local(u.joined, tz).toLocalDate();
        List<Trip> done = completed(u);
        Map<LocalDate, List<Trip>> byDay = new HashMap<>();
        for (Trip t : done) byDay.computeIfAbsent(local(t.start, tz).toLocalDate(), d -> new ArrayList<>()).add(t);
        String cat = type >= 1 && type <= 4 ? CATS[type - 1] : null;
        JsonObject out = o("joining_date", joined.toString(), "threshold", threshold(), "totalAverageScore", cat != null ? avgOf(done, cat) : avgScore(done));
        JsonArray groups = new JsonArray();
        for (int w = (page - 1) * weeks; w < page * weeks; w++) {
            LocalDate start = monday.minusWeeks(w);
            if (start.isBefore(joined.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)))) break;
            JsonArray days = new JsonArray();
            List<Trip> weekTrips = new ArrayList<>();
            for (LocalDate d = w == 0 ? today : start.plusDays(6); !d.isBefore(start); d = d.minusDays(1)) {
                List<Trip> ts = byDay.getOrDefault(d, Collections.emptyList());
                weekTrips.addAll(ts);
                JsonObject e = o("date", d.toString(), "day", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US));
                if (!ts.isEmpty() && v2) for (int c = 0; c < 4; c++) e.addProperty(new String[]{"avg_acc", "avg_brake", "avg_cornering", "avg_overspeed"}[c], String.valueOf(avgOf(ts, CATS[c])));
                if (!ts.isEmpty() && !v2) e.addProperty("average_score", String.valueOf(cat != null ? avgOf(ts, cat) : avgScore(ts)));
                days.add(e);
            }
            if (!v2) out.add("weekly_score", days);
            groups.add(o("weekly_averages", o("avg_acc", avgOf(weekTrips, CATS[0]), "avg_brake", avgOf(weekTrips, CATS[1]),
                    "avg_cornering", avgOf(weekTrips, CATS[2]), "avg_overspeed", avgOf(weekTrips, CATS[3])), "weekly_score", days));
        }
        if (v2) { out.remove("totalAverageScore"); out.add("scores", groups); }
        else if (!out.has("weekly_score")) out.add("weekly_score", new JsonArray());
        return ok("Success", out);
    }

    /** Values over all finished trips; differences and vehicle figures compare the last 7 days with the 7 before. */
    private Resp obdDashboard(User u, Req r) {
        tz(u, r);
        List<Trip> done = completed(u), week = new ArrayList<>(), before = new ArrayList<>();
        long now = now();
        for (Trip t : done) if (t.start > now - 7 * DAY) week.add(t); else if (t.start > now - 14 * DAY) before.add(t);
        String[][] keys = {{"acceleration", "acceleration"}, {"hard_breaking", "hard_brake"}, {"overspeeding", "speed_limit"}, {"cornering", "cornering"},
                {"fuel_efficiency", "fuel_efficiency"}, {"comfort", "comfort"}, {"drowsiness", "drowsiness"}, {"distracted_driving", "distracted_driving"}};
        JsonObject scores = new JsonObject(), vehicle = new JsonObject();
        for (String[] k : keys)
            scores.add(k[0], o("value", avgOf(done, k[1]), "difference", week.isEmpty() || before.isEmpty() ? 0 : round1(avgOf(week, k[1]) - avgOf(before, k[1])), "threshold", threshold()));
        double[] a = vehicleTotals(u, week), b = vehicleTotals(u, before);
        String[] params = {"distance", "driving_time", "idle_ignition", "fuel_consumption", "average_mileage"};
        for (int i = 0; i < params.length; i++) {
            double diff = round1(a[i] - b[i]);
            vehicle.add(params[i], o("value", round1(a[i]), "difference", diff, "indicator", diff > 0 ? 1 : diff < 0 ? 2 : 0));
        }
        double avg = avgScore(done);
        return ok("Success", o("average_score", avg, "last_updated", gmt(done.isEmpty() ? now : done.get(0).end), "driver_style", done.isEmpty() ? "-" : status(avg),
                "score_details", scores, "vehicle_parameters", vehicle, "total_trips", done.size(), "speed_limit", num(conf, "speed_limit_kmh", 80)));
    }

    /** km, driving seconds, idle seconds, litres, km per litre over the trips. */
    private double[] vehicleTotals(User u, List<Trip> trips) {
        double km = 0, secs = 0, idle = 0, litres = 0;
        for (Trip t : trips) { km += t.km(); secs += (t.end - t.start) / 1000.0; idle += t.idleSec; litres += t.km() / mileage(u, t); }
        return new double[]{km, secs, idle, litres, litres > 0 ? km / litres : 0};
    }

    /** km per litre: the vehicle model's figure (or the default), shaded by the trip's fuel efficiency score. */
    private double mileage(User u, Trip t) {
        JsonObject model = vehicleModel(intParam(str(u.profile, "vehicle_id"), -1));
        double base = model != null && model.has("mileage") ? model.get("mileage").getAsDouble() : num(conf, "default_mileage_kmpl", 16);
        return round1(base * (0.8 + 0.02 * t.sc("fuel_efficiency")));
    }

    private double threshold() { return num(conf, "score_threshold", 7); }
    private static String status(double avg) { return avg >= 8 ? "Safe Driver" : avg >= 6 ? "Moderate Driver" : "Risky Driver"; }

    private static double avgScore(List<Trip> trips) {
        double s = 0;
        for (Trip t : trips) s += t.score();
        return trips.isEmpty() ? 0 : round1(s / trips.size());
    }

    private static double avgOf(List<Trip> trips, String key) {
        double s = 0;
        for (Trip t : trips) s += t.sc(key);
        return trips.isEmpty() ? 0 : round1(s / trips.size());
    }

    /** The timezone query (minutes east of GMT) is remembered as the user's. */
    private int tz(User u, Req r) {
        if (r.q("timezone") != null) u.tz = Math.max(-840, Math.min(840, intParam(r.q("timezone"), u.tz)));
        return u.tz;
    }

    // -------------------------------------------------------------------------------------- OBD

    /** Brands of the fuel type whose brand or a model matches search (then only the matching models), 10 brands a page. */
    private Resp vehicleList(Req r) {
        int page = Math.max(1, intParam(r.q("page"), 1));
        String search = nz(r.q("search")).trim().toLowerCase(Locale.US);
        JsonObject byFuel = data.getAsJsonObject("vehicles");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : byFuel.has(nz(r.q("fuel_type"))) ? byFuel.getAsJsonArray(r.q("fuel_type")) : new JsonArray()) {
            JsonObject v = e.getAsJsonObject();
            if (search.isEmpty() || str(v, "brand").toLowerCase(Locale.US).contains(search)) { found.add(v); continue; }
            JsonArray models = new JsonArray();
            for (JsonElement m : v.getAsJsonArray("model")) if (str(m.getAsJsonObject(), "name").toLowerCase(Locale.US).contains(search)) models.add(m);
            if (models.size() > 0) found.add(o("brand", str(v, "brand"), "model", models));
        }
        JsonArray vehicles = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) vehicles.add(found.get(i));
        return ok("Success", o("vehicles", vehicles, "page", page, "total", found.size()));
    }

    private JsonObject vehicleModel(int id) {
        for (Map.Entry<String, JsonElement> f : data.getAsJsonObject("vehicles").entrySet())
            for (JsonElement v : f.getValue().getAsJsonArray())
                for (JsonElement m : v.getAsJsonObject().getAsJsonArray("model"))
                    if (m.getAsJsonObject().get("id").getAsInt() == id)
                        return o("id", id, "name", str(m.getAsJsonObject(), "name"), "mileage", m.getAsJsonObject().get("mileage"),
                                "brand", str(v.getAsJsonObject(), "brand"), "fuel_type", f.getKey());
        return null;
    }

    private Resp syncVehicle(User u, Req r) {
        if (nz(r.f("obd_id")).isEmpty()) throw bad(-1004, "obd_id is required");
        int id = intParam(r.f("vehicle_data_id"), 0);
        JsonObject model = vehicleModel(id);
        if (id != 0 && model == null) throw new ApiError(404, -6006, "Unknown vehicle model");
        String[][] map = {{"obd_id", "obd_num"}, {"vin_number", "vin"}, {"fuel_type", "fuel_type"}, {"vehicle_plate", "vehicle_number"}, {"obd_version", "obd_version"}};
        for (String[] m : map) if (r.f(m[0]) != null && !r.f(m[0]).equals("null")) u.profile.addProperty(m[1], r.f(m[0]));
        if (model != null) {
            u.profile.addProperty("vehicle_id", String.valueOf(id));
            u.profile.addProperty("vehicle_name", str(model, "name"));
            u.profile.addProperty("vehicle_brand", str(model, "brand") + " " + str(model, "name"));
        }
        u.profile.addProperty("updated_at", gmt(now()));
        return ok("Vehicle synced", profileJson(u));
    }

    /** fuel_reading up to 100 is a percentage of fuel_capacity (litres), above that litres. */
    private Resp fuelReading(User u, Req r) {
        double capacity = number(r.f("fuel_capacity"), "fuel_capacity").doubleValue(), reading = number(r.f("fuel_reading"), "fuel_reading").doubleValue();
        if (capacity <= 0 || reading < 0) throw bad(-1005, "fuel_capacity must be positive and fuel_reading not negative");
        u.profile.addProperty("fuel_capacity", r.f("fuel_capacity").trim());
        double left = reading <= 100 ? capacity * reading / 100 : Math.min(reading, capacity);
        JsonObject j = o("fuel_capacity", capacity, "fuel_reading", reading, "fuel_left", round1(left),
                "range_km", round1(left * num(conf, "default_mileage_kmpl", 16)), "updated_at", gmt(now()));
        u.fuelReadings.add(j);
        return ok("Fuel reading saved", j);
    }

    /** Counts of the data file's trouble codes per part and severity. */
    private JsonObject diagnosis(User u) {
        JsonObject parts = new JsonObject(), diag = data.getAsJsonObject("diagnostics");
        for (int i = 1; i < PARTS.length; i++) {
            JsonObject p = diag.has(PARTS[i]) ? diag.getAsJsonObject(PARTS[i]) : new JsonObject();
            parts.add(PARTS[i], o("high", size(p, "high"), "medium", size(p, "medium"), "low", size(p, "low")));
        }
        return o("id", u.id, "car", str(u.profile, "vehicle_brand"), "last_check", u.lastCheck == 0 ? null : gmt(u.lastCheck),
                "next_check", u.nextCheck == 0 ? null : gmt(u.nextCheck), "parts", parts);
    }

    private Resp manualDiagnosis(User u) {
        if (str(u.profile, "obd_num").isEmpty()) throw bad(-6012, "No OBD device is paired with this vehicle");
        u.lastCheck = now();
        u.nextCheck = u.lastCheck + (long) (num(conf, "diagnosis_interval_days", 7) * DAY);
        return ok("Diagnosis complete", diagnosis(u));
    }

    /** part as DiagnosisDetailActivity numbers it: 1 engine, 2 chassis, 3 controls, 4 electronics (5 tyre). */
    private Resp partsDiagnosis(Req r) {
        int part = intParam(r.q("part"), 0);
        if (part < 1 || part >= PARTS.length) throw bad(-6008, "Unknown part");
        JsonObject diag = data.getAsJsonObject("diagnostics");
        return ok("Success", diag.has(PARTS[part]) ? diag.get(PARTS[part]) : o("high", new JsonArray(), "medium", new JsonArray(), "low", new JsonArray()));
    }

    // ------------------------------------------------------------------------- places, distance

    /** The data file's places of the type, nearest first, in Google's shape. */
    private Resp nearby(Req r) {
        // Only location and type are read. Google's radius, keyword, rankby and pagetoken
        // parameters have no effect here, and results are always ordered nearest first, as with
        // rankby=distance.
        double[] at = latLng(r.q("location"));
        if (at == null) throw bad(-1005, "location must be lat,lng");
        String type = nz(r.q("type")).trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("places")) {
            boolean match = type.isEmpty();
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("types")) match |= t.getAsString().equals(type);
            if (match) found.add(e.getAsJsonObject());
        }
        found.sort(Comparator.comparingDouble(p -> meters(at, new double[]{num(p, "lat", 0), num(p, "lng", 0)})));
        JsonArray results = new JsonArray();
        // Gives at most 20 results and no next_page_token, where Google pages up to 60 results
        // with that token. The place_id comes from the name's hash code, and every place gets a
        // fixed rating of 4.2 rather than its own rating.
        for (JsonObject p : found.subList(0, Math.min(20, found.size())))
            results.add(o("place_id", "place-" + Math.abs(str(p, "name").hashCode()), "name", str(p, "name"), "vicinity", str(p, "vicinity"),
                    "types", p.get("types"), "rating", 4.2, "geometry", o("location", o("lat", p.get("lat"), "lng", p.get("lng")))));
        return ok("Success", o("results", results, "status", results.size() > 0 ? "OK" : "ZERO_RESULTS", "html_attributions", new JsonArray()));
    }

    /** Google's shape; distance is the haversine distance times 1.3 for roads, duration that at 25 km/h plus a minute. */
    private Resp distanceMatrix(Req r) {
        // Only "lat,lng" pairs are resolved here. An address or place ID, which Google would
        // geocode, gets the element status NOT_FOUND. Missing origins or destinations split to one
        // empty entry and still answer status OK, where Google gives INVALID_REQUEST.
        String[] origins = nz(r.q("origins")).split("\\|"), dests = nz(r.q("destinations")).split("\\|");
        JsonArray rows = new JsonArray(), originNames = new JsonArray(), destNames = new JsonArray();
        for (String d : dests) destNames.add(label(d));
        for (String s : origins) {
            originNames.add(label(s));
            double[] a = latLng(s);
            JsonArray elements = new JsonArray();
            for (String d : dests) {
                double[] b = latLng(d);
                if (a == null || b == null) { elements.add(o("status", "NOT_FOUND")); continue; }
                // These are estimates, not routed figures. For example, 2,000 m straight-line
                // gives 2,600 m, then round(2600 / 6.944) + 60 = 434 s, shown as 7 mins. Google's
                // units, mode and departure_time parameters are ignored.
                long m = Math.round(meters(a, b) * 1.3), secs = Math.round(m / (25 / 3.6)) + 60, mins = Math.max(1, Math.round(secs / 60.0));
                String dist = m < 1000 ? m + " m" : String.format(Locale.US, "%.1f km", m / 1000.0);
                String dur = mins < 60 ? mins + (mins == 1 ? " min" : " mins") : mins / 60 + (mins / 60 == 1 ? " hour " : " hours ") + mins % 60 + " mins";
                elements.add(o("distance", o("text", dist, "value", m), "duration", o("text", dur, "value", secs), "status", "OK"));
            }
            rows.add(o("elements", elements));
        }
        return ok("Success", o("origin_addresses", originNames, "destination_addresses", destNames, "rows", rows, "status", "OK"));
    }

    /**
     * The origin and destination addresses are the name and vicinity of a data-file place within
     * 100 m, otherwise the text as sent, not Google's geocoded formatted address.
     */
    private String label(String coord) {
        double[] a = latLng(coord);
        JsonObject p = a == null ? null : nearestPlace(a, 100);
        return p != null ? str(p, "name") + ", " + str(p, "vicinity") : nz(coord).trim();
    }

    private JsonObject nearestPlace(double[] at, double maxMeters) {
        JsonObject best = null;
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            double m = meters(at, new double[]{num(p, "lat", 0), num(p, "lng", 0)});
            if (m <= maxMeters) { maxMeters = m; best = p; }
        }
        return best;
    }

    private String placeName(double[] p) {
        JsonObject place = nearestPlace(p, 3000);
        return place != null ? str(place, "vicinity") : String.format(Locale.US, "%.5f, %.5f", p[0], p[1]);
    }

    // --------------------------------------------------------------------------- trip uploads

    /**
     * The data SDK's uploads (JSON bodies, bearer token): startTrip (TripReport: trip_id, time, lat, lon, device fields),
     * sensorsData (TripPayload: TripID, PartID, loc, sensor), endTrip (CrashReport: trip_id, time, lat, lon, crash_data).
     * The trip is listed from its first upload with current_status 0, and finished (status 1, scored) by endTrip.
     */
    private Resp upload(User u, Req r, String kind) {
        JsonElement json = r.json();
        if (!json.isJsonObject()) throw bad(-1003, "The request body must be a JSON object");
        JsonObject body = json.getAsJsonObject();
        uploads.add(o("path", kind, "username", u.phone, "body", body, "received_at", gmt(now())));
        String sdkId = str(body, kind.equals("sensorsData") ? "TripID" : "trip_id");
        if (sdkId.isEmpty()) throw bad(-1004, "trip id is required");
        Trip t = null;
        for (Trip x : u.trips) if (sdkId.equals(x.sdkId)) t = x;
        if (t == null) {
            t = new Trip();
            t.id = nextTripId++;
            t.sdkId = sdkId;
            t.status = 0;
            t.start = t.end = now();
            for (String k : EVENT_KEYS) t.events.add(k, new JsonArray());
            u.trips.add(t);
        }
        long time = (long) num(body, "time", 0);
        if (time < Y2000) time = now();   // a clock before 2000 (an emulator or test clock) counts as now
        double[] pt = {num(body, "lat", 0), num(body, "lon", 0), 0, time, -1, 0};
        boolean hasPt = pt[0] != 0 || pt[1] != 0;
        if (kind.equals("startTrip")) {
            t.start = time;
            if (hasPt) t.startPt = pt;
        } else if (kind.equals("sensorsData")) {
            List<double[]> pts = new ArrayList<>();
            if (body.has("loc") && body.get("loc").isJsonArray())
                for (JsonElement e : body.getAsJsonArray("loc")) { double[] p = locPoint(e); if (p != null) pts.add(p); }
            t.parts.put((int) num(body, "PartID", t.parts.size() + 1), pts);
        } else {
            t.end = Math.max(time, t.start);
            if (hasPt) t.endPt = pt;
            JsonObject c = body.has("crash_data") && body.get("crash_data").isJsonObject() ? body.getAsJsonObject("crash_data") : new JsonObject();
            if (num(c, "crash_lat", 0) != 0 || num(c, "crash_lon", 0) != 0 || num(c, "crash_time", 0) > 0)
                t.crash = o("lat", num(c, "crash_lat", 0), "lon", num(c, "crash_lon", 0), "time", num(c, "crash_time", 0));
            t.status = 1;
        }
        assemble(t);
        if (kind.equals("endTrip")) {
            System.out.println("Trip " + t.id + " (" + sdkId + ") uploaded by " + u.phone + ": " + t.path.size() + " points, " + fmt2(t.km()) + " km, score " + t.score());
            u.notifications.add(0, notif(u, 1, t, "Trip completed", "You drove " + fmt2(t.km()) + " km, score " + t.score() + ".", now(), 0));
            if (t.crash != null) u.notifications.add(0, notif(u, 3, t, "Collision detected", "A collision was detected on your trip. View the report.", now(), 0));
        }
        return ok(kind + " received", o("trip_id", t.id, "sdk_trip_id", sdkId, "current_status", t.status, "points", t.path.size()));
    }

    /** One "loc" sample as LocationDataManager fills it: 0/1 lat/lng in radians, 2 "lat,lon", 5 km/h, 6 fix time, 7 bearing, 8 the road's speed limit. */
    private static double[] locPoint(JsonElement e) {
        if (!e.isJsonArray()) return null;
        JsonArray a = e.getAsJsonArray();
        double[] text = a.size() > 2 && a.get(2).isJsonPrimitive() ? latLng(a.get(2).getAsString()) : null, p = new double[6];
        if (text != null) { p[0] = text[0]; p[1] = text[1]; }
        else if (a.size() > 1 && isNum(a.get(0)) && isNum(a.get(1))) { p[0] = Math.toDegrees(a.get(0).getAsDouble()); p[1] = Math.toDegrees(a.get(1).getAsDouble()); }
        if (p[0] == 0 && p[1] == 0) return null;   // DataConverter writes 0 into the slots before the first fix
        p[2] = a.size() > 5 && isNum(a.get(5)) ? a.get(5).getAsDouble() : 0;
        p[3] = a.size() > 6 && isNum(a.get(6)) ? a.get(6).getAsDouble() : 0;
        p[4] = a.size() > 7 && isNum(a.get(7)) ? a.get(7).getAsDouble() : -1;
        p[5] = a.size() > 8 && isNum(a.get(8)) ? a.get(8).getAsDouble() : 0;
        return p;
    }

    /** Rebuilds an uploaded trip's path from its parts, then its events and scores from the speeds and bearings. */
    private void assemble(Trip t) {
        t.path.clear();
        if (t.startPt != null) t.path.add(t.startPt);
        for (List<double[]> part : t.parts.values()) t.path.addAll(part);
        if (t.endPt != null) t.path.add(t.endPt);
        if (t.path.isEmpty()) return;
        int n = t.path.size();
        for (int i = 0; i < n; i++) {   // fix times before 2000 (a test clock) and keep them rising
            double[] p = t.path.get(i);
            if (p[3] < Y2000) p[3] = t.start + 1000L * i;
            if (i > 0 && p[3] < t.path.get(i - 1)[3]) p[3] = t.path.get(i - 1)[3] + 1000;
        }
        t.end = Math.max(t.end, (long) t.path.get(n - 1)[3]);
        t.from = placeName(t.path.get(0));
        t.to = placeName(t.path.get(n - 1));
        JsonArray acc = new JsonArray(), brake = new JsonArray(), corner = new JsonArray(), over = new JsonArray();
        int overPts = 0, overStart = -1;
        t.idleSec = 0;
        for (int i = 0; i < n; i++) {
            double[] p = t.path.get(i);
            if (i > 0) {
                double[] q = t.path.get(i - 1);
                double a = (p[2] - q[2]) / 3.6 / Math.max(1, (p[3] - q[3]) / 1000), turn = Math.abs(((p[4] - q[4]) % 360 + 540) % 360 - 180);
                if (a > 3.0) acc.add(i + 1);
                if (a < -3.5) brake.add(i + 1);
                if (p[4] >= 0 && q[4] >= 0 && turn > 45 && p[2] > 25) corner.add(i + 1);
                if (p[2] < 2) t.idleSec += (p[3] - q[3]) / 1000;
            }
            boolean fast = p[2] > (p.length > 5 && p[5] > 0 ? p[5] : num(conf, "speed_limit_kmh", 80));   // the sample's road limit, else the default
            if (fast) { overPts++; if (overStart < 0) overStart = i + 1; }
            if ((!fast || i == n - 1) && overStart > 0) {
                JsonArray range = new JsonArray(); range.add(overStart); range.add(fast ? i + 1 : i); over.add(range); overStart = -1;
            }
        }
        t.events.add("acceleration", acc); t.events.add("hardbreak", brake); t.events.add("cornering", corner); t.events.add("overspeeding", over);
        t.scores.put("acceleration", clamp(10 - 1.5 * acc.size()));
        t.scores.put("hard_brake", clamp(10 - 1.5 * brake.size()));
        t.scores.put("cornering", clamp(10 - corner.size()));
        t.scores.put("speed_limit", clamp(10.0 * (1 - (double) overPts / n)));
        if (t.crash != null) {
            double[] at = {num(t.crash, "lat", 0), num(t.crash, "lon", 0)};
            int best = 0;
            for (int i = 1; i < n; i++) if (meters(at, t.path.get(i)) < meters(at, t.path.get(best))) best = i;
            long ct = (long) num(t.crash, "time", 0);
            t.crash = o("lat", at[0], "lon", at[1], "location", best + 1, "time", ct < Y2000 ? (long) t.path.get(best)[3] : ct, "severity", 2,
                    "road_type", "Urban road", "weather", "Clear sky", "temperature", 28, "accident_type", "Collision", "address", placeName(at));
        }
    }

    // ---------------------------------------------------------------------------- trip picture

    /** A 480x240 PNG of the route: the path in blue, the start green, the end red. */
    private static byte[] tripPng(Trip t) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        int w = 480, h = 240, pad = 24, n = t.path.size();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xE9EEF1));
        g.fillRect(0, 0, w, h);
        if (n > 0) {
            double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
            for (double[] p : t.path) { minLat = Math.min(minLat, p[0]); maxLat = Math.max(maxLat, p[0]); minLng = Math.min(minLng, p[1]); maxLng = Math.max(maxLng, p[1]); }
            double scale = Math.min((w - 2 * pad) / Math.max(1e-6, maxLng - minLng), (h - 2 * pad) / Math.max(1e-6, maxLat - minLat));
            int[] xs = new int[n], ys = new int[n];
            for (int i = 0; i < n; i++) {
                xs[i] = (int) (w / 2.0 + (t.path.get(i)[1] - (minLng + maxLng) / 2) * scale);
                ys[i] = (int) (h / 2.0 - (t.path.get(i)[0] - (minLat + maxLat) / 2) * scale);
            }
            g.setColor(new Color(0x2A8BF2));
            g.setStroke(new BasicStroke(5, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g.drawPolyline(xs, ys, n);
            g.setColor(new Color(0x40C400));
            g.fillOval(xs[0] - 7, ys[0] - 7, 14, 14);
            g.setColor(new Color(0xE53935));
            g.fillOval(xs[n - 1] - 7, ys[n - 1] - 7, 14, 14);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------- request

    /** One request: query, form (urlencoded) or multipart parts, and the base address the client used. */
    static class Req {
        final String method, path, base;
        final Headers headers;
        final byte[] body;
        final Map<String, String> query, form = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.US);
            path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
            headers = ex.getRequestHeaders();
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            query = parseForm(ex.getRequestURI().getRawQuery());
            String ct = nz(headers.getFirst("Content-Type"));
            if (ct.toLowerCase(Locale.US).startsWith("application/x-www-form-urlencoded")) form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            Matcher b = Pattern.compile("(?i)multipart/form-data;.*boundary=\"?([^\";]+)\"?").matcher(ct);
            if (b.find()) parseMultipart(b.group(1));
            base = "http://" + (headers.getFirst("Host") == null ? "127.0.0.1" : headers.getFirst("Host"));
        }

        String header(String name) { return headers.getFirst(name); }
        String q(String k) { return query.get(k); }
        String f(String k) { return form.get(k); }

        JsonElement json() {
            try { return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)); }
            catch (Exception e) { throw bad(-1003, "The request body is not valid JSON"); }
        }

        private void parseMultipart(String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            for (int pos = indexOf(body, delim, 0), start, next, headerEnd; pos >= 0; pos = next) {
                start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                next = indexOf(body, delim, start);
                headerEnd = indexOf(body, crlf2, start);
                if (next < 0 || headerEnd < 0 || headerEnd > next) break;
                Part p = new Part();
                p.bytes = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.US);
                    if (lower.startsWith("content-disposition")) { p.name = attr(line, "name"); p.filename = attr(line, "filename"); }
                    else if (lower.startsWith("content-type:")) p.type = line.substring(13).trim();
                }
                if (p.name != null) parts.put(p.name, p);
            }
        }
    }

    // ---------------------------------------------------------------------------------- helpers

    private static Resp ok(String message, Object data) { return envelope(200, 200, message, data); }

    private static Resp envelope(int status, int code, String message, Object data) {
        JsonObject j = o("code", code, "message", message);
        if (data != null) j.add("data", tree(data));
        return new Resp(status, "application/json; charset=utf-8", GSON.toJson(j).getBytes(StandardCharsets.UTF_8));
    }

    static ApiError bad(int code, String message) { return new ApiError(400, code, message); }
    /** Builds a JsonObject from key, value pairs (null values are left out of the JSON). */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], tree(kv[i + 1]));
        return j;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v instanceof String ? new JsonPrimitive((String) v) : GSON.toJsonTree(v);
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e.deepCopy());
        return a;
    }

    static String str(JsonObject j, String k) { return j != null && j.has(k) && j.get(k).isJsonPrimitive() ? j.get(k).getAsString() : ""; }

    static double num(JsonObject j, String k, double dflt) {
        try { return j != null && j.has(k) && j.get(k).isJsonPrimitive() ? j.get(k).getAsDouble() : dflt; } catch (NumberFormatException e) { return dflt; }
    }

    static Double number(String s, String name) {
        try { return Double.parseDouble(nz(s).trim()); } catch (NumberFormatException e) { throw bad(-1005, name + " must be a number"); }
    }

    static int size(JsonObject j, String k) { return j.has(k) ? j.getAsJsonArray(k).size() : 0; }
    static boolean isNum(JsonElement e) { return e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber(); }
    static String nz(String s) { return s == null ? "" : s; }

    static String first(Map<String, String> m, String... keys) {
        for (String k : keys) if (m.get(k) != null && !m.get(k).trim().isEmpty()) return m.get(k).trim();
        return null;
    }

    static int intParam(String s, int dflt) {
        try { return s == null ? dflt : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    static String digits(String s) { return nz(s).replaceAll("\\D", ""); }
    /** Same number when the digits agree, or one ends with the other (a national number against a full one). */
    static boolean samePhone(String a, String b) {
        String x = digits(a), y = digits(b);
        return x.length() >= 3 && y.length() >= 3 && (x.equals(y) || (Math.min(x.length(), y.length()) >= 8 && (x.endsWith(y) || y.endsWith(x))));
    }

    private User findUser(String phone) {
        if (users.containsKey(digits(phone))) return users.get(digits(phone));
        for (User x : users.values()) if (samePhone(x.phone, phone)) return x;
        return null;
    }

    private User need(String phone) {
        User u = findUser(phone);
        if (u == null) throw new IllegalArgumentException("No user " + phone);
        return u;
    }

    static long now() { return System.currentTimeMillis(); }
    static String gmt(long ms) { return GMT.format(Instant.ofEpochMilli(ms).atOffset(ZoneOffset.UTC)); }
    static long parseGmt(String s) { return LocalDateTime.parse(s, GMT).toInstant(ZoneOffset.UTC).toEpochMilli(); }
    static LocalDateTime local(long ms, int tzMinutes) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneOffset.ofTotalSeconds(tzMinutes * 60)); }
    static double round1(double v) { return Math.round(v * 10) / 10.0; }
    static double clamp(double v) { return round1(Math.max(0, Math.min(10, v))); }
    static String fmt2(double v) { return String.format(Locale.US, "%.2f", v); }

    static String duration(long secs) {
        long mins = Math.max(1, Math.round(secs / 60.0));
        return mins < 60 ? mins + " mins" : mins / 60 + " hr " + mins % 60 + " mins";
    }

    static double[] latLng(String s) {
        String[] p = nz(s).split(",");
        try { return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null; } catch (NumberFormatException e) { return null; }
    }

    /** Haversine distance in metres. */
    static double meters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static void bearings(List<double[]> path) {
        for (int i = 1; i < path.size(); i++) {
            double la1 = Math.toRadians(path.get(i - 1)[0]), la2 = Math.toRadians(path.get(i)[0]), dLng = Math.toRadians(path.get(i)[1] - path.get(i - 1)[1]);
            double y = Math.sin(dLng) * Math.cos(la2), x = Math.cos(la1) * Math.sin(la2) - Math.sin(la1) * Math.cos(la2) * Math.cos(dLng);
            path.get(i)[4] = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
        }
        if (path.size() > 1) path.get(0)[4] = path.get(1)[4];
    }

    /** Google's encoded polyline (precision 5) of the path. */
    static String encodePolyline(List<double[]> path) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : path) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long d : new long[]{lat - lastLat, lng - lastLng}) {
                long v = d < 0 ? ~(d << 1) : d << 1;
                for (; v >= 0x20; v >>= 5) sb.append((char) ((0x20 | (v & 0x1f)) + 63));
                sb.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static String md5(String s) {
        try { return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private String randomHex() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return hex(b);
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            try { m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8")); }
            catch (Exception e) { throw bad(-1003, "Malformed form or query data"); }
        }
        return m;
    }

    static String attr(String line, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}

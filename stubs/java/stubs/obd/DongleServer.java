/*
 * Stand-in for the Wi-Fi OBD dongle the app pairs with: its small HTTP API as datamanager/network/ObdAPI
 * calls it (/getObdInfo, /postUserData, /clientSetupDone, /getLiveData), on the JDK's
 * com.sun.net.httpserver, loaded from stubs/data/dongle.json. The dongle also advertises itself as the
 * DNS-SD service "JidoService" of type "_http._tcp." on its port; under Robolectric the host does that part
 * (ai.tangerine.host.Nsd), so the app's own NsdHelper finds this server.
 * Answers are the ObdApiResponse shapes: {msgType, msg "success", code 200, ...}.
 *
 * Run: java -cp <classes>:<gson jar> stubs.obd.DongleServer [port=8090] [data file]
 * Tests in the same JVM: DongleServer.start(port), stop(), userData(), setupDone(), liveDataRequests().
 */
package stubs.obd;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class DongleServer {

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject data;
    private final List<String> requestLog = new ArrayList<>();
    private JsonObject userData;
    private boolean setupDone;
    private int liveDataRequests;

    public static void main(String[] args) throws IOException {
        DongleServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                args.length > 1 ? args[1] : "stubs/data/dongle.json");
        System.out.println("Dongle stand-in listening on http://127.0.0.1:" + s.port() + "/ (OBD " + s.obdId() + ")");
    }

    /** Starts a dongle on 127.0.0.1:port (0 picks a free port) with stubs/data/dongle.json. */
    public static DongleServer start(int port) throws IOException {
        return start(port, "stubs/data/dongle.json");
    }

    public static DongleServer start(int port, String dataFile) throws IOException {
        DongleServer s = new DongleServer(port, dataFile);
        s.http.start();
        return s;
    }

    private DongleServer(int port, String dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String obdId() {
        return data.get("obd_id").getAsString();
    }

    public String vin() {
        return data.get("vin").getAsString();
    }

    /** The last body the app posted to /postUserData (null before any). */
    public synchronized JsonObject userData() {
        return userData == null ? null : userData.deepCopy();
    }

    /** Whether the app has called /clientSetupDone. */
    public synchronized boolean setupDone() {
        return setupDone;
    }

    public synchronized int liveDataRequests() {
        return liveDataRequests;
    }

    /** "METHOD /path" of every request, in order. */
    public synchronized List<String> requestLog() {
        return new ArrayList<>(requestLog);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answer;
        synchronized (this) {
            requestLog.add(ex.getRequestMethod() + " " + path);
            switch (ex.getRequestMethod() + " " + path) {
                case "GET /getObdInfo":
                    answer = reply(2);
                    answer.addProperty("obdId", obdId());
                    answer.addProperty("vin", vin());
                    break;
                case "POST /postUserData":
                    userData = new JsonParser().parse(body).getAsJsonObject();
                    answer = userData.deepCopy();
                    break;
                case "GET /clientSetupDone":
                    setupDone = true;
                    answer = reply(6);
                    break;
                case "GET /getLiveData": {
                    JsonArray live = data.getAsJsonArray("live");
                    answer = reply(3);
                    answer.add("obdData", live.get(liveDataRequests++ % live.size()));
                    break;
                }
                default:
                    send(ex, 404, "{\"msg\":\"failure\",\"code\":400}");
                    return;
            }
        }
        send(ex, 200, GSON.toJson(answer));
    }

    private static JsonObject reply(int msgType) {
        JsonObject o = new JsonObject();
        o.addProperty("msgType", msgType);
        o.addProperty("msg", "success");
        o.addProperty("code", 200);
        return o;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}

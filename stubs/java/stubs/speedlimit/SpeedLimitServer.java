/*
 * Stand-in for the two speed-limit services datasdk/SpeedLimitManager asks: the Overpass API's interpreter
 * (GET api/interpreter?data=[out:json];way(around:R,LAT,LON)["highway"~"A|B"][maxspeed];out;) and the TomTom
 * reverse geocode (GET search/2/reverseGeocode/LAT,LON.JSON?returnSpeedLimit=true&radius=R), answering from the
 * roads of stubs/data/roads.json by their distance to the asked point. A plain socket server: the Overpass query
 * comes with raw [ ] | characters, which the JDK's com.sun.net.httpserver turns away (400) while Overpass takes them.
 * Overpass: {"elements":[{"type":"way","id","tags":{"highway","maxspeed","name"}}]}, the ways within R of the
 * class asked that carry a maxspeed, nearest first. TomTom: {"addresses":[{"address":{"streetName",
 * "speedLimit":"40.00KPH"},"position"}]}, the nearest road within R (speedLimit only when it has a maxspeed).
 *
 * Run: java -cp <classes>:<gson jar> stubs.speedlimit.SpeedLimitServer [port=8091] [data file]
 * Tests in the same JVM: SpeedLimitServer.start(port), stop(), requests().
 */
package stubs.speedlimit;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpeedLimitServer {

    private static final Pattern AROUND = Pattern.compile("around:([\\d.]+),(-?[\\d.]+),(-?[\\d.]+)");
    private static final Pattern HIGHWAY = Pattern.compile("\"highway\"~\"([^\"]*)\"");
    private static final Pattern REVERSE = Pattern.compile("/search/2/reverseGeocode/(-?[\\d.]+),(-?[\\d.]+)\\.json", Pattern.CASE_INSENSITIVE);
    private static final Pattern RADIUS = Pattern.compile("radius=([\\d.]+)");

    private final ServerSocket server;
    private final JsonArray ways;
    private final List<String> requests = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        SpeedLimitServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091,
                args.length > 1 ? args[1] : "stubs/data/roads.json");
        System.out.println("Speed-limit stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    public static SpeedLimitServer start(int port) throws IOException {
        return start(port, "stubs/data/roads.json");
    }

    public static SpeedLimitServer start(int port, String dataFile) throws IOException {
        SpeedLimitServer s = new SpeedLimitServer(port, dataFile);
        Thread accept = new Thread(s::serve, "speed-limit-stand-in");
        accept.setDaemon(true);
        accept.start();
        return s;
    }

    private SpeedLimitServer(int port, String dataFile) throws IOException {
        ways = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("ways");
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    /** "overpass LAT,LON" or "tomtom LAT,LON" of every lookup, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** One request a connection: the request line and headers are read, the answer sent and the socket closed. */
    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String[] line = String.valueOf(in.readLine()).split(" ");
                while (!String.valueOf(in.readLine()).isEmpty()) {
                    // headers are not needed
                }
                String target = line.length > 1 ? line[1] : "/";
                int q = target.indexOf('?');
                handle(socket.getOutputStream(), q < 0 ? target : target.substring(0, q),
                        q < 0 ? "" : URLDecoder.decode(target.substring(q + 1), "UTF-8"));
            } catch (IOException | RuntimeException e) {
                if (!server.isClosed()) System.out.println("(speed-limit stand-in: " + e + ")");
            }
        }
    }

    private void handle(OutputStream ex, String path, String query) throws IOException {
        Matcher around = AROUND.matcher(query), reverse = REVERSE.matcher(path);
        JsonObject answer = new JsonObject();
        if (path.equals("/api/interpreter") && around.find()) {
            double lat = Double.parseDouble(around.group(2)), lon = Double.parseDouble(around.group(3));
            Matcher highway = HIGHWAY.matcher(query);
            // The class filter must match the whole highway value here, unlike Overpass, whose ~
            // finds the regex anywhere in the value, so "primary" there also takes "primary_link".
            Pattern classes = Pattern.compile(highway.find() ? highway.group(1) : ".*");
            log("overpass " + lat + "," + lon);
            JsonArray elements = new JsonArray();
            // Ways come out nearest first here, while Overpass out; lists them in ascending id
            // order.
            for (JsonObject way : near(lat, lon, Double.parseDouble(around.group(1)))) {
                // Ways without a maxspeed are dropped even when the query has no [maxspeed]
                // clause, unlike Overpass, which then returns them too.
                if (!way.has("maxspeed") || !classes.matcher(way.get("highway").getAsString()).matches()) continue;
                JsonObject tags = new JsonObject();
                // Only these three tags are copied and no node list is given, while Overpass out;
                // gives every tag of the way along with its nodes.
                for (String k : new String[]{"highway", "maxspeed", "name"}) tags.add(k, way.get(k));
                JsonObject element = new JsonObject();
                element.addProperty("type", "way");
                element.add("id", way.get("id"));
                element.add("tags", tags);
                elements.add(element);
            }
            // Only version and elements are written; Overpass also sends generator and osm3s
            // fields.
            answer.addProperty("version", 0.6);
            answer.add("elements", elements);
        } else if (reverse.matches()) {
            double lat = Double.parseDouble(reverse.group(1)), lon = Double.parseDouble(reverse.group(2));
            Matcher radius = RADIUS.matcher(query);
            log("tomtom " + lat + "," + lon);
            JsonArray addresses = new JsonArray();
            List<JsonObject> found = near(lat, lon, radius.find() ? Double.parseDouble(radius.group(1)) : 100);
            if (!found.isEmpty()) {
                JsonObject way = found.get(0), address = new JsonObject(), item = new JsonObject();
                address.add("streetName", way.get("name"));
                if (way.has("maxspeed")) address.addProperty("speedLimit", tomTomLimit(way.get("maxspeed").getAsString()));
                item.add("address", address);
                // The asked point is echoed back as the position, while TomTom gives the position
                // of the address it found.
                item.addProperty("position", lat + "," + lon);
                addresses.add(item);
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("numResults", addresses.size());
            answer.add("summary", summary);
            answer.add("addresses", addresses);
        } else {
            send(ex, 404, "{\"error\":\"not found\"}");
            return;
        }
        send(ex, 200, new Gson().toJson(answer));
    }

    private synchronized void log(String line) {
        requests.add(line);
    }

    /** The ways with a point or segment within radius metres of lat,lon, nearest first. */
    private List<JsonObject> near(double lat, double lon, double radius) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ways) {
            JsonObject way = e.getAsJsonObject().deepCopy();
            way.addProperty("_distance", distance(lat, lon, way.getAsJsonArray("points")));
            if (way.get("_distance").getAsDouble() <= radius) out.add(way);
        }
        out.sort(Comparator.comparingDouble(w -> w.get("_distance").getAsDouble()));
        return out;
    }

    /** Metres from the point to the nearest segment of the polyline (flat projection, fine at city scale). */
    static double distance(double lat, double lon, JsonArray points) {
        double kx = 111320 * Math.cos(Math.toRadians(lat)), ky = 110540, best = Double.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            JsonArray a = points.get(i).getAsJsonArray(), b = points.get(Math.min(i + 1, points.size() - 1)).getAsJsonArray();
            double ax = (a.get(1).getAsDouble() - lon) * kx, ay = (a.get(0).getAsDouble() - lat) * ky;
            double bx = (b.get(1).getAsDouble() - lon) * kx, by = (b.get(0).getAsDouble() - lat) * ky;
            double dx = bx - ax, dy = by - ay, len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len));
            best = Math.min(best, Math.hypot(ax + t * dx, ay + t * dy));
        }
        return best;
    }

    /** OSM "60" or "30 mph" as TomTom writes it: "60.00KPH", "30.00MPH". */
    static String tomTomLimit(String maxspeed) {
        String v = maxspeed.trim().toLowerCase(Locale.US);
        boolean mph = v.endsWith("mph");
        return String.format(Locale.US, "%.2f%s", Double.parseDouble(v.replaceAll("[^\\d.]", "")), mph ? "MPH" : "KPH");
    }

    private static void send(OutputStream os, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        os.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: application/json\r\n"
                + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        os.write(bytes);
        os.flush();
    }
}

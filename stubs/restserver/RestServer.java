// Stand-in for the app's REST server: RestApi's endpoints, kept in memory, on a loopback port.
package restserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Handlers run one at a time on the server's dispatcher thread, so the maps need no locking.
 * One id counter serves users, places, requests and images.
 */
public class RestServer {

    /**
     * Serves the app's REST calls on a loopback HttpServer from in-memory maps of users, places,
     * friend requests and image bytes. Every request goes through handle, which calls route and
     * turns its result into the response: raw bytes for an image, otherwise JSON. A thrown failure
     * becomes a success-false object with the Fail code, or 400 for any other exception. route
     * keys each call on method and path, with a trailing number turned into "*". Only the token
     * call, which makes a user for each new device_id, runs before auth looks up the Bearer token.
     * Replies are wrapped by ok, and lists by page, which slices them by limit and page.
     */
    private final Gson gson = new Gson();
    private final SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    private final Random random = new Random();
    private final Map<Integer, Usr> users = new LinkedHashMap<>();
    private final Map<Integer, Plc> places = new LinkedHashMap<>();
    private final Map<Integer, Req> requests = new LinkedHashMap<>();
    private final Map<Integer, byte[]> images = new HashMap<>();
    private int nextId = 1;
    private HttpServer server;

    public RestServer() {
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /** The first start takes a free port; a start after stop() comes back on the same one. */
    public void start() throws IOException {
        int port = server == null ? 0 : server.getAddress().getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static class Usr {
        int id;
        String device, token, name, firebaseToken, inviteCode, joined;
        Integer avatar;
        final List<Fix> fixes = new ArrayList<>();
        final Set<Integer> friends = new LinkedHashSet<>();
    }

    private static class Fix {
        long time;
        double lat, lng;
    }

    // Field names are the JSON keys of the app's Place.
    private static class Plc {
        int id;
        transient int user;
        String name;
        int icon;
        String type;
        double lat, lng;
        String location_name;
    }

    // Field names are the JSON keys of the app's Invite and FriendRequest.
    private static class Req {
        int id, user;
        String name, phone, code, created_at;
    }

    // An error status: Retrofit then hands the app a null body.
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        Object reply = null;
        try {
            reply = route(ex);
            out = reply instanceof byte[] ? (byte[]) reply : gson.toJson(reply).getBytes(UTF_8);
        } catch (Exception e) {
            code = e instanceof Fail ? ((Fail) e).code : 400;
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("errorMessage", String.valueOf(e.getMessage()));
            out = gson.toJson(o).getBytes(UTF_8);
        }
        if (!(reply instanceof byte[])) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, UTF_8);
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        String last = path.substring(path.lastIndexOf('/') + 1);
        int id = last.matches("\\d+") ? Integer.parseInt(last) : 0;
        // A trailing numeric id becomes "*", e.g. "DELETE /api/places/*".
        String key = ex.getRequestMethod() + " " + (id > 0 ? path.substring(0, path.length() - last.length()) + "*" : path);
        if (key.equals("POST /api/users/get_token")) return token(form(body));
        Usr me = auth(ex.getRequestHeaders().getFirst("Authorization"));
        switch (key) {
            case "GET /api/users/me":
                return ok(user(me));
            case "POST /api/users/me": {
                JsonObject j = JsonParser.parseString(body).getAsJsonObject();
                if (j.has("name")) me.name = j.get("name").getAsString();
                if (j.has("avatar_image")) me.avatar = j.getAsJsonObject("avatar_image").get("id").getAsInt();
                return ok(user(me));
            }
            case "DELETE /api/users/delete_account":
                users.remove(me.id);
                users.values().forEach(u -> u.friends.remove(me.id));
                places.values().removeIf(p -> p.user == me.id);
                requests.values().removeIf(r -> r.user == me.id);
                return ok(user(me));
            case "POST /api/users/image/add": {
                // Multipart: the bytes of the part named "image", up to the next boundary.
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
                String bytes = new String(raw, ISO_8859_1);
                int start = bytes.indexOf("\r\n\r\n", bytes.indexOf("name=\"image\"")) + 4;
                images.put(nextId, bytes.substring(start, bytes.indexOf(boundary, start)).getBytes(ISO_8859_1));
                me.avatar = nextId++;
                return ok(List.of(image(me.avatar)));
            }
            case "GET /api/users/image/*":
                if (!images.containsKey(id)) throw new Fail(404, "No such image");
                return images.get(id);
            case "POST /api/locations/add": {
                Map<String, String> f = form(body);
                return ok(loc(fix(me, Double.parseDouble(f.get("lat")), Double.parseDouble(f.get("lng")), System.currentTimeMillis())));
            }
            case "POST /api/locations/bulk_add":
                for (JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("locations")) {
                    JsonObject l = e.getAsJsonObject();
                    JsonElement at = l.get("created_at");
                    long time = at == null || at.isJsonNull() ? System.currentTimeMillis() : iso.parse(at.getAsString()).getTime();
                    fix(me, l.get("lat").getAsDouble(), l.get("lng").getAsDouble(), time);
                }
                return ok(null);
            case "GET /api/locations/timeline":
                return page(timeline(me, q.get("date")), q, path);
            case "GET /api/locations/timeline/*":
                return page(timeline(friend(me, id), q.get("date")), q, path);
            case "POST /api/users/friends/create_request": {
                Map<String, String> f = form(body);
                Req r = new Req();
                r.id = nextId++;
                r.user = me.id;
                r.name = f.get("name");
                r.phone = f.get("phone");
                r.code = code();
                r.created_at = iso.format(new Date());
                requests.put(r.id, r);
                return ok(r);
            }
            case "GET /api/users/friends/requests":
                return page(requests.values().stream().filter(r -> r.user == me.id).collect(Collectors.toList()), q, path);
            case "POST /api/users/friends/accept_request": {
                // A request's code is used up; a user's own invite_code can be used again.
                String c = form(body).get("code");
                Req r = requests.values().stream().filter(x -> x.code.equals(c)).findFirst().orElse(null);
                Usr other = r != null ? users.get(r.user)
                        : users.values().stream().filter(u -> u.inviteCode.equals(c)).findFirst().orElse(null);
                if (other == null || other == me) throw new Fail(404, "Unknown code");
                if (r != null) requests.remove(r.id);
                me.friends.add(other.id);
                other.friends.add(me.id);
                return ok(friends(me));
            }
            case "GET /api/users/friends":
                return page(friends(me), q, path);
            case "GET /api/users/friends/*":
                return ok(people(friend(me, id)));
            case "DELETE /api/users/friends/*":
                friend(me, id).friends.remove(me.id);
                me.friends.remove(id);
                return ok(null);
            case "GET /api/places/my":
                return page(places.values().stream().filter(p -> p.user == me.id).collect(Collectors.toList()), q, path);
            case "POST /api/places/add":
                return ok(place(me, nextId++, body));
            case "POST /api/places/*":
                myPlace(me, id);
                return ok(place(me, id, body));
            case "DELETE /api/places/*":
                places.remove(myPlace(me, id).id);
                return ok(null);
            default:
                throw new Fail(404, "Not found");
        }
    }

    private JsonObject token(Map<String, String> f) {
        String device = f.get("device_id");
        Usr u = users.values().stream().filter(x -> x.device.equals(device)).findFirst().orElse(null);
        boolean isNew = u == null;
        if (isNew) {
            u = new Usr();
            u.id = nextId++;
            u.device = device;
            u.token = UUID.randomUUID().toString();
            u.inviteCode = code();
            u.joined = iso.format(new Date());
            users.put(u.id, u);
        }
        u.firebaseToken = f.get("firebase_token");
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("accessToken", u.token);
        o.addProperty("is_new", isNew);
        return o;
    }

    private Usr auth(String header) {
        for (Usr u : users.values()) {
            if (("Bearer " + u.token).equals(header)) return u;
        }
        throw new Fail(401, "Unauthorized");
    }

    private Usr friend(Usr me, int id) {
        if (!me.friends.contains(id)) throw new Fail(404, "Not a friend");
        return users.get(id);
    }

    private Plc myPlace(Usr me, int id) {
        Plc p = places.get(id);
        if (p == null || p.user != me.id) throw new Fail(404, "No such place");
        return p;
    }

    private Plc place(Usr me, int id, String body) {
        Plc p = gson.fromJson(body, Plc.class);
        p.id = id;
        p.user = me.id;
        if (p.location_name == null || p.location_name.isEmpty()) p.location_name = where(p.lat, p.lng);
        places.put(id, p);
        return p;
    }

    private Fix fix(Usr u, double lat, double lng, long time) {
        Fix x = new Fix();
        x.lat = lat;
        x.lng = lng;
        x.time = time;
        u.fixes.add(x);
        return x;
    }

    private String code() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 6; i++) s.append(i == 3 ? "-" : "").append((char) ('A' + random.nextInt(26)));
        return s.toString();
    }

    private JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", gson.toJsonTree(data));
        return o;
    }

    // limit/page/total for GetPlaces and GetInvites, links.next (absent on the last page) for the rest.
    private JsonObject page(List<?> all, Map<String, String> q, String path) {
        int limit = Integer.parseInt(q.getOrDefault("limit", "100"));
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        JsonObject o = ok(all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
        o.addProperty("limit", limit);
        o.addProperty("page", page);
        o.addProperty("total", all.size());
        JsonObject links = new JsonObject();
        if (page * limit < all.size()) {
            q.put("page", String.valueOf(page + 1));
            links.addProperty("next", path + "?" + q.entrySet().stream()
                    .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), UTF_8)).collect(Collectors.joining("&")));
        }
        o.add("links", links);
        return o;
    }

    private JsonObject user(Usr u) {
        JsonObject o = people(u);
        o.addProperty("name", u.name);
        o.addProperty("device_id", u.device);
        for (String type : new String[]{"home", "office", "school"}) {
            o.addProperty("is_" + type + "_added", places.values().stream().anyMatch(p -> p.user == u.id && type.equals(p.type)));
        }
        o.addProperty("invite_code", u.inviteCode);
        o.addProperty("firebase_token", u.firebaseToken);
        o.addProperty("date_joined", u.joined);
        return o;
    }

    private JsonObject people(Usr u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name == null ? "" : u.name);
        o.add("last_location", u.fixes.stream().max(Comparator.comparingLong(f -> f.time)).map(this::loc).orElse(null));
        o.add("avatar_image", image(u.avatar));
        return o;
    }

    private List<JsonObject> friends(Usr me) {
        return me.friends.stream().map(users::get).map(this::people).collect(Collectors.toList());
    }

    private JsonObject image(Integer id) {
        if (id == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private JsonObject loc(Fix f) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", f.lat);
        o.addProperty("lng", f.lng);
        o.addProperty("created_at", iso.format(new Date(f.time)));
        o.addProperty("location_name", where(f.lat, f.lng));
        return o;
    }

    // No geocoder here: a place's name is its coordinates.
    private static String where(double lat, double lng) {
        return String.format(Locale.US, "%.5f, %.5f", lat, lng);
    }

    /**
     * The fixes of one day ("dd.MM.yyyy", local time) cut into runs of one kind of step, newest
     * run first, each run's locations newest first; neighbouring runs share their boundary fix.
     */
    private List<JsonObject> timeline(Usr u, String date) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(date));
        long from = c.getTimeInMillis();
        c.add(Calendar.DATE, 1);
        long to = c.getTimeInMillis();
        List<Fix> f = u.fixes.stream().filter(x -> x.time >= from && x.time < to)
                .sorted(Comparator.comparingLong(x -> x.time)).collect(Collectors.toList());
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < f.size(); ) {
            String type = i + 1 < f.size() ? kind(f.get(i), f.get(i + 1)) : "stand";
            int j = i + 1;
            double distance = 0;
            for (; j < f.size() && kind(f.get(j - 1), f.get(j)).equals(type); j++) distance += meters(f.get(j - 1), f.get(j));
            JsonObject t = new JsonObject();
            t.addProperty("id", list.size() + 1);
            t.addProperty("user", u.id);
            t.addProperty("type", type);
            t.addProperty("created_at", iso.format(new Date(f.get(i).time)));
            t.addProperty("updated_at", iso.format(new Date(f.get(j - 1).time)));
            t.addProperty("distance", distance < 1000 ? Math.round(distance) + " m" : String.format(Locale.US, "%.1f km", distance / 1000));
            JsonArray locations = new JsonArray();
            for (int k = j - 1; k >= i; k--) locations.add(loc(f.get(k)));
            t.add("locations", locations);
            list.add(0, t);
            if (j == f.size()) break;
            i = j - 1;
        }
        return list;
    }

    // Under 20 m or 0.5 m/s is standing, under 2.5 m/s (9 km/h) walking, faster is a ride.
    private static String kind(Fix a, Fix b) {
        double d = meters(a, b);
        double speed = d * 1000 / Math.max(1000, b.time - a.time);
        return d < 20 || speed < 0.5 ? "stand" : speed < 2.5 ? "walk" : "ride";
    }

    private static double meters(Fix a, Fix b) {
        double r = Math.PI / 180;
        double h = Math.pow(Math.sin((b.lat - a.lat) * r / 2), 2)
                + Math.cos(a.lat * r) * Math.cos(b.lat * r) * Math.pow(Math.sin((b.lng - a.lng) * r / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            m.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return m;
    }
}

// Stand-in for the MontyJets app's backend server, which can't be had here: an HTTP server on
// 127.0.0.1 that answers every AppApi endpoint under /api/v1/ in the app's envelope
// {data, developerMessage, message, responseCode, status, title, totalCount}, from the in-memory
// state in Store, and serves the placeholder jet/certificate/dashboard images under /files/.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    public static final String API = "/api/v1/";
    public static final Duration DEFAULT_ACCESS_TOKEN_LIFETIME = Duration.ofMinutes(30);
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, String> MESSAGES = Map.ofEntries(
            Map.entry("POST user/auth/register", "Account created. Enter the code we sent to your email."),
            Map.entry("POST user/auth/signin", "Signed in"),
            Map.entry("POST user/auth/verify", "Your account is verified"),
            Map.entry("POST user/auth/resendRegisterOtp", "We sent you a new code"),
            Map.entry("POST user/auth/forgetPassword", "We sent a reset code to your email"),
            Map.entry("POST user/auth/resendForgetOtp", "We sent you a new code"),
            Map.entry("POST user/auth/validateResetOtp", "The code is correct"),
            Map.entry("POST user/auth/resetPassword", "Your password was reset, please sign in"),
            Map.entry("POST user/changePassword", "Your password was changed"),
            Map.entry("DELETE user/auth/deleteAccount", "Your account was deleted"),
            Map.entry("PUT user/info", "Your details were saved"),
            Map.entry("GET user/logout", "Signed out"),
            Map.entry("PUT flight", "Your flight was cancelled"),
            Map.entry("POST flightRequest", "Your flight request was sent"),
            Map.entry("PUT flightRequest/edit", "Your flight request was updated"),
            Map.entry("PUT flightRequest/cancel", "Your flight request was cancelled"),
            Map.entry("POST flightEnquire", "Your enquiry was sent"),
            Map.entry("PUT userDevice", "Device saved"));

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    /** Runs the server on 127.0.0.1:args[0] (default 8080) until the process is stopped; args[1], if given, is the access-token lifetime in seconds. */
    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Duration.ofSeconds(Long.parseLong(args[1])) : DEFAULT_ACCESS_TOKEN_LIFETIME);
        System.out.println("Stub backend on " + s.baseUrl() + " (images under " + s.imageBase() + "/files/); demo account "
                + s.demoEmail() + " / " + s.demoPassword());
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port (see {@link #port()}). */
    public static StubServer start(int port) { return start(port, DEFAULT_ACCESS_TOKEN_LIFETIME); }

    public static StubServer start(int port, Duration accessTokenLifetime) {
        try {
            return new StubServer(port, accessTokenLifetime);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(int port, Duration accessTokenLifetime) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("/server/seed.json is not on the class path");
            store = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(), accessTokenLifetime);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }
    /** The app's base URL, with its trailing slash: http://127.0.0.1:PORT/api/v1/ */
    public String baseUrl() { return imageBase() + API; }
    /** What image file names (which start with /files/) are appended to. */
    public String imageBase() { return "http://127.0.0.1:" + port(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    // ---- for tests: read and nudge the state ----

    /** The newest OTP code sent to this email (registration or reset), or null. */
    public String lastOtp(String email) { return store.lastOtp(email); }
    /** Every access token issued so far answers 401 from now on; refresh tokens stay valid. */
    public void expireAccessTokens() { store.expireAccessTokens(null); }
    public void expireAccessTokens(String email) { store.expireAccessTokens(Objects.requireNonNull(email)); }
    /** Lifetime of access tokens issued from now on. */
    public void setAccessTokenLifetime(Duration d) { store.setAccessLifetime(d); }
    /** The account as UserResponse JSON (tokens empty), or null. */
    public JsonObject user(String email) { return store.userView(email); }
    /** The device stored by PUT userDevice for this account (the merged fields), or null for no account. */
    public JsonObject userDevice(String email) { return store.device(email); }
    /** Devices sent by PUT userDevice without a token (a guest's app). */
    public List<JsonObject> anonymousDevices() { return store.anonymousDevices(); }
    /** The account's flight requests (app's Flight JSON), cancelled ones included, newest first. */
    public List<JsonObject> flightRequests(String email) { return store.requestsOf(email); }
    /** The account's trips (app's FlightX JSON). */
    public List<JsonObject> trips(String email) { return store.tripsOf(email); }
    /** Every flight enquiry received, as sent plus id, userId, email and createdDate. */
    public List<JsonObject> enquiries() { return store.enquiries(); }
    public String demoEmail() { return store.demoEmail(); }
    public String demoPassword() { return store.demoPassword(); }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/") && (method.equals("GET") || method.equals("HEAD"))) {
                serveImage(ex, path);
                return;
            }
            String route = method + " " + (path.startsWith(API) ? path.substring(API.length()) : path);
            JsonObject envelope;
            int status;
            try {
                if (!path.startsWith(API)) throw new Store.Fail(404, 404, "No such endpoint: " + route);
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Object result = route(ex, route, body);
                JsonElement data = result instanceof Store.Paged p ? p.data() : (JsonElement) result;
                int total = result instanceof Store.Paged p ? p.total() : data instanceof JsonArray a ? a.size() : 0;
                envelope = envelope(data, "", MESSAGES.getOrDefault(route, "Success"), 200, true, "Success", total);
                status = 200;
            } catch (Store.Fail f) {
                envelope = envelope(null, route + ": " + f.getMessage(), f.getMessage(), f.code, false, "Error", 0);
                status = f.http;
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope = envelope(null, e.toString(), "Something went wrong, please try again", 500, false, "Error", 0);
                status = 500;
            }
            boolean ok = envelope.get("status").getAsBoolean();
            System.out.println("[stub] " + method + " " + ex.getRequestURI() + " -> " + status
                    + (ok ? "" : " " + envelope.get("responseCode") + " " + envelope.get("message").getAsString()));
            byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        }
    }

    private Object route(HttpExchange ex, String route, String body) {
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        Supplier<Store.Session> auth = () -> store.authenticate(authorization);
        int page = number(q, "page", 0), size = Math.min(number(q, "size", 10), 100);
        return switch (route) {
            case "POST user/auth/refreshToken" -> store.refresh(params(body).get("refreshToken"));
            case "POST user/auth/register" -> store.register(json(body));
            case "POST user/auth/signin" -> store.signIn(json(body));
            case "POST user/auth/verify" -> store.verify(json(body));
            case "POST user/auth/resendRegisterOtp" -> store.resendRegisterOtp(json(body));
            case "POST user/auth/forgetPassword", "POST user/auth/resendForgetOtp" -> store.sendResetOtp(json(body));
            case "POST user/auth/validateResetOtp" -> store.validateResetOtp(json(body));
            case "POST user/auth/resetPassword" -> store.resetPassword(json(body));
            case "POST user/changePassword" -> store.changePassword(auth.get(), json(body));
            case "DELETE user/auth/deleteAccount" -> store.deleteAccount(auth.get());
            case "PUT user/info" -> store.editInfo(auth.get(), json(body));
            case "GET info" -> store.info(auth.get());
            case "GET user/logout" -> store.logout(auth.get());
            // a guest's app (no token) may register its device; a stale token still gets the 401 that starts a refresh
            case "PUT userDevice" -> store.updateDevice(Store.bearer(authorization) == null ? null : auth.get(), json(body));
            case "GET flight" -> store.flights(auth.get(), page, size, q.get("flightCategory"));
            case "PUT flight" -> store.cancelFlight(auth.get(), number(q, "flightId", null));
            case "GET flightRequest" -> store.flightRequests(auth.get(), page, size, number(q, "status", null));
            case "POST flightRequest" -> store.requestFlight(auth.get(), json(body));
            case "PUT flightRequest/cancel" -> store.cancelFlightRequest(auth.get(), number(q, "flightReqId", null));
            case "PUT flightRequest/edit" -> store.editFlightRequest(auth.get(), json(body));
            case "POST flightEnquire" -> store.enquire(auth.get(), json(body));
            case "GET flight/emptyLeg" -> store.emptyLegs(number(q, "whereFrom", null), number(q, "whereTo", null), q.get("fromDate"));
            case "GET airports/api/v1" -> store.airports(page, size, q.get("search"));
            case "GET faqs" -> store.faqs();
            case "GET dashboard" -> store.dashboard(origin(ex));
            default -> throw new Store.Fail(404, 404, "No such endpoint: " + route);
        };
    }

    private static JsonObject envelope(JsonElement data, String developerMessage, String message, int code, boolean ok, String title, int total) {
        return Store.obj("data", data, "developerMessage", developerMessage, "message", message, "responseCode", code,
                "status", ok, "title", title, "totalCount", total);
    }

    /** A JSON object body; an empty body reads as {}. */
    private static JsonObject json(String body) {
        if (body.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new Store.Fail(400, 400, "The request body must be a JSON object");
    }

    /** Query string or form body: name=value pairs, URL-decoded. */
    private static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isBlank()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Integer number(Map<String, String> q, String name, Integer fallback) {
        String v = q.get(name);
        if (v == null || v.isBlank()) return fallback;
        try {
            return Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw Store.bad("Invalid " + name + ": " + v);
        }
    }

    /** http://host:port as the client reached us, for absolute image URLs (dashboard). */
    private String origin(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isBlank() ? imageBase() : "http://" + host;
    }

    /** Placeholder images: a plain PNG in a colour derived from the path, for every image path the state refers to. */
    private void serveImage(HttpExchange ex, String path) throws IOException {
        if (!store.isFile(path)) {
            System.out.println("[stub] GET " + path + " -> 404");
            ex.sendResponseHeaders(404, -1);
            return;
        }
        byte[] png = images.computeIfAbsent(path, p -> solidPng(480, 300, 0x606060 + (p.hashCode() & 0x7f7f7f)));
        ex.getResponseHeaders().set("Content-Type", "image/png");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(200, head ? -1 : png.length);
        if (!head) ex.getResponseBody().write(png);
    }

    /** A w x h PNG of one RGB colour, encoded by hand (no AWT needed in the app's test JVM). */
    static byte[] solidPng(int w, int h, int rgb) {
        byte[] row = new byte[1 + 3 * w];   // filter byte 0, then RGB triples
        for (int x = 0; x < w; x++) { row[1 + 3 * x] = (byte) (rgb >> 16); row[2 + 3 * x] = (byte) (rgb >> 8); row[3 + 3 * x] = (byte) rgb; }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) raw.writeBytes(row);
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

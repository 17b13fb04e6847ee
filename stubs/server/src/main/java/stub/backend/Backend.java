/*
 * Stand-in for the app's server: the HTTP API that webservice/APIMethods calls (relative to
 * WebService.baseurl) and the socket.io server that utils/SocketManager listens to for
 * "updateStatus". It runs on 127.0.0.1, keeps its state in memory and reads its catalogue from
 * catalogue.json on the classpath. Every answer is HTTP 200 with "status" and "message".
 */
package stub.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    /** A failure a person should see; its message becomes the answer's "message". */
    static final class ApiError extends RuntimeException {
        ApiError(String message) {
            super(message);
        }
    }

    interface Handler {
        JsonObject handle(Req request);
    }

    private record Route(boolean needsUser, Handler handler) {
    }

    static final class FilePart {
        String field;
        String fileName;
        String contentType;
        byte[] bytes;
    }

    /** One parsed request: headers, the fields of its form, JSON or multipart body, its files. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> headers = new HashMap<>();
        JsonObject params = new JsonObject();
        final List<FilePart> files = new ArrayList<>();
        Model.User user;

        String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v;
        }

        String str(String key) {
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) return "";
            if (e.isJsonPrimitive()) return e.getAsString().trim();
            return e.toString();
        }

        JsonElement get(String key) {
            return params.get(key);
        }

        int integer(String key, int fallback) {
            String s = str(key);
            if (s.isEmpty()) return fallback;
            try {
                return (int) Math.round(Double.parseDouble(s));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        double number(String key, double fallback) {
            String s = str(key);
            if (s.isEmpty()) return fallback;
            try {
                return Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The city the app has chosen: the cityid header, else the cityid field. */
        String cityId() {
            String c = header("cityid");
            return c.isEmpty() ? str("cityid") : c;
        }
    }

    final Object lock = new Object();
    final Catalogue catalogue;
    final Map<String, Model.User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Model.Booking> bookings = new LinkedHashMap<>();
    final Map<String, Model.Order> orders = new LinkedHashMap<>();
    final Map<String, Model.Review> reviews = new LinkedHashMap<>();
    final Map<String, Model.StoredFile> files = new HashMap<>();
    private final Map<String, String> otpLog = new HashMap<>();
    private final Map<String, byte[]> imageCache = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final long idSeed = System.currentTimeMillis() / 1000;
    private long idCounter;
    private int numberCounter = 100000;

    private final HttpServer http;
    private final ExecutorService pool;
    private final SocketIOServer socket;
    private final int socketPort;
    final UserApi userApi;
    final BrowseApi browseApi;
    final OrderApi orderApi;

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        catalogue = Catalogue.load(this);
        userApi = new UserApi(this);
        browseApi = new BrowseApi(this);
        orderApi = new OrderApi(this);
        catalogue.seedReviews();
        userApi.register(this::route);
        browseApi.register(this::route);
        orderApi.register(this::route);

        socketPort = freePort();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketPort);
        socket = new SocketIOServer(config);
        socket.addConnectListener(client -> {
            String userId = client.getHandshakeData().getHttpHeaders().get("userId");
            if (userId == null || userId.isEmpty()) userId = client.getHandshakeData().getSingleUrlParam("userId");
            if (userId != null && !userId.isEmpty()) client.joinRoom("user:" + userId);
        });
        socket.start();

        pool = Executors.newCachedThreadPool();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    // ------------------------------------------------------------------ public API for tests

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not start", e);
        }
    }

    /** The address to put in WebService.baseurl, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return socketPort;
    }

    /** The socket.io address for SocketManager. */
    public String socketUrl() {
        return "http://127.0.0.1:" + socketPort;
    }

    public void stop() {
        http.stop(0);
        socket.stop();
        pool.shutdownNow();
    }

    /** The last OTP sent to this mobile number (the SMS the stand-in does not send), or null. */
    public String lastOtp(String mobile) {
        synchronized (lock) {
            return otpLog.get(mobile);
        }
    }

    /**
     * Changes a booking's state as the outlet (or its delivery partner) would and sends
     * "updateStatus" to the owner's sockets. status: accepted, decline, cancel, completed,
     * dispatched (delivery left the outlet), delivered or verified (the guest was served).
     */
    public void setOrderStatus(String bookingId, String status) {
        synchronized (lock) {
            orderApi.outletUpdate(bookingId, status);
        }
    }

    /** Registers a user whose mobile number is already verified; returns {userId, accessToken}. */
    public String[] createUser(String name, String phone, String email, String password) {
        synchronized (lock) {
            return userApi.createVerified(name, phone, email, password);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Backend backend = start(port);
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
        System.out.println("Socket.io (updateStatus) on " + backend.socketUrl());
    }

    // ------------------------------------------------------------------ shared helpers

    private void route(String path, boolean needsUser, Handler handler) {
        routes.put(path, new Route(needsUser, handler));
    }

    interface Registry {
        void add(String path, boolean needsUser, Handler handler);
    }

    String newId() {
        return String.format("%08x%016x", idSeed, ++idCounter);
    }

    int nextNumber() {
        return ++numberCounter;
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }

    /** Writes what a person would have received by SMS to the stand-in's log. */
    void sendOtp(String mobile, String otp) {
        otpLog.put(mobile, otp);
        System.out.println("[backend stand-in] OTP for " + mobile + ": " + otp);
    }

    /** Sends "updateStatus" to every socket that connected with this user id. */
    void emitStatus(String userId, Map<String, Object> payload) {
        socket.getRoomOperations("user:" + userId).sendEvent("updateStatus", payload);
    }

    String imageUrl(String name) {
        if (name == null || name.isEmpty()) return "";
        if (name.startsWith("http://") || name.startsWith("https://")) return name;
        return baseUrl() + "images/" + name;
    }

    String storeFile(String folder, String fileName, String contentType, byte[] bytes) {
        Model.StoredFile f = new Model.StoredFile();
        f.contentType = contentType;
        f.bytes = bytes;
        String key = folder + "/" + fileName;
        files.put(key, f);
        return key;
    }

    String fileUrl(String key) {
        return baseUrl() + "files/" + key;
    }

    static JsonObject ok(String message, Object... keyValues) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        JsonObject rest = obj(keyValues);
        for (Map.Entry<String, JsonElement> e : rest.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failure");
        o.addProperty("message", message);
        return o;
    }

    /** Builds an object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v != null) o.add((String) keyValues[i], json(v));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(json(item));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return arr(c);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Money as the app shows it: whole amounts without decimals, others with two. */
    static String money(double amount) {
        double r = Math.round(amount * 100) / 100.0;
        if (r == Math.rint(r)) return String.valueOf((long) r);
        return String.format(Locale.ROOT, "%.2f", r);
    }

    static <T> List<T> page(List<T> list, Req r) {
        int perPage = Math.max(1, r.integer("perPage", 10));
        int page = Math.max(1, r.integer("page", 1));
        int from = Math.min(list.size(), (page - 1) * perPage);
        int to = Math.min(list.size(), from + perPage);
        return new ArrayList<>(list.subList(from, to));
    }

    static void require(boolean condition, String message) {
        if (!condition) throw new ApiError(message);
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (ex.getRequestMethod().equals("GET") && path.startsWith("images/")) {
                send(ex, 200, "image/png", image(path.substring("images/".length())));
                return;
            }
            if (ex.getRequestMethod().equals("GET") && path.startsWith("pages/")) {
                String page = browseApi.eventPage(path.substring("pages/".length()));
                if (page == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (ex.getRequestMethod().equals("GET") && path.startsWith("files/")) {
                Model.StoredFile f;
                synchronized (lock) {
                    f = files.get(path.substring("files/".length()));
                }
                if (f == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.contentType, f.bytes);
                return;
            }
            Route route = routes.get(path);
            JsonObject out;
            if (route == null) {
                out = failure("Unknown API " + path);
            } else {
                try {
                    Req r = parse(ex, path);
                    synchronized (lock) {
                        if (route.needsUser()) authorize(r);
                        out = route.handler().handle(r);
                    }
                } catch (ApiError e) {
                    out = failure(e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    out = failure("Something went wrong, please try again.");
                }
            }
            send(ex, route == null ? 404 : 200, "application/json; charset=utf-8",
                    GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private void authorize(Req r) {
        String auth = r.header("authorization");
        String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
        String userId = token.isEmpty() ? null : tokens.get(token);
        Model.User user = userId == null ? null : users.get(userId);
        if (user == null) throw new ApiError("user not authorized");
        r.user = user;
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        ex.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0));
        });
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) readForm(query, r.params);
        if (body.length == 0) return r;
        String type = r.header("content-type").toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            readMultipart(body, r.header("content-type"), r);
            return r;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) r.params.add(e.getKey(), e.getValue());
        } else {
            readForm(text, r.params);
        }
        return r;
    }

    private static void readForm(String text, JsonObject into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.addProperty(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body into text fields and files. */
    private static void readMultipart(byte[] body, String contentType, Req r) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) break;
            String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = null;
            String fileName = null;
            String partType = "application/octet-stream";
            for (String line : headerText.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    FilePart f = new FilePart();
                    f.field = name;
                    f.fileName = fileName;
                    f.contentType = partType;
                    f.bytes = content;
                    r.files.add(f);
                } else {
                    r.params.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String header, String attr) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(attr + "=")) return p.substring(attr.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A plain picture for a catalogue image name, its colour taken from the name. */
    private byte[] image(String name) throws IOException {
        synchronized (imageCache) {
            byte[] cached = imageCache.get(name);
            if (cached != null) return cached;
            BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            Color c = new Color(Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(c);
            g.fillRect(0, 0, 160, 100);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            imageCache.put(name, out.toByteArray());
            return out.toByteArray();
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}

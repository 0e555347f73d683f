/*
 * Stand-in for the app's game server, which can't be had here. It is a small working replacement, not the real
 * server. It serves the calls of sync/GenericClient.kt and of AbstractClient.connect (ping, health) from the data set
 * in stubs/data/gameserver (JSON in the shapes of common/dto, read anew on every call). It keeps device
 * registrations and one-time codes in memory, checks the "basic" and "anonymous" Authorization headers, and gives
 * the website's side a way to capture a code (POST /web/otp/capture with the code header).
 * JDK HttpServer on 127.0.0.1.
 * Start: GameServer [port (0 = a free one)] [data folder], or -Dgameserver.port=... -Dgameserver.data=...
 */
package eu.renvelia.stubs.gameserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameServer {

    /** How long a one-time code stays valid. */
    public static final long CODE_VALIDITY_MS = 5 * 60 * 1000L;

    private static final Pattern ENTITY = Pattern.compile("/v1/entity/([A-Z_]+)(?:/updated/(-?\\d+))?");
    private static final Pattern REGISTRATION = Pattern.compile("/v1/registration/([0-9a-fA-F-]{36})");
    private static final Pattern OTP_USER = Pattern.compile("/v1/otp/user/([^/]+)(/captured)?");
    private static final Pattern CODE = Pattern.compile("\\d{6}");

    private final ObjectMapper mapper = new ObjectMapper();
    private final Path data;
    private final HttpServer server;
    /** device id -> its token */
    private final Map<String, String> registrations = new ConcurrentHashMap<>();
    /** device id -> time of its last reported activity */
    private final Map<String, Long> activity = new ConcurrentHashMap<>();
    /** code -> the device that set it */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();

    private static final class Code {
        final String user;
        final long validUntil;
        volatile boolean captured;

        Code(String user, long validUntil) {
            this.user = user;
            this.validUntil = validUntil;
        }
    }

    /** A finished answer: status and body. */
    private static final class Answer extends Exception {
        final int status;
        final String body;

        Answer(int status, String body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    public GameServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public GameServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's settings point at. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Whether a device with this id is registered. */
    public boolean isRegistered(String id) {
        return registrations.containsKey(id);
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer answer;
        try {
            route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath());
            answer = new Answer(404, "");
        } catch (Answer a) {
            answer = a;
        } catch (Exception e) {
            answer = new Answer(500, String.valueOf(e));
        }
        byte[] body = answer.body.getBytes(StandardCharsets.UTF_8);
        if (!answer.body.isEmpty()) {
            ex.getResponseHeaders().set("Content-Type",
                    answer.body.startsWith("[") || answer.body.startsWith("{") ? "application/json" : "text/plain");
        }
        ex.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void route(HttpExchange ex, String method, String path) throws Exception {
        Matcher m;
        if (path.equals("/ping")) {
            only(method, "GET");
            throw new Answer(200, "pong");
        }
        if (path.equals("/health")) {
            only(method, "GET");
            throw new Answer(200, "{\"state\":\"UP\"}");
        }
        if (path.equals("/web/otp/capture")) {
            only(method, "POST");
            throw capture(ex.getRequestHeaders().getFirst("code"));
        }
        if (path.equals("/v1/registration") && method.equals("PUT")) {
            anonymous(ex);
            throw register(ex.getRequestHeaders().getFirst("id"), ex.getRequestHeaders().getFirst("token"));
        }
        if ((m = REGISTRATION.matcher(path)).matches()) {
            only(method, "GET");
            anonymous(ex);
            throw new Answer(registrations.containsKey(m.group(1)) ? 200 : 404, "");
        }

        // every other call is a registered device's, in basic auth
        String user = basic(ex);
        switch (path) {
            case "/base/info":
                only(method, "GET");
                throw json(read("info.json"));
            case "/v1/news/latest":
                only(method, "GET");
                throw latestNews();
            case "/v1/game/type":
                only(method, "GET");
                throw json(read("gametypes.json"));
            case "/v1/setting":
                only(method, "GET");
                throw json(read("settings.json"));
            case "/v1/common/weights":
                only(method, "GET");
                throw json(read("weights.json"));
            case "/v1/registration":
                only(method, "DELETE");
                registrations.remove(user);
                activity.remove(user);
                codes.values().removeIf(c -> c.user.equals(user));
                throw new Answer(204, "");
            case "/v1/registration/activity":
                only(method, "POST");
                activity.put(user, System.currentTimeMillis());
                throw new Answer(204, "");
            case "/v1/otp":
                String code = ex.getRequestHeaders().getFirst("code");
                if (method.equals("PUT")) throw setCode(user, code);
                only(method, "DELETE");
                Code held = codes.get(code == null ? "" : code);
                if (held == null || !held.user.equals(user)) throw new Answer(404, "");
                codes.remove(code);
                throw new Answer(204, "");
            default:
        }
        if ((m = ENTITY.matcher(path)).matches()) {
            only(method, "GET");
            throw entities(m.group(1), m.group(2));
        }
        if ((m = OTP_USER.matcher(path)).matches()) {
            only(method, "GET");
            if (!m.group(1).equals(user)) throw new Answer(403, "");
            Code held = validCode(ex.getRequestHeaders().getFirst("code"));
            if (held == null || !held.user.equals(user)) throw new Answer(404, "");
            if (m.group(2) != null && !held.captured) throw new Answer(412, "");
            throw new Answer(200, "");
        }
    }

    private void only(String method, String allowed) throws Answer {
        if (!method.equals(allowed)) throw new Answer(405, "");
    }

    /** The scheme of an Authorization header ("basic", "anonymous") and its value, or null. */
    private static String[] authorization(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null) return null;
        String[] parts = header.trim().split("\\s+", 2);
        return parts.length == 2 ? parts : null;
    }

    /** Passes an app's "anonymous <api token>" with a token listed in apitokens.json. */
    private void anonymous(HttpExchange ex) throws Exception {
        String[] auth = authorization(ex);
        if (auth == null || !auth[0].equalsIgnoreCase("anonymous")) throw new Answer(401, "");
        for (JsonNode token : read("apitokens.json")) {
            if (token.asText().equals(auth[1])) return;
        }
        throw new Answer(401, "");
    }

    /** Passes "basic base64(id:token)" of a registered device and gives its id. */
    private String basic(HttpExchange ex) throws Answer {
        String[] auth = authorization(ex);
        if (auth == null || !auth[0].equalsIgnoreCase("basic")) throw new Answer(401, "");
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(auth[1]), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Answer(401, "");
        }
        int colon = pair.indexOf(':');
        if (colon < 0) throw new Answer(401, "");
        String id = pair.substring(0, colon);
        if (!pair.substring(colon + 1).equals(registrations.get(id))) throw new Answer(401, "");
        return id;
    }

    private Answer register(String id, String token) throws Answer {
        try {
            UUID.fromString(id == null ? "" : id);
        } catch (IllegalArgumentException e) {
            throw new Answer(400, "id is no UUID");
        }
        if (token == null || token.isEmpty()) throw new Answer(400, "token missing");
        if (registrations.putIfAbsent(id, token) != null) throw new Answer(409, "already registered");
        activity.put(id, System.currentTimeMillis());
        return new Answer(201, "");
    }

    private Answer setCode(String user, String code) throws Answer {
        if (code == null || !CODE.matcher(code).matches()) throw new Answer(400, "code must be six digits");
        Code held = validCode(code);
        if (held != null && !held.user.equals(user)) throw new Answer(409, "");
        // a device holds one code at a time
        codes.values().removeIf(c -> c.user.equals(user));
        long validUntil = System.currentTimeMillis() + CODE_VALIDITY_MS;
        codes.put(code, new Code(user, validUntil));
        return new Answer(201, Long.toString(validUntil));
    }

    /** The website's side: a user typed the code there; answers the device's id. */
    private Answer capture(String code) throws Answer {
        Code held = validCode(code);
        if (held == null || held.captured) throw new Answer(404, "");
        held.captured = true;
        return new Answer(200, held.user);
    }

    private Code validCode(String code) {
        Code held = code == null ? null : codes.get(code);
        if (held != null && held.validUntil < System.currentTimeMillis()) {
            codes.remove(code);
            return null;
        }
        return held;
    }

    private Answer latestNews() throws Exception {
        JsonNode latest = null;
        for (JsonNode news : entityFile("NEWS")) {
            if (latest == null || changed(news) > changed(latest)) latest = news;
        }
        if (latest == null) throw new Answer(404, "");
        return json(latest);
    }

    /** All entities of a type, or those changed after the given epoch ms. */
    private Answer entities(String type, String since) throws Exception {
        ArrayNode all = entityFile(type);
        if (since == null) return json(all);
        long epoch = Long.parseLong(since);
        ArrayNode changed = mapper.createArrayNode();
        for (JsonNode entity : all) {
            if (changed(entity) > epoch) changed.add(entity);
        }
        return json(changed);
    }

    private static long changed(JsonNode entity) {
        return entity.path("metadata").path("changed").asLong();
    }

    private ArrayNode entityFile(String type) throws IOException {
        Path file = data.resolve("entity").resolve(type + ".json");
        return Files.exists(file) ? (ArrayNode) mapper.readTree(file.toFile()) : mapper.createArrayNode();
    }

    private JsonNode read(String name) throws IOException {
        return mapper.readTree(data.resolve(name).toFile());
    }

    private Answer json(JsonNode node) throws IOException {
        return new Answer(200, mapper.writeValueAsString(node));
    }

    public static void main(String[] args) throws Exception {
        // -Dgameserver.port / -Dgameserver.data (Maven's exec.args would also reach the build's own exec step)
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("gameserver.port", "0"));
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("gameserver.data", "stubs/data/gameserver"));
        GameServer server = new GameServer(port, data).start();
        System.out.println("game server stand-in on " + server.getUrl() + " serving " + data.toAbsolutePath());
        Thread.currentThread().join();
    }
}

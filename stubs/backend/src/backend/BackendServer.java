// Stand-in for the operator's self-care REST API (the app's API and limited-API hosts) and its
// OAuth token server (the auth host), which can't be had here. A small HTTP server on loopback with
// its own data, seeded from stubs/backend/data.json and changed by the requests it serves; the
// bank-link, payment and card pages the app opens in its WebView are plain pages of this server, and
// the mobile e-signature is confirmed by a stand-in phone. SMS codes and e-mails it "sends" go to
// an outbox (GET /outbox, and printed), standing in for the user's phone and mailbox.
//
// Paths are served both under /api/ (the API base URL) and at the root (the auth base URL, and the
// maps base URL's maps/api/), so one server stands for every host the app knows. The app reaches it
// through the system property backend.url (app.factory.EndpointsProvider), e.g.
// -Dbackend.url=http://127.0.0.1:8080.
//
// Run: javac -d target/backend stubs/backend/src/backend/*.java && java -cp target/backend backend.BackendServer [port]
// In-process (tests): BackendServer server = BackendServer.start(0);
//                     System.setProperty("backend.url", server.baseUrl()); ... server.stop();
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Who may call a path: anyone, any token (limited or user), or a signed-in user's token. */
    enum Access { OPEN, TOKEN, USER }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: path parameters, query, JSON body and the caller resolved from its token. */
    static final class Req {
        String method;
        String path;
        String host;
        Map<String, String> p = new HashMap<>();
        Map<String, String> q = new HashMap<>();
        Map<String, Object> body = new LinkedHashMap<>();
        Map<String, String> headers = new HashMap<>();
        Map<String, Object> user;

        String p(String name) {
            return p.get(name);
        }

        String base() {
            return "http://" + host + "/";
        }
    }

    /** A reply other than a plain JSON 200 or an empty 204. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final String location;

        Reply(int status, String type, byte[] body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + esc(title) + "</title></head><body style=\"font-family:sans-serif;margin:24px\"><h2>"
                    + esc(title) + "</h2>" + body + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply redirect(String url) {
            return new Reply(302, null, new byte[0], url);
        }
    }

    /** An error answer: the status and the body the app's error handling reads. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super(status + " " + Json.write(body));
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Access access;
        final Handler handler;

        Route(String method, String path, Access access, Handler handler) {
            this.method = method;
            this.access = access;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    final Map<String, Object> db;
    final SecureRandom random = new SecureRandom();
    /** SMS and e-mails sent, newest last: to, subject, text and the code or hash they carry. */
    final List<Map<String, Object>> outbox = Collections.synchronizedList(new ArrayList<>());
    /** Short-lived state keyed by its id: bank and e-signature sessions, payments, SMS codes. */
    final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private final Map<String, Map<String, Object>> accessTokens = new HashMap<>();
    private final Map<String, Map<String, Object>> refreshTokens = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private BackendServer(int port, Path data) throws IOException {
        @SuppressWarnings("unchecked")
        Map<String, Object> seed = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(data), StandardCharsets.UTF_8));
        db = seed;
        route("POST", "token", Access.OPEN, this::token);
        route("GET", "outbox", Access.OPEN, this::outboxPage);
        UserApi.register(this);
        AccountApi.register(this);
        PayApi.register(this);
        InfoApi.register(this);
        InteractionApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on the given port (0 picks a free one), seeded from stubs/backend/data.json. */
    public static BackendServer start(int port) throws IOException {
        String data = System.getProperty("backend.data", "stubs/backend/data.json");
        return new BackendServer(port, Paths.get(data));
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.baseUrl() + " (API base URL " + server.baseUrl() + "api/)");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The root URL; the API is served below it under api/ and, for the auth host's paths, at the root. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The operator's side of the data, live: what the requests read and change. A test may read or
     * set it (for instance a feature flag) while holding the server's lock: synchronized (server).
     */
    public Map<String, Object> data() {
        return db;
    }

    /** The SMS and e-mails sent so far (what the user would read on the phone or in the mailbox). */
    public List<Map<String, Object>> outbox() {
        synchronized (outbox) {
            return new ArrayList<>(outbox);
        }
    }

    /** As time would: a user's access tokens expire (refresh tokens still work), or with revoke all their tokens go too. */
    public synchronized void expireTokens(Object userId, boolean revoke) {
        for (Map<String, Object> t : accessTokens.values()) if (userId.equals(t.get("user"))) t.put("expires", 0L);
        if (revoke) revokeTokens(userId);
    }

    void route(String method, String path, Access access, Handler handler) {
        routes.add(new Route(method, path, access, handler));
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Fail f) {
            reply = Reply.json(f.status, f.body);
            // A refused access token is told as OAuth's bearer scheme tells it (RFC 6750).
            if (f.body instanceof Map && "invalid_token".equals(((Map<?, ?>) f.body).get("error"))) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer error=\"invalid_token\"");
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, error("server_error", String.valueOf(e)));
        }
        // -Dbackend.log=true prints each request with its status (to follow a run).
        if (Boolean.getBoolean("backend.log")) System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.body.length == 0) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    @SuppressWarnings("unchecked")
    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        if (path.startsWith("/api/")) path = path.substring(4);
        path = path.replaceAll("^/+", "");
        String method = ex.getRequestMethod();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            Req r = new Req();
            r.method = method;
            r.path = path;
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host != null ? host : "127.0.0.1:" + port();
            for (int i = 0; i < route.names.size(); i++) r.p.put(route.names.get(i), decode(m.group(i + 1)));
            r.q = form(ex.getRequestURI().getRawQuery());
            for (String name : ex.getRequestHeaders().keySet()) r.headers.put(name.toLowerCase(Locale.ROOT), ex.getRequestHeaders().getFirst(name));
            String text;
            try (InputStream in = ex.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = r.headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                r.body.putAll(form(text));
            } else if (!text.isBlank()) {
                Object parsed = Json.parse(text);
                if (parsed instanceof Map) r.body = (Map<String, Object>) parsed;
                if (parsed instanceof String) r.body.putAll(form((String) parsed));
            }
            synchronized (this) {
                authorize(r, route.access);
                Object result = route.handler.handle(r);
                if (result instanceof Reply) return (Reply) result;
                if (result == null) return new Reply(204, null, new byte[0], null);
                return Reply.json(200, result);
            }
        }
        return Reply.json(404, error("not_found", "No such path: " + method + " /" + path));
    }

    private void authorize(Req r, Access access) {
        if (access == Access.OPEN) return;
        String header = r.headers.getOrDefault("authorization", "");
        Map<String, Object> token = header.startsWith("Bearer ") ? accessTokens.get(header.substring(7).trim()) : null;
        if (token == null) throw new Fail(401, error("invalid_token", "The access token is missing or unknown"));
        if (System.currentTimeMillis() > ((Number) token.get("expires")).longValue()) {
            throw new Fail(401, error("invalid_token", "The access token has expired"));
        }
        if (token.get("user") != null) r.user = UserApi.userById(this, ((Number) token.get("user")).intValue());
        if (access == Access.USER && r.user == null) throw new Fail(401, error("user_token_required", "This path needs a signed-in user"));
    }

    static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) out.put(decode(pair), "");
            else out.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return out;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- token server ----

    /**
     * POST token (auth host). The grant is told by its fields: refresh_token refreshes, hash signs in
     * with a confirmed e-signature, username and password sign in with e-mail (or, for the
     * social_facebook and mobile_google usernames, with the social network's token), and a request
     * with none of them gets a limited (client) token for the limited API.
     */
    private Object token(Req r) {
        String refresh = str(r.body, "refresh_token");
        if (refresh != null) {
            Map<String, Object> old = refreshTokens.remove(refresh);
            if (old == null || System.currentTimeMillis() > ((Number) old.get("expires")).longValue()) {
                throw new Fail(401, error("invalid_refresh_token", "The refresh token is unknown or expired"));
            }
            accessTokens.remove(old.get("access"));
            Map<String, Object> user = old.get("user") == null ? null : UserApi.userById(this, ((Number) old.get("user")).intValue());
            return issueToken(user);
        }
        String hash = str(r.body, "hash");
        if (hash != null) return issueToken(UserApi.eSignatureLoginUser(this, hash));
        String username = str(r.body, "username");
        if (username != null) {
            String password = str(r.body, "password");
            if (username.equals("social_facebook") || username.equals("mobile_google")) {
                return issueToken(UserApi.socialUser(this, username.equals("social_facebook") ? "facebook" : "google", password));
            }
            return issueToken(UserApi.passwordUser(this, username, password));
        }
        return issueToken(null);
    }

    /** Issues an access and a refresh token; a null user gets a limited token. */
    Map<String, Object> issueToken(Map<String, Object> user) {
        Map<String, Object> settings = map(db, "settings");
        long ttl = ((Number) settings.get("token_ttl_seconds")).longValue();
        long refreshTtl = ((Number) settings.get("refresh_ttl_seconds")).longValue();
        String access = newId();
        String refresh = newId();
        Map<String, Object> a = new HashMap<>();
        a.put("user", user == null ? null : user.get("id"));
        a.put("expires", System.currentTimeMillis() + ttl * 1000);
        accessTokens.put(access, a);
        Map<String, Object> rt = new HashMap<>(a);
        rt.put("expires", System.currentTimeMillis() + refreshTtl * 1000);
        rt.put("access", access);
        refreshTokens.put(refresh, rt);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("token_type", "Bearer");
        out.put("expires_in", ttl);
        out.put("access_token", access);
        out.put("refresh_token", refresh);
        return out;
    }

    /** Drops every token of a user (password change, e-mail change, forced logout). */
    void revokeTokens(Object userId) {
        accessTokens.values().removeIf(t -> userId.equals(t.get("user")));
        refreshTokens.values().removeIf(t -> userId.equals(t.get("user")));
    }

    // ---- outbox: the phone and the mailbox ----

    void send(String to, String subject, String text, String secret) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("to", to);
        message.put("subject", subject);
        message.put("text", text);
        message.put("secret", secret);
        message.put("time", timestamp(System.currentTimeMillis()));
        outbox.add(message);
        System.out.println("[backend stand-in] to " + to + ": " + subject + " - " + text);
    }

    private Object outboxPage(Req r) {
        StringBuilder b = new StringBuilder("<ul>");
        for (Map<String, Object> m : outbox()) {
            b.append("<li>").append(esc(m.get("time") + " to " + m.get("to") + ": " + m.get("subject") + " - " + m.get("text"))).append("</li>");
        }
        return Reply.html("Sent SMS and e-mails", b.append("</ul>").toString());
    }

    // ---- small helpers shared by the route files ----

    String newId() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String newCode(int digits) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < digits; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    /** The API's date-time form, e.g. 2025-05-31T00:00:00+0000. */
    static String timestamp(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** The first of the keys present with a non-blank value, as text (numbers without ".0"). */
    static String str(Map<String, Object> m, String... keys) {
        if (m == null) return null;
        for (String k : keys) {
            Object v = m.get(k);
            if (v instanceof Map) v = ((Map<?, ?>) v).get(k);
            if (v != null && !(v instanceof Map) && !(v instanceof List) && !v.toString().isBlank()) return text(v);
        }
        return null;
    }

    static String text(Object v) {
        return v instanceof Number ? Json.write(v) : String.valueOf(v);
    }

    static Double num(Map<String, Object> m, String... keys) {
        String s = str(m, keys);
        if (s == null) return null;
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            throw invalid(keys[0], "validation_number_invalid");
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (v == null) {
            v = new LinkedHashMap<String, Object>();
            m.put(key, v);
        }
        return (Map<String, Object>) v;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (v == null) {
            v = new ArrayList<Map<String, Object>>();
            m.put(key, v);
        }
        return (List<Map<String, Object>>) v;
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** The error body of the token server and the API: the error's code and a message. */
    static Map<String, Object> error(String code, String message) {
        return obj("error", code, "message", message);
    }

    static Fail fail(int status, String code) {
        return new Fail(status, error(code, code));
    }

    /** A 422 with the violations body the app's PropertyValidationException reads. */
    static Fail invalid(String property, String messageKey) {
        List<Object> messages = new ArrayList<>();
        messages.add(messageKey);
        List<Object> violations = new ArrayList<>();
        violations.add(obj("property", property, "messages", messages));
        return new Fail(422, obj("violations", violations));
    }

    static String require(Map<String, Object> body, String property, String... keys) {
        String[] all = new String[keys.length + 1];
        all[0] = property;
        System.arraycopy(keys, 0, all, 1, keys.length);
        String v = str(body, all);
        if (v == null) throw invalid(property, "validation_required");
        return v;
    }
}

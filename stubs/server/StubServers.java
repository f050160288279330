// Replacement-server part (stubs/server): starts the loopback replacements of the app's backend
// (shared/survey/hosts.md section 1) on free 127.0.0.1 ports over one seeded Store. Two front ports each
// carry plain HTTP and WebSocket upgrades, like the real hosts: "main" stands in for api.platform.example,
// t.platform.example, rtm.platform.example, auth-server.example, api.twitter.com and
// event.app.platform.example, and the picture hosts img.platform.example and img.resizer.example; "chat" for
// chat-api.platform.example (its paths get the prefix /chat).
//   HTTP  /graphql            core GraphQL API (POST and GET, APQ keyed by operationName, Bearer JWT)
//         /chat/graphql       chat GraphQL API;  /upload/<key>  presigned multipart upload target
//         / (POST)            tracking NDJSON;   /auth/api/logout  logout REST
//         any other GET       the seed's pictures (placeholders, images/<kind>.png); with ?u=&w=&h= the resizer (of uploads too);
//                             the seed's web pages ("pages": title and html) at their url's path
//         /oauth2/token, /1.1/search/tweets.json  the two Twitter endpoints
//         /videocall/<room>   WhereBy room page stand-in (no media)
//         /settings           web settings page: signing out of every device revokes the user's sessions
//         /login              sign-in page (e-mail/password form over the seed's users; also /login/event/<slug>/registration)
//                             redirecting to dravono://registration/signup?access_token=..&refresh_token=..
//   WS    /subscriptions      GraphQL subscriptions (subscriptions-transport-ws, "graphql-ws"); /chat/subscriptions for chat
//         any other path      RTM JSON watch/leave/subscribe protocol
// main() prints the base URLs; start() installs the device key store stand-in (AndroidKeyStoreStandIn) and
// returns the servers; startAndConfigure() also sets the app's
// endpoint properties (dravono.host.<original host>, config/Endpoints.kt).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServers implements AutoCloseable {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** Server threads never keep the JVM alive (tests and AppStart end normally). */
    static final java.util.concurrent.ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    };

    public final Store store;
    public final Gql core, chat;
    /** Base URLs of the two front ports (main and chat). */
    public final String httpUrl, chatUrl;
    /** Everything the tracking endpoint received, one parsed NDJSON line each. */
    public final List<Map<String, Object>> tracked = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> persisted = new ConcurrentHashMap<>();
    /** Path of each picture URL of the seed -> its kind, the name of its placeholder in images/. */
    private final Map<String, String> pictures = new HashMap<>();
    private final HttpServer http;
    private final Ws ws;
    private final Front mainFront, chatFront;

    public static StubServers start() throws Exception { return start(Store.seeded(), 0, 0); }

    /** The paths of the open WebSocket connections: the RTM socket and the GraphQL subscription sockets. */
    public List<String> openSockets() {
        List<String> paths = new ArrayList<>();
        for (WebSocket socket : ws.getConnections()) paths.add(String.valueOf((Object) socket.getAttachment()));
        return paths;
    }

    /** What the RTM clients watch, "kind:id" each (every watch is answered "subscribed"). */
    public List<String> rtmWatches() {
        return ws.watches.values().stream().map(w -> w[1] + ":" + w[2]).toList();
    }

    /** The GraphQL subscriptions that clients have started, "operation name:user id" each. */
    public List<String> subscriptions() {
        return ws.subs.values().stream().map(sub -> sub.name() + ":" + store.verify(sub.token())).toList();
    }

    /** Starts the servers; mainPort/chatPort 0 = free ports. */
    public static StubServers start(Store store, int mainPort, int chatPort) throws Exception {
        AndroidKeyStoreStandIn.install();
        return new StubServers(store, mainPort, chatPort);
    }

    /** Original hosts of the app (hosts.md section 0) and the front each is replaced by. */
    public Map<String, String> hosts() {
        Map<String, String> m = new LinkedHashMap<>();
        for (String h : List.of("api.platform.example", "t.platform.example", "rtm.platform.example", "auth-server.example",
                "api.twitter.com", "event.app.platform.example", "img.platform.example", "img.resizer.example")) m.put(h, httpUrl);
        m.put("chat-api.platform.example", chatUrl);
        return m;
    }

    /**
     * Starts seeded servers on free ports and points the app at them through the system properties
     * dravono.host.<original host> that config/Endpoints.kt reads. Returns the base URLs.
     */
    public static Map<String, String> startAndConfigure() throws Exception {
        StubServers s = start();
        s.hosts().forEach((host, url) -> System.setProperty("dravono.host." + host, url));
        return s.urls();
    }

    private StubServers(Store store, int mainPort, int chatPort) throws Exception {
        this.store = store;
        core = new Gql("core.graphqls", store, new CoreApi(store));
        ChatApi chatApi = new ChatApi(store, this);
        chat = new Gql("chat.graphqls", store, chatApi);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(DAEMON));
        http.createContext("/graphql", ex -> graphql(ex, core));
        http.createContext("/chat/graphql", ex -> graphql(ex, chat));
        http.createContext("/upload/", this::upload);
        http.createContext("/", ex -> { if (ex.getRequestMethod().equals("GET")) picture(ex); else tracking(ex); });
        http.createContext("/auth/api/logout", this::logout);
        http.createContext("/oauth2/token", this::twitterToken);
        http.createContext("/1.1/search/tweets.json", this::tweets);
        http.createContext("/login", this::login);
        http.createContext("/settings", this::webSettings);
        http.createContext("/videocall/", ex -> send(ex, store.find(ex.getRequestURI().getPath().substring(11)) == null ? 404 : 200, "text/html",
                "<!doctype html><html><body>Video call room " + ex.getRequestURI().getPath().substring(11) + " (stand-in: no media)</body></html>"));
        http.start();
        ws = new Ws(new InetSocketAddress("127.0.0.1", 0));
        ws.setReuseAddr(true);
        ws.setDaemon(true);
        ws.start();
        ws.started.await();
        mainFront = new Front(mainPort, http.getAddress().getPort(), ws.getPort(), "");
        chatFront = new Front(chatPort, http.getAddress().getPort(), ws.getPort(), "/chat");
        httpUrl = "http://127.0.0.1:" + mainFront.server.getLocalPort();
        chatUrl = "http://127.0.0.1:" + chatFront.server.getLocalPort();
        store.listeners.add(ws::changed);
        store.baseUrl = httpUrl;
        indexPictures(GSON.fromJson(Gql.readResource("seed.json"), Map.class), "");
    }

    /** Base URLs for the app's settings (AppConfig and the hard-coded hosts of hosts.md section 0). */
    public Map<String, String> urls() {
        Map<String, String> m = new LinkedHashMap<>();
        String ws = httpUrl.replace("http:", "ws:");
        m.put("coreRootUrl", httpUrl);
        m.put("coreGraphQl", httpUrl + "/graphql");
        m.put("coreWs", ws + "/subscriptions");
        m.put("chatGraphQl", chatUrl + "/graphql");
        m.put("chatWs", chatUrl.replace("http:", "ws:") + "/subscriptions");
        m.put("tracking", httpUrl + "/");
        m.put("authServer", httpUrl + "/");
        m.put("twitter", httpUrl + "/");
        m.put("webAuthority", httpUrl.substring("http://".length()));
        m.put("login", httpUrl + "/login");
        m.put("rtm", ws);
        return m;
    }

    @Override
    public void close() throws Exception {
        mainFront.server.close();
        chatFront.server.close();
        http.stop(0);
        ws.stop(1000);
    }

    public static void main(String[] args) throws Exception {
        StubServers s = start(Store.seeded(), args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        s.urls().forEach((k, v) -> System.out.println(k + "=" + v));
        s.hosts().forEach((h, v) -> System.out.println("-Ddravono.host." + h + "=" + v));
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------- HTTP ----------------

    /** Caller identity from "Authorization: Bearer <jwt>": null user for guests, error for a bad token. */
    Gql.Ctx ctx(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return new Gql.Ctx(null, null);
        String token = authorization.substring(7).trim();
        String user = store.verify(token);
        if (user == null) throw new Gql.Error("INVALID_CREDENTIAL", "Access token is invalid or expired");
        return new Gql.Ctx(user, token);
    }

    @SuppressWarnings("unchecked")
    private void graphql(HttpExchange ex, Gql api) throws IOException {
        Map<String, Object> req;
        if (ex.getRequestMethod().equals("GET")) {
            req = new HashMap<>();
            for (Map.Entry<String, String> e : query(ex.getRequestURI().getRawQuery()).entrySet())
                req.put(e.getKey(), e.getKey().equals("variables") || e.getKey().equals("extensions") ? GSON.fromJson(e.getValue(), Map.class) : e.getValue());
        } else {
            req = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
        }
        Map<String, Object> answer;
        try {
            answer = run(api, req, ex.getRequestHeaders().getFirst("Authorization"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = failure(new Gql.Error("INTERNAL_SERVER_ERROR", String.valueOf(e)));
        }
        send(ex, 200, "application/json", GSON.toJson(answer));
    }

    /** One GraphQL request: APQ lookup by operationName, authentication, execution. */
    @SuppressWarnings("unchecked")
    Map<String, Object> run(Gql api, Map<String, Object> req, String authorization) {
        String name = (String) req.get("operationName");
        String doc = (String) req.get("query");
        String key = (api == core ? "core:" : "chat:") + name;
        if (doc == null) {
            doc = name == null ? null : persisted.get(key);
            if (doc == null) return Map.of("errors", List.of(Map.of("message", "PersistedQueryNotFound",
                    "extensions", Map.of("code", "PERSISTED_QUERY_NOT_FOUND"))));
        } else if (name != null) persisted.put(key, doc);
        Gql.Ctx ctx;
        try {
            ctx = ctx(authorization);
        } catch (Gql.Error e) {
            boolean refresh = name != null && (name.startsWith("RefreshAccessToken") || name.startsWith("LoginSecret") || name.startsWith("ResetAndLogin"));
            if (!refresh) return failure(e);
            ctx = new Gql.Ctx(null, null);
        }
        return api.execute(doc, name, (Map<String, Object>) req.get("variables"), ctx);
    }

    static Map<String, Object> failure(Gql.Error e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", null);
        m.put("errors", List.of(Gql.error(e, List.of())));
        return m;
    }

    private void upload(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/upload/".length());
        if (ex.getRequestMethod().equals("GET")) {
            byte[] file = store.uploads.get(key);
            if (file == null) { send(ex, 404, "text/plain", "no upload " + key); return; }
            ex.sendResponseHeaders(200, file.length);
            ex.getResponseBody().write(file);
            ex.close();
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (!ex.getRequestMethod().equals("POST") || b < 0) { send(ex, 400, "text/plain", "multipart POST expected"); return; }
        byte[] file = multipartFile(body, type.substring(b + 9).replace("\"", ""));
        if (file == null) { send(ex, 400, "text/plain", "no file part"); return; }
        store.uploads.put(key, file);
        send(ex, 204, null, "");
    }

    /** The content of the part named "file" of a multipart/form-data body. */
    static byte[] multipartFile(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).matches("(?is).*name=\"file\".*")) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    /** Records the kind of every picture URL of the seed, from the name of the field (or list) that holds it. */
    @SuppressWarnings("unchecked")
    private void indexPictures(Object value, String key) {
        if (value instanceof Map) {
            ((Map<String, Object>) value).forEach((k, v) -> indexPictures(v, key.equals("banner") ? "banner" : k));
        } else if (value instanceof List) {
            for (Object v : (List<Object>) value) indexPictures(v, key);
        } else if (value instanceof String && ((String) value).startsWith("https://img.platform.example/")) {
            String k = key.toLowerCase(Locale.ROOT);
            String kind = k.contains("photo") || k.contains("profile_image") ? "photo" : k.contains("logo") ? "logo"
                    : k.contains("banner") ? "banner" : k.contains("icon") ? "icon" : "picture";
            pictures.put(java.net.URI.create((String) value).getPath(), kind);
        }
    }

    /**
     * A picture of the seed (img.platform.example/<name>) as its kind's placeholder PNG. With ?u=<picture url>&w=&h=
     * this is the resizing service (img.resizer.example): the picture (a seed's, or one uploaded to /upload/) scaled to
     * w x h, where a side of 0 follows the picture's aspect ratio and 0 x 0 keeps its size.
     */
    private void picture(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String path = q.containsKey("u") ? java.net.URI.create(q.get("u")).getPath() : ex.getRequestURI().getPath();
        String kind = pictures.get(path);
        byte[] upload = q.containsKey("u") && path.startsWith("/upload/") ? store.uploads.get(path.substring("/upload/".length())) : null;
        for (Map<String, Object> page : store.all("pages")) // a web page of the seed (a document's, a notification's), at its url's path
            if (kind == null && upload == null && path.equals(java.net.URI.create((String) page.get("url")).getPath())) {
                send(ex, 200, "text/html; charset=utf-8", "<!doctype html><html><head><title>" + page.get("title") + "</title></head><body><h1>" + page.get("title") + "</h1>" + page.get("html") + "</body></html>");
                return;
            }
        if (kind == null && upload == null) { send(ex, 404, "text/plain", "no picture " + path); return; }
        byte[] png = upload != null ? upload : java.nio.file.Files.readAllBytes(java.nio.file.Path.of(System.getProperty("stubs.dir", "stubs/server"), "images", kind + ".png"));
        int w = Integer.parseInt(q.getOrDefault("w", "0")), h = Integer.parseInt(q.getOrDefault("h", "0"));
        if (w > 0 || h > 0) {
            java.awt.image.BufferedImage in = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(png));
            if (w == 0) w = Math.max(1, in.getWidth() * h / in.getHeight());
            if (h == 0) h = Math.max(1, in.getHeight() * w / in.getWidth());
            java.awt.image.BufferedImage out = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = out.createGraphics();
            g.drawImage(in, 0, 0, w, h, null);
            g.dispose();
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(out, "png", bytes);
            png = bytes.toByteArray();
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        ex.getResponseBody().write(png);
        ex.close();
    }

    @SuppressWarnings("unchecked")
    private void tracking(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST") || !ex.getRequestURI().getPath().equals("/")) { send(ex, 404, "text/plain", "not found"); return; }
        int n = 0;
        List<Object> types = new ArrayList<>();
        for (String line : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
            if (line.isBlank()) continue;
            try {
                tracked.add(GSON.fromJson(line, Map.class));
                types.add(tracked.get(tracked.size() - 1).get("type"));
                n++;
            } catch (RuntimeException e) {
                send(ex, 400, "text/plain", "line " + (n + 1) + " is not JSON");
                return;
            }
        }
        System.out.println("stubs.server: tracking received " + n + " events: " + types);
        send(ex, 200, "text/plain", "accepted " + n);
    }

    @SuppressWarnings("unchecked")
    private void logout(HttpExchange ex) throws IOException {
        Map<String, Object> body = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        Object token = body == null ? null : body.get("refreshToken");
        synchronized (store) {
            if (token == null || store.refreshTokens.remove(token) == null) { send(ex, 401, "application/json", "{\"message\":\"unknown refresh token\"}"); return; }
        }
        send(ex, 204, null, "");
    }

    private final Set<String> twitterTokens = ConcurrentHashMap.newKeySet();

    private void twitterToken(HttpExchange ex) throws IOException {
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ") || !"client_credentials".equals(query(form).get("grant_type"))) {
            send(ex, 403, "application/json", "{\"errors\":[{\"code\":99,\"message\":\"Unable to verify your credentials\"}]}");
            return;
        }
        String token = store.newId("AAAA") + UUID.randomUUID().toString().replace("-", "");
        twitterTokens.add(token);
        send(ex, 200, "application/json", GSON.toJson(Map.of("token_type", "bearer", "access_token", token)));
    }

    /** Tweets of the store whose text contains the query (case-insensitive), newest first, at most count. */
    @SuppressWarnings("unchecked")
    private void tweets(HttpExchange ex) throws IOException {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        if (!auth.startsWith("Bearer ") || !twitterTokens.contains(auth.substring(7))) {
            send(ex, 401, "application/json", "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}");
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String needle = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        int count = Integer.parseInt(q.getOrDefault("count", "15"));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> t : store.all("tweets"))
            if (((String) t.get("text")).toLowerCase(Locale.ROOT).contains(needle)) hits.add(t);
        hits.sort(Comparator.comparing((Map<String, Object> t) -> (String) t.get("_id")).reversed());
        send(ex, 200, "application/json", GSON.toJson(Map.of("statuses", hits.subList(0, Math.min(count, hits.size())),
                "search_metadata", Map.of("count", count, "query", needle))));
    }

    /**
     * GET shows a sign-in form; POST (or GET with email and password) checks the store's users and
     * redirects to redirect_url with tokens the GraphQL server accepts.
     */
    private void login(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (ex.getRequestMethod().equals("POST")) q.putAll(query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String redirect = q.getOrDefault("redirect_url", "dravono://registration/signup");
        if (q.containsKey("email")) {
            for (Map<String, Object> u : store.all("users"))
                if (q.get("email").equals(u.get("primaryEmail")) && Objects.equals(q.get("password"), u.get("password"))) {
                    String id = (String) u.get("_id");
                    // The registration page of an event (/login/event/<slug>/registration) registers the user for it.
                    String[] path = ex.getRequestURI().getPath().split("/");
                    if (path.length == 5 && path[2].equals("event") && path[4].equals("registration"))
                        for (Map<String, Object> e : store.all("events"))
                            if (path[3].equals(e.get("slug")) && !CoreApi.list(u, "attending").contains(e.get("_id"))) CoreApi.list(u, "attending").add(e.get("_id"));
                    String target = redirect + (redirect.contains("?") ? "&" : "?") + "access_token=" + store.accessToken(id, 3600)
                            + "&refresh_token=" + enc(store.refreshToken(id)) + (q.containsKey("state") ? "&state=" + enc(q.get("state")) : "");
                    ex.getResponseHeaders().add("Location", target);
                    send(ex, 302, "text/plain", target);
                    return;
                }
        }
        String form = "<!doctype html><html><head><title>Sign in</title></head><body><h1>Sign in</h1><form method=\"post\">"
                + (q.containsKey("email") ? "<p>Wrong email or password.</p>" : "")
                + "<label>E-mail <input name=\"email\" type=\"email\" value=\"" + q.getOrDefault("email", "").replace("\"", "&quot;") + "\"></label>"
                + "<label>Password <input name=\"password\" type=\"password\"></label>"
                + "<input type=\"hidden\" name=\"redirect_url\" value=\"" + redirect.replace("\"", "&quot;") + "\">"
                + (q.containsKey("state") ? "<input type=\"hidden\" name=\"state\" value=\"" + q.get("state").replace("\"", "&quot;") + "\">" : "")
                + "<button>Sign in</button></form></body></html>";
        send(ex, q.containsKey("email") ? 401 : 200, "text/html; charset=utf-8", form);
    }

    /**
     * The web app's settings page (the app opens it from its settings): signing out of every device,
     * confirmed with the e-mail and password, revokes all the user's sessions.
     */
    private void webSettings(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (ex.getRequestMethod().equals("POST")) q.putAll(query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        if (q.containsKey("email")) {
            for (Map<String, Object> u : store.all("users"))
                if (q.get("email").equals(u.get("primaryEmail")) && Objects.equals(q.get("password"), u.get("password"))) {
                    store.revokeSessions((String) u.get("_id"));
                    send(ex, 200, "text/html; charset=utf-8", "<!doctype html><html><head><title>Settings</title></head><body>"
                            + "<p>You are signed out of every device.</p></body></html>");
                    return;
                }
        }
        send(ex, q.containsKey("email") ? 401 : 200, "text/html; charset=utf-8", "<!doctype html><html><head><title>Settings</title></head>"
                + "<body><h1>Settings</h1><form method=\"post\">" + (q.containsKey("email") ? "<p>Wrong email or password.</p>" : "")
                + "<label>E-mail <input name=\"email\" type=\"email\"></label><label>Password <input name=\"password\" type=\"password\"></label>"
                + "<button>Sign out of every device</button></form></body></html>");
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, code == 204 ? -1 : b.length);
        if (code != 204) ex.getResponseBody().write(b);
        ex.close();
    }

    // ---------------- WebSockets ----------------

    /** A GraphQL subscription started over the WebSocket. */
    record Sub(WebSocket socket, String id, Gql api, String doc, String name, Map<String, Object> vars, String field, Map<String, Object> args, String token) {}

    /** Pushes a subscription event (root field name, payload object) to the matching subscribers. */
    void publish(String field, Map<String, Object> payload, java.util.function.Predicate<Sub> matches) {
        for (Sub sub : ws.subs.values()) {
            if (!sub.field.equals(field) || !sub.socket.isOpen() || !matches.test(sub)) continue;
            Gql.Ctx ctx = new Gql.Ctx(store.verify(sub.token), sub.token);
            ctx.event = payload;
            Map<String, Object> result = sub.api.execute(sub.doc, sub.name, sub.vars, ctx);
            sub.socket.send(GSON.toJson(Map.of("id", sub.id, "type", "data", "payload", result)));
        }
    }

    private final class Ws extends WebSocketServer {
        final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);
        final Map<String, Sub> subs = new ConcurrentHashMap<>();
        /** RTM: subscription id -> [socket, kind, target id]. */
        final Map<String, Object[]> watches = new ConcurrentHashMap<>();

        Ws(InetSocketAddress address) {
            super(address, List.of(new Draft_6455(Collections.emptyList(), List.of(new Protocol("graphql-ws"), new Protocol("")))));
        }

        @Override public void onStart() { started.countDown(); }
        @Override public void onOpen(WebSocket socket, ClientHandshake handshake) { socket.setAttachment(handshake.getResourceDescriptor()); }
        @Override public void onError(WebSocket socket, Exception e) { if (socket == null) started.countDown(); }

        @Override
        public void onClose(WebSocket socket, int code, String reason, boolean remote) {
            subs.values().removeIf(s -> s.socket == socket);
            watches.values().removeIf(w -> w[0] == socket);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onMessage(WebSocket socket, String text) {
            Map<String, Object> m = GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
            String type = String.valueOf(m.get("type"));
            String id = (String) m.get("id");
            Map<String, Object> payload = m.get("payload") instanceof Map ? (Map<String, Object>) m.get("payload") : Map.of();
            String path = String.valueOf((Object) socket.getAttachment());
            if (path.startsWith("/subscriptions")) graphqlWs(socket, core, type, id, payload);
            else if (path.startsWith("/chat/subscriptions")) graphqlWs(socket, chat, type, id, payload);
            else rtm(socket, type, id, payload);
        }

        /** subscriptions-transport-ws: connection_init/ack, start/data/error/complete, stop, connection_terminate. */
        @SuppressWarnings("unchecked")
        private void graphqlWs(WebSocket socket, Gql api, String type, String id, Map<String, Object> payload) {
            switch (type) {
                case "connection_init" -> { socket.send("{\"type\":\"connection_ack\"}"); socket.send("{\"type\":\"ka\"}"); }
                case "start" -> {
                    String doc = (String) payload.get("query");
                    String name = (String) payload.get("operationName");
                    if (doc == null) doc = persisted.get((api == core ? "core:" : "chat:") + name);
                    if (doc == null) {
                        socket.send(GSON.toJson(Map.of("id", id, "type", "error", "payload", Map.of("message", "PersistedQueryNotFound"))));
                        return;
                    }
                    try {
                        graphql.language.OperationDefinition op = api.operation(doc, name);
                        graphql.language.Field f = (graphql.language.Field) op.getSelectionSet().getSelections().get(0);
                        Map<String, Object> vars = payload.get("variables") instanceof Map ? (Map<String, Object>) payload.get("variables") : Map.of();
                        Map<String, Object> args = new HashMap<>();
                        for (graphql.language.Argument a : f.getArguments()) args.put(a.getName(), Gql.value(a.getValue(), vars));
                        String token = (String) args.get("jwtToken");
                        if (token != null && store.verify(token) == null) throw new Gql.Error("INVALID_CREDENTIAL", "jwtToken is invalid or expired");
                        subs.put(socket.hashCode() + ":" + id, new Sub(socket, id, api, doc, name, vars, f.getName(), args, token));
                    } catch (Gql.Error | graphql.parser.InvalidSyntaxException e) {
                        socket.send(GSON.toJson(Map.of("id", id, "type", "error", "payload", Map.of("message", e.getMessage()))));
                    }
                }
                case "stop" -> { subs.remove(socket.hashCode() + ":" + id); socket.send(GSON.toJson(Map.of("id", id, "type", "complete"))); }
                case "connection_terminate" -> socket.close();
                default -> { }
            }
        }

        /** RTM: watch_X / leave_X / subscribe_planning_update / unsubscribe. */
        private void rtm(WebSocket socket, String type, String id, Map<String, Object> payload) {
            if (type.startsWith("watch_") || type.equals("subscribe_planning_update")) {
                String kind = type.equals("subscribe_planning_update") ? "planning" : type.substring(6);
                String subId = UUID.randomUUID().toString();
                watches.put(subId, new Object[]{socket, kind, payload.get(kind + "_id")});
                socket.send(GSON.toJson(Map.of("type", "subscribed", "id", id, "payload", Map.of("id", subId))));
                System.out.println("stubs.server: rtm " + type + " " + payload + " answered: subscribed");
            } else if (type.startsWith("leave_")) {
                String kind = type.substring(6);
                watches.values().removeIf(w -> w[0] == socket && w[1].equals(kind) && w[2].equals(payload.get(kind + "_id")));
            } else if (type.equals("unsubscribe")) {
                watches.remove(String.valueOf(payload.get("id")));
            }
        }

        /** A store change goes as "data" to each RTM watch whose target is the changed entity or holds it. */
        void changed(String kind, Map<String, Object> e) {
            for (Map.Entry<String, Object[]> w : watches.entrySet()) {
                Object target = w.getValue()[2];
                if (target == null) continue;
                String ref = "ref:" + target;
                boolean hit = target.equals(e.get("_id")) || ref.equals(e.get("event")) || ref.equals(e.get("community"))
                        || CoreApi.contains(e.get("events"), ref) || CoreApi.contains(e.get("exhibitorList"), ref);
                if (!hit) continue;
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("kind", kind);
                body.put("id", e.get("_id"));
                body.put("__typename", e.get("__typename"));
                if (e.containsKey("beginsAt")) {
                    java.time.ZoneId zone = Gql.eventZone(store, e);
                    body.put("begins_at", Gql.atZone(e.get("beginsAt"), zone));
                    body.put("ends_at", Gql.atZone(e.get("endsAt"), zone));
                }
                ((WebSocket) w.getValue()[0]).send(GSON.toJson(Map.of("type", "data", "id", w.getKey(), "payload", body)));
                System.out.println("stubs.server: rtm data to the " + w.getValue()[1] + " watch of " + target + ": " + body);
            }
        }
    }

    /**
     * A front port: reads each connection's request head, sends WebSocket upgrades to the WebSocket
     * server and everything else (as one request, "Connection: close") to the HTTP server, adding the
     * path prefix of the host it stands in for, then copies bytes both ways.
     */
    private static final class Front {
        final java.net.ServerSocket server;
        private final int httpPort, wsPort;
        private final String prefix;
        private final java.util.concurrent.ExecutorService pool = Executors.newCachedThreadPool(DAEMON);

        Front(int port, int httpPort, int wsPort, String prefix) throws IOException {
            this.server = new java.net.ServerSocket(port, 50, java.net.InetAddress.getByName("127.0.0.1"));
            this.httpPort = httpPort;
            this.wsPort = wsPort;
            this.prefix = prefix;
            pool.execute(() -> {
                while (!server.isClosed()) {
                    try {
                        java.net.Socket c = server.accept();
                        pool.execute(() -> serve(c));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
        }

        /** The bytes up to and including the blank line that ends an HTTP head. */
        private static String head(java.io.InputStream in) throws IOException {
            java.io.ByteArrayOutputStream head = new java.io.ByteArrayOutputStream();
            int b, tail = 0;
            while (tail != 0x0d0a0d0a && (b = in.read()) >= 0) { head.write(b); tail = (tail << 8) | b; }
            return head.toString(StandardCharsets.ISO_8859_1);
        }

        private void serve(java.net.Socket client) {
            try (client; java.net.Socket back = new java.net.Socket()) {
                java.io.InputStream in = client.getInputStream();
                String h = head(in);
                boolean upgrade = h.toLowerCase(Locale.ROOT).contains("\r\nupgrade: websocket");
                h = h.replaceFirst("^(\\S+) /", "$1 " + prefix + "/");
                if (!upgrade) h = h.replaceAll("(?im)^(connection|expect):.*\r\n", "").replaceFirst("\r\n", "\r\nConnection: close\r\n");
                back.connect(new InetSocketAddress("127.0.0.1", upgrade ? wsPort : httpPort));
                back.getOutputStream().write(h.getBytes(StandardCharsets.ISO_8859_1));
                pool.execute(() -> {
                    try { in.transferTo(back.getOutputStream()); back.shutdownOutput(); } catch (IOException ignored) { }
                });
                if (upgrade) {
                    back.getInputStream().transferTo(client.getOutputStream());
                    return;
                }
                // One response (fixed Content-length or none), marked "Connection: close", then both close.
                java.io.InputStream bin = back.getInputStream();
                String r = head(bin);
                java.util.regex.Matcher len = java.util.regex.Pattern.compile("(?im)^content-length:\\s*(\\d+)").matcher(r);
                r = r.replaceFirst("\r\n", "\r\nConnection: close\r\n");
                client.getOutputStream().write(r.getBytes(StandardCharsets.ISO_8859_1));
                client.getOutputStream().write(bin.readNBytes(len.find() ? Integer.parseInt(len.group(1)) : 0));
                client.getOutputStream().flush();
            } catch (IOException ignored) {
                // a peer went away: both sockets are closed
            }
        }
    }
}

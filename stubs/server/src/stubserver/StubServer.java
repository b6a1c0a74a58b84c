/*
 * STAND-IN for the app's own backend server (the remote API behind BuildConfig.SERVER_ADDRESS2),
 * which cannot be had. A small JDK-only HTTP server on 127.0.0.1: it serves the lists and pages in
 * stubs/server/data/ and stores what the app posts (in memory and appended as JSON lines to
 * <app.server.dataDir>/<kind>.jsonl), readable back with GET /__stored/<kind>. Unknown path: 404.
 * Contract: /work/tmp/api-contract.md (copy in stubs/server/API.md).
 * In the data files "b64:TEXT" is sent Base64-encoded (the plain codec ReflectNameDecoder decodes)
 * and {{BASE}} is replaced by this server's base URL.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static HttpServer server;
    private static int port;
    private static final Map<String, List<String>> STORED = new LinkedHashMap<>();
    /** POST path → stored kind. */
    private static final Map<String, String> POSTS = new HashMap<>();
    static {
        POSTS.put("/api/feedback", "feedback");
        POSTS.put("/api/behavior", "behavior");
        POSTS.put("/api/earnings", "earnings");
        POSTS.put("/api/risk", "risk");
        POSTS.put("/api/log", "log");
    }

    private StubServer() {}

    /** Starts the server once (port from system property app.server.port, default 18089). */
    public static synchronized int ensureStarted() {
        if (server != null) return port;
        port = Integer.getInteger("app.server.port", 18089);
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: port " + port + " unavailable", e);
        }
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return port;
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The bodies posted so far for one kind (feedback, behavior, earnings, risk, log). */
    public static synchronized List<String> stored(String kind) {
        List<String> l = STORED.get(kind);
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        System.out.println("stub server on " + baseUrl() + " data " + dataDir());
        Thread.currentThread().join();
    }

    private static File dataDir() {
        return new File(System.getProperty("app.server.dataDir", "target/stub-server"));
    }

    private static File filesDir() {
        String p = System.getProperty("app.server.files");
        if (p != null) return new File(p);
        File f = new File("stubs/server/data");
        if (!f.isDirectory()) f = new File(System.getProperty("user.dir"), "../stubs/server/data");
        return f;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if ("POST".equals(method) && POSTS.containsKey(path)) {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
                store(POSTS.get(path), body);
                sendJson(ex, envelope("true"));
                return;
            }
            if (!"GET".equals(method)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/__stored/")) {
                String kind = path.substring("/__stored/".length());
                sendJson(ex, "[" + String.join(",", stored(kind)) + "]");
                return;
            }
            switch (path) {
                case "/api/ad/config": sendData(ex, "ad_config.json"); return;
                case "/api/ad/location": sendData(ex, "ad_location.json"); return;
                case "/api/app/config": sendData(ex, "app_config.json"); return;
                case "/api/policy/links": sendData(ex, "policy_links.json"); return;
                case "/api/skin/recommend": sendData(ex, "skin_recommend.json"); return;
                case "/api/wallpaper/types": {
                    String kind = q.get("kind");
                    if ("DYNAMIC_WALLPAPER".equals(kind)) { sendData(ex, "wallpaper_types_dynamic.json"); return; }
                    if ("STATIC_WALLPAPER".equals(kind)) { sendData(ex, "wallpaper_types_static.json"); return; }
                    break;
                }
                case "/api/wallpaper/list": {
                    String id = q.get("typeId");
                    if (id != null && id.matches("\\d+") && file("wallpaper_list_" + id + ".json").isFile()) {
                        sendData(ex, "wallpaper_list_" + id + ".json");
                        return;
                    }
                    break;
                }
                case "/api/theme/list": {
                    String type = q.get("type");
                    if ("BEAUTY_WALLPAPER".equals(type)) { sendData(ex, "theme_beauty_wallpaper.json"); return; }
                    if ("AVATAR_DECORATION".equals(type)) { sendData(ex, "theme_avatar_decoration.json"); return; }
                    break;
                }
                case "/api/sound/list": sendData(ex, "sound_list.json"); return;
                case "/api/emoji/top": sendData(ex, "emoji_top.json"); return;
                case "/api/emoji/packages": {
                    String id = q.get("typeId");
                    if (id != null && id.matches("\\d+") && file("emoji_packages_" + id + ".json").isFile()) {
                        sendData(ex, "emoji_packages_" + id + ".json");
                        return;
                    }
                    break;
                }
                default:
                    if (path.matches("/[a-z_]+\\.html")) {
                        File f = file(path.substring(1));
                        if (f.isFile()) { send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(f.toPath())); return; }
                    } else if (path.matches("/snd/[a-z0-9_]+\\.wav")) {
                        File f = file(path.substring(1));
                        if (f.isFile()) { send(ex, 200, "audio/wav", Files.readAllBytes(f.toPath())); return; }
                    } else if (path.matches("/img/[a-z0-9_]+\\.png")) {
                        File f = file(path.substring(1));
                        if (f.isFile()) { send(ex, 200, "image/png", Files.readAllBytes(f.toPath())); return; }
                    } else if (path.matches("/img/[a-z0-9_]+\\.jpg")) {
                        File f = file(path.substring(1));
                        if (f.isFile()) { send(ex, 200, "image/jpeg", Files.readAllBytes(f.toPath())); return; }
                    }
            }
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static File file(String name) {
        return new File(filesDir(), name);
    }

    private static synchronized void store(String kind, String body) throws IOException {
        STORED.computeIfAbsent(kind, k -> new ArrayList<>()).add(body.isEmpty() ? "null" : body);
        File dir = dataDir();
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, kind + ".jsonl"), true)) {
            out.write((body.replace('\n', ' ') + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Pattern B64 = Pattern.compile("\"b64:([^\"]*)\"");

    /** The data file as the envelope's data, with {{BASE}} and "b64:…" filled in. */
    private static void sendData(HttpExchange ex, String name) throws IOException {
        String text = new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8)
                .replace("{{BASE}}", baseUrl());
        Matcher m = B64.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String enc = Base64.getEncoder().encodeToString(m.group(1).getBytes(StandardCharsets.UTF_8));
            m.appendReplacement(sb, Matcher.quoteReplacement("\"" + enc + "\""));
        }
        m.appendTail(sb);
        sendJson(ex, envelope(sb.toString().trim()));
    }

    private static String envelope(String data) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    private static void sendJson(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            String k = i < 0 ? p : p.substring(0, i);
            String v = i < 0 ? "" : p.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}

/*
 * STAND-IN, NOT THE VENDOR'S SERVER. A small local HTTP server (JDK com.sun.net.httpserver) that stands in for
 * the app's licence/notification server at tests and runs. Start it on 127.0.0.1 and put its address in the
 * app's server setting (LicenseHelper.getLicenseServerUrl, preference "license_server_url" in qaq_license_prefs).
 *
 * - .../serials_api.php and .../pp_info.json always refuse: the serial is not valid, no serials are activated.
 *   The stand-in holds no licence data and can license nothing.
 * - action=get_notifications (GET, any path) serves the notifications posted to it with an id above last_id;
 *   notifications are posted with action=post_notification (form: title, message, type, target_device) or
 *   postNotification(...).
 * - action=send_support_ticket (POST form) stores the ticket and answers success.
 * - action=register_fcm_token (POST form: device_id, fcm_token, app_version) stores the token.
 * - /api/update_info.json serves the update info put there (PUT/POST body or putUpdateInfo).
 *   The app (LicenseHelper.fetchUpdateInfo) reads version_code, version_name, download_url, file_size, release_date,
 *   title, changelog, is_force_update (or force_update) and min_required_version.
 * - /downloads/NAME serves the file put there (PUT/POST body or putFile).
 * - requests() lists the requests it has answered ("METHOD /path?query"), so a caller can see what reached it.
 *
 * Run alone: java stubs/server/LicenseServerStub.java [port]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LicenseServerStub implements AutoCloseable {

    public static final String UPDATE_INFO_PATH = "/api/update_info.json";

    private final HttpServer server;
    private final List<Map<String, String>> notifications = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> tickets = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> fcmTokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile String updateInfo = "{}";
    private long nextNotificationId = 1;

    private LicenseServerStub(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static LicenseServerStub start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        LicenseServerStub stub = new LicenseServerStub(http);
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public synchronized long postNotification(String title, String message, String type, String targetDevice) {
        Map<String, String> n = new LinkedHashMap<>();
        long id = nextNotificationId++;
        n.put("id", String.valueOf(id));
        n.put("title", title);
        n.put("message", message);
        n.put("type", type == null ? "info" : type);
        n.put("target_device", targetDevice == null ? "ALL" : targetDevice);
        n.put("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        notifications.add(n);
        return id;
    }

    public List<Map<String, String>> tickets() {
        return new ArrayList<>(tickets);
    }

    public Map<String, String> fcmTokens() {
        return new LinkedHashMap<>(fcmTokens);
    }

    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void putUpdateInfo(String json) {
        updateInfo = json;
    }

    public void putFile(String name, byte[] content) {
        files.put(name, content.clone());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            requests.add(method + " " + path + "?" + ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            String action = params.getOrDefault("action", "");

            if (path.endsWith("serials_api.php")) {
                json(ex, 200, "{\"status\":\"error\",\"valid\":false,\"is_licensed\":false,"
                        + "\"message\":\"" + esc("الرقم التسلسلي غير مفعل على السيرفر") + "\"}");
            } else if (path.endsWith("pp_info.json")) {
                json(ex, 200, "{\"activated_serials\":[]}");
            } else if (path.equals(UPDATE_INFO_PATH)) {
                if (method.equals("PUT") || method.equals("POST")) {
                    updateInfo = new String(body, StandardCharsets.UTF_8);
                    json(ex, 200, "{\"status\":\"success\"}");
                } else {
                    json(ex, 200, updateInfo);
                }
            } else if (path.startsWith("/downloads/")) {
                String name = path.substring("/downloads/".length());
                if (method.equals("PUT") || method.equals("POST")) {
                    files.put(name, body);
                    json(ex, 200, "{\"status\":\"success\"}");
                } else {
                    byte[] file = files.get(name);
                    if (file == null) {
                        json(ex, 404, "{\"status\":\"error\",\"message\":\"not found\"}");
                    } else {
                        send(ex, 200, "application/vnd.android.package-archive", file);
                    }
                }
            } else if (action.equals("get_notifications")) {
                long lastId = parseLong(params.get("last_id"));
                StringBuilder sb = new StringBuilder("{\"status\":\"success\",\"notifications\":[");
                boolean first = true;
                synchronized (notifications) {
                    for (Map<String, String> n : notifications) {
                        if (Long.parseLong(n.get("id")) <= lastId) continue;
                        if (!first) sb.append(',');
                        first = false;
                        sb.append("{\"id\":").append(n.get("id"));
                        for (String key : new String[] {"title", "message", "type", "target_device", "created_at"}) {
                            sb.append(",\"").append(key).append("\":\"").append(esc(n.get(key))).append('"');
                        }
                        sb.append('}');
                    }
                }
                json(ex, 200, sb.append("]}").toString());
            } else if (action.equals("post_notification") && method.equals("POST")) {
                long id = postNotification(params.getOrDefault("title", ""), params.getOrDefault("message", ""),
                        params.get("type"), params.get("target_device"));
                json(ex, 200, "{\"status\":\"success\",\"id\":" + id + "}");
            } else if (action.equals("send_support_ticket") && method.equals("POST")) {
                tickets.add(params);
                json(ex, 200, "{\"status\":\"success\",\"success\":true,\"ticket_id\":" + tickets.size() + "}");
            } else if (action.equals("register_fcm_token") && method.equals("POST")) {
                String device = params.getOrDefault("device_id", "");
                String token = params.getOrDefault("fcm_token", "");
                if (device.isEmpty() || token.isEmpty()) {
                    json(ex, 400, "{\"status\":\"error\",\"message\":\"device_id and fcm_token required\"}");
                } else {
                    fcmTokens.put(device, token);
                    json(ex, 200, "{\"status\":\"success\"}");
                }
            } else {
                json(ex, 404, "{\"status\":\"error\",\"message\":\"unknown request\"}");
            }
        } catch (RuntimeException e) {
            json(ex, 500, "{\"status\":\"error\",\"message\":\"" + esc(String.valueOf(e.getMessage())) + "\"}");
        }
    }

    private static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String esc(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c)); else sb.append(c);
            }
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        LicenseServerStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("LicenseServerStub (stand-in) listening at " + stub.baseUrl());
    }
}

/*
 * STAND-IN, NOT GOOGLE DRIVE. A small local HTTP server (JDK com.sun.net.httpserver) that stands in for the part of
 * Google Drive's REST API (v3) the app calls, at tests and runs. Start it on 127.0.0.1 and put its address in the app's
 * Drive address setting (LicenseHelper.KEY_DRIVE_API_URL, preference "gdrive_api_url" in the settings preferences,
 * AccountingStore.getSettingsPreferences); the app then sends to it what it would send to https://www.googleapis.com.
 *
 * - Every request must carry "Authorization: Bearer <token>"; without one the answer is 401. The stand-in checks no
 *   token: it records the last one it saw (lastToken()).
 * - POST /upload/drive/v3/files?uploadType=multipart (multipart/related: JSON metadata part, then the content part)
 *   stores the file with its name, description and parents and answers {"id","name"}.
 * - GET /drive/v3/files?q=... lists the stored files; the q terms it understands are name = '...', mimeType = '...'
 *   and trashed = false (nothing is ever trashed). Answers {"files":[{"id","name","mimeType"}]}.
 * - POST /drive/v3/files (JSON metadata, no content) creates an entry, e.g. a folder; answers {"id","name"}.
 * - GET /drive/v3/files/ID?alt=media serves the stored content; GET /drive/v3/files/ID its metadata.
 *
 * Run alone: java stubs/server/DriveServerStub.java [port]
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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DriveServerStub implements AutoCloseable {

    public static final String FOLDER_MIME = "application/vnd.google-apps.folder";

    /** One stored Drive entry. */
    public static final class DriveFile {
        public final String id;
        public final String name;
        public final String mimeType;
        public final String description;
        public final List<String> parents;
        public final byte[] content;

        DriveFile(String id, String name, String mimeType, String description, List<String> parents, byte[] content) {
            this.id = id;
            this.name = name;
            this.mimeType = mimeType;
            this.description = description;
            this.parents = parents;
            this.content = content;
        }
    }

    private final HttpServer server;
    /**
     * Entries live only in this in-memory map, so everything stored is gone once the process ends,
     * unlike Drive, which keeps files on the account.
     */
    private final Map<String, DriveFile> files = new LinkedHashMap<>();
    private volatile String lastToken;
    private long nextId = 1;

    private DriveServerStub(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static DriveServerStub start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        DriveServerStub stub = new DriveServerStub(http);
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

    public synchronized List<DriveFile> files() {
        return new ArrayList<>(files.values());
    }

    public synchronized DriveFile findByName(String name) {
        for (DriveFile f : files.values()) {
            if (f.name.equals(name)) return f;
        }
        return null;
    }

    public String lastToken() {
        return lastToken;
    }

    private synchronized DriveFile store(String name, String mimeType, String description, List<String> parents, byte[] content) {
        String id = "stub-file-" + (nextId++);
        DriveFile f = new DriveFile(id, name, mimeType, description, parents, content);
        files.put(id, f);
        return f;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = parseQuery(ex.getRequestURI().getRawQuery());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().isEmpty()) {
                json(ex, 401, "{\"error\":{\"code\":401,\"message\":\"Login Required\"}}");
                return;
            }
            lastToken = auth.substring(7).trim();

            if (path.equals("/upload/drive/v3/files") && method.equals("POST")) {
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                Matcher m = Pattern.compile("boundary=([^;]+)").matcher(contentType == null ? "" : contentType);
                // Only uploadType=multipart is accepted; Drive also takes media and resumable
                // uploads, which get a 400 here.
                if (!"multipart".equals(params.get("uploadType")) || !m.find()) {
                    json(ex, 400, "{\"error\":{\"code\":400,\"message\":\"multipart upload expected\"}}");
                    return;
                }
                List<byte[]> parts = splitMultipart(body, m.group(1).trim().replace("\"", ""));
                if (parts.size() < 2) {
                    json(ex, 400, "{\"error\":{\"code\":400,\"message\":\"metadata and content parts expected\"}}");
                    return;
                }
                String meta = new String(parts.get(0), StandardCharsets.UTF_8);
                // The stored MIME type is always application/octet-stream, whatever the metadata
                // or content part declares, while Drive keeps the declared type; with no parents
                // given the list stays empty, where Drive places the file in the root of My Drive.
                DriveFile f = store(field(meta, "name"), "application/octet-stream", field(meta, "description"), list(meta, "parents"), parts.get(1));
                json(ex, 200, "{\"id\":\"" + f.id + "\",\"name\":\"" + esc(f.name) + "\"}");
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                String meta = new String(body, StandardCharsets.UTF_8);
                String mime = field(meta, "mimeType");
                DriveFile f = store(field(meta, "name"), mime.isEmpty() ? "application/octet-stream" : mime, field(meta, "description"), list(meta, "parents"), new byte[0]);
                json(ex, 200, "{\"id\":\"" + f.id + "\",\"name\":\"" + esc(f.name) + "\"}");
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                String q = params.getOrDefault("q", "");
                // Only "key = 'value'" terms for name and mimeType filter the list. Other terms,
                // such as "'ID' in parents", "name contains" or "or" and "not", are ignored, so a
                // query by folder returns matches from every folder, whereas Drive applies the
                // whole query.
                String name = term(q, "name");
                String mime = term(q, "mimeType");
                StringBuilder sb = new StringBuilder("{\"files\":[");
                boolean first = true;
                for (DriveFile f : files()) {
                    if (name != null && !f.name.equals(name)) continue;
                    if (mime != null && !f.mimeType.equals(mime)) continue;
                    if (!first) sb.append(',');
                    first = false;
                    // Each listed entry carries only id, name and mimeType, and the list is never
                    // paged (no nextPageToken), so pageSize, fields and orderBy have no effect
                    // here, unlike Drive.
                    sb.append("{\"id\":\"").append(f.id).append("\",\"name\":\"").append(esc(f.name))
                            .append("\",\"mimeType\":\"").append(esc(f.mimeType)).append("\"}");
                }
                json(ex, 200, sb.append("]}").toString());
            } else if (path.startsWith("/drive/v3/files/") && method.equals("GET")) {
                DriveFile f;
                synchronized (this) {
                    f = files.get(path.substring("/drive/v3/files/".length()));
                }
                if (f == null) {
                    json(ex, 404, "{\"error\":{\"code\":404,\"message\":\"File not found\"}}");
                } else if ("media".equals(params.get("alt"))) {
                    send(ex, 200, "application/octet-stream", f.content);
                } else {
                    json(ex, 200, "{\"id\":\"" + f.id + "\",\"name\":\"" + esc(f.name) + "\",\"mimeType\":\"" + esc(f.mimeType) + "\"}");
                }
            } else {
                // Other requests, such as PATCH to update or DELETE to remove a file, fall through
                // to this 404, while Drive supports both.
                json(ex, 404, "{\"error\":{\"code\":404,\"message\":\"Not found\"}}");
            }
        } catch (RuntimeException e) {
            json(ex, 500, "{\"error\":{\"code\":500,\"message\":\"" + esc(String.valueOf(e.getMessage())) + "\"}}");
        }
    }

    /** The bodies of the parts between the boundary lines (each part's headers dropped). */
    private static List<byte[]> splitMultipart(byte[] body, String boundary) {
        List<byte[]> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            parts.add(Arrays.copyOfRange(body, headersEnd + 4, end));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A string field of a flat JSON object ("" when absent). */
    private static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? unesc(m.group(1)) : "";
    }

    /** A string array field of a flat JSON object (empty when absent). */
    private static List<String> list(String json, String key) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
        if (m.find()) {
            Matcher item = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(m.group(1));
            while (item.find()) out.add(unesc(item.group(1)));
        }
        return out;
    }

    /** The value of a "key = 'value'" term of a Drive query, or null. */
    private static String term(String q, String key) {
        Matcher m = Pattern.compile("\\b" + Pattern.quote(key) + "\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'").matcher(q);
        return m.find() ? m.group(1).replace("\\'", "'") : null;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(k, v);
        }
        return out;
    }

    private static String esc(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c == '\n') sb.append("\\n");
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.toString();
    }

    private static String unesc(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 >= s.length()) {
                sb.append(c);
                continue;
            }
            char n = s.charAt(++i);
            switch (n) {
                case 'n': sb.append('\n'); break;
                case 't': sb.append('\t'); break;
                case 'r': sb.append('\r'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                    sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                    i += 4;
                    break;
                default: sb.append(n);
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
        send(ex, code, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        DriveServerStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Drive stand-in at " + stub.baseUrl());
    }
}

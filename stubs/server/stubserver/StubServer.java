/*
 * Runs an in-memory HTTP server on a free loopback port. start() creates it once per JVM and
 * points the JVM's HTTP proxy settings at it. serve() answers requests for existing files under
 * /uploads/ directly. Any other request is parsed into a Req: lower-cased headers, plus either the
 * body text or multipart parts saved into the temporary uploads folder. The request then goes to
 * the first path segment that names a registered Route, together with the user that the
 * Authorization token maps to. Each Reply is wrapped in a JSON envelope whose result and data are
 * JSON text strings, and exceptions become code 9999. Routes share the users, tokens and tables
 * maps and the ids counter.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Small working replacement of the app's backend (which can't be had): state in memory, uploads in a
 * temporary folder, on a free port of 127.0.0.1. The JVM's HTTP proxy setting carries every request
 * of the app here; the path is /<context>/<getterName>/<arg>/..., as the libWellarelSo stand-in
 * builds it, and the server dispatches on the getter's name. Replies use the BaseResponseData envelope.
 */
public class StubServer {
    public interface Route {
        Reply handle(Req req) throws Exception;
    }

    /** One request: getter arguments from the path, the body, headers, the signed-in user. */
    public static class Req {
        public String method;
        public List<String> args = new ArrayList<>();
        public String body = "";
        public Map<String, String> headers = new HashMap<>();
        public Map<String, File> files = new HashMap<>();
        public Map<String, String> form = new HashMap<>();
        public JsonObject user;

        public String arg(int i) {
            return i < args.size() ? args.get(i) : "";
        }

        public JsonObject json() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public JsonArray jsonArray() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        public String str(String key) {
            JsonObject o = json();
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
        }

        public int cursor() {
            try {
                return Integer.parseInt(headers.getOrDefault("cursor", "1"));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        public int pageSize() {
            try {
                return Integer.parseInt(headers.getOrDefault("pagesize", "10"));
            } catch (NumberFormatException e) {
                return 10;
            }
        }

        /** The page of the list that the cursor (from 1) and pageSize headers ask for. */
        public JsonArray page(List<JsonObject> all) {
            JsonArray out = new JsonArray();
            int from = Math.max(0, (cursor() - 1) * pageSize());
            for (int i = from; i < all.size() && i < from + pageSize(); i++) {
                out.add(all.get(i));
            }
            return out;
        }
    }

    /** The envelope: result = [{"code","message"}] as JSON text, data = a JSON array as text. */
    public static class Reply {
        String code = "0000";
        String message = "success";
        JsonArray data;
        String accessToken;

        public Reply token(String token) {
            accessToken = token;
            return this;
        }
    }

    public static Reply ok(JsonObject... items) {
        Reply r = new Reply();
        if (items.length > 0) {
            r.data = new JsonArray();
            for (JsonObject o : items) {
                r.data.add(o);
            }
        }
        return r;
    }

    public static Reply ok(JsonArray list) {
        Reply r = new Reply();
        r.data = list.size() > 0 ? list : null;
        return r;
    }

    public static Reply fail(String code, String message) {
        Reply r = new Reply();
        r.code = code;
        r.message = message;
        return r;
    }

    public static final Gson GSON = new Gson();
    private static StubServer running;

    public final Map<String, Route> routes = new HashMap<>();
    /** Signed-in users by token; users by user name (phone or e-mail). */
    public final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Plain tables of the other routes: name -> rows. */
    public final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    public final AtomicInteger ids = new AtomicInteger(100);
    public final File uploads;
    private final HttpServer http;

    private StubServer() throws IOException {
        uploads = Files.createTempDirectory("stub-uploads").toFile();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        PersonRoutes.register(this);
        HardwareRoutes.register(this);
        TeamRoutes.register(this);
        MatchRoutes.register(this);
        AlbumRoutes.register(this);
        DiscoverRoutes.register(this);
        LeagueRoutes.register(this);
        AgencyRoutes.register(this);
        AgencyPeopleRoutes.register(this);
        ClassRoutes.register(this);
        http.start();
    }

    /** Starts the server once for this JVM and points the JVM's HTTP proxy at it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(running.http.getAddress().getPort()));
            System.setProperty("http.nonProxyHosts", "");
            System.out.println("STUB SERVER on 127.0.0.1:" + running.http.getAddress().getPort());
        }
        return running;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String name = "";
        File served = new File(uploads, ex.getRequestURI().getPath().replaceFirst("^/uploads/", ""));
        if (ex.getRequestURI().getPath().startsWith("/uploads/") && served.isFile()) {
            // an uploaded file, at the URL its route answered (http://<any host>/uploads/<name>)
            byte[] out = Files.readAllBytes(served.toPath());
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod();
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
            byte[] raw = readAll(ex.getRequestBody());
            String type = req.headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/")) {
                readMultipart(raw, type.substring(type.indexOf("boundary=") + 9), req);
            } else {
                req.body = new String(raw, StandardCharsets.UTF_8).trim();
            }
            List<String> parts = new ArrayList<>(Arrays.asList(ex.getRequestURI().getPath().split("/")));
            int at = -1;
            for (int i = 0; i < parts.size(); i++) {
                if (routes.containsKey(parts.get(i))) {
                    at = i;
                    break;
                }
            }
            if (at < 0) {
                send(ex, 404, "no route for " + ex.getRequestURI());
                return;
            }
            name = parts.get(at);
            req.args.addAll(parts.subList(at + 1, parts.size()));
            req.user = tokens.get(req.headers.getOrDefault("authorization", ""));
            reply = routes.get(name).handle(req);
        } catch (Exception e) {
            e.printStackTrace();
            reply = fail("9999", String.valueOf(e));
        }
        JsonObject env = new JsonObject();
        JsonArray result = new JsonArray();
        JsonObject status = new JsonObject();
        status.addProperty("code", reply.code);
        status.addProperty("message", reply.message);
        result.add(status);
        env.addProperty("result", result.toString());
        env.addProperty("data", reply.data == null ? "" : reply.data.toString());
        env.addProperty("accessToken", reply.accessToken);
        env.addProperty("action", name);
        env.addProperty("method", ex.getRequestMethod());
        env.addProperty("uri", ex.getRequestURI().getPath());
        send(ex, 200, env.toString());
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Keeps each file part in the uploads folder, and each plain part as a form value. */
    private void readMultipart(byte[] raw, String boundary, Req req) throws IOException {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String field = between(head, "name=\"", "\"");
            String fileName = between(head, "filename=\"", "\"");
            if (fileName != null) {
                File f = new File(uploads, ids.incrementAndGet() + "-" + fileName);
                Files.write(f.toPath(), value.getBytes(StandardCharsets.ISO_8859_1));
                req.files.put(field + (req.files.containsKey(field) ? "#" + req.files.size() : ""), f);
            } else if (field != null) {
                req.form.put(field, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String from, String to) {
        int i = s.indexOf(from);
        return i < 0 ? null : s.substring(i + from.length(), s.indexOf(to, i + from.length()));
    }
}

/*
 * Stand-in of the app's server (the real one can't be had): a small in-memory server that answers
 * every endpoint the app's jobs call, over HTTP on a loopback port, plus the chat WebSocket.
 * okhttp3's MockWebServer does the HTTP and the WebSocket upgrade, Gson the JSON. Its state is
 * seeded at start from /server/seed.json and changes with every save, edit and remove. It sends no
 * SMS: each code is generated, kept and printed. See Api for the endpoints.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Requests reach serve through the MockWebServer dispatcher, which drains the recorded-request
 * queue and upgrades any path containing /wsb/ws/ to a Chat listener for the user code after it.
 * Other paths are cut to their part from "api/" on, matched as "METHOD path" against the routes
 * Api registered, and run under a lock on the server; if no route matches, a GET falls back to a
 * stored file named by the last path segment, and anything else gets HTTP 404. A handler's result
 * is wrapped by result in a code/msg/data/success envelope with HTTP 200, including when a Fail or
 * other exception gives a non-zero code. Handlers, the token lookup and Chat share db, tokens,
 * smsCodes, files and sockets, and Chat adds to the messages table under the same lock. The
 * constructor sets base before seed() so that ${base} in the seed file becomes this server's URL,
 * then fills files with the generated images and PDFs before it registers the routes.
 */
public class StandInServer {

    /** An answer with a non-zero code, e.g. 501 for an unknown token. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query, JSON body or multipart parts, and the token's user (null if none). */
    static final class Req {
        String method;
        String path;
        HttpUrl url;
        JsonObject body = new JsonObject();
        final Map<String, String> form = new HashMap<>();
        byte[] file;
        String fileName = "";
        JsonObject user;

        String q(String key) {
            String v = url.queryParameter(key);
            return v == null ? "" : v;
        }

        int qi(String key, int def) {
            try {
                return Integer.parseInt(q(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String b(String key) {
            return str(body, key);
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final MockWebServer web = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    /** Tables of records, named as in the seed file; every record is the JSON the app reads. */
    final JsonObject db;
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, Map<Integer, byte[]>> slices = new ConcurrentHashMap<>();
    final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private String base;

    private StandInServer(int port) throws IOException {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), port);
        base = "http://127.0.0.1:" + web.getPort() + "/";
        db = seed();
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("images").entrySet()) {
            files.put(e.getKey(), png(Integer.parseInt(e.getValue().getAsString().substring(1), 16)));
        }
        for (JsonElement e : table("projectFiles")) {
            String name = str(e.getAsJsonObject(), "fName");
            files.put(name, pdf(name));
        }
        new Api(this).register(routes);
    }

    private JsonObject seed() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/seed.json")) {
            String seed = new String(readAll(in), StandardCharsets.UTF_8);
            return JsonParser.parseString(seed.replace("${base}", base)).getAsJsonObject();
        }
    }

    /** Back to the seeded state, with no token or SMS code issued (tests call it between jobs). */
    public void reset() throws IOException {
        for (String table : new ArrayList<>(db.keySet())) db.remove(table);
        for (Map.Entry<String, JsonElement> e : seed().entrySet()) db.add(e.getKey(), e.getValue());
        tokens.clear();
        smsCodes.clear();
    }

    /** Starts the stand-in on 127.0.0.1 at the given port; 0 picks a free one. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** The base URL, ending in "/": http://127.0.0.1:port/ */
    public String url() {
        return base;
    }

    /** The WebSocket address the app connects to for a user. */
    public String wsUrl(String userCode) {
        return "ws://127.0.0.1:" + web.getPort() + "/wsb/ws/" + userCode;
    }

    /** The last SMS code issued for a phone number, or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The record of a table (e.g. "users", "projects") whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A whole table, live: changes made through the API show in it. */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** Logs a user in as the app does and answers the token. */
    public String tokenFor(String userCode) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userCode);
        return token;
    }

    public void shutdown() throws IOException {
        for (WebSocket s : sockets.values()) s.close(1001, "shutdown");
        web.shutdown();
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + s.url() + " (WebSocket " + s.wsUrl("<userCode>") + ")");
    }

    // ---------------------------------------------------------------- request handling

    private MockResponse serve(RecordedRequest request) {
        try {
            while (web.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // the server keeps no request log: uploads would pile up in it
            }
        } catch (InterruptedException ignored) {
        }
        Req r = new Req();
        r.method = request.getMethod();
        r.url = request.getRequestUrl();
        String path = r.url.encodedPath();
        int ws = path.indexOf("/wsb/ws/");
        if (ws >= 0) return new MockResponse().withWebSocketUpgrade(new Chat(path.substring(ws + 8)));
        int api = path.indexOf("/api/");
        r.path = (api >= 0 ? path.substring(api + 1) : path.substring(1)).replaceAll("/+$", "");
        r.user = user(request);
        Handler h = routes.get(r.method + " " + r.path);
        if (h == null && r.path.startsWith("api/laboratory/FlowTemplateCate/view/")) {
            h = routes.get("GET api/laboratory/FlowTemplateCate/view");
        }
        if (h == null) {
            byte[] file = "GET".equals(r.method) ? files.get(path.substring(path.lastIndexOf('/') + 1)) : null;
            if (file != null) return new MockResponse().setHeader("Content-Type", mime(path)).setBody(new Buffer().write(file));
            return json(404, result(404, "接口不存在: " + r.method + " " + r.path, null));
        }
        try {
            readBody(request, r);
            synchronized (this) {
                return json(200, result(0, "操作成功", h.handle(r)));
            }
        } catch (Fail f) {
            return json(200, result(f.code, f.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            return json(200, result(500, "服务器错误: " + e, null));
        }
    }

    /** The user of the token sent as Authorization (optionally "Bearer …"), token, Park or Schoolcode. */
    private JsonObject user(RecordedRequest request) {
        for (String name : new String[] {"Authorization", "token", "Park", "Schoolcode"}) {
            String t = request.getHeader(name);
            if (t == null || t.isEmpty()) continue;
            String code = tokens.get(t.startsWith("Bearer ") ? t.substring(7) : t);
            if (code != null) return find("users", "userCode", code);
        }
        return null;
    }

    private static void readBody(RecordedRequest request, Req r) throws IOException {
        String type = request.getHeader("Content-Type");
        Buffer body = request.getBody();
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            try (MultipartReader reader = new MultipartReader(body, boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String cd = part.headers().get("Content-Disposition");
                    String name = cd == null ? "" : cd.replaceAll(".*\\bname=\"([^\"]*)\".*", "$1");
                    byte[] bytes = part.body().readByteArray();
                    if (cd != null && cd.contains("filename=")) {
                        r.file = bytes;
                        r.fileName = cd.replaceAll(".*filename=\"([^\"]*)\".*", "$1");
                    } else {
                        r.form.put(name, new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
        } else if (body.size() > 0) {
            JsonElement e = JsonParser.parseString(body.readUtf8());
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        }
    }

    static JsonObject result(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        o.addProperty("success", code == 0);
        return o;
    }

    private static MockResponse json(int status, JsonObject o) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8").setBody(GSON.toJson(o));
    }

    private static String mime(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- files, SMS, codes

    /** Keeps an uploaded file and answers the URL the stand-in serves it at. */
    String store(byte[] bytes, String fileName) {
        int dot = fileName.lastIndexOf('.');
        String name = code() + (dot >= 0 ? fileName.substring(dot) : "");
        files.put(name, bytes);
        return base + "files/" + name;
    }

    String issueSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks the code against the last one issued for the phone. */
    void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(500, "验证码错误");
    }

    static String code() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A 48x48 PNG of one colour, for the seeded pictures. */
    static byte[] png(int rgb) throws IOException {
        int w = 48;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0, i = 0; y < w; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] z = new byte[raw.length + 64];
        int zn = d.deflate(z);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        byte[] idat = new byte[zn];
        System.arraycopy(z, 0, idat, 0, zn);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[] {(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** A one-page PDF that shows its name, for the seeded project attachments. */
    static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 40 760 Td (" + title.replaceAll("[^A-Za-z0-9 ._-]", "") + ") Tj ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---------------------------------------------------------------- chat WebSocket

    /**
     * One user's socket: answers the heartbeat with an empty frame (which the app skips), keeps
     * every other message and relays it to its "to" user when that user is connected.
     */
    final class Chat extends WebSocketListener {
        final String userCode;

        Chat(String userCode) {
            this.userCode = userCode;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            sockets.put(userCode, socket);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject m;
            try {
                m = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            if ("heart".equals(str(m, "type"))) {
                socket.send("");
                return;
            }
            String to = str(m, "to");
            JsonObject row = new JsonObject();
            row.addProperty("from", userCode);
            row.addProperty("to", to);
            row.addProperty("message", text);
            row.addProperty("createTime", now());
            synchronized (StandInServer.this) {
                table("messages").add(row);
            }
            WebSocket peer = sockets.get(to);
            if (peer != null) peer.send(text);
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            sockets.remove(userCode, socket);
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            sockets.remove(userCode, socket);
        }
    }
}

// Stand-in for the auction API server (ApiService + ApiAddrService), for tests and local runs.
// Serves over OkHttp's MockWebServer on 127.0.0.1 at a free port; the app reaches it through the
// system property api.base.url, which RetrofitManager reads when it builds its Retrofit.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallerex.yunlibrary.tools.EncryptUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One running server: its state ({@link ServerState}, loaded from /server-data.json) and the
 * MockWebServer that answers the app's requests from it.
 */
public final class ApiServer {
    /** The system property RetrofitManager reads for its base URL. */
    public static final String PROPERTY = "api.base.url";

    private static ApiServer shared;

    private final MockWebServer server = new MockWebServer();
    private final ServerState state;

    public ApiServer() {
        this(ServerState.load());
    }

    public ApiServer(ServerState state) {
        this.state = state;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts the server on 127.0.0.1 at a free port and returns its base URL (ending in '/'). */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public ServerState state() {
        return state;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /**
     * Starts the shared server once (per class loader, i.e. per Robolectric sandbox) and points the
     * app at it through the system property api.base.url. RetrofitManager keeps the first base URL
     * it sees, so call this before the app's first request.
     */
    public static synchronized ApiServer startOnce() {
        if (shared == null) {
            ApiServer s = new ApiServer();
            try {
                System.setProperty(PROPERTY, s.start());
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the API server stand-in", e);
            }
            shared = s;
        }
        return shared;
    }

    /** Logs the stored user in as the app would and returns the issued token (null if refused). */
    public String tokenFor(String userName, String password) {
        return state.login(userName, password);
    }

    /** Runs the server alone until killed: java ... stubserver.ApiServer */
    public static void main(String[] args) throws Exception {
        ApiServer s = new ApiServer();
        System.out.println("api.base.url=" + s.start());
        Thread.currentThread().join();
    }

    MockResponse answer(RecordedRequest recorded) {
        if (recorded.getPath() != null && recorded.getPath().startsWith("/" + IMAGES)) {
            return image();
        }
        JsonObject body;
        try {
            ServerState.Request request = read(recorded);
            body = state.handle(request);
        } catch (BadRequest e) {
            body = ServerState.error(400, e.getMessage());
        } catch (RuntimeException e) {
            body = ServerState.error(500, "服务器内部错误：" + e);
        }
        return new MockResponse()
                .setResponseCode(200)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(ServerState.GSON.toJson(body).replace(IMAGE_HOST, baseUrl() + IMAGES));
    }

    /** The data file's pictures live on this host; the stand-in serves them itself. */
    static final String IMAGE_HOST = "https://img.auction.example/";
    static final String IMAGES = "img/";

    /** Every picture is the one placeholder image of the data folder. */
    private static MockResponse image() {
        try (InputStream in = ApiServer.class.getResourceAsStream("/placeholder.png")) {
            okio.Buffer png = new okio.Buffer().readFrom(in);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads path, token and parameters the way RetrofitManager and postValue send them. */
    static ServerState.Request read(RecordedRequest recorded) {
        String target = recorded.getPath() == null ? "/" : recorded.getPath();
        String path = target;
        String rawQuery = null;
        int q = target.indexOf('?');
        if (q >= 0) {
            path = target.substring(0, q);
            rawQuery = target.substring(q + 1);
        }
        while (path.startsWith("/")) path = path.substring(1);
        JsonObject params = new JsonObject();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                if (!"data".equals(name) || eq < 0) continue;
                // Percent escapes only: '+' is a Base64 character here, never a space.
                mergeEncrypted(params, percentDecode(pair.substring(eq + 1)));
            }
        }
        if (recorded.getBodySize() > 0) {
            String contentType = recorded.getHeader("Content-Type");
            String text = recorded.getBody().clone().readString(StandardCharsets.UTF_8);
            if (contentType == null || contentType.contains("json")) {
                JsonElement outer = parse(text);
                if (outer.isJsonObject() && outer.getAsJsonObject().has("data")) {
                    mergeEncrypted(params, outer.getAsJsonObject().get("data").getAsString());
                }
            }
        }
        String token = recorded.getHeader("Authorization");
        return new ServerState.Request(recorded.getMethod(), path, token == null ? "" : token.trim(), params);
    }

    private static void mergeEncrypted(JsonObject params, String encrypted) {
        String json;
        try {
            json = EncryptUtils.decryptFromBase64(encrypted);
        } catch (RuntimeException e) {
            throw new BadRequest("参数解密失败");
        }
        JsonElement inner = parse(json);
        if (!inner.isJsonObject()) throw new BadRequest("参数格式错误");
        for (String key : inner.getAsJsonObject().keySet()) {
            params.add(key, inner.getAsJsonObject().get(key));
        }
    }

    private static JsonElement parse(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new BadRequest("参数格式错误");
        }
    }

    private static String percentDecode(String s) {
        if (s.indexOf('%') < 0) return s;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static InputStreamReader resource(String name) {
        InputStream in = ApiServer.class.getResourceAsStream(name);
        if (in == null) throw new IllegalStateException(name + " is not on the class path");
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    static final class BadRequest extends RuntimeException {
        BadRequest(String msg) {
            super(msg);
        }
    }
}

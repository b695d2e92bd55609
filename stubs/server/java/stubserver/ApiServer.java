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
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * One running server: its state ({@link ServerState}, loaded from /server-data.json) and the
 * MockWebServer that answers the app's requests from it.
 */
public final class ApiServer {
    /** The system property RetrofitManager reads for its base URL. */
    public static final String PROPERTY = "api.base.url";
    /** The data file's pictures live on this host; the stand-in serves them itself. */
    static final String IMAGE_HOST = "https://img.auction.example/";
    static final String IMAGES = "img/";

    private static ApiServer shared;

    private final MockWebServer server = new MockWebServer();
    private final ServerState state;

    public ApiServer() {
        this.state = ServerState.load();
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

    MockResponse answer(RecordedRequest recorded) {
        if (recorded.getPath() != null && recorded.getPath().startsWith("/" + IMAGES)) {
            return image();
        }
        if (recorded.getPath() != null && recorded.getPath().startsWith("/ws/auction")) {
            return new MockResponse().withWebSocketUpgrade(state.bidding.room(recorded.getRequestUrl()));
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

    /** Every picture is the one placeholder image of the data folder. */
    private static MockResponse image() {
        try (InputStream in = ApiServer.class.getResourceAsStream("/placeholder.png")) {
            Buffer png = new Buffer().readFrom(in);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads path, token and parameters the way RetrofitManager and postValue send them. */
    static ServerState.Request read(RecordedRequest recorded) {
        HttpUrl url = recorded.getRequestUrl();
        JsonObject params = new JsonObject();
        // queryParameter reads a Base64 '+' as a space; EncryptUtils.decryptFromBase64 takes both.
        String data = url.queryParameter("data");
        if (data != null) mergeEncrypted(params, data);
        String contentType = recorded.getHeader("Content-Type");
        if (recorded.getBodySize() > 0 && (contentType == null || contentType.contains("json"))) {
            JsonElement outer = parse(recorded.getBody().readString(StandardCharsets.UTF_8));
            if (outer.isJsonObject() && outer.getAsJsonObject().has("data")) {
                mergeEncrypted(params, outer.getAsJsonObject().get("data").getAsString());
            }
        }
        String token = recorded.getHeader("Authorization");
        return new ServerState.Request(url.encodedPath().substring(1), token == null ? "" : token.trim(), params);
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

    static final class BadRequest extends RuntimeException {
        BadRequest(String msg) {
            super(msg);
        }
    }
}

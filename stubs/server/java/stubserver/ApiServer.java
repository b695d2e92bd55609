// Stand-in for the auction API server (ApiService + ApiAddrService), for tests and local runs.
// Serves over OkHttp's MockWebServer on 127.0.0.1 at a free port; the app reaches it through the
// system property api.base.url, which RetrofitManager reads when it builds its Retrofit, and its H5
// pages through web.base.url, which Constants reads.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.jallerex.yunlibrary.tools.EncryptUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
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
    /** The data file's pictures and documents live on this host; the stand-in serves them itself. */
    static final String IMAGE_HOST = "https://img.auction.example/";
    static final String IMAGES = "img/";
    /** The system property Constants reads for the host of its H5 pages, which this server serves too. */
    public static final String WEB_PROPERTY = "web.base.url";
    /** The data file's own web pages (a session's notice to agree, an article's body) live on this host, served here too. */
    static final String WEB_HOST = "https://app.auction.example/";

    static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(; filename=)?");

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
                System.setProperty(WEB_PROPERTY, s.baseUrl());
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the API server stand-in", e);
            }
            shared = s;
        }
        return shared;
    }

    MockResponse answer(RecordedRequest recorded) {
        if (recorded.getPath() != null && recorded.getPath().startsWith("/" + IMAGES)) {
            String name = recorded.getPath().substring(IMAGES.length() + 1);
            // a document of the data folder (the download list's files) is served as it lies there
            if (name.endsWith(".pdf")) return document(name);
            return image(name.startsWith("poster/") ? NewsApi.posterPicture(state, name) : state.account.picture(name));
        }
        if (recorded.getPath() != null && (recorded.getPath().startsWith("/apkp/template/") || recorded.getPath().startsWith("/apkp/content/")
                || recorded.getPath().startsWith("/apkp/pub/"))) {
            return NewsApi.page(state, recorded.getPath().substring("/apkp/".length()));
        }
        if (recorded.getPath() != null && recorded.getPath().startsWith("/ws/auction")) {
            return new MockResponse().withWebSocketUpgrade(state.bidding.room(recorded.getRequestUrl()));
        }
        JsonObject body;
        try {
            ServerState.Request request = read(recorded);
            // picture addresses come back as the app got them: under the data file's picture host again
            String served = baseUrl() + IMAGES;
            for (Map.Entry<String, JsonElement> e : request.params.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith(served)) {
                    e.setValue(new JsonPrimitive(IMAGE_HOST + v.getAsString().substring(served.length())));
                }
            }
            body = state.handle(request);
        } catch (BadRequest e) {
            body = ServerState.error(400, e.getMessage());
        } catch (RuntimeException e) {
            body = ServerState.error(500, "服务器内部错误：" + e);
        }
        return new MockResponse()
                .setResponseCode(200)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(ServerState.GSON.toJson(body).replace(IMAGE_HOST, baseUrl() + IMAGES).replace(WEB_HOST, baseUrl()));
    }

    /** An uploaded picture as it was stored; every other picture is the data folder's placeholder. */
    private static MockResponse image(byte[] stored) {
        if (stored != null) return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(stored));
        try (InputStream in = ApiServer.class.getResourceAsStream("/placeholder.png")) {
            Buffer png = new Buffer().readFrom(in);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PDF of the data folder by its name; one that is not there is not found. */
    private static MockResponse document(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream("/" + name)) {
            if (in == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(new Buffer().readFrom(in));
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
        if (contentType != null && contentType.startsWith("multipart/")) readParts(recorded, contentType, params);
        String token = recorded.getHeader("Authorization");
        return new ServerState.Request(url.encodedPath().substring(1), token == null ? "" : token.trim(), params);
    }

    /** An upload: each file part's bytes, Base64, under its name; the "data" part's parameters. */
    private static void readParts(RecordedRequest recorded, String contentType, JsonObject params) {
        try (MultipartReader parts = new MultipartReader(recorded.getBody(), MediaType.get(contentType).parameter("boundary"))) {
            for (MultipartReader.Part part = parts.nextPart(); part != null; part = parts.nextPart()) {
                Matcher m = PART_NAME.matcher(String.valueOf(part.headers().get("Content-Disposition")));
                boolean named = m.find();
                String name = named ? m.group(1) : "";
                byte[] bytes = part.body().readByteArray();
                if (named && m.group(2) != null) params.addProperty(name, Base64.getEncoder().encodeToString(bytes));
                else if ("data".equals(name)) mergeEncrypted(params, new String(bytes, StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException e) {
            if (e instanceof BadRequest) throw (BadRequest) e;
            throw new BadRequest("上传格式错误");
        }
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

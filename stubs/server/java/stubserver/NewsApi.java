// News area of the server stand-in: an article's or lecture's detail, view counts, lecture
// bookings, share posters, new releases and the H5 template pages
// (agreements, notices, rules, consignment) with the titles and texts of its data ("pages"), the
// auctions' and sessions' notices and the articles' bodies.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

import static stubserver.ServerState.FAIL;
import static stubserver.ServerState.byId;
import static stubserver.ServerState.error;
import static stubserver.ServerState.expired;
import static stubserver.ServerState.ok;
import static stubserver.ServerState.s;

public final class NewsApi {
    private NewsApi() {
    }

    /** A new release, to download from its own address; a forced one must be installed. */
    public static void publishVersion(ServerState st, int code, String number, String content, boolean forced) {
        synchronized (st) {
            st.publishVersion(code, number, content);
            st.version.addProperty("versionUrl", "https://download.auction.example/app/auction-" + number + ".apk");
            st.version.addProperty("isForcedUpdating", forced ? 1 : 0);
        }
    }

    /** An article, lecture or video with the viewer's collect and booking state. */
    static JsonObject detail(ServerState st, ServerState.Request r) {
        JsonObject n = byId(st.news, r.str("infoId"));
        if (n == null) return error(FAIL, "内容不存在");
        JsonObject viewer = st.user(r);
        JsonObject bean = st.newsCard(n, viewer);
        bean.addProperty("voucherStatus", viewer != null && st.bookings.contains(key(viewer, n)) ? "T" : "F");
        return ok(bean, null);
    }

    /**
     * Counts one view of the article whose articleNumId is sent as infoId, whatever
     * articleType the screen sends (a lecture's replay is counted from the video screen as "sp").
     */
    static JsonObject browseAdd(ServerState st, ServerState.Request r) {
        String numId = r.str("infoId");
        for (JsonObject n : st.news) {
            if (s(n, "articleNumId").equals(numId)) {
                st.views.merge(numId, 1, Integer::sum);
                return ok(null, null);
            }
        }
        return error(FAIL, "内容不存在");
    }

    /** Books a reminder of a coming lecture for the token's user. */
    static JsonObject book(ServerState st, ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        JsonObject n = byId(st.news, r.str("mainId"));
        if (n == null || !"zb".equals(s(n, "articleType"))) return error(FAIL, "直播不存在");
        if (!"1".equals(s(n, "articleStatus"))) return error(FAIL, "该直播已开始，无需预约");
        if (!st.bookings.add(key(user, n))) return error(FAIL, "您已预约该直播");
        return ok(null, "预约成功");
    }

    /** Cancels the user's booking of a lecture (infoId is the lecture's). */
    static JsonObject cancelBooking(ServerState st, ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        if (!st.bookings.remove(s(user, "userId") + "|" + r.str("infoId"))) return error(FAIL, "您尚未预约该直播");
        return ok(null, "已取消预约");
    }

    /**
     * Makes the poster of a lot, session, auction or article from its picture and title; msg
     * is the poster's address. The picture is read from this server's own image host, so an item
     * whose picture lies elsewhere gets no poster.
     */
    static JsonObject poster(ServerState st, ServerState.Request r) {
        String type = r.str("type");
        String id = r.str("id");
        JsonObject item;
        String picture;
        switch (type) {
            case "item": item = byId(st.lots, id); picture = s(item, "itemYwPic"); break;
            case "session": item = byId(st.sessions, id); picture = s(item, "coverUrl"); break;
            case "notice": item = byId(st.notices, id); picture = s(item, "coverUrl"); break;
            case "info": item = byId(st.news, id); picture = s(item, "articlePicUrl"); break;
            default: return error(FAIL, "不支持的海报类型");
        }
        if (item == null) return error(FAIL, "分享对象不存在");
        if (!picture.startsWith(ApiServer.IMAGE_HOST)) return error(FAIL, "图片无法读取");
        return ok(null, ApiServer.IMAGE_HOST + "poster/" + type + "-" + id + ".png");
    }

    /** The views counted of an article, by its articleNumId. */
    public static int views(ServerState st, String articleNumId) {
        synchronized (st) {
            return st.views.getOrDefault(articleNumId, 0);
        }
    }

    /**
     * The poster at poster/&lt;type&gt;-&lt;id&gt;.png (the address the poster request answers), drawn from the item as it
     * is now: its picture (as this server serves it), title and, for a lot, its price.
     */
    static byte[] posterPicture(ServerState st, String name) {
        Matcher m = Pattern.compile("poster/(item|session|notice|info)-(.+)\\.png").matcher(name);
        if (!m.matches()) return null;
        String title;
        String picture;
        String price = "";
        synchronized (st) {
            JsonObject item;
            switch (m.group(1)) {
                case "item":
                    item = byId(st.lots, m.group(2));
                    title = s(item, "itemNamePpch");
                    picture = s(item, "itemYwPic");
                    String now = s(item, "bidValue").matches("0|0\\.0|") ? s(item, "startPrice") : s(item, "bidValue");
                    if (!now.isEmpty()) price = "RMB " + now;
                    break;
                case "session": item = byId(st.sessions, m.group(2)); title = s(item, "sessionName"); picture = s(item, "coverUrl"); break;
                case "notice": item = byId(st.notices, m.group(2)); title = s(item, "noticeName"); picture = s(item, "coverUrl"); break;
                default: item = byId(st.news, m.group(2)); title = s(item, "articleTitle"); picture = s(item, "articlePicUrl"); break;
            }
            if (item == null || !picture.startsWith(ApiServer.IMAGE_HOST)) return null;
        }
        byte[] stored = st.account.picture(picture.substring(ApiServer.IMAGE_HOST.length()));
        System.setProperty("java.awt.headless", "true");
        try (InputStream in = stored != null ? new ByteArrayInputStream(stored) : NewsApi.class.getResourceAsStream("/placeholder.png")) {
            BufferedImage photo = ImageIO.read(in);
            BufferedImage poster = new BufferedImage(540, 760, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = poster.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 540, 760);
            g.drawImage(photo, 20, 20, 500, 500, null);
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
            g.drawString(title, 20, 580);
            g.setColor(new Color(0xD0, 0x21, 0x1C));
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 28));
            g.drawString(price, 20, 640);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(poster, "png", png);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An H5 page as the app loads it (path and query after apkp/): a template page with its title
     * and text from the data's "pages" (the deposit rules of pub/margin, whatever session they are
     * opened for, under "margin"), an auction's or session's notice (content/Q200010, the infoId its
     * textContentMap.three or .four names) with its name, times and places, a session's text to agree
     * (pub/sessionLog) or an article's body (pub/article); any other is not found.
     */
    static MockResponse page(ServerState st, String page) {
        if (page.startsWith("template/") || page.startsWith("pub/margin?")) {
            String name = page.startsWith("pub/margin?") ? "margin" : page.substring("template/".length());
            for (JsonElement e : pages()) {
                JsonObject p = e.getAsJsonObject();
                if (s(p, "page").equals(name)) return html(s(p, "articleTitle"), s(p, "articleContent"));
            }
        } else if (page.startsWith("content/Q200010?infoId=")) {
            String id = page.substring("content/Q200010?infoId=".length());
            synchronized (st) {
                for (JsonObject n : st.notices) {
                    JsonElement map = n.get("textContentMap");
                    if (id.isEmpty() || map == null || !map.isJsonObject() || !id.equals(s(map.getAsJsonObject(), "three"))) continue;
                    return html(s(n, "noticeName"), "拍卖时间：" + s(n, "startTime") + " 至 " + s(n, "endTime") + "<br>拍卖地点：" + s(n, "noticeAddress")
                            + "<br>预展时间：" + s(n, "previewTime") + " 至 " + s(n, "previewTimeEnd") + "<br>预展地点：" + s(n, "previewAddress"));
                }
                for (JsonObject n : st.sessions) {
                    JsonElement map = n.get("textContentMap");
                    if (id.isEmpty() || map == null || !map.isJsonObject() || !id.equals(s(map.getAsJsonObject(), "four"))) continue;
                    return html(s(n, "sessionName"), "拍卖时间：" + s(n, "startTime") + " 至 " + s(n, "endTime") + "<br>拍卖地点：" + s(n, "sessionAddress"));
                }
            }
        } else if (page.startsWith("pub/sessionLog?infoId=")) {
            synchronized (st) {
                JsonObject session = byId(st.sessions, page.substring("pub/sessionLog?infoId=".length()));
                if (session != null) return html(s(session, "sessionName"), s(session, "content"));
            }
        } else if (page.startsWith("pub/article?infoId=")) {
            synchronized (st) {
                JsonObject n = byId(st.news, page.substring("pub/article?infoId=".length()));
                if (n != null) return html(s(n, "articleTitle"), s(n, "articleContent"));
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse html(String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(html);
    }

    private static JsonArray pages;

    private static synchronized JsonArray pages() {
        if (pages == null) pages = ServerState.read("/server-data-news.json").getAsJsonArray("pages");
        return pages;
    }

    private static String key(JsonObject user, JsonObject n) {
        return s(user, "userId") + "|" + s(n, "infoId");
    }
}

// News area of the server stand-in: an article's or lecture's detail, view counts, lecture
// bookings, share posters (api.md #22, #88-#90, #101) and new releases (#7).
package stubserver;

import com.google.gson.JsonObject;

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

    /** #22: an article, lecture or video with the viewer's collect and booking state. */
    static JsonObject detail(ServerState st, ServerState.Request r) {
        JsonObject n = byId(st.news, r.str("infoId"));
        if (n == null) return error(FAIL, "内容不存在");
        JsonObject viewer = st.user(r);
        JsonObject bean = st.newsCard(n, viewer);
        bean.addProperty("voucherStatus", viewer != null && st.bookings.contains(key(viewer, n)) ? "T" : "F");
        return ok(bean, null);
    }

    /** #88: counts one view of the article whose articleNumId is sent as infoId. */
    static JsonObject browseAdd(ServerState st, ServerState.Request r) {
        String numId = r.str("infoId");
        for (JsonObject n : st.news) {
            if (s(n, "articleNumId").equals(numId) && s(n, "articleType").equals(r.str("articleType"))) {
                st.views.merge(numId, 1, Integer::sum);
                return ok(null, null);
            }
        }
        return error(FAIL, "内容不存在");
    }

    /** #89: books a reminder of a coming lecture for the token's user. */
    static JsonObject book(ServerState st, ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        JsonObject n = byId(st.news, r.str("mainId"));
        if (n == null || !"zb".equals(s(n, "articleType"))) return error(FAIL, "直播不存在");
        if (!"1".equals(s(n, "articleStatus"))) return error(FAIL, "该直播已开始，无需预约");
        if (!st.bookings.add(key(user, n))) return error(FAIL, "您已预约该直播");
        return ok(null, "预约成功");
    }

    /** #90: cancels the user's booking of a lecture (infoId is the lecture's). */
    static JsonObject cancelBooking(ServerState st, ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        if (!st.bookings.remove(s(user, "userId") + "|" + r.str("infoId"))) return error(FAIL, "您尚未预约该直播");
        return ok(null, "已取消预约");
    }

    /**
     * #101: makes the poster of a lot, session, auction or article from its picture and title; msg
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

    private static String key(JsonObject user, JsonObject n) {
        return s(user, "userId") + "|" + s(n, "infoId");
    }
}

// Stand-in for the auction API server, its browsing part: an auction, a session with
// its neighbours, and a session's lots sorted and filtered as the screen asks.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class AuctionApi {
    private AuctionApi() {
    }

    /** One auction by infoId. */
    static JsonObject auctionDetail(ServerState st, ServerState.Request r) {
        JsonObject notice = ServerState.byId(st.notices, r.str("infoId"));
        if (notice == null) return ServerState.error(ServerState.FAIL, "拍卖会不存在");
        return ServerState.ok(st.noticeCard(notice), null);
    }

    /** A session with its lot counts and the sessions before and after it in its auction. */
    static JsonObject specialDetail(ServerState st, ServerState.Request r) {
        JsonObject session = ServerState.byId(st.sessions, r.str("infoId"));
        if (session == null) return ServerState.error(ServerState.FAIL, "专场不存在");
        JsonObject row = st.sessionCard(session, st.user(r));
        List<JsonObject> lots = st.lotsOf(ServerState.s(session, "infoId"));
        int ended = 0;
        for (JsonObject lot : lots) if ("2".equals(ServerState.s(lot, "itemStatusPm"))) ended++;
        row.addProperty("auctionedNum", String.valueOf(ended));
        row.addProperty("itemNum", String.valueOf(lots.size()));
        List<JsonObject> siblings = st.sessionsOf(ServerState.s(session, "noticeId"));
        int at = siblings.indexOf(session);
        row.addProperty("usessionId", at > 0 ? ServerState.s(siblings.get(at - 1), "infoId") : "");
        row.addProperty("dsessionId", at < siblings.size() - 1 ? ServerState.s(siblings.get(at + 1), "infoId") : "");
        return ServerState.ok(row, null);
    }

    /** The lots of a session whose name holds {@code name}, by lotNo or startPrice, asc or desc. */
    static JsonObject lotLb(ServerState st, ServerState.Request r) {
        JsonObject session = ServerState.byId(st.sessions, r.str("sessionId"));
        JsonObject viewer = st.user(r);
        String name = r.str("name").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject lot : st.lotsOf(r.str("sessionId"))) {
            if (!name.isEmpty() && !(ServerState.s(lot, "authorCh") + ServerState.s(lot, "itemNamePpch")).contains(name)) continue;
            JsonObject row = lot.deepCopy();
            for (String key : new String[]{"auctionTypeTwo", "startTime", "endTime"}) {
                if (!row.has(key)) row.addProperty(key, ServerState.s(session, key));
            }
            row.addProperty("isCollect", st.collected(viewer, ServerState.s(lot, "infoId")));
            list.add(row);
        }
        Comparator<JsonObject> order = "startPrice".equals(r.str("orderByColumn"))
                ? Comparator.comparingDouble(o -> number(o, "startPrice"))
                : Comparator.comparingDouble(o -> ServerState.lotOrder(ServerState.s(o, "lotNo")));
        list.sort(order);
        if ("desc".equals(r.str("isAsc"))) Collections.reverse(list);
        return ServerState.okList(list, r);
    }

    static double number(JsonObject o, String key) {
        try {
            return Double.parseDouble(ServerState.s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

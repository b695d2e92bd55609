// Stand-in for the auction API server: the SuiXin (随心拍, A2) endpoints and the search, with the
// hub's banners, categories, topics and the bidders' fixed-deposit plates from
// /server-data-suixin.json; sessions, lots, auctions and users are ServerState's.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import static stubserver.ServerState.FAIL;
import static stubserver.ServerState.byId;
import static stubserver.ServerState.copies;
import static stubserver.ServerState.error;
import static stubserver.ServerState.expired;
import static stubserver.ServerState.ok;
import static stubserver.ServerState.okList;
import static stubserver.ServerState.s;

/**
 * Keeps the A2 endpoints' data in memory, one instance per ServerState held in a weak map, with
 * the banners, categories, topics and plates read once from a bundled JSON file; bids,
 * remittances, new plates and payment orders added at runtime live only in this object's lists.
 */
final class SuiXinApi {
    private static final Map<ServerState, SuiXinApi> OF = new WeakHashMap<>();

    final List<JsonObject> banners;
    final List<JsonObject> types;
    final List<JsonObject> topics;
    /** One a bidder and SuiXin auction: competeCode, the deposit paid (bondMon), status "4" = remittance under review. */
    final List<JsonObject> plates;
    final List<JsonObject> offers = new ArrayList<>();
    final List<JsonObject> remits = new ArrayList<>();
    /** The online deposit payments, unpaid until the provider reports (BiddingApi.checkOrder reads them). */
    final List<JsonObject> orders = new ArrayList<>();

    private SuiXinApi() {
        JsonObject data = ServerState.read("/server-data-suixin.json");
        banners = ServerState.objects(data, "suixinBanners");
        types = ServerState.objects(data, "suixinTypes");
        topics = ServerState.objects(data, "suixinTopics");
        plates = ServerState.objects(data, "suixinPlates");
    }

    static synchronized SuiXinApi of(ServerState st) {
        return OF.computeIfAbsent(st, k -> new SuiXinApi());
    }

    // ------------------------------------------------------------------ hub and lists

    /** The hub's banner, categories and the SuiXin sessions not ended. */
    static JsonObject hub(ServerState st, ServerState.Request r) {
        SuiXinApi sx = of(st);
        JsonObject viewer = st.user(r);
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject session : sessions(st)) {
            if (!"2".equals(s(session, "status"))) open.add(st.sessionCard(session, viewer));
        }
        JsonObject bean = new JsonObject();
        bean.add("banner", ServerState.array(copies(sx.banners)));
        bean.add("type", ServerState.array(copies(sx.types)));
        bean.add("session", ServerState.array(open));
        return ok(bean, null);
    }

    /** The lots of the SuiXin sessions not ended. */
    static JsonObject hubLots(ServerState st, ServerState.Request r) {
        JsonObject viewer = st.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject session : sessions(st)) {
            if ("2".equals(s(session, "status"))) continue;
            for (JsonObject lot : byLotNo(st.lotsOf(s(session, "infoId")))) list.add(lotCard(st, lot, viewer));
        }
        return okList(list, r);
    }

    /** Every SuiXin session. */
    static JsonObject allSessions(ServerState st, ServerState.Request r) {
        JsonObject viewer = st.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject session : sessions(st)) list.add(st.sessionCard(session, viewer));
        return okList(list, r);
    }

    /** One SuiXin session with its contact, licence and description. */
    static JsonObject sessionDetail(ServerState st, ServerState.Request r) {
        JsonObject session = byId(st.sessions, r.str("infoId"));
        if (session == null) return error(FAIL, "专场不存在");
        return ok(st.sessionCard(session, st.user(r)), null);
    }

    /** A session's lots by name, ordered by lotNo or startPrice, asc or desc. */
    static JsonObject sessionLots(ServerState st, ServerState.Request r) {
        JsonObject viewer = st.user(r);
        String name = r.str("name").trim();
        List<JsonObject> lots = new ArrayList<>();
        for (JsonObject lot : st.lotsOf(r.str("infoId"))) {
            if (name.isEmpty() || s(lot, "itemNamePpch").contains(name)) lots.add(lot);
        }
        if ("startPrice".equals(r.str("orderByColumn"))) {
            lots.sort(Comparator.comparingDouble(l -> num(l, "startPrice")));
        } else {
            lots = byLotNo(lots);
        }
        if ("desc".equals(r.str("isAsc"))) Collections.reverse(lots);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject lot : lots) list.add(lotCard(st, lot, viewer));
        return okList(list, r);
    }

    /** A category. */
    static JsonObject typeDetail(ServerState st, ServerState.Request r) {
        JsonObject type = byId(of(st).types, r.str("infoId"));
        if (type == null) return error(FAIL, "分类不存在");
        JsonObject bean = type.deepCopy();
        bean.addProperty("shareUrl", "pages/suixin/type?id=" + s(type, "infoId"));
        bean.addProperty("shareImg", s(type, "pictureUrl"));
        return ok(bean, null);
    }

    /** The sessions of a category, with total. */
    static JsonObject typeSessions(ServerState st, ServerState.Request r) {
        JsonObject viewer = st.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject session : sessions(st)) {
            if (s(session, "typeId").equals(r.str("infoId"))) list.add(st.sessionCard(session, viewer));
        }
        return okList(list, r);
    }

    /** A topic. */
    static JsonObject topicDetail(ServerState st, ServerState.Request r) {
        JsonObject topic = byId(of(st).topics, r.str("infoId"));
        if (topic == null) return error(FAIL, "专题不存在");
        JsonObject bean = topic.deepCopy();
        bean.remove("lotIds");
        return ok(bean, null);
    }

    /** A topic's lots. */
    static JsonObject topicLots(ServerState st, ServerState.Request r) {
        JsonObject viewer = st.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject lot : topicLotsOf(st, r.str("infoId"))) list.add(lotCard(st, lot, viewer));
        return okList(list, r);
    }

    // ------------------------------------------------------------------ lot, bid, deposit

    /** A SuiXin lot as its viewer sees it: price, ladder, the viewer's plate for its auction. */
    static JsonObject lotDetail(ServerState st, ServerState.Request r) {
        JsonObject lot = byId(st.lots, r.str("itemId"));
        if (lot == null) return error(FAIL, "拍品不存在");
        JsonObject viewer = st.user(r);
        JsonObject bean = lotCard(st, lot, viewer);
        JsonObject session = byId(st.sessions, s(lot, "sessionId"));
        JsonObject notice = byId(st.notices, s(session, "noticeId"));
        JsonArray pics = new JsonArray();
        pics.add(s(lot, "itemYwPic"));
        bean.add("coverUrl", pics);
        bean.add("coverUrlDetails", pics.deepCopy());
        bean.addProperty("sessionName", s(session, "sessionName"));
        bean.addProperty("typeName", s(session, "sessionName"));
        bean.addProperty("noticeId", s(notice, "infoId"));
        bean.addProperty("noticeName", s(notice, "noticeName"));
        bean.addProperty("margin", num(notice, "margin"));
        bean.addProperty("expectMinPrice", num(lot, "valLow"));
        // From the session: whether its plates are open, and whether its lots are pushed over the
        // websocket (which pushes only BiddingApi's lots); from the lot: whether it is barred.
        bean.addProperty("switchMargin", "F".equals(s(session, "switchMargin")) ? "F" : "T");
        bean.addProperty("ifWsConnect", "T".equals(s(session, "ifWsConnect")) ? "T" : "F");
        if (!bean.has("isProhibit")) bean.addProperty("isProhibit", "F");
        long left = (millis(st, s(lot, "endTime")) - System.currentTimeMillis()) / 1000;
        bean.addProperty("countdown", "1".equals(s(lot, "itemStatusPm")) && left > 0 ? left : 0);
        JsonObject plate = of(st).plateOf(viewer, s(notice, "infoId"));
        // 追加保证金: the viewer's plate holds less than the auction's fixed deposit; paid in full, it bids without limit.
        boolean lacking = plate != null && num(plate, "bondMon") < num(notice, "margin");
        bean.addProperty("flag", lacking);
        if (plate != null) {
            JsonObject p = plate.deepCopy();
            p.addProperty("krefundMon", num(plate, "bondMon"));
            p.addProperty("releasRatio", 1);
            p.addProperty("casualness", lacking ? "F" : "T");
            bean.add("plate", p);
        }
        bean.addProperty("shareUrl", "pages/suixin/lot?id=" + s(lot, "infoId"));
        bean.addProperty("shareImg", s(lot, "itemYwPic"));
        return ok(bean, null);
    }

    /** The lot numbers beside a lot: its session's, or its topic's. */
    static JsonObject lotCodes(ServerState st, ServerState.Request r) {
        JsonObject lot = byId(st.lots, r.str("infoId"));
        if (lot == null) return error(FAIL, "拍品不存在");
        List<JsonObject> lots = r.str("topicId").isEmpty()
                ? byLotNo(st.lotsOf(s(lot, "sessionId"))) : topicLotsOf(st, r.str("topicId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : lots) {
            JsonObject code = new JsonObject();
            code.addProperty("itemId", s(l, "infoId"));
            code.addProperty("lotNo", s(l, "lotNo"));
            list.add(code);
        }
        return okList(list, null);
    }

    /**
     * A bid on a SuiXin lot in progress, by a bidder whose plate holds the auction's fixed
     * deposit, at least the start price or the next ladder step above the current price.
     */
    static JsonObject offer(ServerState st, ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        JsonObject lot = byId(st.lots, r.str("itemId"));
        JsonObject session = lot == null ? null : byId(st.sessions, s(lot, "sessionId"));
        if (session == null || !"A2".equals(s(session, "auctionTypeTwo"))) return error(FAIL, "拍品不存在");
        if (!"1".equals(s(lot, "itemStatusPm"))) return error(FAIL, "拍品不在竞拍中");
        JsonObject notice = byId(st.notices, s(session, "noticeId"));
        JsonObject plate = of(st).plateOf(user, s(notice, "infoId"));
        if (plate == null || num(plate, "bondMon") < num(notice, "margin")) {
            return error(FAIL, "请先缴纳本拍卖会固定保证金");
        }
        if (!s(plate, "competeCode").equals(r.str("competeCode"))) return error(FAIL, "号牌不正确");
        double bid;
        try {
            bid = Double.parseDouble(r.str("bidValue"));
        } catch (NumberFormatException e) {
            return error(FAIL, "出价金额不正确");
        }
        double min = minBid(lot);
        if (bid < min) return error(FAIL, String.format(Locale.CHINA, "出价不能低于RMB %,.0f", min));
        lot.addProperty("bidValue", bid);
        List<JsonObject> offers = of(st).offers;
        for (JsonObject o : offers) if (s(o, "itemId").equals(s(lot, "infoId"))) o.addProperty("bidStatus", "O");
        JsonObject o = new JsonObject();
        o.addProperty("itemId", s(lot, "infoId"));
        o.addProperty("userId", s(user, "userId"));
        o.addProperty("competeCode", s(plate, "competeCode"));
        o.addProperty("bidAnonymous", "F".equals(r.str("bidAnonymous")) ? "F" : "T");
        o.addProperty("bidValue", bid);
        o.addProperty("bidTime", st.format.format(new Date()));
        o.addProperty("bidStatus", "L");
        o.addProperty("depositType", "");
        offers.add(0, o);
        return ok(null, "出价成功");
    }

    /** A lot's bids, newest first, with total. */
    static JsonObject offerRecord(ServerState st, ServerState.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : of(st).offers) if (s(o, "itemId").equals(r.str("itemId"))) list.add(o.deepCopy());
        return okList(list, r);
    }

    /** The fixed deposit of the lot's auction, and the session's notice if it must be agreed. */
    static JsonObject surety(ServerState st, ServerState.Request r) {
        JsonObject notice = noticeOf(st, r.str("itemId"));
        if (notice == null) return error(FAIL, "拍品不存在");
        JsonObject session = byId(st.sessions, s(byId(st.lots, r.str("itemId")), "sessionId"));
        JsonObject info = new JsonObject();
        info.addProperty("amount", String.valueOf((long) num(notice, "margin")));
        info.addProperty("isSessionLog", "T".equals(s(session, "isSessionLog")) ? "T" : "F");
        info.addProperty("sessionLogUrl", s(session, "sessionLogUrl"));
        return ok(info, null);
    }

    /**
     * Paying the deposit of a lot's auction. Online (wx/union) opens an order that stays
     * unpaid until the payment reports back; bank records the remittance and a plate whose
     * deposit waits for review.
     */
    static JsonObject plateAdd(ServerState st, ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        JsonObject notice = noticeOf(st, r.str("itemId"));
        if (notice == null) return error(FAIL, "拍品不存在");
        String payType = r.str("payType");
        SuiXinApi sx = of(st);
        if ("bank".equals(payType)) {
            if (r.str("userName").isEmpty() || r.str("remAccount").isEmpty() || r.str("remPayBank").isEmpty()) {
                return error(FAIL, "汇款信息不完整");
            }
            JsonObject remit = new JsonObject();
            remit.addProperty("userId", s(user, "userId"));
            remit.addProperty("noticeName", s(notice, "noticeName"));
            remit.addProperty("payMon", r.num("bondMon", 0));
            remit.addProperty("busiType", "jtyj");
            remit.addProperty("auctionTypeTwo", "A2");
            remit.addProperty("remAuditStatus", "Z");
            remit.addProperty("remTime", st.format.format(new Date()));
            remit.addProperty("remAccount", r.str("remAccount"));
            remit.addProperty("remPayBank", r.str("remPayBank"));
            sx.remits.add(remit);
            JsonObject plate = sx.plateOf(user, s(notice, "infoId"));
            if (plate == null) {
                plate = new JsonObject();
                plate.addProperty("userId", s(user, "userId"));
                plate.addProperty("noticeId", s(notice, "infoId"));
                plate.addProperty("competeCode", sx.nextCode(s(notice, "infoId")));
                plate.addProperty("bondMon", 0);
                sx.plates.add(plate);
            }
            plate.addProperty("status", "4");
            plate.addProperty("reviewAmount", r.num("bondMon", 0));
            return ok(new JsonObject(), "汇款信息已提交，请等待审核");
        }
        if (!"wx".equals(payType) && !"union".equals(payType)) return error(FAIL, "支付方式不正确");
        String orderId = UUID.randomUUID().toString().replace("-", "");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", s(user, "userId"));
        order.addProperty("noticeId", s(notice, "infoId"));
        order.addProperty("amount", r.num("bondMon", 0));
        order.addProperty("paid", false);
        sx.orders.add(order);
        // The payment fields are fixed values and slices of the random order id, not a prepay id
        // or a signature issued by WeChat Pay or UnionPay, which a real app payment needs from the
        // provider, so a client cannot complete a real payment with them.
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", orderId);
        pay.addProperty("isUnion", "union".equals(payType) ? 1 : 0);
        pay.addProperty("unionRedirectUrl", "https://pay.auction.example/union?orderId=" + orderId);
        pay.addProperty("appid", "wx0000000000000000");
        pay.addProperty("partnerid", "1900000109");
        pay.addProperty("prepayid", "wx" + orderId);
        pay.addProperty("packagestr", "Sign=WXPay");
        pay.addProperty("noncestr", orderId.substring(0, 16));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", orderId.substring(16).toUpperCase(Locale.ROOT));
        JsonObject bean = new JsonObject();
        bean.addProperty("payType", payType);
        bean.add("payData", pay);
        return ok(bean, null);
    }

    // ------------------------------------------------------------------ search

    /** Lots whose name holds the keyword. */
    static JsonObject searchLots(ServerState st, ServerState.Request r) {
        JsonObject viewer = st.user(r);
        String word = r.str("itemNamePpch").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject lot : st.lots) {
            if (s(lot, "itemNamePpch").contains(word)) list.add(lotCard(st, lot, viewer));
        }
        return okList(list, r);
    }

    /** Sessions whose name holds the keyword. */
    static JsonObject searchSessions(ServerState st, ServerState.Request r) {
        JsonObject viewer = st.user(r);
        String word = r.str("sessionName").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject session : ServerState.byStartTime(st.sessions)) {
            if (s(session, "sessionName").contains(word)) list.add(st.sessionCard(session, viewer));
        }
        return okList(list, r);
    }

    /** Auctions whose name holds the keyword. */
    static JsonObject searchAuctions(ServerState st, ServerState.Request r) {
        String word = r.str("noticeName").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject notice : ServerState.byStartTime(st.notices)) {
            if (s(notice, "noticeName").contains(word)) list.add(st.noticeCard(notice));
        }
        return okList(list, r);
    }

    // ------------------------------------------------------------------ helpers

    /** LotBean[card]: the lot with its session's type and the viewer's collect mark. */
    static JsonObject lotCard(ServerState st, JsonObject lot, JsonObject viewer) {
        JsonObject row = lot.deepCopy();
        row.addProperty("auctionTypeTwo", s(byId(st.sessions, s(lot, "sessionId")), "auctionTypeTwo"));
        row.addProperty("isCollect", st.collected(viewer, s(lot, "infoId")));
        if (!row.has("bidValue")) row.addProperty("bidValue", 0);
        return row;
    }

    static List<JsonObject> sessions(ServerState st) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject session : ServerState.byStartTime(st.sessions)) {
            if ("A2".equals(s(session, "auctionTypeTwo"))) list.add(session);
        }
        return list;
    }

    static List<JsonObject> topicLotsOf(ServerState st, String topicId) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject topic = byId(of(st).topics, topicId);
        if (topic == null) return list;
        topic.getAsJsonArray("lotIds").forEach(id -> {
            JsonObject lot = byId(st.lots, id.getAsString());
            if (lot != null) list.add(lot);
        });
        return list;
    }

    /** Whether the request's lot (itemId) is a SuiXin (A2) one: its offers and deposits are kept here. */
    static boolean isSuiXin(ServerState st, ServerState.Request r) {
        JsonObject lot = byId(st.lots, r.str("itemId"));
        return lot != null && "A2".equals(s(byId(st.sessions, s(lot, "sessionId")), "auctionTypeTwo"));
    }

    static JsonObject noticeOf(ServerState st, String lotId) {
        JsonObject lot = byId(st.lots, lotId);
        JsonObject session = lot == null ? null : byId(st.sessions, s(lot, "sessionId"));
        return session == null ? null : byId(st.notices, s(session, "noticeId"));
    }

    JsonObject plateOf(JsonObject user, String noticeId) {
        if (user == null) return null;
        for (JsonObject p : plates) {
            if (s(p, "userId").equals(s(user, "userId")) && s(p, "noticeId").equals(noticeId)) return p;
        }
        return null;
    }

    /** The auction's next paddle number: A01, A02, ... */
    String nextCode(String noticeId) {
        int max = 0;
        for (JsonObject p : plates) {
            if (s(p, "noticeId").equals(noticeId)) max = Math.max(max, Integer.parseInt(s(p, "competeCode").substring(1)));
        }
        return String.format(Locale.ROOT, "A%02d", max + 1);
    }

    /** The start price before the first bid, then the current price plus the ladder's step for it. */
    static double minBid(JsonObject lot) {
        double current = num(lot, "bidValue");
        if (current <= 0) return num(lot, "startPrice");
        if (!lot.has("blBidLadderList")) return current;
        for (JsonObject step : ServerState.objects(lot, "blBidLadderList")) {
            double end = num(step, "endPrice");
            if (num(step, "startPrice") <= current && (end == -1 || end > current)) return current + num(step, "makeUpPrice");
        }
        return current;
    }

    static List<JsonObject> byLotNo(List<JsonObject> lots) {
        List<JsonObject> sorted = new ArrayList<>(lots);
        sorted.sort(Comparator.comparingDouble(l -> ServerState.lotOrder(s(l, "lotNo"))));
        return sorted;
    }

    static long millis(ServerState st, String time) {
        try {
            return st.format.parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

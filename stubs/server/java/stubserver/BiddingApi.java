// Stand-in for the auction API server, its bidding part: lot pages, bid records,
// bids, proxy bids, plates and deposits, live and sync rooms, and the websocket /ws/auction that
// pushes a lot's new state to every room of its session after each bid, and the deal when a live
// lot is hammered down or a timed one closes at its end time.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Keeps the bidding side's rows (plates, bid records, proxy bids, online deposit orders and
 * remittances), read from /server-data-bidding.json by load(), which handle() calls before it
 * dispatches by path; the requests read and change these lists and the lots held by ServerState. A
 * bid must pass refusal(); then bid() marks the leading record outbid and adds a new leading one,
 * runProxies() lets other users' proxy bids raise by one ladder step at a time for up to 1000
 * rounds, and push() sends the lot's state to each open Room whose sessionId matches the lot's.
 * The lowest valid bid is the larger of the start price and the ladder step at 0 before any bid,
 * and after that the price plus the ladder step at that price, or 1 when no step matches. One
 * daemon thread hammers a live lot down hammerSeconds after a bid if that bid still leads, and
 * closeTimed(), once a second, closes A1 lots whose end time has passed. Those tasks and
 * Room.onOpen lock the ServerState before this object.
 */
final class BiddingApi {
    private final ServerState st;
    /** Plates (bidding paddles) of a user in a session: deposit paid, quota, ratio, review state. */
    List<JsonObject> plates;
    /** Bid records of the lots. */
    List<JsonObject> offers;
    /** Proxy bids: the server bids for their owner up to bondPrice. */
    List<JsonObject> entrusts;
    /** Deposit payments begun online (wx/union), paid or not. */
    List<JsonObject> deposits;
    /** Offline remittances waiting for review. */
    List<JsonObject> remits;
    /** The open websockets of lot pages and rooms. */
    private final List<Room> rooms = new CopyOnWriteArrayList<>();
    private int seq = 1;
    /** The auctioneer of the live rooms: hammers a lot down when its countdown after the last bid runs out; closes timed lots at their end. */
    private final ScheduledExecutorService auctioneer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "auctioneer");
        t.setDaemon(true);
        return t;
    });

    BiddingApi(ServerState st) {
        this.st = st;
    }

    /** The rows of the bidding part's data file, read at first use; other areas call it before reading the lists. */
    synchronized void load() {
        if (plates != null) return;
        JsonObject data = ServerState.read("/server-data-bidding.json");
        st.resolveTimes(data, System.currentTimeMillis());
        plates = ServerState.objects(data, "plates");
        offers = ServerState.objects(data, "offers");
        entrusts = ServerState.objects(data, "entrusts");
        deposits = ServerState.objects(data, "deposits");
        remits = ServerState.objects(data, "remits");
        auctioneer.scheduleAtFixedRate(this::closeTimed, 1, 1, TimeUnit.SECONDS);
    }

    synchronized JsonObject handle(ServerState.Request r) {
        load();
        switch (r.path) {
            case "apkp/item/Q200003": return lotDetail(r);
            case "apkp/item/QL200007": return lotCode(r);
            case "apkp/jingjia/QL200010": return offerRecord(r);
            case "apkp/jingjia/S000006": return offer(r);
            case "apkp/entrust/S000001": return proxyOffer(r);
            case "apkp/entrust/S000007": return proxyCancel(r);
            case "apkp/ladder/QL200016": return ladderTable(r);
            case "apkp/deposit/Q200011": return lotPlate(r);
            case "apkp/deposit/S000004": return lotPlateAdd(r);
            case "apkp/aggreg/doCheckOrderStatus": return checkOrder(r);
            case "apkp/item/Q200013": return lotDetailLive(r);
            case "apkp/im/apply/add/group": return liveGroupAdd(r);
            default: return liveLotList(r);
        }
    }

    // ------------------------------------------------------------------ lot pages

    /** A lot with its session's terms, the viewer's plate, proxy bid and collect state. */
    JsonObject lotDetail(ServerState.Request r) {
        JsonObject lot = ServerState.byId(st.lots, r.str("infoId"));
        if (lot == null) return ServerState.error(ServerState.FAIL, "拍品不存在");
        return ServerState.ok(detail(lot, st.user(r)), null);
    }

    JsonObject detail(JsonObject lot, JsonObject viewer) {
        JsonObject session = session(lot);
        JsonObject notice = ServerState.byId(st.notices, ServerState.s(session, "noticeId"));
        JsonObject d = lot.deepCopy();
        for (String key : new String[]{"sessionName", "sessionAddress", "auctionTypeTwo", "noticeId", "margin",
                "switchMargin", "feeTotalIntro1", "deadline1", "feeTotalIntro2", "deadline2", "blBidLadderList",
                "rtmpPullUrl"}) {
            if (session.has(key) && !d.has(key)) d.add(key, session.get(key));
        }
        d.addProperty("isProhibit", "T".equals(ServerState.s(lot, "isProhibit")) ? "T" : "F");
        JsonObject rate = session.getAsJsonObject("exchangeRate");
        if (rate != null) {
            JsonObject prices = new JsonObject();
            for (String c : rate.keySet()) prices.addProperty(c, price(lot) * rate.get(c).getAsDouble());
            d.add("exchangeRate", prices);
        }
        d.addProperty("sessionStatus", ServerState.s(session, "status"));
        d.addProperty("noticeName", ServerState.s(notice, "noticeName"));
        d.addProperty("bidValue", price(lot));
        d.addProperty("isCollect", st.collected(viewer, ServerState.s(lot, "infoId")));
        d.addProperty("ifWsConnect", "T");
        d.addProperty("countdown", secondsTo(ServerState.s(lot, "endTime")));
        JsonObject plate = viewer == null ? null : plate(viewer, ServerState.s(session, "infoId"));
        if (plate != null) d.add("plate", plateBean(plate));
        JsonObject entrust = viewer == null ? null : entrust(viewer, ServerState.s(lot, "infoId"));
        if (entrust != null) d.add("blEntrust", entrust.deepCopy());
        JsonObject leader = leader(lot);
        if (leader != null) {
            JsonObject who = ServerState.byId(st.users, ServerState.s(leader, "userId"), "userId");
            d.addProperty("userName", ServerState.mask(ServerState.s(who, "userName")));
            d.addProperty("avatar", ServerState.s(who, "avatar"));
        }
        if (viewer != null) d.addProperty("userNowPrice", highest(lot, ServerState.s(viewer, "userId")));
        d.addProperty("shareUrl", "pages/item/index?id=" + ServerState.s(lot, "infoId"));
        return d;
    }

    /** The lots of the same session, by lot number. */
    JsonObject lotCode(ServerState.Request r) {
        JsonObject lot = ServerState.byId(st.lots, r.str("itemId"));
        if (lot == null) return ServerState.error(ServerState.FAIL, "拍品不存在");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sibling : siblings(lot)) {
            JsonObject row = new JsonObject();
            row.addProperty("itemId", ServerState.s(sibling, "infoId"));
            row.addProperty("lotNo", ServerState.s(sibling, "lotNo"));
            list.add(row);
        }
        return ServerState.okList(list, null);
    }

    /** A lot's bids, newest first. */
    JsonObject offerRecord(ServerState.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : offers) if (ServerState.s(o, "itemId").equals(r.str("itemId"))) list.add(0, o.deepCopy());
        return ServerState.okList(list, r);
    }

    /** The session's bid ladder as a table. */
    JsonObject ladderTable(ServerState.Request r) {
        JsonObject session = ServerState.byId(st.sessions, r.str("auctionId"));
        if (session == null) return ServerState.error(ServerState.FAIL, "专场不存在");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : ladder(session)) {
            JsonObject step = e.getAsJsonObject();
            double end = step.get("endPrice").getAsDouble();
            JsonObject row = new JsonObject();
            row.addProperty("interval", money(step.get("startPrice").getAsDouble()) + (end < 0 ? "以上" : "-" + money(end)));
            row.addProperty("extent", money(step.get("makeUpPrice").getAsDouble()));
            list.add(row);
        }
        return ServerState.okList(list, null);
    }

    // ------------------------------------------------------------------ bids

    /** Checks the lot's state, the plate, the ladder and the quota, then leads the lot. */
    JsonObject offer(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return ServerState.expired();
        JsonObject lot = ServerState.byId(st.lots, r.str("itemId"));
        String refusal = refusal(user, lot, r.num("bidValue", -1));
        if (refusal != null) return ServerState.error(ServerState.FAIL, refusal);
        bid(lot, user, r.num("bidValue", -1), r.str("bidAnonymous"));
        runProxies(lot);
        push(lot);
        return ServerState.ok(null, "出价成功");
    }

    /** Why a user may not bid this value on a lot, or null. */
    String refusal(JsonObject user, JsonObject lot, double value) {
        if (lot == null) return "拍品不存在";
        if ("2".equals(ServerState.s(lot, "itemStatusPm"))) return "拍品已结束";
        if (!"1".equals(ServerState.s(lot, "itemStatusPm"))) return "拍品尚未开拍";
        if ("T".equals(ServerState.s(lot, "isProhibit"))) return "您不能参与竞拍";
        JsonObject plate = plate(user, ServerState.s(lot, "sessionId"));
        if (plate == null) return "请先办理号牌";
        if ("4".equals(ServerState.s(plate, "status"))) return "保证金审核中，暂不能出价";
        double min = nextBid(lot);
        if (value < min) return "出价不能低于当前最低可出价RMB " + money(min);
        if (!"T".equals(ServerState.s(plate, "casualness")) && value > quota(plate)) return "可竞拍额度不足，请追加保证金";
        return null;
    }

    void bid(JsonObject lot, JsonObject user, double value, String anonymous) {
        JsonObject previous = leader(lot);
        if (previous != null) previous.addProperty("bidStatus", "O");
        JsonObject plate = plate(user, ServerState.s(lot, "sessionId"));
        JsonObject o = new JsonObject();
        o.addProperty("infoId", "J" + (seq++));
        o.addProperty("itemId", ServerState.s(lot, "infoId"));
        o.addProperty("userId", ServerState.s(user, "userId"));
        o.addProperty("competeCode", ServerState.s(plate, "competeCode"));
        o.addProperty("bidAnonymous", anonymous.isEmpty() ? "T" : anonymous);
        o.addProperty("bidValue", value);
        o.addProperty("bidStatus", "L");
        o.addProperty("depositType", "W");
        o.addProperty("bidTime", st.format.format(new Date()));
        offers.add(o);
        lot.addProperty("bidValue", value);
        JsonObject session = session(lot);
        if (session.has("hammerSeconds")) auctioneer.schedule(() -> {
            synchronized (st) {
                synchronized (this) {
                    if (leader(lot) == o && "1".equals(ServerState.s(lot, "itemStatusPm"))) hammer(lot, o);
                }
            }
        }, session.get("hammerSeconds").getAsLong(), TimeUnit.SECONDS);
    }

    /** Closes each timed (A1) lot in progress whose end time has passed, as the live lots are hammered down. */
    void closeTimed() {
        synchronized (st) {
            synchronized (this) {
                String now = st.format.format(new Date());
                for (JsonObject lot : st.lots) {
                    String end = ServerState.s(lot, "endTime");
                    if (!"1".equals(ServerState.s(lot, "itemStatusPm")) || !"A1".equals(ServerState.s(session(lot), "auctionTypeTwo"))
                            || end.isEmpty() || end.compareTo(now) > 0) continue;
                    hammer(lot, leader(lot));
                    // the pages of the session's other lots get their own lot's state, with the closing lots left
                    for (Room room : rooms) {
                        JsonObject own = ServerState.byId(st.lots, room.itemId);
                        if (own != null && own != lot && room.sessionId.equals(ServerState.s(own, "sessionId"))) send(room, own, null);
                    }
                }
            }
        }
    }

    /**
     * Sells a lot to its last bid (with none it ends unsold) and tells every room, with the deal; in a
     * live session the next lot goes on air.
     */
    void hammer(JsonObject lot, JsonObject offer) {
        double wind = price(lot);
        double fee = wind * Double.parseDouble(ServerState.s(session(lot), "feeTotalIntro1")) / 100;
        lot.addProperty("itemStatusPm", "2");
        lot.addProperty("dealStatus", offer == null ? "1" : "2");
        if (offer == null) {
            push(lot);
            return;
        }
        lot.addProperty("dealPrice", wind);
        lot.addProperty("buyerId", ServerState.s(offer, "userId"));
        lot.addProperty("sbmBuyerStatus", "-1"); // to pay, until the session's commission deadline
        lot.addProperty("payEnd", ServerState.s(session(lot), "deadline1"));
        JsonObject deal = new JsonObject();
        for (String key : new String[]{"dealStatus", "lotNo", "itemYwPic", "itemNamePpch"}) deal.add(key, lot.get(key));
        deal.addProperty("itemId", ServerState.s(lot, "infoId"));
        deal.addProperty("userId", ServerState.s(offer, "userId"));
        deal.addProperty("windPrice", wind);
        deal.addProperty("feePrice", fee);
        deal.addProperty("dealPrice", wind + fee);
        JsonObject next = null;
        boolean timed = "A1".equals(ServerState.s(session(lot), "auctionTypeTwo"));
        for (JsonObject l : siblings(lot)) if (next == null && !timed && "0".equals(ServerState.s(l, "itemStatusPm"))) next = l;
        if (next != null) next.addProperty("itemStatusPm", "1");
        push(next == null ? lot : next, deal);
    }

    /** Proxy bids of other users than the leader bid the next step for their owner, up to their limit. */
    void runProxies(JsonObject lot) {
        for (int round = 0; round < 1000; round++) {
            JsonObject leader = leader(lot);
            JsonObject best = null;
            for (JsonObject e : entrusts) {
                if (!ServerState.s(e, "itemId").equals(ServerState.s(lot, "infoId"))) continue;
                if (leader != null && ServerState.s(e, "userId").equals(ServerState.s(leader, "userId"))) continue;
                if (e.get("bondPrice").getAsDouble() < nextBid(lot)) continue;
                if (best == null || e.get("bondPrice").getAsDouble() > best.get("bondPrice").getAsDouble()) best = e;
            }
            if (best == null) return;
            JsonObject owner = ServerState.byId(st.users, ServerState.s(best, "userId"), "userId");
            bid(lot, owner, nextBid(lot), ServerState.s(best, "bidAnonymous"));
        }
    }

    /** Sets or changes the user's proxy bid on a lot; while the lot is on, it bids at once. */
    JsonObject proxyOffer(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return ServerState.expired();
        JsonObject lot = ServerState.byId(st.lots, r.str("itemId"));
        if (lot == null) return ServerState.error(ServerState.FAIL, "拍品不存在");
        if ("2".equals(ServerState.s(lot, "itemStatusPm"))) return ServerState.error(ServerState.FAIL, "拍品已结束");
        JsonObject plate = plate(user, ServerState.s(lot, "sessionId"));
        if (plate == null || "4".equals(ServerState.s(plate, "status"))) return ServerState.error(ServerState.FAIL, "请先办理号牌");
        double price = r.num("bondPrice", -1);
        if (price < nextBid(lot)) return ServerState.error(ServerState.FAIL, "委托价不能低于当前最低可出价RMB " + money(nextBid(lot)));
        if (!"T".equals(ServerState.s(plate, "casualness")) && price > quota(plate)) {
            return ServerState.error(ServerState.FAIL, "可竞拍额度不足，请追加保证金");
        }
        JsonObject e = entrust(user, ServerState.s(lot, "infoId"));
        if (e == null) {
            e = new JsonObject();
            e.addProperty("infoId", "E" + (seq++));
            e.addProperty("itemId", ServerState.s(lot, "infoId"));
            e.addProperty("userId", ServerState.s(user, "userId"));
            entrusts.add(e);
        }
        e.addProperty("bondPrice", price);
        e.addProperty("bidAnonymous", r.str("bidAnonymous"));
        e.addProperty("entrustTime", st.format.format(new Date()));
        if ("1".equals(ServerState.s(lot, "itemStatusPm"))) {
            runProxies(lot);
            push(lot);
        }
        return ServerState.ok(null, "委托出价成功");
    }

    /** Withdraws the user's proxy bid. */
    JsonObject proxyCancel(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return ServerState.expired();
        for (JsonObject e : entrusts) {
            if (ServerState.s(e, "infoId").equals(r.str("infoId")) && ServerState.s(e, "userId").equals(ServerState.s(user, "userId"))) {
                entrusts.remove(e);
                return ServerState.ok(null, "委托已撤回");
            }
        }
        return ServerState.error(ServerState.FAIL, "委托不存在");
    }

    // ------------------------------------------------------------------ plates and deposits

    /** The deposit terms of the lot's session and what the user has paid. */
    JsonObject lotPlate(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return ServerState.expired();
        JsonObject lot = ServerState.byId(st.lots, r.str("itemId"));
        if (lot == null) return ServerState.error(ServerState.FAIL, "拍品不存在");
        JsonObject session = session(lot);
        JsonObject plate = plate(user, ServerState.s(session, "infoId"));
        JsonObject bean = plate == null ? new JsonObject() : plateBean(plate);
        for (String key : new String[]{"minMargin", "maxMargin", "ladder", "releasRatio", "isSessionLog", "sessionLogUrl"}) {
            if (session.has(key)) bean.add(key, session.get(key));
        }
        if (plate == null) bean.addProperty("bondMon", 0);
        return ServerState.ok(bean, null);
    }

    /**
     * Online (wx/union) starts a payment that is recorded unpaid, which only the payment
     * provider could settle; bank records the remittance and a plate under review.
     */
    JsonObject lotPlateAdd(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return ServerState.expired();
        JsonObject lot = ServerState.byId(st.lots, r.str("itemId"));
        if (lot == null) return ServerState.error(ServerState.FAIL, "拍品不存在");
        JsonObject session = session(lot);
        if ("F".equals(ServerState.s(session, "switchMargin"))) return ServerState.error(ServerState.FAIL, "尚未开放号牌办理！请耐心等待");
        double amount = r.num("bondMon", 0);
        JsonObject plate = plate(user, ServerState.s(session, "infoId"));
        double paid = plate == null ? 0 : plate.get("bondMon").getAsDouble();
        if (amount <= 0 || paid + amount < session.get("minMargin").getAsDouble()) return ServerState.error(ServerState.FAIL, "保证金金额不正确");
        if (paid + amount > session.get("maxMargin").getAsDouble()) return ServerState.error(ServerState.FAIL, "保证金超过上限");
        String payType = r.str("payType");
        if ("bank".equals(payType)) {
            if (r.str("userName").isEmpty() || r.str("remAccount").isEmpty() || r.str("remPayBank").isEmpty()) {
                return ServerState.error(ServerState.FAIL, "汇款信息不完整");
            }
            JsonObject notice = ServerState.byId(st.notices, ServerState.s(session, "noticeId"));
            JsonObject remit = new JsonObject();
            remit.addProperty("infoId", "R" + (seq++));
            remit.addProperty("userId", ServerState.s(user, "userId"));
            remit.addProperty("sessionId", ServerState.s(session, "infoId"));
            remit.addProperty("payMon", amount);
            remit.addProperty("noticeName", ServerState.s(notice, "noticeName"));
            remit.addProperty("busiType", "jtyj");
            remit.addProperty("auctionTypeTwo", ServerState.s(session, "auctionTypeTwo"));
            remit.addProperty("remAuditStatus", "Z");
            remit.addProperty("remTime", st.format.format(new Date()));
            remit.addProperty("remAbstract", r.str("userName"));
            remit.addProperty("remAccount", r.str("remAccount"));
            remit.addProperty("remPayBank", r.str("remPayBank"));
            remit.addProperty("remNumber", "HK" + remit.get("infoId").getAsString());
            remits.add(remit);
            if (plate == null) {
                plate = new JsonObject();
                plate.addProperty("userId", ServerState.s(user, "userId"));
                plate.addProperty("sessionId", ServerState.s(session, "infoId"));
                plate.addProperty("competeCode", String.valueOf(8000 + seq++));
                plate.addProperty("status", "4");
                plate.addProperty("bondMon", 0);
                plate.addProperty("krefundMon", 0);
                plate.addProperty("releasRatio", session.get("releasRatio").getAsDouble());
                plate.addProperty("casualness", "F");
                plates.add(plate);
            }
            plate.addProperty("reviewAmount", amount);
            return ServerState.ok(null, "汇款信息已提交，请等待审核");
        }
        if (!"wx".equals(payType) && !"union".equals(payType)) return ServerState.error(ServerState.FAIL, "不支持的支付方式");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "D" + (seq++));
        order.addProperty("userId", ServerState.s(user, "userId"));
        order.addProperty("sessionId", ServerState.s(session, "infoId"));
        order.addProperty("bondMon", amount);
        order.addProperty("method", payType);
        order.addProperty("paid", false);
        deposits.add(order);
        JsonObject payData = new JsonObject();
        payData.addProperty("orderId", order.get("orderId").getAsString());
        payData.addProperty("isUnion", "union".equals(payType) ? 1 : 0);
        payData.addProperty("unionRedirectUrl", "https://pay.union.example/pay?orderId=" + order.get("orderId").getAsString());
        payData.addProperty("appid", "wx0000000000000000");
        payData.addProperty("partnerid", "1900000000");
        payData.addProperty("prepayid", "wx" + order.get("orderId").getAsString());
        payData.addProperty("packagestr", "Sign=WXPay");
        payData.addProperty("noncestr", order.get("orderId").getAsString());
        payData.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        payData.addProperty("sign", "unsigned");
        JsonObject pay = new JsonObject();
        pay.add("payData", payData);
        return ServerState.ok(pay, null);
    }

    /** Whether an online payment was made (a session's deposit, or a SuiXin auction's). */
    JsonObject checkOrder(ServerState.Request r) {
        JsonObject order = ServerState.byId(deposits, r.str("orderId"), "orderId");
        if (order == null) order = ServerState.byId(SuiXinApi.of(st).orders, r.str("orderId"), "orderId");
        JsonObject bean = new JsonObject();
        bean.addProperty("result", order != null && order.get("paid").getAsBoolean() ? 1 : 0);
        return ServerState.ok(bean, null);
    }

    // ------------------------------------------------------------------ live and sync rooms

    /** The lot of the session on air now: the first in progress, else the first not started. */
    JsonObject lotDetailLive(ServerState.Request r) {
        JsonObject session = ServerState.byId(st.sessions, r.str("sessionId"));
        if (session == null) return ServerState.error(ServerState.FAIL, "专场不存在");
        List<JsonObject> lots = siblingsOf(ServerState.s(session, "infoId"));
        JsonObject current = null;
        int done = 0;
        for (JsonObject lot : lots) {
            if ("2".equals(ServerState.s(lot, "itemStatusPm"))) done++;
            else if (current == null || "1".equals(ServerState.s(lot, "itemStatusPm")) && !"1".equals(ServerState.s(current, "itemStatusPm"))) current = lot;
        }
        if (current == null) return ServerState.error(ServerState.FAIL, "专场已结束");
        JsonObject d = detail(current, st.user(r));
        d.addProperty("itemNum", lots.size());
        d.addProperty("auctionedNum", done);
        d.addProperty("onlookers", String.valueOf(onlookers(ServerState.s(session, "infoId"))));
        d.addProperty("liveStatus", ServerState.s(session, "liveStatus").isEmpty() ? 0 : session.get("liveStatus").getAsInt());
        return ServerState.ok(d, null);
    }

    /** The IM account of the user and the session's chat group. */
    JsonObject liveGroupAdd(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return ServerState.expired();
        JsonObject session = ServerState.byId(st.sessions, r.str("sessionId"));
        if (session == null) return ServerState.error(ServerState.FAIL, "专场不存在");
        JsonObject bean = new JsonObject();
        bean.addProperty("userId", Long.parseLong(ServerState.s(user, "userId")));
        bean.addProperty("password", "im" + ServerState.s(user, "userId"));
        bean.addProperty("groupId", Long.parseLong(ServerState.s(session, "infoId").replaceAll("\\D", "")));
        return ServerState.ok(bean, null);
    }

    /** Lots of the session around itemId: before it (up), after it (down), or from the start. */
    JsonObject liveLotList(ServerState.Request r) {
        JsonObject lot = ServerState.byId(st.lots, r.str("itemId"));
        List<JsonObject> all = lot == null ? new ArrayList<>() : siblings(lot);
        int at = lot == null ? -1 : all.indexOf(lot);
        List<JsonObject> page = "up".equals(r.str("upDown")) ? all.subList(Math.max(0, at - 12), Math.max(0, at))
                : "down".equals(r.str("upDown")) ? all.subList(at + 1, Math.min(all.size(), at + 13))
                : all.subList(Math.max(0, at), Math.min(all.size(), Math.max(0, at) + 12));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : page) list.add(detail(l, st.user(r)));
        return ServerState.okList(list, null);
    }

    // ------------------------------------------------------------------ websocket

    /** A websocket of one lot page or room: noticeId, sessionId, itemId and token from its URL. */
    WebSocketListener room(HttpUrl url) {
        return new Room(url.queryParameter("sessionId"), url.queryParameter("itemId"), url.queryParameter("token"));
    }

    final class Room extends WebSocketListener {
        final String sessionId;
        final String itemId;
        final String token;
        WebSocket socket;

        Room(String sessionId, String itemId, String token) {
            this.sessionId = sessionId == null ? "" : sessionId;
            this.itemId = itemId == null ? "" : itemId;
            this.token = token == null ? "" : token;
        }

        /** Joins the session's rooms; the page gets its lot's state at once, with the lots about to close. */
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            rooms.add(this);
            synchronized (st) {
                synchronized (BiddingApi.this) {
                    JsonObject lot = ServerState.byId(st.lots, itemId);
                    if (lot != null && sessionId.equals(ServerState.s(lot, "sessionId"))) send(this, lot, null);
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            rooms.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            rooms.remove(this);
        }
    }

    /** Sends the lot's full state to each room of its session, with the room user's own quota. */
    void push(JsonObject lot) {
        push(lot, null);
    }

    /** The same, carrying the deal of the lot just hammered down when there is one. */
    void push(JsonObject lot, JsonObject deal) {
        for (Room room : rooms) if (room.sessionId.equals(ServerState.s(lot, "sessionId"))) send(room, lot, deal);
    }

    /** Sends one room the lot's full state: the room user's own quota, the deal, the session's closing lots. */
    void send(Room room, JsonObject lot, JsonObject deal) {
        JsonObject leader = leader(lot);
        JsonObject who = leader == null ? null : ServerState.byId(st.users, ServerState.s(leader, "userId"), "userId");
        // a timed session's lots closing within five minutes, for the lot pages' closing-lots banner
        JsonArray closing = new JsonArray();
        boolean timed = "A1".equals(ServerState.s(session(lot), "auctionTypeTwo"));
        for (JsonObject l : siblings(lot)) {
            long left = secondsTo(ServerState.s(l, "endTime"));
            if (!timed || !"1".equals(ServerState.s(l, "itemStatusPm")) || left <= 0 || left > 300) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"lotNo", "itemNamePpch"}) row.add(key, l.get(key));
            row.addProperty("itemId", ServerState.s(l, "infoId"));
            row.addProperty("nowPrice", leader(l) == null ? startPrice(l) : price(l));
            row.addProperty("closeSecondsTime", left);
            closing.add(row);
        }
        JsonObject viewer = st.user(new ServerState.Request("", room.token, new JsonObject()));
        JsonObject frame = new JsonObject();
        frame.addProperty("itemId", ServerState.s(lot, "infoId"));
        frame.addProperty("itemStatusPm", ServerState.s(lot, "itemStatusPm"));
        frame.addProperty("itemStartPrice", startPrice(lot));
        frame.addProperty("nowPrice", price(lot));
        frame.addProperty("depositType", leader == null ? "" : ServerState.s(leader, "depositType"));
        frame.addProperty("closeTimeSconds", secondsTo(ServerState.s(lot, "endTime")));
        frame.addProperty("jingJiaId", leader == null ? "" : ServerState.s(leader, "infoId"));
        frame.addProperty("onlookers", String.valueOf(onlookers(room.sessionId)));
        frame.addProperty("userId", ServerState.s(who, "userId"));
        frame.addProperty("userName", ServerState.mask(ServerState.s(who, "userName")));
        frame.addProperty("avatar", ServerState.s(who, "avatar"));
        JsonObject plate = viewer == null ? null : plate(viewer, room.sessionId);
        if (plate != null) {
            frame.addProperty("kRefundMon", plate.get("krefundMon").getAsDouble());
            frame.addProperty("casualness", ServerState.s(plate, "casualness"));
        }
        if (viewer != null) frame.addProperty("userNowPrice", highest(lot, ServerState.s(viewer, "userId")));
        if (deal != null) frame.add("itemDealMsg", deal);
        if (closing.size() > 0) frame.add("offerItemList", closing);
        JsonObject rate = session(lot).getAsJsonObject("exchangeRate");
        if (rate != null) {
            for (String c : new String[]{"HKD", "JPY", "USD", "EUR"}) frame.addProperty(c.toLowerCase(), price(lot) * rate.get(c).getAsDouble());
        }
        room.socket.send(ServerState.GSON.toJson(frame));
    }

    // ------------------------------------------------------------------ helpers

    JsonObject session(JsonObject lot) {
        return ServerState.byId(st.sessions, ServerState.s(lot, "sessionId"));
    }

    List<JsonObject> siblings(JsonObject lot) {
        return siblingsOf(ServerState.s(lot, "sessionId"));
    }

    List<JsonObject> siblingsOf(String sessionId) {
        List<JsonObject> list = st.lotsOf(sessionId);
        list.sort((a, b) -> Double.compare(ServerState.lotOrder(ServerState.s(a, "lotNo")), ServerState.lotOrder(ServerState.s(b, "lotNo"))));
        return list;
    }

    JsonObject plate(JsonObject user, String sessionId) {
        for (JsonObject p : plates) {
            if (ServerState.s(p, "userId").equals(ServerState.s(user, "userId")) && ServerState.s(p, "sessionId").equals(sessionId)) return p;
        }
        return null;
    }

    static JsonObject plateBean(JsonObject plate) {
        JsonObject bean = plate.deepCopy();
        bean.remove("userId");
        bean.remove("sessionId");
        return bean;
    }

    static double quota(JsonObject plate) {
        return plate.get("krefundMon").getAsDouble() * plate.get("releasRatio").getAsDouble();
    }

    JsonObject entrust(JsonObject user, String itemId) {
        for (JsonObject e : entrusts) {
            if (ServerState.s(e, "userId").equals(ServerState.s(user, "userId")) && ServerState.s(e, "itemId").equals(itemId)) return e;
        }
        return null;
    }

    JsonObject leader(JsonObject lot) {
        for (JsonObject o : offers) {
            if (ServerState.s(o, "itemId").equals(ServerState.s(lot, "infoId")) && "L".equals(ServerState.s(o, "bidStatus"))) return o;
        }
        return null;
    }

    double highest(JsonObject lot, String userId) {
        double max = 0;
        for (JsonObject o : offers) {
            if (ServerState.s(o, "itemId").equals(ServerState.s(lot, "infoId")) && ServerState.s(o, "userId").equals(userId)) {
                max = Math.max(max, o.get("bidValue").getAsDouble());
            }
        }
        return max;
    }

    static double startPrice(JsonObject lot) {
        return lot.has("startPrice") ? lot.get("startPrice").getAsDouble() : 0;
    }

    static double price(JsonObject lot) {
        return lot.has("bidValue") ? lot.get("bidValue").getAsDouble() : 0;
    }

    JsonArray ladder(JsonObject session) {
        return session.getAsJsonArray("blBidLadderList");
    }

    /** The lowest valid bid: the start price before any bid, then one ladder step above the price. */
    double nextBid(JsonObject lot) {
        double start = startPrice(lot);
        if (leader(lot) == null) return Math.max(start, step(lot, 0));
        return price(lot) + step(lot, price(lot));
    }

    /** The ladder's increment at a price. */
    double step(JsonObject lot, double at) {
        for (JsonElement e : ladder(session(lot))) {
            JsonObject s = e.getAsJsonObject();
            double end = s.get("endPrice").getAsDouble();
            if (s.get("startPrice").getAsDouble() <= at && (end < 0 || end > at)) return s.get("makeUpPrice").getAsDouble();
        }
        return 1;
    }

    int onlookers(String sessionId) {
        int n = 0;
        for (Room room : rooms) if (room.sessionId.equals(sessionId)) n++;
        return n;
    }

    long secondsTo(String time) {
        try {
            return Math.max(0, (st.format.parse(time).getTime() - System.currentTimeMillis()) / 1000);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.valueOf((long) v);
    }
}

// Stand-in for the auction API server, its "my" part (with the address service and
// the follow lists): the user's won lots and the orders made from them (submitted, paid,
// under remittance review, shipped, received, cancelled), shipments, remittances, deposits,
// browsing, proxy bids and bids, collections, messages, notices, documents and addresses.
// Its rows come from /server-data-my.json (stubs/server/data); the lists of browsing, proxy bids,
// bids, remittances and deposits add what the user did on the lot and SuiXin pages (BiddingApi's
// and SuiXinApi's state, and the lot pages seen). Remittances sent are reviewed a while later by
// its own rule (remitReview of the data file: the accounts it refuses).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MyApi {
    private final ServerState st;
    List<JsonObject> orders;
    List<JsonObject> logistics;
    List<JsonObject> addresses;
    /** The user's deposit account of an auction (SuretyBean rows with userId). */
    List<JsonObject> deposits;
    /** Offline remittances (RemitBean rows with userId). */
    List<JsonObject> remits;
    List<JsonObject> browses;
    List<JsonObject> entrusts;
    List<JsonObject> offers;
    List<JsonObject> agreements;
    List<JsonObject> files;
    /** Deposit rows of the plates paid on the lot and SuiXin pages, by plate. */
    private final Map<JsonObject, JsonObject> plateDeposits = new java.util.IdentityHashMap<>();
    private long reviewMillis;
    private JsonObject refusedAccounts;
    /** Remittances sent before this time are the data file's: they keep the state it gives. */
    private String started;
    private final java.util.Timer reviewer = new java.util.Timer("remittance review", true);
    private int seq = 1;

    MyApi(ServerState st) {
        this.st = st;
        reviewer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                synchronized (st) {
                    synchronized (MyApi.this) {
                        load();
                        review();
                    }
                }
            }
        }, 1000, 1000);
    }

    private void load() {
        if (orders != null) return;
        JsonObject data = ServerState.read("/server-data-my.json");
        st.resolveTimes(data, System.currentTimeMillis());
        orders = ServerState.objects(data, "orders");
        logistics = ServerState.objects(data, "logistics");
        addresses = ServerState.objects(data, "addresses");
        deposits = ServerState.objects(data, "deposits");
        remits = ServerState.objects(data, "remits");
        browses = ServerState.objects(data, "browses");
        entrusts = ServerState.objects(data, "entrusts");
        offers = ServerState.objects(data, "offers");
        agreements = ServerState.objects(data, "agreements");
        files = ServerState.objects(data, "files");
        JsonObject review = data.getAsJsonObject("remitReview");
        reviewMillis = review.get("seconds").getAsLong() * 1000;
        refusedAccounts = review.getAsJsonObject("refused");
        started = st.format.format(new Date());
    }

    /** A lot page (timed, live, sync or SuiXin) opened by a logged-in user is one more view. */
    synchronized void seen(ServerState.Request r) {
        if (!r.path.equals("apkp/item/Q200003") && !r.path.equals("apkp/index/poly/Q100011")) return;
        load();
        JsonObject user = st.user(r);
        JsonObject lot = ServerState.byId(st.lots, r.str(r.path.equals("apkp/item/Q200003") ? "infoId" : "itemId"));
        if (user == null || lot == null) return;
        String uid = ServerState.s(user, "userId");
        browses.removeIf(b -> uid.equals(ServerState.s(b, "userId")) && ServerState.s(lot, "infoId").equals(ServerState.s(b, "itemId")));
        JsonObject b = new JsonObject();
        b.addProperty("userId", uid);
        b.addProperty("itemId", ServerState.s(lot, "infoId"));
        b.addProperty("browseTime", st.format.format(new Date()));
        browses.add(b);
    }

    synchronized JsonObject handle(ServerState.Request r) {
        load();
        if (r.path.equals("apkp/article/QL400014")) return agreementsOf(r);
        if (r.path.equals("apkp/article/doFindUploadFileList")) return ServerState.okList(ServerState.copies(files), null);
        JsonObject user = st.user(r);
        if (user == null) return ServerState.expired();
        String uid = ServerState.s(user, "userId");
        switch (r.path) {
            case "apkp/userEntrusting/QL100002": return myOrder(r, uid);
            case "apkp/userEntrusting/QL100003": return auctionOrder(r, uid);
            case "apkp/userEntrusting/Q100002": return orderSurety(r, uid);
            case "apkp/userOrder/T400000": return submit(r, uid);
            case "apkp/userOrder/T400001": return payType(r, uid);
            case "apkp/userOrder/T400003": return offlinePay(r, uid);
            case "apkp/userOrder/T400004": return cancel(r, uid);
            case "apkp/userOrder/T400005": return take(r, uid, false);
            case "apkp/userOrder/T400006": return take(r, uid, true);
            case "apkp/userOrder/Q400000": return orderDetail(r, uid);
            case "apkp/userOrder/Q400002": return logistics(r, uid);
            case "apkp/payType/QL400018": return remitList(r, uid);
            case "apkp/deposit/QL400019": return depositList(r, uid);
            case "apkp/deposit/QL400020": return depositDetail(r, uid);
            case "apkp/refund/jtyj": return refund(r, uid);
            case "apkp/browse/QL400009": return browse(r, uid);
            case "apkp/userEntrusting/QL100001": return proxies(r, uid);
            case "apkp/myBid/QL400015": return bids(r, uid);
            case "apkp/collect/QL400006": return followSessions(r, user);
            case "apkp/collect/QL400007": return followLots(r, user);
            case "apkp/collect/QL400004": return followNews(r, user);
            case "apkp/message/QL400008": return messages(r, uid);
            case "apkp/message/QL400009": return readAll(uid);
            case "apkp/message/QL400024": return message(r, uid);
            case "apkp/addr/QL400017": return addressList(uid);
            case "apkp/addr/T400005": return addressSave(r, uid, false);
            case "apkp/addr/T400006": return addressSave(r, uid, true);
            case "apkp/addr/T400012": return addressDelete(r, uid);
            default: return ServerState.error(ServerState.NOT_FOUND, "接口不存在");
        }
    }

    // ------------------------------------------------------------------ won lots and orders

    List<JsonObject> wonLots(String uid, String noticeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject lot : st.lots) {
            if (!uid.equals(ServerState.s(lot, "buyerId")) || !"2".equals(ServerState.s(lot, "dealStatus"))) continue;
            JsonObject session = ServerState.byId(st.sessions, ServerState.s(lot, "sessionId"));
            if (noticeId == null || noticeId.equals(ServerState.s(session, "noticeId"))) list.add(lot);
        }
        return list;
    }

    /** Milliseconds left to pay a won lot (payEnd), 0 when none is stored. */
    long payLeft(JsonObject lot) {
        try {
            String end = ServerState.s(lot, "payEnd");
            return end.isEmpty() ? 0 : st.format.parse(end).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            return 0;
        }
    }

    boolean payable(JsonObject lot) {
        return "-1".equals(ServerState.s(lot, "sbmBuyerStatus")) && payLeft(lot) > 0;
    }

    /** LotBean[order-item]. */
    JsonObject orderItem(JsonObject lot, double ratio) {
        JsonObject row = lotCard(lot, null);
        double price = lot.get("dealPrice").getAsDouble();
        row.addProperty("windPrice", price);
        row.addProperty("commPriceProportion", ratio);
        row.addProperty("specificCommPrice", price * ratio / 100);
        row.addProperty("buyerPayEndTime", "-1".equals(ServerState.s(lot, "sbmBuyerStatus")) ? payLeft(lot) : 0);
        return row;
    }

    /** LotBean[card]: the lot with its session's type and the viewer's collect mark. */
    JsonObject lotCard(JsonObject lot, JsonObject viewer) {
        JsonObject row = lot.deepCopy();
        row.remove("buyerId");
        row.remove("payEnd");
        JsonObject session = ServerState.byId(st.sessions, ServerState.s(lot, "sessionId"));
        row.addProperty("auctionTypeTwo", ServerState.s(session, "auctionTypeTwo"));
        row.addProperty("isCollect", st.collected(viewer, ServerState.s(lot, "infoId")));
        return row;
    }

    JsonObject noticeOfLot(JsonObject lot) {
        JsonObject session = ServerState.byId(st.sessions, ServerState.s(lot, "sessionId"));
        return ServerState.byId(st.notices, ServerState.s(session, "noticeId"));
    }

    /** The auction's buyer commission: the rate its sessions name for the lot pages (feeTotalIntro1). */
    double ratio(JsonObject notice) {
        for (JsonObject session : st.sessionsOf(ServerState.s(notice, "infoId"))) {
            if (session.has("feeTotalIntro1")) return session.get("feeTotalIntro1").getAsDouble();
        }
        return 0;
    }

    /** States 0 and 1 by auction (all won lots / those still to pay), 2 to 4 by order. */
    JsonObject myOrder(ServerState.Request r, String uid) {
        int state = r.num("state", 0);
        List<JsonObject> list = new ArrayList<>();
        if (state <= 1) {
            Map<String, List<JsonObject>> byNotice = new LinkedHashMap<>();
            for (JsonObject lot : wonLots(uid, null)) {
                if (state == 1 && !payable(lot)) continue;
                byNotice.computeIfAbsent(ServerState.s(noticeOfLot(lot), "infoId"), k -> new ArrayList<>()).add(lot);
            }
            for (Map.Entry<String, List<JsonObject>> e : byNotice.entrySet()) {
                JsonObject notice = ServerState.byId(st.notices, e.getKey());
                JsonObject row = st.noticeCard(notice);
                JsonArray items = new JsonArray();
                double sum = 0;
                for (JsonObject lot : e.getValue()) {
                    items.add(orderItem(lot, ratio(notice)));
                    sum += lot.get("dealPrice").getAsDouble();
                }
                row.add("itemList", items);
                row.addProperty("totalNumber", items.size());
                row.addProperty("overallWindPrice", sum);
                list.add(row);
            }
        } else {
            for (JsonObject o : orders) {
                if (!uid.equals(ServerState.s(o, "userId")) || !"2".equals(ServerState.s(o, "buySetType"))) continue;
                String express = ServerState.s(o, "expressStatus");
                int shown = "10".equals(express) || "20".equals(express) ? 2 : "30".equals(express) ? 3 : 4;
                if (shown == state) list.add(orderBean(o));
            }
        }
        return ServerState.okList(list, r);
    }

    /** The user's won lots of one auction. */
    JsonObject auctionOrder(ServerState.Request r, String uid) {
        JsonObject notice = ServerState.byId(st.notices, r.str("noticeId"));
        if (notice == null) return ServerState.error(ServerState.FAIL, "拍卖会不存在");
        JsonObject bean = st.noticeCard(notice);
        JsonArray items = new JsonArray();
        for (JsonObject lot : wonLots(uid, r.str("noticeId"))) items.add(orderItem(lot, ratio(notice)));
        bean.add("itemList", items);
        return ServerState.ok(bean, null);
    }

    /** Frozen deposit of the user in an auction, usable as a deduction. */
    JsonObject depositOf(String uid, String noticeId) {
        for (JsonObject d : deposits) {
            if (uid.equals(ServerState.s(d, "userId")) && noticeId.equals(ServerState.s(d, "infoId"))
                    && "1".equals(ServerState.s(d, "depositStatus"))) return d;
        }
        return null;
    }

    /** The commission ratio of the auction and the deposit that may be deducted. */
    JsonObject orderSurety(ServerState.Request r, String uid) {
        JsonObject notice = ServerState.byId(st.notices, r.str("noticeId"));
        if (notice == null) return ServerState.error(ServerState.FAIL, "拍卖会不存在");
        JsonObject deposit = depositOf(uid, r.str("noticeId"));
        double usable = deposit == null ? 0 : deposit.get("bondMon").getAsDouble();
        JsonObject bean = new JsonObject();
        bean.addProperty("buyFeeRatio", ratio(notice));
        bean.addProperty("state", usable > 0);
        bean.addProperty("deposit", usable);
        return ServerState.ok(bean, null);
    }

    /** An order of payable lots; the server works the amounts out itself. */
    JsonObject submit(ServerState.Request r, String uid) {
        String noticeId = r.str("noticeId");
        JsonObject notice = ServerState.byId(st.notices, noticeId);
        if (notice == null) return ServerState.error(ServerState.FAIL, "拍卖会不存在");
        List<JsonObject> lots = new ArrayList<>();
        JsonElement ids = r.params.get("itemId");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject lot = ServerState.byId(st.lots, id.getAsString());
                if (lot == null || !wonLots(uid, noticeId).contains(lot) || !payable(lot)) {
                    return ServerState.error(ServerState.FAIL, "拍品不可结算，请刷新后重试");
                }
                lots.add(lot);
            }
        }
        if (lots.isEmpty()) return ServerState.error(ServerState.FAIL, "请选择要结算的拍品");
        String expressType = r.str("expressType");
        JsonObject address = null;
        if ("1".equals(expressType)) {
            address = ServerState.byId(addresses, r.str("positionID"));
            if (address == null || !uid.equals(ServerState.s(address, "userId"))) return ServerState.error(ServerState.FAIL, "请选择收货地址");
        } else if (!"2".equals(expressType)) {
            return ServerState.error(ServerState.FAIL, "请选择物流方式");
        }
        double deal = 0;
        for (JsonObject lot : lots) deal += lot.get("dealPrice").getAsDouble();
        double commission = deal * ratio(notice) / 100;
        JsonObject deposit = depositOf(uid, noticeId);
        double asked = parse(r.str("buyDeducMon"));
        double deduct = Math.min(Math.min(asked, deposit == null ? 0 : deposit.get("bondMon").getAsDouble()), deal + commission);
        String now = st.format.format(new Date());
        JsonObject order = new JsonObject();
        String id = "O14" + String.format("%03d", 900 + seq++);
        order.addProperty("settlementId", id);
        order.addProperty("settlementNo", "SN" + id);
        order.addProperty("userId", uid);
        order.addProperty("noticeId", noticeId);
        JsonArray items = new JsonArray();
        for (JsonObject lot : lots) items.add(ServerState.s(lot, "infoId"));
        order.add("items", items);
        order.addProperty("expressType", expressType);
        if (address != null) order.add("recipientInfo", address.deepCopy());
        order.addProperty("expressContent", r.str("remark"));
        order.addProperty("totalPrice", deal);
        order.addProperty("totalGratuityProportion", ratio(notice));
        order.addProperty("totalGratuity", commission);
        order.addProperty("buyDeducMon", deduct);
        order.addProperty("buyPaymentMon", deal + commission - deduct);
        order.addProperty("createTime", now);
        boolean paid = deal + commission - deduct <= 0;
        order.addProperty("buySetType", paid ? "2" : "1");
        order.addProperty("expressStatus", paid ? ("1".equals(expressType) ? "10" : "20") : "");
        orders.add(order);
        for (JsonObject lot : lots) {
            lot.addProperty("sbmBuyerStatus", paid ? "2" : "0");
            lot.addProperty("settlementId", id);
        }
        if (deduct > 0) {
            deposit.addProperty("bondMon", deposit.get("bondMon").getAsDouble() - deduct);
            flow(deposit, deduct, "compete", now).addProperty("settlementId", id);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("settlementId", id);
        return ServerState.ok(bean, "订单提交成功");
    }

    static double parse(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject flow(JsonObject deposit, double money, String method, String time) {
        if (!deposit.has("marginDetailList")) deposit.add("marginDetailList", new JsonArray());
        JsonObject f = new JsonObject();
        f.addProperty("money", money);
        f.addProperty("method", method);
        f.addProperty("createTime", time);
        deposit.getAsJsonArray("marginDetailList").add(f);
        return f;
    }

    JsonObject ownOrder(String id, String key, String uid) {
        JsonObject o = ServerState.byId(orders, id, key);
        return o != null && uid.equals(ServerState.s(o, "userId")) ? o : null;
    }

    static boolean unpaid(JsonObject o) {
        String t = ServerState.s(o, "buySetType");
        return "1".equals(t) || "12".equals(t);
    }

    void lotsOf(JsonObject order, String sbmBuyerStatus) {
        for (JsonElement id : order.getAsJsonArray("items")) {
            JsonObject lot = ServerState.byId(st.lots, id.getAsString());
            lot.addProperty("sbmBuyerStatus", sbmBuyerStatus);
            if ("-1".equals(sbmBuyerStatus)) lot.remove("settlementId");
        }
    }

    /** WeChat or UnionPay begins; nothing here answers paid. */
    JsonObject payType(ServerState.Request r, String uid) {
        JsonObject o = ownOrder(r.str("settlementId"), "settlementId", uid);
        if (o == null) return ServerState.error(ServerState.FAIL, "订单不存在");
        if (!unpaid(o)) return ServerState.error(ServerState.FAIL, "订单当前状态不可支付");
        o.addProperty("buySetType", "12");
        lotsOf(o, "12");
        String payId = "PO" + ServerState.s(o, "settlementId") + "x" + (seq++);
        // In WeChat Pay's app payment, prepayid comes from WeChat's own prepay order and sign is a
        // signature over the other fields. Here appid and partnerid are fixed and prepayid and
        // noncestr are built from payId. The sign is the fixed word "unsigned", so these values do
        // not describe a payment that WeChat issued.
        JsonObject payData = new JsonObject();
        payData.addProperty("orderId", payId);
        payData.addProperty("isUnion", "1".equals(r.str("isUnion")) ? 1 : 0);
        payData.addProperty("unionRedirectUrl", "https://pay.union.example/pay?orderId=" + payId);
        payData.addProperty("appid", "wx0000000000000000");
        payData.addProperty("partnerid", "1900000000");
        payData.addProperty("prepayid", "wx" + payId);
        payData.addProperty("packagestr", "Sign=WXPay");
        payData.addProperty("noncestr", payId);
        payData.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        payData.addProperty("sign", "unsigned");
        JsonObject bean = new JsonObject();
        bean.add("payData", payData);
        return ServerState.ok(bean, null);
    }

    /** The remittance is recorded for review and the order waits for it. */
    JsonObject offlinePay(ServerState.Request r, String uid) {
        JsonObject o = ownOrder(r.str("settlementId"), "settlementId", uid);
        if (o == null) return ServerState.error(ServerState.FAIL, "订单不存在");
        if (!unpaid(o)) return ServerState.error(ServerState.FAIL, "订单当前状态不可支付");
        if (r.str("userName").isEmpty() || r.str("remAccount").isEmpty() || r.str("remPayBank").isEmpty()) {
            return ServerState.error(ServerState.FAIL, "汇款信息不完整");
        }
        JsonObject notice = ServerState.byId(st.notices, ServerState.s(o, "noticeId"));
        JsonObject remit = new JsonObject();
        remit.addProperty("infoId", "R14" + (900 + seq++));
        remit.addProperty("userId", uid);
        remit.addProperty("payMon", parse(r.str("paymentPrice")));
        remit.addProperty("noticeName", ServerState.s(notice, "noticeName"));
        remit.addProperty("busiType", "js");
        remit.addProperty("auctionTypeTwo", ServerState.s(notice, "auctionTypeTwo"));
        remit.addProperty("remAuditStatus", "Z");
        remit.addProperty("remTime", st.format.format(new Date()));
        remit.addProperty("remAbstract", r.str("userName"));
        remit.addProperty("remAccount", r.str("remAccount"));
        remit.addProperty("remPayBank", r.str("remPayBank"));
        remit.addProperty("remNumber", "HK" + remit.get("infoId").getAsString());
        remit.addProperty("settlementId", ServerState.s(o, "settlementId"));
        remits.add(remit);
        o.addProperty("buySetType", "11");
        o.addProperty("paymentMethods", "bank");
        lotsOf(o, "11");
        return ServerState.ok(null, "汇款信息已提交，请等待审核");
    }

    /** An unpaid order is cancelled; its lots can be settled again. */
    JsonObject cancel(ServerState.Request r, String uid) {
        JsonObject o = ownOrder(r.str("settlementNo"), "settlementNo", uid);
        if (o == null) return ServerState.error(ServerState.FAIL, "订单不存在");
        if (!unpaid(o)) return ServerState.error(ServerState.FAIL, "订单当前状态不可取消");
        o.addProperty("buySetType", "0");
        lotsOf(o, "-1");
        giveBack(o, uid);
        return ServerState.ok(null, "订单已取消");
    }

    /** The deposit an order deducted goes back to its deposit, and the deduction leaves its flow list. */
    void giveBack(JsonObject o, String uid) {
        double deduct = o.has("buyDeducMon") ? o.get("buyDeducMon").getAsDouble() : 0;
        if (deduct <= 0) return;
        for (JsonObject d : deposits) {
            if (!uid.equals(ServerState.s(d, "userId")) || !ServerState.s(o, "noticeId").equals(ServerState.s(d, "infoId"))
                    || !d.has("marginDetailList")) continue;
            JsonArray flows = d.getAsJsonArray("marginDetailList");
            for (int i = 0; i < flows.size(); i++) {
                if (ServerState.s(flows.get(i).getAsJsonObject(), "settlementId").equals(ServerState.s(o, "settlementId"))) {
                    flows.remove(i);
                    d.addProperty("bondMon", d.get("bondMon").getAsDouble() + deduct);
                    return;
                }
            }
        }
    }

    /** Receipt is confirmed at once once the carrier reports it signed, else after a prompt. */
    JsonObject take(ServerState.Request r, String uid, boolean confirmed) {
        JsonObject o = ownOrder(r.str("settlementId"), "settlementId", uid);
        if (o == null) return ServerState.error(ServerState.FAIL, "订单不存在");
        if (!"2".equals(ServerState.s(o, "buySetType")) || !"30".equals(ServerState.s(o, "expressStatus"))) {
            return ServerState.error(ServerState.FAIL, "订单尚未发货");
        }
        boolean signed = true;
        for (JsonElement id : expressIds(o)) {
            JsonObject e = ServerState.byId(logistics, id.getAsString(), "expressId");
            if (!"6".equals(ServerState.s(e, "status"))) signed = false;
        }
        JsonObject bean = new JsonObject();
        if (signed || confirmed) {
            o.addProperty("expressStatus", "40");
            bean.addProperty("state", "1");
        } else {
            bean.addProperty("state", "0");
            bean.addProperty("content", "物流尚未显示签收，确认已收到全部拍品？");
        }
        return confirmed ? ServerState.ok(null, "确认收货成功") : ServerState.ok(bean, null);
    }

    static JsonArray expressIds(JsonObject o) {
        return o.has("expressIds") ? o.getAsJsonArray("expressIds") : new JsonArray();
    }

    /** OrderBean of an order: the auction, its lots, amounts and the last step of each shipment. */
    JsonObject orderBean(JsonObject o) {
        JsonObject notice = ServerState.byId(st.notices, ServerState.s(o, "noticeId"));
        JsonObject bean = st.noticeCard(notice);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) bean.add(e.getKey(), e.getValue().deepCopy());
        bean.remove("items");
        bean.remove("userId");
        JsonArray items = new JsonArray();
        for (JsonElement id : o.getAsJsonArray("items")) items.add(orderItem(ServerState.byId(st.lots, id.getAsString()), ratio(notice)));
        bean.add("itemList", items);
        JsonArray flow = new JsonArray();
        for (JsonElement id : expressIds(o)) {
            JsonObject e = ServerState.byId(logistics, id.getAsString(), "expressId");
            JsonArray steps = e.getAsJsonArray("expressFlowList");
            JsonObject last = steps.size() == 0 ? new JsonObject() : steps.get(0).getAsJsonObject().deepCopy();
            last.addProperty("expressId", id.getAsString());
            flow.add(last);
        }
        bean.add("expressFlow", flow);
        return bean;
    }

    JsonObject orderDetail(ServerState.Request r, String uid) {
        JsonObject o = ownOrder(r.str("settlementId"), "settlementId", uid);
        return o == null ? ServerState.error(ServerState.FAIL, "订单不存在") : ServerState.ok(orderBean(o), null);
    }

    /** A shipment of one of the user's orders. */
    JsonObject logistics(ServerState.Request r, String uid) {
        String id = r.str("expressId");
        for (JsonObject o : orders) {
            if (!uid.equals(ServerState.s(o, "userId"))) continue;
            for (JsonElement e : expressIds(o)) {
                if (e.getAsString().equals(id)) return ServerState.ok(ServerState.byId(logistics, id, "expressId").deepCopy(), null);
            }
        }
        return ServerState.error(ServerState.FAIL, "物流信息不存在");
    }

    // ------------------------------------------------------------------ remittances and deposits

    List<JsonObject> own(List<JsonObject> rows, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            if (uid.equals(ServerState.s(row, "userId"))) {
                JsonObject c = row.deepCopy();
                c.remove("userId");
                list.add(c);
            }
        }
        return list;
    }

    /** Newest first, by review state (Z/T/F) when asked. */
    JsonObject remitList(ServerState.Request r, String uid) {
        String state = r.str("remAuditStatus");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : own(allRemits(), uid)) {
            if (state.isEmpty() || state.equals(ServerState.s(row, "remAuditStatus"))) list.add(row);
        }
        list.sort(Comparator.comparing((JsonObject o) -> ServerState.s(o, "remTime")).reversed());
        return ServerState.okList(list, r);
    }

    /** The remittances of orders (here), of plates on the lot pages (BiddingApi) and of SuiXin deposits. */
    List<JsonObject> allRemits() {
        st.bidding.load();
        List<JsonObject> all = new ArrayList<>(remits);
        all.addAll(st.bidding.remits);
        all.addAll(SuiXinApi.of(st).remits);
        return all;
    }

    /**
     * The review: a remittance under review (Z) sent since the start passes (T) reviewMillis after
     * it was sent, or fails (F) when the data file refuses its account. A passed order waits for
     * shipping or pick-up, a passed deposit goes to its plate; a failed order can be paid again.
     */
    void review() {
        long now = System.currentTimeMillis();
        for (JsonObject remit : allRemits()) {
            String time = ServerState.s(remit, "remTime");
            if (!"Z".equals(ServerState.s(remit, "remAuditStatus")) || time.compareTo(started) < 0) continue;
            try {
                if (st.format.parse(time).getTime() + reviewMillis > now) continue;
            } catch (ParseException e) {
                continue;
            }
            boolean passed = !refusedAccounts.has(ServerState.s(remit, "remAccount"));
            remit.addProperty("remAuditStatus", passed ? "T" : "F");
            if ("js".equals(ServerState.s(remit, "busiType"))) settled(remit, passed);
            else granted(remit, passed, remit.get("payMon").getAsDouble());
        }
    }

    void settled(JsonObject remit, boolean passed) {
        JsonObject o = ServerState.byId(orders, ServerState.s(remit, "settlementId"), "settlementId");
        if (o == null || !"11".equals(ServerState.s(o, "buySetType"))) return;
        o.addProperty("buySetType", passed ? "2" : "1");
        if (passed) o.addProperty("expressStatus", "1".equals(ServerState.s(o, "expressType")) ? "10" : "20");
        lotsOf(o, passed ? "2" : "0");
    }

    /** A deposit remittance: the plate of its session (lot pages) or of its SuiXin auction. */
    void granted(JsonObject remit, boolean passed, double amount) {
        String uid = ServerState.s(remit, "userId");
        JsonObject plate = null;
        JsonObject session = ServerState.byId(st.sessions, ServerState.s(remit, "sessionId"));
        if (session != null) {
            for (JsonObject p : st.bidding.plates) {
                if (uid.equals(ServerState.s(p, "userId")) && ServerState.s(p, "sessionId").equals(ServerState.s(session, "infoId"))) plate = p;
            }
        } else {
            for (JsonObject p : SuiXinApi.of(st).plates) {
                JsonObject notice = ServerState.byId(st.notices, ServerState.s(p, "noticeId"));
                if (uid.equals(ServerState.s(p, "userId")) && ServerState.s(notice, "noticeName").equals(ServerState.s(remit, "noticeName"))) plate = p;
            }
        }
        if (plate == null) return;
        plate.remove("reviewAmount");
        if (!passed) {
            if (session != null && plate.get("bondMon").getAsDouble() <= 0) st.bidding.plates.remove(plate);
            else plate.addProperty("status", "1");
            return;
        }
        plate.addProperty("status", "1");
        plate.addProperty("bondMon", plate.get("bondMon").getAsDouble() + amount);
        if (plate.has("krefundMon")) plate.addProperty("krefundMon", plate.get("krefundMon").getAsDouble() + amount);
        flow(plateDeposit(plate), amount, "bank", st.format.format(new Date()));
    }

    /** The deposit rows: this part's, and one for each plate with a deposit paid on the lot and SuiXin pages. */
    List<JsonObject> allDeposits() {
        st.bidding.load();
        for (JsonObject p : st.bidding.plates) if (p.get("bondMon").getAsDouble() > 0) plateDeposit(p);
        for (JsonObject p : SuiXinApi.of(st).plates) if (p.get("bondMon").getAsDouble() > 0) plateDeposit(p);
        List<JsonObject> all = new ArrayList<>(deposits);
        all.addAll(plateDeposits.values());
        return all;
    }

    /** A plate's deposit row (SuretyBean with userId), frozen at the plate's deposit. */
    JsonObject plateDeposit(JsonObject plate) {
        JsonObject row = plateDeposits.get(plate);
        if (row == null) {
            JsonObject session = ServerState.byId(st.sessions, ServerState.s(plate, "sessionId"));
            JsonObject notice = ServerState.byId(st.notices, session == null ? ServerState.s(plate, "noticeId") : ServerState.s(session, "noticeId"));
            row = new JsonObject();
            row.addProperty("infoId", ServerState.s(notice, "infoId"));
            row.addProperty("depositId", "P" + ServerState.s(notice, "infoId") + "-" + ServerState.s(plate, "competeCode"));
            row.addProperty("userId", ServerState.s(plate, "userId"));
            row.addProperty("auctionTypeTwo", ServerState.s(notice, "auctionTypeTwo"));
            row.addProperty("depositStatus", "1");
            row.addProperty("statusTime", st.format.format(new Date()));
            row.addProperty("isRefundable", "F");
            row.add("marginDetailList", new JsonArray());
            plateDeposits.put(plate, row);
        }
        row.addProperty("bondMon", plate.get("bondMon").getAsDouble());
        return row;
    }

    JsonObject suretyBean(JsonObject d) {
        JsonObject row = d.deepCopy();
        row.remove("userId");
        JsonObject notice = ServerState.byId(st.notices, ServerState.s(d, "infoId"));
        row.addProperty("noticeName", ServerState.s(notice, "noticeName"));
        row.addProperty("coverUrl", ServerState.s(notice, "coverUrl"));
        boolean refundable = "T".equals(ServerState.s(d, "isRefundable"));
        row.addProperty("refundAmount", refundable ? d.get("bondMon").getAsDouble() : 0);
        return row;
    }

    /** By auction type and state (1 frozen, 2 settled, 3 defaulted). */
    JsonObject depositList(ServerState.Request r, String uid) {
        String type = r.str("auctionTypeTwo");
        String state = r.str("status");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : allDeposits()) {
            if (!uid.equals(ServerState.s(d, "userId"))) continue;
            if (!type.isEmpty() && !type.equals(ServerState.s(d, "auctionTypeTwo"))) continue;
            if (!state.isEmpty() && !state.equals(ServerState.s(d, "depositStatus"))) continue;
            list.add(suretyBean(d));
        }
        return ServerState.okList(list, r);
    }

    JsonObject ownDeposit(String id, String key, String uid) {
        for (JsonObject d : allDeposits()) {
            if (uid.equals(ServerState.s(d, "userId")) && id.equals(ServerState.s(d, key))) return d;
        }
        return null;
    }

    JsonObject depositDetail(ServerState.Request r, String uid) {
        JsonObject d = ownDeposit(r.str("infoId"), "infoId", uid);
        return d == null ? ServerState.error(ServerState.FAIL, "保证金记录不存在") : ServerState.ok(suretyBean(d), null);
    }

    /** A refundable deposit is paid back whole and settled. */
    JsonObject refund(ServerState.Request r, String uid) {
        JsonObject d = ownDeposit(r.str("infoId"), "depositId", uid);
        if (d == null) return ServerState.error(ServerState.FAIL, "保证金记录不存在");
        if (!"T".equals(ServerState.s(d, "isRefundable"))) return ServerState.error(ServerState.FAIL, "该保证金不可退款");
        flow(d, d.get("bondMon").getAsDouble(), "refund", st.format.format(new Date()));
        d.addProperty("bondMon", 0);
        d.addProperty("isRefundable", "F");
        d.addProperty("depositStatus", "2");
        d.addProperty("statusTime", st.format.format(new Date()));
        return ServerState.ok(null, "退款申请成功");
    }

    // ------------------------------------------------------------------ browsing, proxies, bids

    /** Lots the user looked at, of one auction type, newest first. */
    JsonObject browse(ServerState.Request r, String uid) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject viewer = ServerState.byId(st.users, uid, "userId");
        List<JsonObject> seen = own(browses, uid);
        seen.sort(Comparator.comparing((JsonObject o) -> ServerState.s(o, "browseTime")).reversed());
        for (JsonObject b : seen) {
            JsonObject lot = ServerState.byId(st.lots, ServerState.s(b, "itemId"));
            JsonObject card = lotCard(lot, viewer);
            if (r.str("noticeType").equals(ServerState.s(card, "auctionTypeTwo"))) list.add(card);
        }
        return ServerState.okList(list, r);
    }

    /** Lots with the user's proxy bid, by a word of the lot name or number. */
    JsonObject proxies(ServerState.Request r, String uid) {
        String word = r.str("condition").trim();
        List<JsonObject> list = new ArrayList<>();
        st.bidding.load();
        List<JsonObject> all = new ArrayList<>(entrusts);
        all.addAll(st.bidding.entrusts);
        for (JsonObject e : own(all, uid)) {
            JsonObject lot = ServerState.byId(st.lots, ServerState.s(e, "itemId"));
            if (!word.isEmpty() && !ServerState.s(lot, "itemNamePpch").contains(word) && !ServerState.s(lot, "lotNo").equals(word)) continue;
            JsonObject card = lotCard(lot, null);
            card.addProperty("bidResult", uid.equals(ServerState.s(lot, "buyerId")) ? "J" : "W");
            list.add(card);
        }
        return ServerState.okList(list, r);
    }

    /** Lots the user bid on: in auction (inOut 1) or ended (2), with the user's highest bid. */
    JsonObject bids(ServerState.Request r, String uid) {
        boolean history = "2".equals(r.str("inOut"));
        JsonObject viewer = ServerState.byId(st.users, uid, "userId");
        Map<String, JsonObject> mine = new LinkedHashMap<>();
        st.bidding.load();
        List<JsonObject> all = new ArrayList<>(offers);
        all.addAll(st.bidding.offers);
        all.addAll(SuiXinApi.of(st).offers);
        for (JsonObject o : own(all, uid)) {
            JsonObject best = mine.get(ServerState.s(o, "itemId"));
            if (best == null || o.get("bidValue").getAsDouble() > best.get("bidValue").getAsDouble()) mine.put(ServerState.s(o, "itemId"), o);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : mine.values()) {
            JsonObject lot = ServerState.byId(st.lots, ServerState.s(o, "itemId"));
            if (history != "2".equals(ServerState.s(lot, "itemStatusPm"))) continue;
            JsonObject card = lotCard(lot, viewer);
            card.addProperty("bidValue", o.get("bidValue").getAsDouble());
            card.addProperty("bidStatus", ServerState.s(o, "bidStatus"));
            card.addProperty("bidResult", uid.equals(ServerState.s(lot, "buyerId")) ? "J" : "W");
            list.add(card);
        }
        return ServerState.okList(list, r);
    }

    // ------------------------------------------------------------------ collections

    JsonObject followSessions(ServerState.Request r, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : st.sessions) {
            if ("T".equals(st.collected(user, ServerState.s(s, "infoId")))) list.add(st.sessionCard(s, user));
        }
        return ServerState.okList(list, r);
    }

    JsonObject followLots(ServerState.Request r, JsonObject user) {
        String name = r.str("name").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject lot : st.lots) {
            if (!"T".equals(st.collected(user, ServerState.s(lot, "infoId")))) continue;
            if (!name.isEmpty() && !ServerState.s(lot, "itemNamePpch").contains(name)) continue;
            list.add(lotCard(lot, user));
        }
        return ServerState.okList(list, r);
    }

    JsonObject followNews(ServerState.Request r, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : st.newsOf(r.str("collectType"))) {
            if ("T".equals(st.collected(user, ServerState.s(n, "infoId")))) list.add(st.newsCard(n, user));
        }
        return ServerState.okList(list, r);
    }

    // ------------------------------------------------------------------ messages

    List<JsonObject> messagesOf(String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : st.messages) if (uid.equals(ServerState.s(m, "userId"))) list.add(m);
        list.sort(Comparator.comparing((JsonObject o) -> ServerState.s(o, "produceTime")).reversed());
        return list;
    }

    /** Newest first. */
    JsonObject messages(ServerState.Request r, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messagesOf(uid)) {
            JsonObject c = m.deepCopy();
            c.remove("userId");
            list.add(c);
        }
        return ServerState.okList(list, r);
    }

    /** All of the user's messages read. */
    JsonObject readAll(String uid) {
        for (JsonObject m : messagesOf(uid)) m.addProperty("status", 1);
        return ServerState.ok(null, "已全部标为已读");
    }

    /** Opening a message reads it. */
    JsonObject message(ServerState.Request r, String uid) {
        JsonObject m = ServerState.byId(messagesOf(uid), r.str("infoId"));
        if (m == null) return ServerState.error(ServerState.FAIL, "消息不存在");
        m.addProperty("status", 1);
        JsonObject c = m.deepCopy();
        c.remove("userId");
        return ServerState.ok(c, null);
    }

    // ------------------------------------------------------------------ notices and documents

    JsonObject agreementsOf(ServerState.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : agreements) if (r.str("articleTypeOne").equals(ServerState.s(a, "articleTypeOne"))) list.add(a.deepCopy());
        return ServerState.okList(list, null);
    }

    // ------------------------------------------------------------------ addresses

    /** The default address first. */
    JsonObject addressList(String uid) {
        List<JsonObject> list = own(addresses, uid);
        list.sort(Comparator.comparingInt((JsonObject a) -> a.get("isDefault").getAsInt()).reversed());
        return ServerState.okList(list, null);
    }

    /** Add or edit (all fields), or only the default mark; one default per user. */
    JsonObject addressSave(ServerState.Request r, String uid, boolean edit) {
        JsonObject a;
        if (edit) {
            a = ServerState.byId(addresses, r.str("infoId"));
            if (a == null || !uid.equals(ServerState.s(a, "userId"))) return ServerState.error(ServerState.FAIL, "地址不存在");
        } else {
            a = new JsonObject();
            a.addProperty("infoId", "AD14" + (900 + seq++));
            a.addProperty("userId", uid);
        }
        boolean onlyDefault = edit && !r.params.has("consignee");
        if (!onlyDefault) {
            if (r.str("consignee").trim().isEmpty() || r.str("phone").trim().isEmpty() || r.str("detailAddr").trim().isEmpty()
                    || (r.str("provinceCode").isEmpty() && r.str("abroadCode").isEmpty())) {
                return ServerState.error(ServerState.FAIL, "地址信息不完整");
            }
            for (String key : new String[]{"consignee", "phone", "provinceCode", "cityCode", "districtCode", "abroadCode", "detailAddr"}) {
                a.addProperty(key, r.str(key));
            }
        }
        int isDefault = r.num("isDefault", 0) == 1 ? 1 : 0;
        if (isDefault == 1) for (JsonObject other : addresses) if (uid.equals(ServerState.s(other, "userId"))) other.addProperty("isDefault", 0);
        a.addProperty("isDefault", isDefault);
        if (!edit) addresses.add(a);
        return ServerState.ok(null, edit ? "地址修改成功" : "地址添加成功");
    }

    JsonObject addressDelete(ServerState.Request r, String uid) {
        JsonObject a = ServerState.byId(addresses, r.str("infoId"));
        if (a == null || !uid.equals(ServerState.s(a, "userId"))) return ServerState.error(ServerState.FAIL, "地址不存在");
        addresses.remove(a);
        return ServerState.ok(null, "删除成功");
    }
}

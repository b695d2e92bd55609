// Stand-in for the auction API server: its in-memory state and the work of each endpoint.
// The content (users, auctions, sessions, lots, news, messages, ...) comes from /server-data.json
// (stubs/server/data); answers have the shape of BaseBean / DataBean<T> / ListBean<T>.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerState {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int SUCCESS = 200;
    /** Business refusals (wrong password, bad parameters) answer HTTP 200 with this code. */
    static final int FAIL = 500;
    static final int EXPIRED = 401;
    static final int NOT_FOUND = 404;

    static final Pattern RELATIVE = Pattern.compile("now((?:[+-]\\d+[dhm])*)");
    static final Pattern STEP = Pattern.compile("([+-])(\\d+)([dhm])");

    final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    final List<JsonObject> users;
    final List<JsonObject> notices;
    final List<JsonObject> sessions;
    final List<JsonObject> lots;
    final List<JsonObject> news;
    final List<JsonObject> messages;
    final List<JsonObject> shipments;
    final List<JsonObject> ads;
    final List<JsonObject> homeOrder;
    final List<JsonObject> banners;
    final JsonObject version;
    final JsonObject solGuide;
    final JsonArray scheduleBanners;
    final List<JsonObject> services;
    /** The account that takes offline remittances, and the banks the remitter picks from. */
    final JsonObject bank;
    /** Collects as "userId|mainId". */
    final Set<String> collects = new HashSet<>();
    /** Issued tokens to userId. */
    final Map<String, String> tokens = new HashMap<>();
    // bidding
    /** Plates, bids, proxy bids, deposits, remittances and the rooms' websockets (BiddingApi). */
    final BiddingApi bidding = new BiddingApi(this);
    // news
    /** Views of each article, by articleNumId. */
    final Map<String, Integer> views = new HashMap<>();
    /** Lecture bookings as "userId|infoId". */
    final Set<String> bookings = new HashSet<>();
    // my
    /** Orders, shipments, remittances, deposits, browsing, collections, messages and addresses (MyApi). */
    final MyApi my = new MyApi(this);
    // account
    static final int RELOGIN = 403;
    final AccountApi account = new AccountApi(this);
    /** Tokens that a later login of the same account replaced, to userId: they answer 403. */
    final Map<String, String> replaced = new HashMap<>();

    /** A request as the app sent it: the decrypted query or body parameters in {@link #params}. */
    public static final class Request {
        public final String path;
        public final String token;
        public final JsonObject params;

        public Request(String path, String token, JsonObject params) {
            this.path = path;
            this.token = token;
            this.params = params;
        }

        String str(String name) {
            return s(params, name);
        }

        int num(String name, int fallback) {
            try {
                return (int) Double.parseDouble(str(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /**
     * Loads the content of /server-data.json from the class path, and of each part it lists under
     * "parts" (/server-data-&lt;part&gt;.json, one per area): a part's arrays add to the main file's.
     */
    public static ServerState load() {
        JsonObject data = read("/server-data.json");
        for (JsonElement part : data.getAsJsonArray("parts")) {
            if (ServerState.class.getResource("/server-data-" + part.getAsString() + ".json") == null) continue;
            for (Map.Entry<String, JsonElement> e : read("/server-data-" + part.getAsString() + ".json").entrySet()) {
                if (data.has(e.getKey()) && e.getValue().isJsonArray()) data.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                else data.add(e.getKey(), e.getValue());
            }
        }
        return new ServerState(data);
    }

    static JsonObject read(String name) {
        InputStream in = ServerState.class.getResourceAsStream(name);
        if (in == null) throw new IllegalStateException(name + " is not on the class path");
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private ServerState(JsonObject data) {
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        resolveTimes(data, System.currentTimeMillis());
        users = objects(data, "users");
        notices = objects(data, "notices");
        sessions = objects(data, "sessions");
        lots = objects(data, "lots");
        news = objects(data, "news");
        messages = objects(data, "messages");
        shipments = objects(data, "shipments");
        ads = objects(data, "appAd");
        homeOrder = objects(data, "homeOrder");
        banners = objects(data, "banners");
        version = data.getAsJsonObject("version");
        solGuide = data.getAsJsonObject("solGuide");
        scheduleBanners = data.getAsJsonArray("scheduleBanners");
        services = objects(data, "services");
        bank = data.getAsJsonObject("bank");
        for (JsonObject c : objects(data, "collects")) {
            collects.add(s(c, "userId") + "|" + s(c, "mainId"));
        }
    }

    // ------------------------------------------------------------------ dispatch

    public synchronized JsonObject handle(Request r) {
        if (replaced.containsKey(r.token)) return error(RELOGIN, "账号已在其他设备登录");
        my.seen(r);
        switch (r.path) {
            case "auth/appLogin": return login(r);
            case "auth/appLogout": return logout(r);
            case "apkp/article/QL100011": return okList(copies(ads), null);
            case "apkp/version/Q100000": return update(r);
            case "apkp/message/QL400010": return messageNum(r);
            case "apkp/version/QL100001": return homeOrder();
            case "apkp/home/content": return homeContent(r);
            case "apkp/notice/QL200001": return auctionSchedule();
            case "apkp/session/QL200011": return specialLb(r);
            case "apkp/notice/QL200012": return auctionResult(r);
            case "apkp/article/QL300001": return newsLb(r);
            case "apkp/member/QL400021": return myInfo(r);
            case "apkp/userEntrusting/QL100005": return mineData(r);
            case "apkp/userOrder/Q400001": return logisticsIng(r);
            case "apkp/collect/T000003": return collectAdd(r);
            case "apkp/collect/T000004": return collectCancel(r);
            case "apkp/index/Q100002": return okList(copies(services), null);
            case "apkp/bank/Q200012": return ok(bank.deepCopy(), null);
            case "apkp/index/poly/Q100012": return certificationStatus(r);
            // bidding
            case "apkp/item/Q200003":
            case "apkp/item/QL200007":
            case "apkp/jingjia/S000006":
            case "apkp/entrust/S000001":
            case "apkp/entrust/S000007":
            case "apkp/ladder/QL200016":
            case "apkp/deposit/Q200011":
            case "apkp/aggreg/doCheckOrderStatus":
            case "apkp/item/Q200013":
            case "apkp/im/apply/add/group":
            case "apkp/item/QL200017": return bidding.handle(r);
            // suixin
            case "apkp/index/poly/QL100001": return SuiXinApi.hub(this, r);
            case "apkp/index/poly/QL100002": return SuiXinApi.hubLots(this, r);
            case "apkp/index/poly/QL100005": return SuiXinApi.allSessions(this, r);
            case "apkp/index/poly/Q100006": return SuiXinApi.sessionDetail(this, r);
            case "apkp/index/poly/QL100007": return SuiXinApi.sessionLots(this, r);
            case "apkp/index/poly/Q100008": return SuiXinApi.typeDetail(this, r);
            case "apkp/index/poly/QL100009": return SuiXinApi.typeSessions(this, r);
            case "apkp/index/poly/Q100003": return SuiXinApi.topicDetail(this, r);
            case "apkp/index/poly/QL100004": return SuiXinApi.topicLots(this, r);
            case "apkp/index/poly/Q100011": return SuiXinApi.lotDetail(this, r);
            case "apkp/index/poly/QL100010": return SuiXinApi.lotCodes(this, r);
            case "apkp/index/poly/Q100017": return SuiXinApi.offer(this, r);
            case "apkp/index/poly/Q100013": return SuiXinApi.surety(this, r);
            case "apkp/jingjia/QL200010": return SuiXinApi.isSuiXin(this, r) ? SuiXinApi.offerRecord(this, r) : bidding.handle(r);
            case "apkp/deposit/S000004": return SuiXinApi.isSuiXin(this, r) ? SuiXinApi.plateAdd(this, r) : bidding.handle(r);
            case "apkp/index/search/QL100001": return SuiXinApi.searchAuctions(this, r);
            case "apkp/index/search/QL100002": return SuiXinApi.searchSessions(this, r);
            case "apkp/index/search/QL100003": return SuiXinApi.searchLots(this, r);
            // news
            case "apkp/article/QL300002": return NewsApi.detail(this, r);
            case "apkp/num/T000005": return NewsApi.browseAdd(this, r);
            case "apkp/booking/T000001": return NewsApi.book(this, r);
            case "apkp/booking/T000002": return NewsApi.cancelBooking(this, r);
            case "apkp/poster/generate": return NewsApi.poster(this, r);
            // auction-browse
            case "apkp/notice/Q200001": return AuctionApi.auctionDetail(this, r);
            case "apkp/session/Q200002": return AuctionApi.specialDetail(this, r);
            case "apkp/item/QL200002": return AuctionApi.lotLb(this, r);
            // my
            case "apkp/userEntrusting/QL100002":
            case "apkp/userEntrusting/QL100003":
            case "apkp/userEntrusting/Q100002":
            case "apkp/userOrder/T400000":
            case "apkp/userOrder/T400001":
            case "apkp/userOrder/T400003":
            case "apkp/userOrder/T400004":
            case "apkp/userOrder/T400005":
            case "apkp/userOrder/T400006":
            case "apkp/userOrder/Q400000":
            case "apkp/userOrder/Q400002":
            case "apkp/payType/QL400018":
            case "apkp/deposit/QL400019":
            case "apkp/deposit/QL400020":
            case "apkp/refund/jtyj":
            case "apkp/browse/QL400009":
            case "apkp/userEntrusting/QL100001":
            case "apkp/myBid/QL400015":
            case "apkp/collect/QL400006":
            case "apkp/collect/QL400007":
            case "apkp/collect/QL400004":
            case "apkp/message/QL400008":
            case "apkp/message/QL400009":
            case "apkp/message/QL400024":
            case "apkp/addr/QL400017":
            case "apkp/addr/T400005":
            case "apkp/addr/T400006":
            case "apkp/addr/T400012":
            case "apkp/article/QL400014":
            case "apkp/article/doFindUploadFileList": return my.handle(r);
            // account
            case "apkp/blsms/QL400016": return account.sendCode(r, false);
            case "apkp/blMailSms/getEmailCode": return account.sendCode(r, true);
            case "auth/appRegister": return account.register(r);
            case "apkp/member/T400013": return account.resetPassword(r);
            case "apkp/member/QL400023": return account.verifyAccount(r);
            case "apkp/member/T400011": return account.changeAccount(r);
            case "apkp/member/T400004": return account.delete(r);
            case "apkp/member/T400003": return account.avatar(r);
            case "apkp/member/T400007": return account.updateProfile(r);
            case "apkp/love/QL400025": return account.likes(r);
            case "apkp/love/T400026": return account.saveLikes(r);
            case "apkp/member/T400016": return account.uploadIdPicture(r);
            case "apkp/member/T400017": return account.certify(r);
            case "apkp/member/Q400019": return account.certification(r);
            case "apkp/member/T400020": return account.certifiedAddress(r);
            default: return error(NOT_FOUND, "接口不存在");
        }
    }

    // ------------------------------------------------------------------ account

    /**
     * Password login (logWay ACCOUNT) checks the stored password, code login (VERIFICATION)
     * the code sent to the account; either issues a token.
     */
    JsonObject login(Request r) {
        String name = r.str("username").trim();
        if (name.isEmpty()) return error(FAIL, "请输入账号");
        JsonObject user = userByName(name);
        if (user == null) return error(FAIL, "账号不存在");
        if (!"ACCOUNT".equals(r.str("logWay"))) {
            JsonObject refused = account.checkCode(r, name, 1);
            if (refused != null) return refused;
        } else if (!s(user, "password").equals(r.str("password"))) return error(FAIL, "账号或密码错误");
        String token = issueToken(user);
        JsonObject bean = userBean(user);
        bean.addProperty("access_token", token);
        return ok(bean, "登录成功");
    }

    JsonObject logout(Request r) {
        if (user(r) == null) return expired();
        tokens.remove(r.token);
        return ok(null, "退出登录成功");
    }

    /** The profile of the token's user. */
    JsonObject myInfo(Request r) {
        JsonObject user = user(r);
        if (user == null) return expired();
        String asked = r.str("userId");
        if (!asked.isEmpty() && !asked.equals(s(user, "userId"))) return error(FAIL, "无权查看该用户信息");
        return ok(userBean(user), null);
    }

    /** The real-name review state that the lot screens check before a plate or a deposit. */
    JsonObject certificationStatus(Request r) {
        JsonObject user = user(r);
        if (user == null) return expired();
        JsonObject info = new JsonObject();
        info.addProperty("status", s(user, "auditStatus"));
        return ok(info, null);
    }

    /** Unread messages of the token's user. */
    JsonObject messageNum(Request r) {
        JsonObject user = user(r);
        if (user == null) return expired();
        int unread = 0;
        for (JsonObject m : messages) {
            if (s(m, "userId").equals(s(user, "userId")) && m.get("status").getAsInt() == 0) unread++;
        }
        JsonObject info = new JsonObject();
        info.addProperty("unreadCount", String.valueOf(unread));
        return ok(info, null);
    }

    /** Number of auctions in which the user has won lots still to pay (time left, as the 待付款 tab lists them). */
    JsonObject mineData(Request r) {
        JsonObject user = user(r);
        if (user == null) return expired();
        Set<String> unpaid = new LinkedHashSet<>();
        for (JsonObject lot : lots) {
            if (s(lot, "buyerId").equals(s(user, "userId")) && "2".equals(s(lot, "dealStatus")) && my.payable(lot)) {
                JsonObject session = byId(sessions, s(lot, "sessionId"));
                if (session != null) unpaid.add(s(session, "noticeId"));
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("number", unpaid.size());
        return ok(info, null);
    }

    /** The user's shipments on the way; a guest (no token) has none. */
    JsonObject logisticsIng(Request r) {
        if (r.token.isEmpty()) return okList(new ArrayList<>(), null);
        JsonObject user = user(r);
        if (user == null) return expired();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sh : shipments) {
            if (s(sh, "userId").equals(s(user, "userId"))) {
                JsonObject row = sh.deepCopy();
                row.remove("userId");
                list.add(row);
            }
        }
        return okList(list, null);
    }

    // ------------------------------------------------------------------ start

    /** A new release of the app: the version check answers with it from now on. */
    public synchronized void publishVersion(int code, String number, String content) {
        version.addProperty("code", code);
        version.addProperty("versionNumber", number);
        version.addProperty("versionContent", content);
    }

    /** Moves a lot's end time to that many seconds from now (a timed lot closes once it has passed). */
    public synchronized void moveEnd(String lotId, int seconds) {
        byId(lots, lotId).addProperty("endTime", format.format(new Date(System.currentTimeMillis() + seconds * 1000L)));
    }

    /** Compares the client's version code with the stored latest one. */
    JsonObject update(Request r) {
        int latest = version.get("code").getAsInt();
        int client = r.num("code", -1);
        JsonObject bean = new JsonObject();
        bean.addProperty("versionUrl", s(version, "versionUrl"));
        bean.addProperty("versionContent", s(version, "versionContent"));
        bean.addProperty("versionNumber", s(version, "versionNumber"));
        bean.addProperty("code", latest);
        bean.addProperty("isForcedUpdating", version.get("isForcedUpdating").getAsInt());
        bean.addProperty("isNow", client >= latest ? 1 : 0);
        return ok(bean, null);
    }

    JsonObject homeOrder() {
        List<JsonObject> list = copies(homeOrder);
        list.sort(Comparator.comparingInt(o -> o.get("dictSort").getAsInt()));
        return okList(list, null);
    }

    /** The Home tab, built from the current state. */
    JsonObject homeContent(Request r) {
        JsonObject viewer = user(r);
        JsonObject home = new JsonObject();
        home.add("banner", array(copies(banners)));

        List<JsonObject> onGoing = new ArrayList<>();
        for (JsonObject session : sessions) {
            String type = s(session, "auctionTypeTwo");
            if ("1".equals(s(session, "status")) && ("A3".equals(type) || "B1".equals(type))) {
                onGoing.add(sessionCard(session, viewer));
            }
        }
        home.add("onGoing", array(onGoing));

        List<JsonObject> noticeList = new ArrayList<>();
        for (JsonObject notice : scheduledNotices()) {
            JsonObject row = noticeCard(notice);
            JsonArray sessionList = new JsonArray();
            for (JsonObject session : sessionsOf(s(notice, "infoId"))) {
                sessionList.add(sessionListRow(session, viewer));
            }
            row.add("sessionList", sessionList);
            noticeList.add(row);
        }
        home.add("noticeList", array(noticeList));

        List<JsonObject> poly = new ArrayList<>();
        for (JsonObject session : sessions) {
            if ("A2".equals(s(session, "auctionTypeTwo")) && !"2".equals(s(session, "status"))) {
                poly.add(sessionCard(session, viewer));
            }
        }
        JsonObject sxpInfo = new JsonObject();
        sxpInfo.add("polyList", array(poly));
        home.add("sxpInfo", sxpInfo);

        List<JsonObject> live = new ArrayList<>();
        for (JsonObject n : newsOf("zb")) live.add(newsCard(n, viewer));
        home.add("liveList", array(live));
        home.add("zxList", array(homeInfo("zx", viewer)));
        home.add("zlList", array(homeInfo("zl", viewer)));
        home.add("solGuide", solGuide.deepCopy());
        return ok(home, null);
    }

    // ------------------------------------------------------------------ auction tab

    /** The auctions not yet ended (one tab each), the banner for an empty schedule. */
    JsonObject auctionSchedule() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject notice : scheduledNotices()) list.add(noticeCard(notice));
        JsonObject bean = new JsonObject();
        bean.add("auction", array(list));
        bean.add("banner", scheduleBanners.deepCopy());
        return ok(bean, null);
    }

    /** The sessions of one auction, with total. */
    JsonObject specialLb(Request r) {
        JsonObject viewer = user(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject session : sessionsOf(r.str("noticeId"))) list.add(sessionCard(session, viewer));
        return okList(list, null);
    }

    /** Ended auctions, filtered by year ("YYYY-01-0100:00:00") and type, newest first. */
    JsonObject auctionResult(Request r) {
        String year = r.str("startTime").length() >= 4 ? r.str("startTime").substring(0, 4) : "";
        String type = r.str("auctionTypeTwo");
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> ordered = byStartTime(notices);
        Collections.reverse(ordered);
        for (JsonObject notice : ordered) {
            if (!"2".equals(s(notice, "status"))) continue;
            if (!type.isEmpty() && !type.equals(s(notice, "auctionTypeTwo"))) continue;
            if (!year.isEmpty() && !s(notice, "startTime").startsWith(year)) continue;
            list.add(noticeCard(notice));
        }
        return okList(list, r);
    }

    // ------------------------------------------------------------------ news tab

    /** Articles of one articleType, by title words and articleTypeOne, newest first. */
    JsonObject newsLb(Request r) {
        JsonObject viewer = user(r);
        String title = r.str("articleTitle").trim();
        String typeOne = r.str("articleTypeOne");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : newsOf(r.str("articleType"))) {
            if (!title.isEmpty() && !s(n, "articleTitle").contains(title)) continue;
            if (!typeOne.isEmpty() && !typeOne.equals(s(n, "articleTypeOne"))) continue;
            list.add(newsCard(n, viewer));
        }
        return okList(list, r);
    }

    // ------------------------------------------------------------------ collect

    JsonObject collectAdd(Request r) {
        JsonObject user = user(r);
        if (user == null) return expired();
        String mainId = r.str("mainId");
        if (mainId.isEmpty() || r.str("collectType").isEmpty()) return error(FAIL, "参数不完整");
        collects.add(s(user, "userId") + "|" + mainId);
        return ok(null, "关注成功");
    }

    JsonObject collectCancel(Request r) {
        JsonObject user = user(r);
        if (user == null) return expired();
        if (!collects.remove(s(user, "userId") + "|" + r.str("infoId"))) return error(FAIL, "尚未关注");
        return ok(null, "已取消关注");
    }

    // ------------------------------------------------------------------ beans

    JsonObject userBean(JsonObject user) {
        JsonObject bean = user.deepCopy();
        bean.remove("password");
        bean.addProperty("desensitizeUserName", mask(s(user, "userName")));
        return bean;
    }

    JsonObject noticeCard(JsonObject notice) {
        JsonObject row = notice.deepCopy();
        String id = s(notice, "infoId");
        row.addProperty("noticeId", id);
        row.addProperty("auctionTypeStr", typeLabel(s(notice, "auctionTypeTwo")));
        List<JsonObject> own = sessionsOf(id);
        row.addProperty("sessionCount", String.valueOf(own.size()));
        int items = 0;
        double total = 0;
        for (JsonObject session : own) {
            for (JsonObject lot : lotsOf(s(session, "infoId"))) {
                items++;
                if ("2".equals(s(lot, "dealStatus"))) total += lot.get("dealPrice").getAsDouble();
            }
        }
        row.addProperty("itemNum", items);
        row.addProperty("totalPrice", total);
        return row;
    }

    /** SpecialBean: the card, home and SuiXin fields of a session. */
    JsonObject sessionCard(JsonObject session, JsonObject viewer) {
        JsonObject row = session.deepCopy();
        String id = s(session, "infoId");
        String first = "";
        String last = "";
        for (JsonObject lot : lotsOf(id)) {
            String no = s(lot, "lotNo");
            if (first.isEmpty() || lotOrder(no) < lotOrder(first)) first = no;
            if (last.isEmpty() || lotOrder(no) > lotOrder(last)) last = no;
        }
        row.addProperty("sessionId", id);
        row.addProperty("catalogInterval1", first);
        row.addProperty("catalogInterval2", last);
        row.addProperty("lotBoundary", first + "—" + last);
        row.addProperty("lotRange", first + "-" + last);
        row.addProperty("isCollect", collected(viewer, id));
        row.addProperty("countdown", closing(session) ? "1" : "0");
        row.addProperty("shareUrl", "pages/session/index?id=" + id);
        row.addProperty("shareImg", s(session, "coverUrl"));
        return row;
    }

    /** SessionListBean: a session row of a home auction. */
    JsonObject sessionListRow(JsonObject session, JsonObject viewer) {
        JsonObject card = sessionCard(session, viewer);
        JsonObject row = new JsonObject();
        for (String key : new String[]{"sessionId", "sessionName", "coverUrl", "status", "startTime", "endTime",
                "auctionTypeTwo", "lotRange", "ifPostpone", "isCollect", "shareUrl", "shareImg"}) {
            row.add(key, card.get(key));
        }
        return row;
    }

    JsonObject newsCard(JsonObject n, JsonObject viewer) {
        JsonObject row = n.deepCopy();
        String mark = collected(viewer, s(n, "infoId"));
        row.addProperty("collectStatus", mark);
        row.addProperty("isCollect", mark);
        row.addProperty("shareUrl", "pages/news/index?id=" + s(n, "infoId"));
        row.addProperty("shareImg", s(n, "articlePicUrl"));
        return row;
    }

    /** HomeInfoBean rows of the newest three articles of a type. */
    List<JsonObject> homeInfo(String type, JsonObject viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : newsOf(type)) {
            if (list.size() == 3) break;
            JsonObject row = new JsonObject();
            row.addProperty("infoId", s(n, "infoId"));
            row.addProperty("artName", s(n, "articleTitle"));
            row.addProperty("coverUrl", s(n, "articlePicUrl"));
            row.addProperty("releaseTime", s(n, "createTime"));
            row.addProperty("wxAddress", s(n, "wxAddress"));
            row.addProperty("isCollect", collected(viewer, s(n, "infoId")));
            row.addProperty("shareUrl", "pages/news/index?id=" + s(n, "infoId"));
            row.addProperty("shareImg", s(n, "articlePicUrl"));
            list.add(row);
        }
        return list;
    }

    // ------------------------------------------------------------------ helpers

    List<JsonObject> sessionsOf(String noticeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject session : sessions) if (s(session, "noticeId").equals(noticeId)) list.add(session);
        return byStartTime(list);
    }

    /** The auctions not yet ended, the SuiXin (A2) ones aside, by start time. */
    List<JsonObject> scheduledNotices() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject notice : byStartTime(notices)) {
            if (!"2".equals(s(notice, "status")) && !"A2".equals(s(notice, "auctionTypeTwo"))) list.add(notice);
        }
        return list;
    }

    List<JsonObject> lotsOf(String sessionId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject lot : lots) if (s(lot, "sessionId").equals(sessionId)) list.add(lot);
        return list;
    }

    /** Articles of a type, newest first. */
    List<JsonObject> newsOf(String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : news) if (s(n, "articleType").equals(type)) list.add(n);
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
        return list;
    }

    static List<JsonObject> byStartTime(List<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing(o -> s(o, "startTime")));
        return sorted;
    }

    /** A timed (A1) session in progress whose end time has come is closing its lots one by one. */
    boolean closing(JsonObject session) {
        if (!"A1".equals(s(session, "auctionTypeTwo")) || !"1".equals(s(session, "status"))) return false;
        String end = s(session, "endTime");
        return !end.isEmpty() && end.compareTo(format.format(new Date())) <= 0;
    }

    String collected(JsonObject viewer, String id) {
        return viewer != null && collects.contains(s(viewer, "userId") + "|" + id) ? "T" : "F";
    }

    /** The token's user, or null for no token or an unknown one. */
    JsonObject user(Request r) {
        String userId = tokens.get(r.token);
        return userId == null ? null : byId(users, userId, "userId");
    }

    JsonObject userByName(String name) {
        for (JsonObject u : users) if (s(u, "userName").equalsIgnoreCase(name.trim())) return u;
        return null;
    }

    /** One session an account: a new token replaces the account's earlier ones. */
    String issueToken(JsonObject user) {
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(s(user, "userId"))) replaced.put(e.getKey(), e.getValue());
        }
        tokens.values().removeIf(s(user, "userId")::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "userId"));
        return token;
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        return byId(list, id, "infoId");
    }

    static JsonObject byId(List<JsonObject> list, String id, String key) {
        for (JsonObject o : list) if (s(o, key).equals(id)) return o;
        return null;
    }

    static double lotOrder(String lotNo) {
        try {
            return Double.parseDouble(lotNo);
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    static String typeLabel(String type) {
        switch (type) {
            case "A1": return "限时拍卖";
            case "A2": return "随心拍卖";
            case "A3": return "直播拍卖";
            default: return "同步拍卖";
        }
    }

    /** 13800000001 -> 138****0001; name@mail.example -> nam***@mail.example. */
    static String mask(String name) {
        int at = name.indexOf('@');
        if (at > 0) return name.substring(0, Math.min(3, at)) + "***" + name.substring(at);
        if (name.length() >= 11) return name.substring(0, 3) + "****" + name.substring(name.length() - 4);
        return name.isEmpty() ? "" : name.charAt(0) + "***";
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<JsonObject> objects(JsonObject data, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    /** Replaces every "now+3d" / "now-2h+30m" string by that China time, at load. */
    void resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    String t = time(v.getAsString(), now);
                    if (t != null) entry.setValue(new JsonPrimitive(t));
                } else {
                    resolveTimes(v, now);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) resolveTimes(v, now);
        }
    }

    String time(String text, long now) {
        Matcher m = RELATIVE.matcher(text);
        if (!m.matches()) return null;
        long t = now;
        Matcher step = STEP.matcher(m.group(1));
        while (step.find()) {
            long n = Long.parseLong(step.group(2)) * ("-".equals(step.group(1)) ? -1 : 1);
            long unit = "d".equals(step.group(3)) ? 86400000L : "h".equals(step.group(3)) ? 3600000L : 60000L;
            t += n * unit;
        }
        return format.format(new Date(t));
    }

    // ------------------------------------------------------------------ envelope

    static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject expired() {
        return error(EXPIRED, "登录已过期，请重新登录");
    }

    static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = error(SUCCESS, msg == null ? "操作成功" : msg);
        if (data != null) o.add("data", data);
        return o;
    }

    /** ListBean: the page asked by pageNum/pageSize (all rows without them) and the total. */
    static JsonObject okList(List<JsonObject> all, Request r) {
        List<JsonObject> page = all;
        if (r != null && r.params.has("pageNum")) {
            int num = Math.max(1, r.num("pageNum", 1));
            int size = Math.max(1, r.num("pageSize", 12));
            int from = Math.min(all.size(), (num - 1) * size);
            page = all.subList(from, Math.min(all.size(), from + size));
        }
        JsonObject o = ok(array(page), null);
        o.addProperty("total", all.size());
        return o;
    }
}

// Stand-in for the account endpoints of the auction API server: verification codes (SMS and
// e-mail, one per request, kept per number), register, password reset, verifying the current
// account, changing it to a new phone or e-mail, deleting it, profile fields, interest
// preferences and real-name certification.
// Its own content (preference sessions, names the review refuses) is server-data-account.json.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.regex.Pattern;

import static stubserver.ServerState.FAIL;
import static stubserver.ServerState.error;
import static stubserver.ServerState.expired;
import static stubserver.ServerState.ok;
import static stubserver.ServerState.s;

public final class AccountApi {
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    /** Registered accounts get ids from here on (the data file's own accounts sit below). */
    static final int FIRST_NEW_ID = 11051;
    static final Map<String, String> CERT_TYPES = new HashMap<>();

    static {
        CERT_TYPES.put("sfz", "身份证");
        CERT_TYPES.put("hz", "护照");
        CERT_TYPES.put("gatxz", "港澳通行证");
        CERT_TYPES.put("qt", "其他");
    }

    private final ServerState st;
    private final SecureRandom random = new SecureRandom();
    /** Codes sent, by reqId: userName, code, businessType. */
    private final Map<String, JsonObject> codes = new HashMap<>();
    /** The last code sent to each number or address. */
    private final Map<String, String> lastCode = new HashMap<>();
    /** Users who verified their current account with a code (the step before deleting it). */
    private final Set<String> verified = new HashSet<>();
    private int nextId = FIRST_NEW_ID;
    /** Uploaded pictures by their path under the picture host. */
    private final Map<String, byte[]> pictures = new HashMap<>();
    /** The sessions a user may choose as preferences, and each user's choice. */
    private final List<JsonObject> likeTypes;
    private final Map<String, Set<String>> liked = new HashMap<>();
    /** Certifications by userId; the review's delay and the names it refuses (with the reason). */
    private final Map<String, JsonObject> certs = new HashMap<>();
    private final long reviewMillis;
    private final JsonObject refusedNames;
    private final JsonObject regions;
    private final JsonObject countries;
    private final Timer reviewer = new Timer("certification review", true);

    AccountApi(ServerState st) {
        this.st = st;
        JsonObject data = ServerState.read("/server-data-account.json");
        likeTypes = ServerState.objects(data, "likeTypes");
        JsonObject review = data.getAsJsonObject("certReview");
        reviewMillis = review.get("seconds").getAsLong() * 1000;
        refusedNames = review.getAsJsonObject("refused");
        regions = data.getAsJsonObject("regions");
        countries = data.getAsJsonObject("countries");
        for (JsonObject cert : ServerState.objects(data, "certifications")) {
            certs.put(s(cert, "userId"), cert);
            cert.remove("userId");
        }
    }

    /** The code the stand-in last sent to this phone number or e-mail address ("" if none). */
    public static String codeSentTo(ServerState st, String userName) {
        synchronized (st) {
            String code = st.account.lastCode.get(userName.trim().toLowerCase());
            return code == null ? "" : code;
        }
    }

    // ------------------------------------------------------------------ codes

    /** The businessType is 1 for an existing account, 2 for a new one. */
    JsonObject sendCode(ServerState.Request r, boolean email) {
        String name = r.str("userName").trim();
        if (email ? !EMAIL.matcher(name).matches() : !MOBILE.matcher(name).matches()) {
            return error(FAIL, email ? "邮箱格式不正确" : "手机号格式不正确");
        }
        int type = r.num("businessType", 0);
        boolean exists = st.userByName(name) != null;
        if (type == 1 && !exists) return error(FAIL, "该账号未注册");
        if (type == 2 && exists) return error(FAIL, "该账号已注册");
        if (type != 1 && type != 2) return error(FAIL, "业务类型错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        String reqId = UUID.randomUUID().toString().replace("-", "");
        JsonObject sent = new JsonObject();
        sent.addProperty("userName", name.toLowerCase());
        sent.addProperty("code", code);
        sent.addProperty("businessType", type);
        codes.put(reqId, sent);
        lastCode.put(name.toLowerCase(), code);
        System.out.println("API server stand-in: code " + code + " sent to " + name);
        JsonObject bean = new JsonObject();
        bean.addProperty("reqId", reqId);
        return ok(bean, email ? "验证码已发送至邮箱" : "验证码已发送");
    }

    /** Null when reqId and rand match a code sent to this name for this business; it is then used up. */
    JsonObject checkCode(ServerState.Request r, String name, int type) {
        JsonObject sent = codes.get(r.str("reqId"));
        if (sent == null || !s(sent, "userName").equals(name.trim().toLowerCase())
                || sent.get("businessType").getAsInt() != type || !s(sent, "code").equals(r.str("rand").trim())) {
            return error(FAIL, "验证码错误或已失效");
        }
        codes.remove(r.str("reqId"));
        return null;
    }

    // ------------------------------------------------------------------ account

    /** A new account from a code sent for registering; it is logged in at once. */
    JsonObject register(ServerState.Request r) {
        String name = r.str("username").trim();
        if (st.userByName(name) != null) return error(FAIL, "该账号已注册");
        JsonObject refused = checkCode(r, name, 2);
        if (refused != null) return refused;
        String password = r.str("password");
        if (password.length() < 6 || password.length() > 18) return error(FAIL, "密码长度为6-18位");
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(nextId++));
        user.addProperty("userName", name);
        user.addProperty("password", password);
        user.addProperty("appUname", "用户" + name.substring(Math.max(0, name.length() - 4)));
        user.addProperty("avatar", "");
        user.addProperty("auditStatus", "1");
        user.addProperty("sex", "2");
        user.addProperty("birthday", "");
        st.users.add(user);
        JsonObject bean = st.userBean(user);
        bean.addProperty("access_token", st.issueToken(user));
        return ok(bean, "注册成功");
    }

    /** A forgotten password set anew with a code; both fields hold the new password. */
    JsonObject resetPassword(ServerState.Request r) {
        String name = r.str("userName").trim();
        JsonObject user = st.userByName(name);
        if (user == null) return error(FAIL, "账号不存在");
        JsonObject refused = checkCode(r, name, 1);
        if (refused != null) return refused;
        String password = r.str("newPassword");
        if (!password.equals(r.str("oldPassword"))) return error(FAIL, "两次输入的密码不一致");
        if (password.length() < 6 || password.length() > 18) return error(FAIL, "密码长度为6-18位");
        user.addProperty("password", password);
        return ok(null, "密码重置成功");
    }

    /** The logged-in user proves the current account with a code sent to it. */
    JsonObject verifyAccount(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        if (!s(user, "userName").equalsIgnoreCase(r.str("userName").trim())) return error(FAIL, "账号与当前登录账号不符");
        JsonObject refused = checkCode(r, s(user, "userName"), 1);
        if (refused != null) return refused;
        verified.add(s(user, "userId"));
        return ok(null, "验证成功");
    }

    /** The logged-in user's account becomes the new phone or e-mail a code was sent to; the password stays. */
    JsonObject changeAccount(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        String name = r.str("userName").trim();
        if (st.userByName(name) != null) return error(FAIL, "该账号已注册");
        JsonObject refused = checkCode(r, name, 2);
        if (refused != null) return refused;
        user.addProperty("userName", name);
        return ok(null, "账号修改成功");
    }

    /** Deletes a verified account with its tokens; it can log in no more. */
    JsonObject delete(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        String id = s(user, "userId");
        if (!verified.remove(id)) return error(FAIL, "请先验证当前账号");
        st.users.remove(user);
        st.tokens.values().removeIf(id::equals);
        return ok(null, "账号已注销");
    }

    // ------------------------------------------------------------------ profile

    /** Stores the uploaded avatar and makes it the user's. */
    JsonObject avatar(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        if (r.str("avatarfile").isEmpty()) return error(FAIL, "请选择头像图片");
        String url = store(r.str("avatarfile"));
        user.addProperty("avatar", url);
        JsonObject info = new JsonObject();
        info.addProperty("url", url);
        return ok(info, "头像修改成功");
    }

    /** One profile field: appUname (1-6 characters), sex ("0", "1", "2") or birthday. */
    JsonObject updateProfile(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        String key = r.params.has("appUname") ? "appUname" : r.params.has("sex") ? "sex" : r.params.has("birthday") ? "birthday" : "";
        String value = r.str(key).trim();
        if (key.isEmpty()) return error(FAIL, "参数不完整");
        if (key.equals("appUname") && (value.isEmpty() || value.length() > 6)) return error(FAIL, "昵称为1-6个字");
        if (key.equals("sex") && !value.matches("[012]")) return error(FAIL, "性别不正确");
        if (key.equals("birthday") && !value.matches("(19|20)\\d\\d-\\d\\d-\\d\\d")) return error(FAIL, "出生日期不正确");
        user.addProperty(key, value);
        return ok(null, "修改成功");
    }

    /** The preference sessions, those the user chose marked. */
    JsonObject likes(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        Set<String> mine = liked.getOrDefault(s(user, "userId"), new HashSet<>());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject like : likeTypes) {
            JsonObject row = like.deepCopy();
            row.addProperty("isUserFollowed", mine.contains(s(like, "infoId")) ? "1" : "0");
            list.add(row);
        }
        return ServerState.okList(list, null);
    }

    /** The chosen preferences replace the earlier ones. */
    JsonObject saveLikes(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        JsonElement list = r.params.get("userLoveList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return error(FAIL, "请选择喜好");
        Set<String> chosen = new HashSet<>();
        for (JsonElement e : list.getAsJsonArray()) {
            String id = e.isJsonObject() ? s(e.getAsJsonObject(), "polyId") : "";
            if (ServerState.byId(likeTypes, id) == null) return error(FAIL, "喜好不存在");
            chosen.add(id);
        }
        liked.put(s(user, "userId"), chosen);
        return ok(null, "保存成功");
    }

    // ------------------------------------------------------------------ certification

    /** Stores an ID picture and answers its address; reading a name off it is beyond this stand-in. */
    JsonObject uploadIdPicture(ServerState.Request r) {
        if (st.user(r) == null) return expired();
        if (r.str("idCard").isEmpty()) return error(FAIL, "请选择证件照片");
        JsonObject bean = new JsonObject();
        bean.addProperty("url", store(r.str("idCard")));
        bean.addProperty("name", "");
        bean.addProperty("number", "");
        return ok(bean, "上传成功");
    }

    /** A submission goes under review ("2"); the review passes it or refuses it a while later. */
    JsonObject certify(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        String status = s(user, "auditStatus");
        if ("2".equals(status)) return error(FAIL, "实名认证审核中，请勿重复提交");
        if ("91".equals(status)) return error(FAIL, "您已通过实名认证");
        String type = CERT_TYPES.getOrDefault(r.str("certType"), "");
        if (type.isEmpty()) return error(FAIL, "证件类型不正确");
        JsonObject earlier = certs.get(s(user, "userId"));
        if (!uploaded(r.str("picUrl"), earlier) || ("sfz".equals(r.str("certType")) && !uploaded(r.str("userTitle"), earlier))) {
            return error(FAIL, "请上传证件照片");
        }
        for (String key : new String[]{"name", "idCard", "phoneNumber", "position"}) {
            if (r.str(key).trim().isEmpty()) return error(FAIL, "请填写完整的认证信息");
        }
        JsonObject cert = new JsonObject();
        cert.addProperty("type", type);
        cert.addProperty("certType", r.str("certType"));
        cert.addProperty("nickName", r.str("name").trim());
        cert.addProperty("idCard", r.str("idCard").trim());
        cert.addProperty("phoneNumber", r.str("phoneNumber").trim());
        cert.addProperty("picUrl", r.str("picUrl"));
        cert.addProperty("userTitle", r.str("userTitle"));
        JsonObject refused = place(cert, r);
        if (refused != null) return refused;
        cert.addProperty("auditText", "");
        certs.put(s(user, "userId"), cert);
        user.addProperty("auditStatus", "2");
        String userId = s(user, "userId");
        reviewer.schedule(new TimerTask() {
            @Override
            public void run() {
                review(userId, cert);
            }
        }, reviewMillis);
        return ok(null, "提交成功，请等待审核");
    }

    /** The review: a name the data file refuses is rejected with its reason, any other passes. */
    void review(String userId, JsonObject cert) {
        synchronized (st) {
            JsonObject user = ServerState.byId(st.users, userId, "userId");
            if (user == null || certs.get(userId) != cert) return;
            String reason = s(refusedNames, s(cert, "nickName"));
            cert.addProperty("auditText", reason);
            user.addProperty("auditStatus", reason.isEmpty() ? "91" : "90");
        }
    }

    /** The user's certification, codes and names of its place. */
    JsonObject certification(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        JsonObject cert = certs.get(s(user, "userId"));
        if (cert == null) return error(FAIL, "尚未提交实名认证");
        JsonObject bean = cert.deepCopy();
        bean.addProperty("auditStatus", s(user, "auditStatus"));
        return ok(bean, null);
    }

    /** A certified user's contact address. */
    JsonObject certifiedAddress(ServerState.Request r) {
        JsonObject user = st.user(r);
        if (user == null) return expired();
        JsonObject cert = certs.get(s(user, "userId"));
        if (cert == null || !"91".equals(s(user, "auditStatus"))) return error(FAIL, "通过实名认证后才能修改地址");
        if (r.str("position").trim().isEmpty()) return error(FAIL, "请输入详细地址");
        JsonObject changed = cert.deepCopy();
        JsonObject refused = place(changed, r);
        if (refused != null) return refused;
        certs.put(s(user, "userId"), changed);
        return ok(null, "地址修改成功");
    }

    /** Sets the place (region codes or a country code, with their names, and the street) from the request. */
    JsonObject place(JsonObject cert, ServerState.Request r) {
        boolean china = !r.str("province").isEmpty();
        for (String key : new String[]{"province", "city", "dist"}) {
            String code = china ? r.str(key) : "";
            if (!code.isEmpty() && !regions.has(code)) return error(FAIL, "地区不存在");
            cert.addProperty(key + "Code", code);
            cert.addProperty(key, s(regions, code));
        }
        String country = china ? "" : r.str("address");
        if (!china && !countries.has(country)) return error(FAIL, "请选择地区");
        cert.addProperty("addressCode", country);
        cert.addProperty("address", s(countries, country));
        cert.addProperty("position", r.str("position").trim());
        return null;
    }

    /** A picture uploaded here, or one of the user's earlier submission. */
    boolean uploaded(String url, JsonObject earlier) {
        if (!url.isEmpty() && (url.equals(s(earlier, "picUrl")) || url.equals(s(earlier, "userTitle")))) return true;
        return url.startsWith(ApiServer.IMAGE_HOST) && pictures.containsKey(url.substring(ApiServer.IMAGE_HOST.length()));
    }

    // ------------------------------------------------------------------ pictures

    /** Keeps an uploaded picture (Base64) and answers its address on the picture host. */
    String store(String base64) {
        String key = "upload/" + UUID.randomUUID().toString().replace("-", "") + ".png";
        pictures.put(key, Base64.getDecoder().decode(base64));
        return ApiServer.IMAGE_HOST + key;
    }

    /** An uploaded picture by its path under the picture host, or null. */
    byte[] picture(String key) {
        synchronized (st) {
            return pictures.get(key);
        }
    }
}

package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.Store.is;
import static stubserver.Store.num;
import static stubserver.Store.str;

/**
 * Accounts, sign-in, SMS codes, countries, app versions and the splash screen of the stand-in for
 * the app's API server. Users are rows of the table "users" (seed: data/users.json) holding the
 * app's MemberInfo fields plus pwd, token and the bound push client id, which no answer shows.
 */
final class UserApi {

    private static final String[] PRIVATE_FIELDS = {"pwd", "token", "clientId", "platform", "phoneCode"};

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** SMS codes waiting to be used, by send type ("1" register, "2" password reset) and phone. */
    private final Map<String, String> codes = new HashMap<>();
    /** The last code "texted" to each phone, for tests to read through sms/outbox. */
    private final Map<String, String> outbox = new HashMap<>();

    UserApi(Store store) {
        this.store = store;
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        endpoints.put("user/login", this::login);
        endpoints.put("user/autoLogin", this::autoLogin);
        endpoints.put("user/authorization", this::authorization);
        endpoints.put("user/register", this::register);
        endpoints.put("sms/sendCode", this::sendCode);
        endpoints.put("sms/outbox", this::outbox);
        endpoints.put("user/countries", req -> Store.array(store.table("countries")));
        endpoints.put("user/forgetPwd", this::forgetPwd);
        endpoints.put("user/modifyPwd", this::modifyPwd);
        endpoints.put("user/phoneCount", req -> new JsonPrimitive(user(req.need("phone", "a phone number")) == null));
        endpoints.put("user/updateGetuiClient", this::bindClientId);
        endpoints.put("user/cancleBindingClientId", this::unbindClientId);
        endpoints.put("appVersion/query", this::appVersion);
        endpoints.put("screen/getScreen", req -> screen());
    }

    /** The user with this phone number, or null. */
    JsonObject user(String phone) {
        return store.find("users", "phone", phone);
    }

    /** The user with this id; refused when there is none. */
    JsonObject userById(String id, String why) {
        if (id == null) {
            throw new Refused("Please sign in first");
        }
        JsonObject user = store.find("users", "id", id);
        if (user == null) {
            throw new Refused("No such user" + why);
        }
        return user;
    }

    /**
     * The app's MemberInfo for the user: the stored fields without the private ones, and the counts
     * of posts, readings, followed users and followers; isAttention tells how the viewer and the
     * user stand (relation; 0 when there is no viewer).
     */
    JsonObject member(JsonObject user, String viewerId) {
        JsonObject member = user.deepCopy();
        for (String field : PRIVATE_FIELDS) {
            member.remove(field);
        }
        String id = str(user, "id");
        member.addProperty("createAtStr", Store.dateTime(num(user, "createAt")));
        member.addProperty("dynamicCount", store.count("dynamics", row -> is(row, "userId", id)));
        member.addProperty("userProgramCount", store.count("userPrograms", row -> is(row, "userId", id)));
        member.addProperty("attentionCount", store.count("follows", row -> is(row, "userId", id)));
        member.addProperty("coverCount", store.count("follows", row -> is(row, "attentionUserId", id)));
        member.addProperty("isAttention", relation(viewerId, id));
        return member;
    }

    /**
     * How the viewer and the user stand, as the app's follow buttons read it: 0 neither follows the
     * other, 1 the viewer follows the user, 2 both follow each other, 3 only the user follows the viewer.
     */
    int relation(String viewerId, String userId) {
        boolean following = follows(viewerId, userId);
        boolean followed = follows(userId, viewerId);
        return following ? (followed ? 2 : 1) : (followed ? 3 : 0);
    }

    boolean follows(String userId, String attentionUserId) {
        return userId != null && store.count("follows",
                row -> is(row, "userId", userId) && is(row, "attentionUserId", attentionUserId)) > 0;
    }

    /** The app's User: the member and a fresh token, which autoLogin accepts from now on. */
    private JsonObject signedIn(JsonObject user, Req req) {
        user.addProperty("token", UUID.randomUUID().toString());
        if (req.get("phoneCode") != null) {
            user.addProperty("phoneCode", req.get("phoneCode"));
        }
        JsonObject answer = new JsonObject();
        answer.add("member", member(user, null));
        answer.addProperty("token", str(user, "token"));
        return answer;
    }

    private JsonElement login(Req req) {
        String phone = req.need("phone", "your phone number");
        String pwd = req.need("pwd", "your password");
        JsonObject user = user(phone);
        if (user == null) {
            throw new Refused("This phone number is not registered");
        }
        if (!pwd.equals(str(user, "pwd"))) {
            throw new Refused("Wrong password");
        }
        return signedIn(user, req);
    }

    private JsonElement autoLogin(Req req) {
        JsonObject user = store.find("users", "token", req.need("token", "a sign-in token"));
        String phone = req.get("phone");
        if (user == null || (phone != null && !phone.equals(str(user, "phone")))) {
            throw new Refused("Your sign-in has expired, please sign in again");
        }
        return signedIn(user, req);
    }

    /**
     * Third-party sign-in: the user bound to the openId of that source. An openId bound to no one
     * gets a User without member, which the app answers by opening registration; user/register
     * with the openId and source then makes the account bound to it.
     */
    private JsonElement authorization(Req req) {
        String openId = req.need("openId", "a third-party account id");
        String source = req.need("source", "the third-party service");
        JsonObject user = store.where("users", row -> is(row, "openId", openId)
                && source.equalsIgnoreCase(str(row, "source"))).stream().findFirst().orElse(null);
        return user == null ? new JsonObject() : signedIn(user, req);
    }

    /** Makes and "texts" a code: it is kept for the phone and written to the log and sms/outbox. */
    private JsonElement sendCode(Req req) {
        String mobile = req.need("mobile", "a phone number");
        String type = req.get("type") == null ? "1" : req.get("type");
        boolean registered = user(mobile) != null;
        if ("1".equals(type) && registered) {
            throw new Refused("This phone number is already registered");
        }
        if ("2".equals(type) && !registered) {
            throw new Refused("This phone number is not registered");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(type + ":" + mobile, code);
        outbox.put(mobile, code);
        System.out.println("SMS to +" + (req.get("code") == null ? "" : req.get("code") + " ") + mobile
                + ": your verification code is " + code);
        return new JsonPrimitive(true);
    }

    /** For tests: the last code texted to the mobile. */
    private JsonElement outbox(Req req) {
        String code = outbox.get(req.need("mobile", "a phone number"));
        if (code == null) {
            throw new Refused("No code was sent to this phone number");
        }
        return new JsonPrimitive(code);
    }

    private void checkCode(String type, String phone, String verification) {
        if (!verification.equals(codes.get(type + ":" + phone))) {
            throw new Refused("Wrong verification code");
        }
        codes.remove(type + ":" + phone);
    }

    /** Makes the account and answers the app's UserInfo (id, token and the bound openId/source). */
    private JsonElement register(Req req) {
        String phone = req.need("phone", "your phone number");
        String pwd = req.need("pwd", "a password");
        String verification = req.need("verification", "the verification code");
        String openId = req.get("openId");
        String source = req.get("source");
        if (user(phone) != null) {
            throw new Refused("This phone number is already registered");
        }
        if (openId != null && store.find("users", "openId", openId) != null) {
            throw new Refused("This account is already bound to another user");
        }
        checkCode("1", phone, verification);

        JsonObject user = new JsonObject();
        String id = String.valueOf(store.nextId("users"));
        user.addProperty("id", id);
        user.addProperty("phone", phone);
        user.addProperty("pwd", pwd);
        user.addProperty("country", req.get("country"));
        user.addProperty("name", "Reader " + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("openId", openId);
        user.addProperty("source", source);
        user.addProperty("phoneCode", req.get("phoneCode"));
        user.addProperty("token", UUID.randomUUID().toString());
        user.addProperty("createAt", System.currentTimeMillis());
        store.table("users").add(user);

        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "token", "phone", "name", "imgNew", "openId", "source"}) {
            if (user.has(field)) {
                info.add(field, user.get(field));
            }
        }
        return info;
    }

    private JsonElement forgetPwd(Req req) {
        String phone = req.need("phone", "your phone number");
        String pwd = req.need("pwd", "a new password");
        String verification = req.need("verification", "the verification code");
        JsonObject user = user(phone);
        if (user == null) {
            throw new Refused("This phone number is not registered");
        }
        checkCode("2", phone, verification);
        user.addProperty("pwd", pwd);
        return new JsonPrimitive(true);
    }

    private JsonElement modifyPwd(Req req) {
        JsonObject user = userById(req.first("userId", "uid", "id"), "");
        String oldPwd = req.need("oldPwd", "your current password");
        String newPwd = req.first("newPwd", "pwd");
        if (newPwd == null) {
            throw new Refused("Please give a new password");
        }
        if (!oldPwd.equals(str(user, "pwd"))) {
            throw new Refused("Wrong password");
        }
        user.addProperty("pwd", newPwd);
        return new JsonPrimitive(true);
    }

    /** Binds the push client id to the user; a device's id belongs to one user at a time. */
    private JsonElement bindClientId(Req req) {
        JsonObject user = userById(req.get("userId"), "");
        String clientId = req.need("clientId", "the push client id");
        for (JsonObject other : store.where("users", row -> is(row, "clientId", clientId))) {
            other.remove("clientId");
        }
        user.addProperty("clientId", clientId);
        user.addProperty("platform", req.get("platform"));
        return new JsonPrimitive(true);
    }

    private JsonElement unbindClientId(Req req) {
        JsonObject user = userById(req.get("userId"), "");
        user.remove("clientId");
        return new JsonPrimitive(true);
    }

    /**
     * GET (checkUpgrade): the app's CheckUpdateInfo for the platform named by isSystem (the versions'
     * "type"), flag true when the client's versionCode is the newest. POST (checkUpgradePost): the
     * app's UpdateInfo of the newest version for osType, or null when the clientVersion is current.
     */
    private JsonElement appVersion(Req req) {
        if (req.isPost()) {
            String os = req.get("osType") == null ? "android" : req.get("osType").toLowerCase();
            JsonObject newest = newestVersion(os.contains("ios") ? "1" : "2");
            if (newest == null || num(newest, "versionCode") <= req.number("clientVersion", 0)) {
                return null;
            }
            JsonObject update = new JsonObject();
            update.addProperty("versionCode", num(newest, "versionCode"));
            update.addProperty("versionName", str(newest, "versionName"));
            update.addProperty("msg", str(newest, "content"));
            update.addProperty("url", str(newest, "url"));
            update.addProperty("md5", str(newest, "md5"));
            update.addProperty("forceUpdate", newest.has("forceUpdate") && newest.get("forceUpdate").getAsBoolean());
            return update;
        }
        int platform = req.number("isSystem", 0);
        JsonObject newest = newestVersion(platform > 0 ? String.valueOf(platform) : null);
        if (newest == null) {
            throw new Refused("No version of the app is published");
        }
        JsonObject info = new JsonObject();
        info.addProperty("flag", req.number("versionCode", 0) >= num(newest, "versionCode"));
        info.add("appVersion", newest.deepCopy());
        return info;
    }

    private JsonObject newestVersion(String type) {
        return store.where("appVersions", row -> num(row, "status") == 1 && (type == null || is(row, "type", type)))
                .stream().max(Comparator.comparingLong(row -> num(row, "versionCode"))).orElse(null);
    }

    /** The app's ScreenInfo: the latest splash screen in use whose start time has come, or null. */
    private JsonElement screen() {
        long now = System.currentTimeMillis();
        List<JsonObject> screens = store.where("screens", row -> num(row, "isUse") == 1 && num(row, "startTime") <= now);
        return screens.stream().max(Comparator.comparingLong(row -> num(row, "startTime")))
                .map(JsonObject::deepCopy).orElse(null);
    }
}

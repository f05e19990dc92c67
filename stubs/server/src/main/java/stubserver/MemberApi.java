package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.array;
import static stubserver.Store.is;
import static stubserver.Store.newestFirst;
import static stubserver.Store.page;
import static stubserver.Store.str;

/**
 * A member's own account for the stand-in for the app's API server: someone's home page, editing
 * the profile and applying for membership, following and unfollowing, the lists of followed users
 * and followers, finding people to follow, and feedback. Profiles are the rows of "users" (see
 * UserApi), follows the rows of "follows" (userId follows attentionUserId), and feedback is kept
 * in "feedbacks". Each answer is built in the shape of the app bean its OuerFuture method decodes.
 */
final class MemberApi {

    /** The profile fields member/update changes, as MemberBasicReq names them. */
    private static final String[] PROFILE_FIELDS = {"name", "title", "signature", "nickname", "sex", "birth", "email", "weixin", "address"};
    /** The fields member/updateBasic (applying for membership) changes. */
    private static final String[] MEMBERSHIP_FIELDS = {"nickname", "sex", "birth", "email", "weixin", "address"};

    private final Store store;
    private final UserApi users;

    MemberApi(Store store, UserApi users) {
        this.store = store;
        this.users = users;
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        // MemberInfo
        endpoints.put("member/isAttention", this::home);
        // Boolean
        endpoints.put("member/update", this::update);
        endpoints.put("member/updateBasic", this::updateBasic);
        endpoints.put("attention/editAttention", this::editAttention);
        // List<MyFollowInfo>
        endpoints.put("attention/list", this::follows);
        endpoints.put("attention/seachAndRecommend", this::findPeople);
        // Boolean
        endpoints.put("feedback/add", this::feedback);
    }

    /**
     * The app's MemberInfo of the home page's owner (toUserId; the viewer's own page when absent)
     * as the viewer uId sees it ("0" for a viewer who is not signed in).
     */
    private JsonElement home(Req req) {
        String viewer = req.get("uId");
        String owner = req.get("toUserId") == null ? viewer : req.get("toUserId");
        return users.member(users.userById(owner, ""), viewer);
    }

    /**
     * The profile as the edit screen sends it: each field sent is stored as sent (a blank one
     * clears it); the nickname (name) can't be blank. The new avatar's URL comes as imgNew (and
     * photoNew); without one the avatar stays.
     */
    private JsonElement update(Req req) {
        JsonObject user = users.userById(req.get("id"), "");
        if (req.params.containsKey("name") && req.get("name") == null) {
            throw new Refused("Please give a nickname");
        }
        set(user, req, PROFILE_FIELDS);
        String avatar = req.first("imgNew", "photoNew");
        if (avatar != null) {
            user.addProperty("imgNew", avatar);
        }
        return new JsonPrimitive(true);
    }

    /** Applying for membership: the name (nickname) and address make a member, so both are needed. */
    private JsonElement updateBasic(Req req) {
        JsonObject user = users.userById(req.get("id"), "");
        req.need("nickname", "your name");
        req.need("address", "your address");
        set(user, req, MEMBERSHIP_FIELDS);
        return new JsonPrimitive(true);
    }

    /** Sets each of the fields the request carries to its value as sent; a blank value clears it. */
    private static void set(JsonObject user, Req req, String[] fields) {
        for (String field : fields) {
            if (req.params.containsKey(field)) {
                user.addProperty(field, req.get(field));
            }
        }
    }

    /** userId follows attentionUserId (action "add") or stops following them ("cancel"). */
    private JsonElement editAttention(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        String attentionUserId = str(users.userById(req.need("attentionUserId", "whom to follow"), ""), "id");
        String action = req.need("action", "add or cancel");
        if (userId.equals(attentionUserId)) {
            throw new Refused("You can't follow yourself");
        }
        if ("add".equals(action)) {
            if (!users.follows(userId, attentionUserId)) {
                JsonObject follow = new JsonObject();
                follow.addProperty("userId", userId);
                follow.addProperty("attentionUserId", attentionUserId);
                follow.addProperty("createAt", System.currentTimeMillis());
                store.table("follows").add(follow);
            }
        } else if ("cancel".equals(action)) {
            store.table("follows").removeIf(row -> is(row, "userId", userId) && is(row, "attentionUserId", attentionUserId));
        } else {
            throw new Refused("Unknown follow action " + action);
        }
        return new JsonPrimitive(true);
    }

    /**
     * A page of the app's MyFollowInfo: the users userId follows (attenType "myAttention") or the
     * users who follow userId ("attentionMe"), latest follow first.
     */
    private JsonElement follows(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        String type = req.need("attenType", "which list");
        List<JsonObject> follows;
        String other;
        if ("myAttention".equals(type)) {
            follows = store.where("follows", row -> is(row, "userId", userId));
            other = "attentionUserId";
        } else if ("attentionMe".equals(type)) {
            follows = store.where("follows", row -> is(row, "attentionUserId", userId));
            other = "userId";
        } else {
            throw new Refused("Unknown list " + type);
        }
        follows.sort(newestFirst("createAt"));
        return array(page(follows, req.pageNo(), req.pageSize()).stream()
                .map(row -> followInfo(store.find("users", "id", str(row, other)), userId))
                .collect(Collectors.toList()));
    }

    /**
     * A page of the app's MyFollowInfo for adding friends: the other users whose name or nickname
     * holds the searched name; with no name, the users userId doesn't follow yet, most followed first.
     */
    private JsonElement findPeople(Req req) {
        String viewer = req.get("userId");
        String name = req.get("name");
        List<JsonObject> people;
        if (name != null) {
            String wanted = name.toLowerCase(Locale.ROOT);
            people = store.where("users", row -> !is(row, "id", viewer)
                    && (contains(str(row, "name"), wanted) || contains(str(row, "nickname"), wanted)));
        } else {
            people = store.where("users", row -> !is(row, "id", viewer) && !users.follows(viewer, str(row, "id")));
            people.sort(Comparator.comparingInt((JsonObject row) -> followers(str(row, "id"))).reversed());
        }
        return array(page(people, req.pageNo(), req.pageSize()).stream()
                .map(row -> followInfo(row, viewer)).collect(Collectors.toList()));
    }

    private static boolean contains(String text, String wanted) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(wanted);
    }

    private int followers(String id) {
        return store.count("follows", row -> is(row, "attentionUserId", id));
    }

    /** The app's MyFollowInfo: the user, their number of posts, and status as the viewer stands to them (UserApi.relation). */
    private JsonObject followInfo(JsonObject user, String viewer) {
        String id = str(user, "id");
        JsonObject info = new JsonObject();
        info.addProperty("userId", id);
        info.addProperty("name", str(user, "name"));
        info.addProperty("imgNew", str(user, "imgNew"));
        info.addProperty("signature", str(user, "signature"));
        info.addProperty("dynamicNum", String.valueOf(store.count("dynamics", row -> is(row, "userId", id))));
        info.addProperty("status", users.relation(viewer, id));
        return info;
    }

    /** Keeps the feedback with who sent it (userId "0" and the default name for a guest) and the app version. */
    private JsonElement feedback(Req req) {
        String content = req.need("content", "your feedback");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", store.nextId("feedbacks"));
        feedback.addProperty("userId", req.get("userId"));
        feedback.addProperty("name", req.get("name"));
        feedback.addProperty("phone", req.get("phone"));
        feedback.addProperty("email", req.get("email"));
        feedback.addProperty("version", req.get("version"));
        feedback.addProperty("content", content);
        feedback.addProperty("createAt", System.currentTimeMillis());
        store.table("feedbacks").add(feedback);
        return new JsonPrimitive(true);
    }
}

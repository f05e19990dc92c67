package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.array;
import static stubserver.Store.is;
import static stubserver.Store.newestFirst;
import static stubserver.Store.num;
import static stubserver.Store.page;
import static stubserver.Store.str;

/**
 * The listening screens of the stand-in for the app's API server: today's topic, listen counts,
 * the user's collected ("favouriteProgram") and liked ("favouritePoem") programs, and the mood
 * diary. Each answer is built in the shape of the app bean its OuerFuture method decodes (named
 * in each endpoint's comment) from the seed tables programPushes (a program's topic banner),
 * userLikes (uid, pid, type 1 collected or 2 liked, with the program's picture, periods, name
 * and first reader as the app sends them), userDiaries and fullScreens; programs come from
 * ContentApi. The program itself, its audio, lyric and picture files are served under /files.
 */
final class ListenApi {

    private static final String COLLECTED = "1";
    private static final String LIKED = "2";

    private final Store store;
    private final UserApi users;
    private final ContentApi content;

    ListenApi(Store store, UserApi users) {
        this.store = store;
        this.users = users;
        this.content = new ContentApi(store, users);
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        // TodayInfoTopic
        endpoints.put("programPush/query", req -> topic());
        // Boolean
        endpoints.put("program/addListenCount", this::addListenCount);
        endpoints.put("program/isProgramUserLike", req -> new JsonPrimitive(like(req, COLLECTED) != null));
        endpoints.put("program/isProgramUserLikeByType", req -> new JsonPrimitive(like(req, LIKED) != null));
        endpoints.put("program/isFullScreen", req -> new JsonPrimitive(
                store.find("fullScreens", "programId", req.need("programId", "a program")) != null));
        endpoints.put("userLike/save", req -> save(req, COLLECTED));
        endpoints.put("userLike/saveByLike", req -> save(req, LIKED));
        endpoints.put("userLike/cancel", req -> cancel(req, COLLECTED));
        endpoints.put("userLike/cancelByLove", req -> cancel(req, LIKED));
        endpoints.put("userDiary/save", this::saveDiary);
        // UserLikeListInfo
        endpoints.put("userLike/query", this::userLikes);
        // List<TodayInfo>
        endpoints.put("userLike/myCollection", req -> collection(req, COLLECTED));
        endpoints.put("userLike/myCollectionByTypeLike", req -> collection(req, LIKED));
    }

    /**
     * The app's TodayInfoTopic: the newest topic in use of today's program (the newest published
     * one); id -1, which the app takes for no topic, when it has none.
     */
    private JsonElement topic() {
        String today = content.published().stream().findFirst().map(program -> str(program, "id")).orElse(null);
        return store.where("programPushes", row -> is(row, "programId", today) && num(row, "isUse") == 1).stream()
                .max(Comparator.comparingLong(row -> num(row, "createAt")))
                .map(JsonObject::deepCopy).orElseGet(() -> {
                    JsonObject none = new JsonObject();
                    none.addProperty("id", -1);
                    return none;
                });
    }

    private JsonElement addListenCount(Req req) {
        JsonObject program = content.program(req.need("id", "a program"));
        program.addProperty("listenCount", num(program, "listenCount") + 1);
        return new JsonPrimitive(true);
    }

    /** The uid's like of the type for the program pid, or null (always null with no uid). */
    private JsonObject like(Req req, String type) {
        String uid = req.get("uid");
        String pid = req.get("pid");
        return store.where("userLikes", row -> is(row, "uid", uid) && is(row, "pid", pid) && is(row, "type", type))
                .stream().findFirst().orElse(null);
    }

    /** Keeps the like once per user and program: true when made now, false when already there. */
    private JsonElement save(Req req, String type) {
        String uid = str(users.userById(req.get("uid"), ""), "id");
        JsonObject program = content.program(req.need("pid", "a program"));
        if (like(req, type) != null) {
            return new JsonPrimitive(false);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId("userLikes"));
        row.addProperty("uid", uid);
        row.addProperty("pid", num(program, "id"));
        row.addProperty("type", Integer.parseInt(type));
        row.addProperty("picture", req.get("picture"));
        row.addProperty("periods", req.get("periods"));
        row.addProperty("pName", req.get("pName"));
        row.addProperty("guest", req.get("guest"));
        row.addProperty("createAt", System.currentTimeMillis());
        store.table("userLikes").add(row);
        return new JsonPrimitive(true);
    }

    /** Removes the uid's like of the program: true when there was one. */
    private JsonElement cancel(Req req, String type) {
        users.userById(req.get("uid"), "");
        req.need("pid", "a program");
        return new JsonPrimitive(store.table("userLikes").remove(like(req, type)));
    }

    /** Keeps the mood (cid, with its picture img) that uid chose for the program pid. */
    private JsonElement saveDiary(Req req) {
        String uid = str(users.userById(req.get("uid"), ""), "id");
        JsonObject program = content.program(req.need("pid", "a program"));
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId("userDiaries"));
        row.addProperty("uid", uid);
        row.addProperty("pid", num(program, "id"));
        row.addProperty("pname", req.get("pname") == null ? str(program, "title") : req.get("pname"));
        row.addProperty("cid", req.need("cid", "a mood"));
        row.addProperty("img", req.get("img"));
        row.addProperty("description", req.get("description"));
        row.addProperty("createAt", System.currentTimeMillis());
        store.table("userDiaries").add(row);
        return new JsonPrimitive(true);
    }

    /** The uid's likes of the type, newest first. */
    private List<JsonObject> likes(Req req, String type) {
        String uid = str(users.userById(req.get("uid"), ""), "id");
        return store.where("userLikes", row -> is(row, "uid", uid) && is(row, "type", type)).stream()
                .sorted(newestFirst("createAt")).collect(Collectors.toList());
    }

    /** The app's UserLikeListInfo: a page of the uid's collected programs with their listen counts. */
    private JsonElement userLikes(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject row : page(likes(req, COLLECTED), req.pageNo(), req.pageSize())) {
            JsonObject like = row.deepCopy();
            like.remove("type");
            like.addProperty("listenCount", num(store.find("programs", "id", str(row, "pid")), "listenCount"));
            list.add(like);
        }
        JsonObject info = new JsonObject();
        info.add("userLikeList", list);
        return info;
    }

    /** The app's TodayInfo of each program the uid collected or liked, newest first. */
    private JsonElement collection(Req req, String type) {
        return array(likes(req, type).stream()
                .map(row -> store.find("programs", "id", str(row, "pid")))
                .filter(program -> program != null)
                .map(content::todayInfo).collect(Collectors.toList()));
    }
}

package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.array;
import static stubserver.Store.newestFirst;
import static stubserver.Store.num;
import static stubserver.Store.page;
import static stubserver.Store.str;

/**
 * Sharing a program, a work or a post, for the stand-in for the app's API server: the share counts
 * of programs and works (shareCount of their rows in "programs" and "userPrograms"), the record of
 * each share made to a platform ("shareMessages"), the stamps a gift share is signed with, and the
 * gift shares to a named friend ("userShares"), whose id the shared link carries.
 */
final class ShareApi {

    private final Store store;
    private final UserApi users;

    ShareApi(Store store, UserApi users) {
        this.store = store;
        this.users = users;
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        // Boolean
        endpoints.put("program/addShareCount", req -> counted(program(req.need("id", "a program"))));
        endpoints.put("userProgram/addShare", req -> counted(work(req.need("id", "a work"))));
        endpoints.put("shareMessage/save", this::shared);
        // List<SelectedPoemsInfo>
        endpoints.put("program/getStampList", this::stamps);
        // Integer (the share's id)
        endpoints.put("userShare/save", this::giftShare);
    }

    private JsonObject program(String id) {
        JsonObject program = store.find("programs", "id", id);
        if (program == null || num(program, "publicAt") > System.currentTimeMillis()) {
            throw new Refused("No such program");
        }
        return program;
    }

    private JsonObject work(String id) {
        JsonObject work = store.find("userPrograms", "id", id);
        if (work == null) {
            throw new Refused("No such work");
        }
        return work;
    }

    /** One more share of the program or work. */
    private static JsonElement counted(JsonObject row) {
        row.addProperty("shareCount", num(row, "shareCount") + 1);
        return new JsonPrimitive(true);
    }

    /**
     * Records that userId (none for a guest) shared the item id to a platform; type names what was
     * shared, as the share sheets send it: 4 a program, 3 a work, 2 a post from its details, 1 a
     * post from the feed.
     */
    private JsonElement shared(Req req) {
        String id = req.need("id", "what was shared");
        String type = req.need("type", "the kind of share");
        switch (type) {
            case "4":
                program(id);
                break;
            case "3":
                work(id);
                break;
            case "2":
            case "1":
                if (store.find("audioComments", "id", id) == null) {
                    throw new Refused("No such post");
                }
                break;
            default:
                throw new Refused("Unknown kind of share " + type);
        }
        String userId = req.get("userId") == null ? null : str(users.userById(req.get("userId"), ""), "id");
        JsonObject share = new JsonObject();
        share.addProperty("id", store.nextId("shareMessages"));
        share.addProperty("relationId", id);
        share.addProperty("type", Integer.valueOf(type));
        share.addProperty("userId", userId);
        share.addProperty("createAt", System.currentTimeMillis());
        store.table("shareMessages").add(share);
        return new JsonPrimitive(true);
    }

    /** A page of the app's SelectedPoemsInfo: the stamps of the published programs, newest first. */
    private JsonElement stamps(Req req) {
        long now = System.currentTimeMillis();
        List<JsonObject> programs = store.where("programs", row -> num(row, "publicAt") <= now && str(row, "stamp") != null
                && !str(row, "stamp").isBlank());
        programs.sort(newestFirst("publicAt"));
        return array(page(programs, req.pageNo(), req.pageSize()).stream().map(row -> {
            JsonObject stamp = new JsonObject();
            stamp.addProperty("id", str(row, "id"));
            stamp.addProperty("stamp", str(row, "stamp"));
            return stamp;
        }).collect(Collectors.toList()));
    }

    /**
     * userId's gift share to the friend sendName (needed): the stamp or poem line (say), the
     * signature, the kind of item shared (type) and its id (relationId), and the platform (shareWay).
     * Answers the share's id.
     */
    private JsonElement giftShare(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        String friend = req.need("sendName", "your friend's name");
        JsonObject share = new JsonObject();
        long id = store.nextId("userShares");
        share.addProperty("id", id);
        share.addProperty("userId", userId);
        share.addProperty("sendName", friend);
        share.addProperty("say", req.get("say"));
        share.addProperty("signature", req.get("signature"));
        share.addProperty("type", req.number("type", 0));
        share.addProperty("relationId", req.get("relationId"));
        share.addProperty("shareWay", req.get("shareWay"));
        share.addProperty("createAt", System.currentTimeMillis());
        store.table("userShares").add(share);
        return new JsonPrimitive(id);
    }
}

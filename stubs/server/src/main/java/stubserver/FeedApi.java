package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Store.array;
import static stubserver.Store.is;
import static stubserver.Store.newestFirst;
import static stubserver.Store.num;
import static stubserver.Store.page;
import static stubserver.Store.str;

/**
 * The posts feed for the stand-in for the app's API server: publishing a post (a reading or text,
 * in a station or not), sharing someone's post into one's feed and taking it back, a user's own
 * feed, a post's details, its replies, likes and reports. Posts are rows of "audioComments"; each
 * feed entry is a row of "dynamics" (action 1 the author's post, action 2 a share by userId of the
 * post of fromUserId); likes are "commentLikes", replies "reviews", reports on replies
 * "commentComplaints". Each answer is built in the shape of the app bean its OuerFuture method
 * decodes (named in each endpoint's comment).
 */
final class FeedApi {

    private final Store store;
    private final UserApi users;
    private final ContentApi content;

    FeedApi(Store store, UserApi users) {
        this.store = store;
        this.users = users;
        this.content = new ContentApi(store, users);
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        // String (the post's id)
        endpoints.put("dynamic/add", this::add);
        // Boolean
        endpoints.put("dynamic/delete", this::delete);
        endpoints.put("stationComment/saveAudioComment", req -> new JsonPrimitive(publish(req, true) != null));
        // List<DynamicInfo>
        endpoints.put("dynamic/queryMe", this::userFeed);
        // ReplyDetailsInfo
        endpoints.put("stationComment/audioCommentDetail", this::detail);
        // List<ReplyDetailsCommentInfo> / Boolean
        endpoints.put("commentReviewApi/list", this::replies);
        endpoints.put("commentReviewApi/save", this::reply);
        endpoints.put("commentReviewApi/del", this::deleteReply);
        endpoints.put("poemComentComplain/save", this::reportReply);
        // ReplyDetailsGuestListInfo / Boolean
        endpoints.put("stationComment/queryCommentLike", this::likers);
        endpoints.put("stationComment/cancelLike", this::like);
    }

    private JsonObject post(String id) {
        JsonObject comment = store.find("audioComments", "id", id);
        if (comment == null) {
            throw new Refused("No such post");
        }
        return comment;
    }

    /** Type "1" publishes the post; type "2" shares the post commentId into userId's feed. Answers the post's id. */
    private JsonElement add(Req req) {
        String type = req.need("type", "what to publish");
        if ("1".equals(type)) {
            return new JsonPrimitive(str(publish(req, false), "id"));
        }
        if (!"2".equals(type)) {
            throw new Refused("Unknown kind of post " + type);
        }
        String userId = str(users.userById(req.get("userId"), ""), "id");
        JsonObject comment = post(req.need("commentId", "the post to share"));
        String commentId = str(comment, "id");
        if (is(comment, "userId", userId)) {
            throw new Refused("This is your own post");
        }
        if (!shares(commentId, row -> is(row, "userId", userId)).isEmpty()) {
            throw new Refused("You have already shared this post");
        }
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("id", store.nextId("dynamics"));
        dynamic.addProperty("userId", userId);
        dynamic.addProperty("audioCommentId", num(comment, "id"));
        dynamic.addProperty("fromUserId", str(comment, "userId"));
        dynamic.addProperty("action", 2);
        dynamic.addProperty("createAt", System.currentTimeMillis());
        store.table("dynamics").add(dynamic);
        return new JsonPrimitive(commentId);
    }

    /**
     * A new post of userId with its title and text (both needed), the reading's audio, size, format
     * and length when one is attached, the station it is posted to (needed when inStation) and the
     * poem read (the app sends the work's poem as userProgramId); it goes into the author's feed.
     */
    private JsonObject publish(Req req, boolean inStation) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        String title = req.need("commentTitle", "a title");
        String text = req.need("commentContent", "the text of the post");
        String stationId = inStation ? req.need("stationId", "the station") : req.get("stationId");
        JsonObject station = store.find("stations", "id", stationId);
        if (stationId != null && station == null) {
            throw new Refused("No such station");
        }
        String poetryId = req.get("userProgramId");
        long now = System.currentTimeMillis();
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.nextId("audioComments"));
        comment.addProperty("stationId", station == null ? null : num(station, "id"));
        comment.addProperty("userId", userId);
        comment.addProperty("poetryId", store.find("poetry", "id", poetryId) == null ? null : poetryId);
        comment.addProperty("commentTitle", title);
        comment.addProperty("commentContent", text);
        comment.addProperty("commentAudio", req.get("commentAudio"));
        comment.addProperty("time", req.get("commentAudio") == null ? null : req.get("time"));
        comment.addProperty("size", req.get("size"));
        comment.addProperty("suffix", req.get("suffix"));
        comment.addProperty("isTop", 0);
        comment.addProperty("isBest", 0);
        comment.addProperty("createAt", now);
        store.table("audioComments").add(comment);

        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("id", store.nextId("dynamics"));
        dynamic.addProperty("userId", userId);
        dynamic.addProperty("audioCommentId", num(comment, "id"));
        dynamic.add("fromUserId", JsonNull.INSTANCE);
        dynamic.addProperty("action", 1);
        dynamic.addProperty("createAt", now);
        store.table("dynamics").add(dynamic);
        return comment;
    }

    /** A page of the entries userId put in the feed (their posts and shares), as myUserId sees them. */
    private JsonElement userFeed(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        return content.feed(req, store.where("dynamics", row -> is(row, "userId", userId)), req.get("myUserId"));
    }

    /** Takes userId's entries of the post commentId (their share, or their own post) out of the feed. */
    private JsonElement delete(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        String commentId = str(post(req.need("commentId", "the post")), "id");
        Predicate<JsonObject> mine = row -> is(row, "audioCommentId", commentId) && is(row, "userId", userId);
        if (store.count("dynamics", mine) == 0) {
            throw new Refused("You can only remove your own posts and shares");
        }
        store.table("dynamics").removeIf(mine);
        return new JsonPrimitive(true);
    }

    /** The feed entries sharing the post, newest first, that pass the test. */
    private List<JsonObject> shares(String commentId, Predicate<JsonObject> test) {
        List<JsonObject> shares = store.where("dynamics", row -> is(row, "audioCommentId", commentId)
                && str(row, "fromUserId") != null && test.test(row));
        shares.sort(newestFirst("createAt"));
        return shares;
    }

    /**
     * The app's ReplyDetailsInfo of the post id as userId sees it: the post, the poem read, the
     * station, who shared it (fromUser: fromUserId, when that user did share it), isLike, whether
     * userId follows the author (isAttention 0, 1 or 2 for both ways; the screen sends "add" only
     * for 0), the number of replies and of shares, and the pictures of who liked and who shared it.
     */
    private JsonElement detail(Req req) {
        JsonObject comment = post(req.need("id", "a post"));
        String commentId = str(comment, "id");
        String viewer = req.get("userId");
        String fromUserId = req.get("fromUserId");
        JsonObject detail = new JsonObject();
        detail.add("audioComment", content.post(comment));
        detail.add("poetry", content.poetry(str(comment, "poetryId")));
        boolean shared = fromUserId != null && !shares(commentId, row -> is(row, "userId", fromUserId)).isEmpty();
        detail.add("fromUser", shared ? users.member(store.find("users", "id", fromUserId), viewer) : JsonNull.INSTANCE);
        JsonObject station = store.find("stations", "id", str(comment, "stationId"));
        detail.addProperty("stationName", str(station, "stationName"));
        detail.addProperty("stationImg", str(station, "stationImg"));
        List<JsonObject> likes = likes(commentId);
        detail.addProperty("isLike", viewer != null && likes.stream().anyMatch(like -> is(like, "userId", viewer)));
        int relation = users.relation(viewer, str(comment, "userId"));
        detail.addProperty("isAttention", relation == 3 ? 0 : relation);
        detail.addProperty("reviewCount", store.count("reviews", row -> is(row, "commentId", commentId)));
        List<JsonObject> shares = shares(commentId, row -> true);
        detail.addProperty("reprintCount", shares.size());
        detail.add("likeUser", pictures(likes));
        detail.add("reprintUser", pictures(shares));
        return detail;
    }

    /** The likes of the post, newest first. */
    private List<JsonObject> likes(String commentId) {
        List<JsonObject> likes = store.where("commentLikes", like -> is(like, "commentId", commentId));
        likes.sort(newestFirst("createAt"));
        return likes;
    }

    /** The pictures (imgNew) of the users who made the rows. */
    private JsonArray pictures(List<JsonObject> rows) {
        JsonArray pictures = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject picture = new JsonObject();
            picture.addProperty("imgNew", str(store.find("users", "id", str(row, "userId")), "imgNew"));
            pictures.add(picture);
        }
        return pictures;
    }

    /** A page of the post's replies (ReplyDetailsCommentInfo), newest first. */
    private JsonElement replies(Req req) {
        String commentId = str(post(req.need("id", "a post")), "id");
        List<JsonObject> replies = store.where("reviews", row -> is(row, "commentId", commentId));
        replies.sort(newestFirst("createAt"));
        return array(page(replies, req.pageNo(), req.pageSize()).stream().map(content::review).collect(Collectors.toList()));
    }

    /** sendId replies to the post commentId, or to the reply parentId of toId (whose text came as sendContent). */
    private JsonElement reply(Req req) {
        String sendId = str(users.userById(req.get("sendId"), ""), "id");
        JsonObject comment = post(req.need("commentId", "the post to reply to"));
        String text = req.need("content", "your reply");
        String toId = req.get("toId") == null ? null : str(users.userById(req.get("toId"), ""), "id");
        String parentId = req.get("parentId");
        if (parentId != null && store.where("reviews", row -> is(row, "id", parentId)
                && is(row, "commentId", str(comment, "id"))).isEmpty()) {
            throw new Refused("No such reply to answer");
        }
        JsonObject review = new JsonObject();
        review.addProperty("id", store.nextId("reviews"));
        review.addProperty("commentId", num(comment, "id"));
        review.addProperty("sendId", sendId);
        review.addProperty("toId", toId);
        review.addProperty("parentId", parentId == null ? null : Long.valueOf(parentId));
        review.addProperty("content", text);
        review.addProperty("sendContent", req.get("sendContent"));
        review.addProperty("createAt", System.currentTimeMillis());
        store.table("reviews").add(review);
        return new JsonPrimitive(true);
    }

    /** Deletes the reply id; only the user who sent it (userId) may. */
    private JsonElement deleteReply(Req req) {
        JsonObject review = store.find("reviews", "id", req.need("id", "the reply"));
        if (review == null) {
            throw new Refused("No such reply");
        }
        String userId = str(users.userById(req.get("userId"), ""), "id");
        if (!is(review, "sendId", userId)) {
            throw new Refused("You can only delete your own replies");
        }
        store.table("reviews").remove(review);
        return new JsonPrimitive(true);
    }

    /** userId reports the reply commentId for the reason given as content; a second report of theirs replaces the first. */
    private JsonElement reportReply(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        String reviewId = req.need("commentId", "the reply to report");
        if (store.find("reviews", "id", reviewId) == null) {
            throw new Refused("No such reply");
        }
        String reason = req.need("content", "a reason");
        store.table("commentComplaints").removeIf(row -> is(row, "userId", userId) && is(row, "commentId", reviewId));
        JsonObject complaint = new JsonObject();
        complaint.addProperty("id", store.nextId("commentComplaints"));
        complaint.addProperty("userId", userId);
        complaint.addProperty("userName", req.get("userName"));
        complaint.addProperty("commentId", Long.valueOf(reviewId));
        complaint.addProperty("content", reason);
        complaint.addProperty("createAt", System.currentTimeMillis());
        store.table("commentComplaints").add(complaint);
        return new JsonPrimitive(true);
    }

    /** The app's ReplyDetailsGuestListInfo: the pictures of who liked the post commentId, newest first. */
    private JsonElement likers(Req req) {
        String commentId = str(post(req.need("commentId", "a post")), "id");
        JsonObject list = new JsonObject();
        list.add("userList", pictures(likes(commentId)));
        return list;
    }

    /** userId likes the post commontId (isLike "1", once) or takes the like back ("0"). */
    private JsonElement like(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        JsonObject comment = post(req.need("commontId", "the post"));
        String commentId = str(comment, "id");
        String isLike = req.need("isLike", "like or unlike");
        Predicate<JsonObject> mine = like -> is(like, "userId", userId) && is(like, "commentId", commentId);
        if ("1".equals(isLike)) {
            if (store.count("commentLikes", mine) == 0) {
                JsonObject like = new JsonObject();
                like.addProperty("userId", userId);
                like.addProperty("commentId", num(comment, "id"));
                like.addProperty("createAt", System.currentTimeMillis());
                store.table("commentLikes").add(like);
            }
        } else if ("0".equals(isLike)) {
            store.table("commentLikes").removeIf(mine);
        } else {
            throw new Refused("Unknown like action " + isLike);
        }
        return new JsonPrimitive(true);
    }
}

package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.array;
import static stubserver.Store.dateTime;
import static stubserver.Store.is;
import static stubserver.Store.newestFirst;
import static stubserver.Store.num;
import static stubserver.Store.page;
import static stubserver.Store.str;

/**
 * Courses and columns of the stand-in for the app's API server: a column's lessons, the lessons'
 * comments and their likes, and the orders of columns. Each answer is built in the shape of the
 * app bean its OuerFuture method decodes (named in each endpoint's comment) from the seed tables:
 * columns, courses (lessons), courseComments, courseCommentLikes and columnOrders.
 *
 * Nothing here pays. A column of type 1 costs its price; no payment service stands behind the
 * stand-in, so an order of such a column stays unpaid: the column reports isOrder 0,
 * orderColumn/orderPaid refuses, and its lessons stay locked, all but the free trial lessons
 * (isFree 1). An order of a free column (any other type) needs no payment and opens it.
 */
final class CourseApi {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);

    private final Store store;
    private final UserApi users;

    CourseApi(Store store, UserApi users) {
        this.store = store;
        this.users = users;
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        // CourseInfo / List<CourseInfo> / ColumnInfo
        endpoints.put("column/getCourse", this::course);
        endpoints.put("column/query", req -> {
            JsonObject column = column(req.need("id", "a column"));
            return array(lessons(column).stream().map(lesson -> lesson(lesson, opens(lesson, req.get("userId"))))
                    .collect(Collectors.toList()));
        });
        endpoints.put("column/getColumn", this::columnInfo);
        // List<CourseRecomendInfo> / Boolean
        endpoints.put("courseComment/list", this::comments);
        endpoints.put("courseComment/recommendList", req -> {
            String courseId = str(courseRow(req.need("courseId", "a course")), "id");
            List<JsonObject> comments = store.where("courseComments",
                    row -> is(row, "courseId", courseId) && num(row, "isRecommend") == 1);
            comments.sort(newestFirst("createAt"));
            return array(page(comments, req.pageNo(), req.pageSize()).stream()
                    .map(row -> comment(row, req.get("userId"))).collect(Collectors.toList()));
        });
        endpoints.put("courseComment/save", this::saveComment);
        endpoints.put("courseComment/del", this::deleteComment);
        endpoints.put("courseComment/isLike", this::likeComment);
        // List<OrderColumnInfo> / Boolean / Boolean
        endpoints.put("orderColumn/list", this::orders);
        endpoints.put("orderColumn/new", this::newOrder);
        endpoints.put("orderColumn/orderPaid", this::orderPaid);
    }

    // Columns and lessons

    private JsonObject column(String id) {
        JsonObject column = store.find("columns", "id", id);
        if (column == null) {
            throw new Refused("No such column");
        }
        return column;
    }

    private JsonObject courseRow(String id) {
        JsonObject course = store.find("courses", "id", id);
        if (course == null || num(course, "onlineAt") > System.currentTimeMillis()) {
            throw new Refused("No such course");
        }
        return course;
    }

    private static boolean isPaid(JsonObject column) {
        return num(column, "type") == 1;
    }

    /** Whether the user holds the column: an order of a free column; no order of a paid column is ever paid here. */
    private boolean holds(String userId, JsonObject column) {
        return !isPaid(column) && userId != null && store.count("columnOrders",
                order -> is(order, "userId", userId) && is(order, "columnId", str(column, "id"))) > 0;
    }

    /** A lesson opens to everyone when its column is free or it is a trial lesson, and to whoever holds its column. */
    private boolean opens(JsonObject lesson, String userId) {
        JsonObject column = store.find("columns", "id", str(lesson, "columnId"));
        return !isPaid(column) || num(lesson, "isFree") == 1 || holds(userId, column);
    }

    /** The column's lessons that are online, in their order. */
    private List<JsonObject> lessons(JsonObject column) {
        long now = System.currentTimeMillis();
        return store.where("courses", row -> is(row, "columnId", str(column, "id")) && num(row, "onlineAt") <= now).stream()
                .sorted(Comparator.comparingLong(row -> num(row, "sort"))).collect(Collectors.toList());
    }

    /** The app's CourseInfo; a locked lesson comes without its audio. */
    private JsonObject lesson(JsonObject row, boolean open) {
        JsonObject lesson = new JsonObject();
        for (String field : new String[]{"id", "title", "cover", "coverWidht", "coverHeight", "describe", "time", "listenCount"}) {
            lesson.add(field, row.get(field));
        }
        lesson.addProperty("audio", open ? str(row, "audio") : null);
        lesson.addProperty("onlineDateStr", DATE.format(Instant.ofEpochMilli(num(row, "onlineAt"))));
        lesson.addProperty("commentCount", store.count("courseComments", comment -> is(comment, "courseId", str(row, "id"))));
        return lesson;
    }

    /** The app's CourseInfo of the lesson (id) for userId; refused when the lesson is locked to the user. */
    private JsonElement course(Req req) {
        JsonObject lesson = courseRow(req.need("id", "a course"));
        if (!opens(lesson, req.get("userId"))) {
            throw new Refused("This lesson is for subscribers of \""
                    + str(store.find("columns", "id", str(lesson, "columnId")), "title") + "\"");
        }
        return lesson(lesson, true);
    }

    /** The app's ColumnInfo for userId: isOrder 1 when the user holds it, periods its lessons online, orderCount its holders. */
    private JsonElement columnInfo(Req req) {
        JsonObject column = column(req.need("id", "a column"));
        JsonObject info = new JsonObject();
        for (String field : new String[]{"title", "cover", "introduction", "video", "price", "type"}) {
            info.add(field, column.get(field));
        }
        info.addProperty("isOrder", holds(req.get("userId"), column) ? 1 : 0);
        info.addProperty("periods", lessons(column).size());
        info.addProperty("orderCount", store.where("columnOrders", order -> is(order, "columnId", str(column, "id"))).stream()
                .filter(order -> holds(str(order, "userId"), column)).map(order -> str(order, "userId")).distinct().count());
        return info;
    }

    // Comments

    /** A page of the lesson's comments: type 1 newest first, otherwise most liked first. */
    private JsonElement comments(Req req) {
        String courseId = str(courseRow(req.need("courseId", "a course")), "id");
        List<JsonObject> comments = store.where("courseComments", row -> is(row, "courseId", courseId));
        comments.sort("1".equals(req.get("type")) ? newestFirst("createAt")
                : Comparator.comparingInt((JsonObject row) -> likes(str(row, "id"))).reversed().thenComparing(newestFirst("createAt")));
        return array(page(comments, req.pageNo(), req.pageSize()).stream()
                .map(row -> comment(row, req.get("userId"))).collect(Collectors.toList()));
    }

    private int likes(String commentId) {
        return store.count("courseCommentLikes", like -> is(like, "commentId", commentId));
    }

    private boolean likes(String userId, String commentId) {
        return userId != null && store.count("courseCommentLikes",
                like -> is(like, "commentId", commentId) && is(like, "userId", userId)) > 0;
    }

    /** The app's CourseRecomendInfo: the comment with its sender, whom it answers, its likes and the editors' reply. */
    private JsonObject comment(JsonObject row, String viewer) {
        String id = str(row, "id");
        JsonObject sender = store.find("users", "id", str(row, "sendId"));
        JsonObject to = store.find("users", "id", str(row, "toId"));
        JsonObject comment = new JsonObject();
        for (String field : new String[]{"id", "courseId", "sendId", "content", "toId", "isRecommend", "adminContent", "createAt"}) {
            comment.add(field, row.get(field));
        }
        comment.addProperty("sendName", str(sender, "name"));
        comment.addProperty("sendImg", str(sender, "imgNew"));
        comment.addProperty("toName", str(to, "name"));
        comment.addProperty("likeCount", likes(id));
        comment.addProperty("isLike", likes(viewer, id) ? 1 : 0);
        comment.addProperty("isDelete", 0);
        comment.addProperty("createAtStr", dateTime(num(row, "createAt")));
        comment.addProperty("createAtFormat", DATE.format(Instant.ofEpochMilli(num(row, "createAt"))));
        comment.addProperty("adminDateStr", row.get("adminAt") == null || row.get("adminAt").isJsonNull()
                ? null : dateTime(num(row, "adminAt")));
        return comment;
    }

    /** sendId comments on the lesson (courseId), or answers a comment (parentId, toId); empty text is refused. */
    private JsonElement saveComment(Req req) {
        String sendId = str(users.userById(req.get("sendId"), ""), "id");
        JsonObject lesson = courseRow(req.need("courseId", "a course"));
        String content = req.need("content", "something to say");
        if (!opens(lesson, sendId)) {
            throw new Refused("This lesson is for subscribers of \""
                    + str(store.find("columns", "id", str(lesson, "columnId")), "title") + "\"");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.nextId("courseComments"));
        comment.addProperty("courseId", num(lesson, "id"));
        comment.addProperty("sendId", sendId);
        comment.addProperty("content", content);
        comment.addProperty("toId", req.get("toId"));
        comment.addProperty("parentId", req.get("parentId"));
        comment.addProperty("sendContent", req.get("sendContent"));
        comment.addProperty("isRecommend", 0);
        comment.addProperty("createAt", System.currentTimeMillis());
        store.table("courseComments").add(comment);
        return new JsonPrimitive(true);
    }

    private JsonObject commentRow(String id) {
        JsonObject comment = store.find("courseComments", "id", id);
        if (comment == null) {
            throw new Refused("No such comment");
        }
        return comment;
    }

    /** Deletes the comment (id) and its likes; only its sender may. */
    private JsonElement deleteComment(Req req) {
        JsonObject comment = commentRow(req.need("id", "a comment"));
        String userId = str(users.userById(req.get("userId"), ""), "id");
        if (!is(comment, "sendId", userId)) {
            throw new Refused("Only the author of this comment can delete it");
        }
        String id = str(comment, "id");
        store.table("courseComments").remove(comment);
        store.table("courseCommentLikes").removeIf(like -> is(like, "commentId", id));
        return new JsonPrimitive(true);
    }

    /** userId likes the comment (id), or takes the like back when already liking it. */
    private JsonElement likeComment(Req req) {
        String id = str(commentRow(req.need("id", "a comment")), "id");
        String userId = str(users.userById(req.get("userId"), ""), "id");
        if (likes(userId, id)) {
            store.table("courseCommentLikes").removeIf(like -> is(like, "commentId", id) && is(like, "userId", userId));
        } else {
            JsonObject like = new JsonObject();
            like.addProperty("userId", userId);
            like.addProperty("commentId", Long.parseLong(id));
            like.addProperty("createAt", System.currentTimeMillis());
            store.table("courseCommentLikes").add(like);
        }
        return new JsonPrimitive(true);
    }

    // Orders

    /** The app's OrderColumnInfo list: every column, for the signed-in userId to subscribe to, newest first. */
    private JsonElement orders(Req req) {
        users.userById(req.get("userId"), "");
        List<JsonObject> columns = store.where("columns", column -> true);
        columns.sort(newestFirst("createAt"));
        return array(columns.stream().map(column -> {
            JsonObject info = new JsonObject();
            info.addProperty("id", str(column, "id"));
            info.addProperty("title", str(column, "title"));
            info.addProperty("cover", str(column, "cover"));
            info.addProperty("introduction", str(column, "introduction"));
            info.addProperty("periods", lessons(column).size());
            return info;
        }).collect(Collectors.toList()));
    }

    /** Makes userId's order of the column (columnId) at its price, one a column; it opens a free column only. */
    private JsonElement newOrder(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        JsonObject column = column(req.need("columnId", "the column to order"));
        String columnId = str(column, "id");
        if (store.count("columnOrders", order -> is(order, "userId", userId) && is(order, "columnId", columnId)) > 0) {
            throw new Refused("You have already ordered this column");
        }
        long id = store.nextId("columnOrders");
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderNo", String.format("C%s%04d", DATE.format(Instant.now()).replace("-", ""), id));
        order.addProperty("userId", userId);
        order.addProperty("columnId", Long.parseLong(columnId));
        order.addProperty("price", isPaid(column) ? str(column, "price") : "0");
        order.addProperty("createAt", System.currentTimeMillis());
        store.table("columnOrders").add(order);
        return new JsonPrimitive(true);
    }

    /** Confirms the payment of userId's order (orderNo): there is no payment service, so no order is paid and each is refused. */
    private JsonElement orderPaid(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        String orderNo = req.need("orderNo", "the order number");
        JsonObject order = store.where("columnOrders", row -> is(row, "orderNo", orderNo) && is(row, "userId", userId))
                .stream().findFirst().orElseThrow(() -> new Refused("No such order"));
        if (!isPaid(column(str(order, "columnId")))) {
            throw new Refused("Order " + orderNo + " is for a free column: there is nothing to pay");
        }
        throw new Refused("Order " + orderNo + " has not been paid: no payment has been received for it");
    }
}

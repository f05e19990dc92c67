/*
 * Maps request paths to handler lambdas in the map passed to register. Each handler reads its
 * parameters through Req, looks up rows in the shared Store tables, and answers with newly built
 * Gson objects. It throws Refused when an id names no station, post, guest or online topic, or
 * when someone other than the author asks for a delete. Some handlers change stored rows in place:
 * a station detail or topic fetch raises that row's look or browse count, follow drops the user's
 * follow rows before adding one back, and a post delete also clears its feed entries, replies and
 * likes. Station views, program readers and published programs come from a ContentApi built over
 * the same store and users. Paged lists are filtered and sorted in memory before Store.page cuts
 * them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Store.array;
import static stubserver.Store.dateTime;
import static stubserver.Store.is;
import static stubserver.Store.newestFirst;
import static stubserver.Store.num;
import static stubserver.Store.page;
import static stubserver.Store.str;

/**
 * The discover screens of the stand-in for the app's API server: a station with its programs,
 * posts and followers, topics with their programs, events and guests, the guests' pages, and the
 * user's notices and pushes. Each answer is built in the shape of the app bean its OuerFuture
 * method decodes (named in each endpoint's comment) from the seed tables: stations,
 * stationPrograms, stationNotices (who follows which station), audioComments (posts),
 * commentLikes, reviews, stationComplains, topics, activities (events), guests, guestImages,
 * programs, notices with noticeSenders (who each notice comes from) and pushes.
 */
final class DiscoverApi {

    /** isNotice of a station: the viewer follows it ("1") or not ("2"). */
    private static final String FOLLOWED = "1";
    private static final String NOT_FOLLOWED = "2";

    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private final Store store;
    private final UserApi users;
    private final ContentApi content;

    DiscoverApi(Store store, UserApi users) {
        this.store = store;
        this.users = users;
        this.content = new ContentApi(store, users);
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        // PoemOfficeStation / Boolean / StationListInfo
        endpoints.put("officeStation/stationDetail", this::stationDetail);
        endpoints.put("officeStation/isNotice", this::follow);
        endpoints.put("officeStation/userNoticeStation", this::followedStations);
        // PoemStationProgramInfo / List<PoemStationProgramInfo>
        endpoints.put("audioStation/programInfo", req -> {
            JsonObject station = station(req.need("id", "a station"));
            return stationPrograms(str(station, "id")).stream().findFirst()
                    .map(this::stationProgram).orElseGet(() -> noProgram(station));
        });
        endpoints.put("audioStation/programlist", req -> array(page(stationPrograms(str(station(req.need("id", "a station")), "id")),
                req.pageNo(), req.pageSize()).stream().map(this::stationProgram).collect(Collectors.toList())));
        // AudioCommentList
        endpoints.put("stationComment/queryAudioComment", req -> posts(req, post -> true, newestFirst("createAt")));
        endpoints.put("stationComment/queryBestAudioComment", req -> posts(req, post -> num(post, "isBest") == 1, newestFirst("createAt")));
        endpoints.put("stationComment/queryTopAudioComment", req -> posts(req, post -> num(post, "isTop") == 1, newestFirst("createAt")));
        endpoints.put("stationComment/queryBestComment", req -> "1".equals(req.get("type"))
                ? posts(req, post -> num(post, "isBest") == 1, newestFirst("createAt"))
                : posts(req, post -> true, newestFirst("createAt")));
        // Boolean
        endpoints.put("stationComment/deleteAudioComment", this::deletePost);
        endpoints.put("stationComplain/save", this::complain);
        // ProjectListInfo / List<TopicBaseInfo> / TopicBaseInfo / List<TopicProgramList> / List<ActivityList> / List<GuestInfo>
        endpoints.put("find/topic/query", req -> {
            JsonObject list = new JsonObject();
            list.add("topicList", array(page(topics(Comparator.comparingLong((JsonObject row) -> num(row, "isRecommend")).reversed()
                    .thenComparing(newestFirst("createAt"))), req.pageNo(), req.pageSize()).stream().map(this::topic).collect(Collectors.toList())));
            return list;
        });
        endpoints.put("topic/list", req -> array(page(topics(newestFirst("createAt")), req.pageNo(), req.pageSize())
                .stream().map(this::topic).collect(Collectors.toList())));
        endpoints.put("topic/basicInfo", req -> {
            JsonObject topic = topicRow(req.need("id", "a topic"));
            topic.addProperty("browseCount", num(topic, "browseCount") + 1);
            return topic(topic);
        });
        endpoints.put("topic/programList", req -> array(topicPrograms(topicRow(req.need("id", "a topic")))));
        endpoints.put("topic/activityList", req -> array(ids(topicRow(req.need("id", "a topic")), "activityIds").stream()
                .map(id -> store.find("activities", "id", id)).filter(row -> row != null && num(row, "onLine") == 1)
                .map(this::event).collect(Collectors.toList())));
        endpoints.put("topic/guestList", req -> array(topicGuests()));
        endpoints.put("activity/list", req -> array(page(store.where("activities", row -> num(row, "onLine") == 1).stream()
                .sorted(newestFirst("createAt")).collect(Collectors.toList()), req.pageNo(), req.pageSize())
                .stream().map(this::event).collect(Collectors.toList())));
        // GuestInfo / List<GuestHistoryInfo>
        endpoints.put("guest/getGuestDetail", req -> guest(guestRow(req.need("guestId", "a guest"))));
        endpoints.put("guest/queryGuestHistoryPoems", this::guestPrograms);
        // NotiteListInfo / List<NoticeAllInfo> / ArrayList<AppPushActivity>
        endpoints.put("notice/bestList", this::notices);
        endpoints.put("notice/typelist", this::noticeTypes);
        endpoints.put("appPush/queryNotice", this::pushes);
    }

    // Stations

    private JsonObject station(String id) {
        JsonObject station = store.find("stations", "id", id);
        if (station == null) {
            throw new Refused("No such station");
        }
        return station;
    }

    private boolean follows(String userId, String stationId) {
        return userId != null && store.count("stationNotices",
                row -> is(row, "userId", userId) && is(row, "stationId", stationId)) > 0;
    }

    /** The app's PoemOfficeStation: the station (one more look counted) and whether userId follows it. */
    private JsonElement stationDetail(Req req) {
        JsonObject row = station(req.need("id", "a station"));
        row.addProperty("lookCount", String.valueOf(num(row, "lookCount") + 1));
        JsonObject detail = new JsonObject();
        detail.add("poemOfficeStation", content.station(row));
        detail.addProperty("isNotice", follows(req.get("userId"), str(row, "id")) ? FOLLOWED : NOT_FOLLOWED);
        return detail;
    }

    /** userId follows the station (type "1") or stops following it (type "2"); no type toggles. */
    private JsonElement follow(Req req) {
        String stationId = str(station(req.need("stationId", "a station")), "id");
        String userId = str(users.userById(req.get("userId"), ""), "id");
        String type = req.get("type");
        boolean follow = type == null ? !follows(userId, stationId) : FOLLOWED.equals(type);
        store.table("stationNotices").removeIf(row -> is(row, "userId", userId) && is(row, "stationId", stationId));
        if (follow) {
            JsonObject notice = new JsonObject();
            notice.addProperty("userId", userId);
            notice.addProperty("stationId", Long.parseLong(stationId));
            store.table("stationNotices").add(notice);
        }
        return new JsonPrimitive(true);
    }

    /** The app's StationListInfo of the stations userId follows, with the station picture as the list picture (extend1). */
    private JsonElement followedStations(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        List<JsonObject> stations = store.where("stations", row -> follows(userId, str(row, "id")));
        stations.sort(newestFirst("createAt"));
        JsonObject list = new JsonObject();
        list.add("stationList", array(page(stations, req.pageNo(), req.pageSize()).stream().map(row -> {
            JsonObject station = content.station(row);
            if (str(station, "extend1") == null) {
                station.addProperty("extend1", str(row, "stationImg"));
            }
            return station;
        }).collect(Collectors.toList())));
        return list;
    }

    /** The station's programs whose program is published, newest first. */
    private List<JsonObject> stationPrograms(String stationId) {
        long now = System.currentTimeMillis();
        return store.where("stationPrograms", row -> is(row, "stationId", stationId)).stream()
                .filter(row -> {
                    JsonObject program = store.find("programs", "id", str(row, "programId"));
                    return program != null && num(program, "publicAt") <= now;
                })
                .sorted(newestFirst("createAt")).collect(Collectors.toList());
    }

    /** The app's PoemStationProgramInfo: what the station plays, with its station and its program (PoemProgramInfo). */
    private JsonObject stationProgram(JsonObject row) {
        JsonObject program = store.find("programs", "id", str(row, "programId"));
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "stationId", "title", "describe", "webmaster", "webmasterPhone", "likeCount"}) {
            info.add(field, row.get(field));
        }
        JsonObject dates = new JsonObject();
        RecordApi.dates(dates, num(row, "createAt"));
        info.add("monthZh", dates.get("monthStr"));
        info.add("dayZh", dates.get("dayStr"));
        info.addProperty("createAtStr", SECONDS.format(Instant.ofEpochMilli(num(row, "createAt"))));
        info.add("poemOfficeStation", content.station(station(str(row, "stationId"))));
        info.add("poemProgram", program(program));
        info.addProperty("play", false);
        return info;
    }

    /** A station that plays nothing yet: its PoemStationProgramInfo holds the station alone. */
    private JsonObject noProgram(JsonObject station) {
        JsonObject info = new JsonObject();
        info.addProperty("stationId", num(station, "id"));
        info.addProperty("title", str(station, "stationName"));
        info.add("poemOfficeStation", content.station(station));
        info.addProperty("play", false);
        return info;
    }

    /** The app's PoemProgramInfo: the program with its picture, audio and readers. */
    private JsonObject program(JsonObject row) {
        JsonObject program = new JsonObject();
        for (String field : new String[]{"id", "stamp", "periods", "updateAt", "title", "listenCount"}) {
            program.add(field, row.get(field));
        }
        program.addProperty("updateAtStr", dateTime(num(row, "updateAt")));
        JsonObject dates = new JsonObject();
        RecordApi.dates(dates, num(row, "publicAt"));
        program.add("monthString", dates.get("monthStr"));
        program.add("dayString", dates.get("dayStr"));
        program.add("poemPicture", row.get("picture").deepCopy());
        program.add("audio", row.get("audio").deepCopy());
        program.add("poemProgramGuestVos", readers(row));
        return program;
    }

    /** The app's PoemProgramGuestVosInfo list: the guests who read the program. */
    private JsonArray readers(JsonObject program) {
        JsonArray readers = new JsonArray();
        for (JsonElement element : content.guests(program)) {
            JsonObject guest = element.getAsJsonObject();
            JsonObject reader = guest.deepCopy();
            reader.addProperty("id", num(guest, "gid"));
            reader.addProperty("guestId", str(guest, "gid"));
            reader.addProperty("gusetImg", str(guest, "imgNew"));
            reader.addProperty("programId", num(program, "id"));
            reader.addProperty("audioId", num(program.getAsJsonObject("audio"), "id"));
            readers.add(reader);
        }
        return readers;
    }

    // Posts of a station

    /** The app's AudioCommentList: a page of the posts of the station (id) that pass the test. */
    private JsonElement posts(Req req, Predicate<JsonObject> test, Comparator<JsonObject> order) {
        String stationId = str(station(req.need("id", "a station")), "id");
        List<JsonObject> posts = store.where("audioComments", post -> is(post, "stationId", stationId) && test.test(post));
        posts.sort(order);
        JsonObject list = new JsonObject();
        list.add("audioCommentList", array(page(posts, req.pageNo(), req.pageSize()).stream().map(this::post).collect(Collectors.toList())));
        return list;
    }

    /** The app's AudioCommentInfo: the post with its author and likes. */
    private JsonObject post(JsonObject row) {
        JsonObject author = store.find("users", "id", str(row, "userId"));
        String id = str(row, "id");
        JsonObject post = new JsonObject();
        for (String field : new String[]{"id", "commentContent", "commentAudio", "time", "isBest"}) {
            post.add(field, row.get(field));
        }
        post.addProperty("userName", str(author, "name"));
        post.addProperty("userImgNew", str(author, "imgNew"));
        post.addProperty("signature", str(author, "signature"));
        post.addProperty("newCreateAt", dateTime(num(row, "createAt")));
        post.addProperty("likeCount", store.count("commentLikes", like -> is(like, "commentId", id)));
        post.addProperty("browseCount", num(row, "browseCount"));
        return post;
    }

    private JsonObject postRow(String id) {
        JsonObject post = store.find("audioComments", "id", id);
        if (post == null) {
            throw new Refused("No such post");
        }
        return post;
    }

    /** Deletes the post (id) with its feed entries, replies and likes; only its author may. */
    private JsonElement deletePost(Req req) {
        JsonObject post = postRow(req.need("id", "a post"));
        String userId = str(users.userById(req.get("userId"), ""), "id");
        if (!is(post, "userId", userId)) {
            throw new Refused("Only the author of this post can delete it");
        }
        String id = str(post, "id");
        store.table("audioComments").remove(post);
        store.table("dynamics").removeIf(row -> is(row, "audioCommentId", id));
        store.table("reviews").removeIf(row -> is(row, "commentId", id));
        store.table("commentLikes").removeIf(row -> is(row, "commentId", id));
        return new JsonPrimitive(true);
    }

    /** Keeps userId's report of a post (commentId) in a station, with the reason given as content. */
    private JsonElement complain(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        JsonObject post = postRow(req.need("commentId", "the post to report"));
        String content = req.need("content", "a reason for the report");
        JsonObject complaint = new JsonObject();
        complaint.addProperty("id", store.nextId("stationComplains"));
        complaint.addProperty("userId", userId);
        complaint.addProperty("stationId", req.get("stationId") == null ? str(post, "stationId") : req.get("stationId"));
        complaint.addProperty("commentId", num(post, "id"));
        complaint.addProperty("content", content);
        complaint.addProperty("createAt", System.currentTimeMillis());
        store.table("stationComplains").add(complaint);
        return new JsonPrimitive(true);
    }

    // Topics and events

    private List<JsonObject> topics(Comparator<JsonObject> order) {
        return store.where("topics", row -> num(row, "onLine") == 1).stream().sorted(order).collect(Collectors.toList());
    }

    private JsonObject topicRow(String id) {
        JsonObject topic = store.find("topics", "id", id);
        if (topic == null || num(topic, "onLine") != 1) {
            throw new Refused("No such topic");
        }
        return topic;
    }

    private static List<String> ids(JsonObject row, String field) {
        List<String> ids = new ArrayList<>();
        row.getAsJsonArray(field).forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    /**
     * The app's TopicBaseInfo (and ProjectInfo): the topic with the names of its first guest,
     * event and program.
     */
    private JsonObject topic(JsonObject row) {
        JsonObject topic = new JsonObject();
        for (String field : new String[]{"id", "topicName", "topicSimple", "topicDesc", "topicDescSmall", "topicDescBig", "img",
                "onLine", "isRecommend", "browseCount", "createUser", "createAt"}) {
            topic.add(field, row.get(field));
        }
        topic.addProperty("createAtStr", dateTime(num(row, "createAt")));
        topic.addProperty("guestName", ids(row, "guestIds").stream().map(id -> str(store.find("guests", "gid", id), "gName"))
                .filter(name -> name != null).findFirst().orElse(null));
        topic.addProperty("activityName", ids(row, "activityIds").stream().map(id -> str(store.find("activities", "id", id), "title"))
                .filter(name -> name != null).findFirst().orElse(null));
        List<JsonObject> programs = topicProgramRows(row);
        topic.addProperty("programName", programs.isEmpty() ? null : str(programs.get(0), "title"));
        return topic;
    }

    private List<JsonObject> topicProgramRows(JsonObject topic) {
        long now = System.currentTimeMillis();
        return ids(topic, "programIds").stream().map(id -> store.find("programs", "id", id))
                .filter(program -> program != null && num(program, "publicAt") <= now).collect(Collectors.toList());
    }

    /** The app's TopicProgramList: the topic's published programs with their picture and readers' names. */
    private List<JsonObject> topicPrograms(JsonObject topic) {
        return topicProgramRows(topic).stream().map(row -> {
            JsonObject program = new JsonObject();
            program.addProperty("id", num(row, "id"));
            program.addProperty("title", str(row, "title"));
            program.addProperty("listenCount", num(row, "listenCount"));
            List<String> names = new ArrayList<>();
            content.guests(row).forEach(guest -> names.add(str(guest.getAsJsonObject(), "gName")));
            program.addProperty("guestsName", String.join("/", names));
            program.add("poemPicture", row.get("picture").deepCopy());
            return program;
        }).collect(Collectors.toList());
    }

    /** The app's ActivityList: an event. */
    private JsonObject event(JsonObject row) {
        JsonObject event = new JsonObject();
        for (String field : new String[]{"id", "title", "remark", "address", "imgNew", "listImg"}) {
            event.add(field, row.get(field));
        }
        return event;
    }

    /** The guests of the topics online, recommended first. */
    private List<JsonObject> topicGuests() {
        Map<String, JsonObject> guests = new LinkedHashMap<>();
        for (JsonObject topic : topics(newestFirst("createAt"))) {
            for (String id : ids(topic, "guestIds")) {
                JsonObject guest = store.find("guests", "gid", id);
                if (guest != null) {
                    guests.putIfAbsent(id, guest);
                }
            }
        }
        return guests.values().stream().sorted(Comparator.comparingLong((JsonObject row) -> num(row, "isRecommend")).reversed())
                .map(this::guest).collect(Collectors.toList());
    }

    // Guests

    private JsonObject guestRow(String gid) {
        JsonObject guest = store.find("guests", "gid", gid);
        if (guest == null) {
            throw new Refused("No such guest");
        }
        return guest;
    }

    /** The app's GuestInfo: the guest with the pictures of the guest page. */
    private JsonObject guest(JsonObject row) {
        JsonObject guest = row.deepCopy();
        guest.addProperty("createAtStr", dateTime(num(row, "createAt")));
        List<JsonObject> images = store.where("guestImages", image -> is(image, "gid", str(row, "gid")));
        images.sort(Comparator.comparingLong(image -> num(image, "sort")));
        guest.add("guestImages", array(images.stream().map(image -> {
            JsonObject picture = new JsonObject();
            for (String field : new String[]{"photoNew", "imgWidth", "imgHeight"}) {
                picture.add(field, image.get(field));
            }
            return picture;
        }).collect(Collectors.toList())));
        return guest;
    }

    /** A page of the app's GuestHistoryInfo: the published programs the guest (guestId) read, newest first. */
    private JsonElement guestPrograms(Req req) {
        String gid = str(guestRow(req.need("guestId", "a guest")), "gid");
        List<JsonObject> programs = content.published().stream()
                .filter(program -> ids(program, "guestIds").contains(gid)).collect(Collectors.toList());
        return array(page(programs, req.pageNo(), req.pageSize()).stream().map(row -> {
            JsonObject program = new JsonObject();
            for (String field : new String[]{"id", "periods", "title", "summary", "stamp", "lables", "listenCount", "isDraft",
                    "checkStatus", "isUse", "showWay", "publicAt", "createAt", "updateAt"}) {
                program.add(field, row.get(field));
            }
            JsonObject picture = row.getAsJsonObject("picture");
            program.addProperty("picture", str(picture, "imgNew"));
            program.addProperty("pictureId", num(picture, "id"));
            program.addProperty("coversId", num(row.getAsJsonObject("cover"), "id"));
            program.addProperty("audioId", num(row.getAsJsonObject("audio"), "id"));
            program.addProperty("teamId", str(row.getAsJsonObject("team"), "id"));
            program.addProperty("publicAtStr", dateTime(num(row, "publicAt")));
            program.addProperty("updateAtStr", dateTime(num(row, "updateAt")));
            program.add("poemPicture", picture.deepCopy());
            program.add("poemProgramGuestVos", readers(row));
            return program;
        }).collect(Collectors.toList()));
    }

    // Notices and pushes

    private List<JsonObject> notices(String uid) {
        List<JsonObject> notices = store.where("notices", row -> is(row, "uid", uid));
        notices.sort(newestFirst("createAt"));
        return notices;
    }

    /** The app's NotiteListInfo: a page of uId's notices, newest first, with who sent each and the post it is about. */
    private JsonElement notices(Req req) {
        String uid = str(users.userById(req.get("uId"), ""), "id");
        JsonArray list = new JsonArray();
        for (JsonObject row : page(notices(uid), req.pageNo(), req.pageSize())) {
            JsonObject sender = store.find("noticeSenders", "noticeId", str(row, "id"));
            JsonObject post = sender == null ? null : store.find("audioComments", "id", str(sender, "commentId"));
            JsonObject notice = new JsonObject();
            notice.addProperty("id", str(row, "id"));
            notice.addProperty("uid", uid);
            notice.addProperty("userId", str(sender, "userId"));
            notice.addProperty("type", num(row, "type"));
            notice.addProperty("typeBest", str(row, "type"));
            notice.addProperty("isRead", num(row, "isRead"));
            notice.addProperty("commentContent", str(row, "content"));
            notice.addProperty("createAt", num(row, "createAt"));
            notice.addProperty("createAtStr", dateTime(num(row, "createAt")));
            if (post != null) {
                notice.addProperty("commentId", num(post, "id"));
                notice.addProperty("title", str(post, "commentTitle"));
                notice.addProperty("commentCreate", num(post, "createAt"));
                notice.addProperty("commentCreateStr", dateTime(num(post, "createAt")));
            }
            list.add(notice);
        }
        JsonObject notices = new JsonObject();
        notices.add("list", list);
        return notices;
    }

    /** The app's NoticeAllInfo list: for each type of uId's notices, how many are unread and when the newest came. */
    private JsonElement noticeTypes(Req req) {
        String uid = str(users.userById(req.get("uId"), ""), "id");
        Map<Long, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject row : notices(uid)) {
            JsonObject type = types.computeIfAbsent(num(row, "type"), key -> {
                JsonObject info = new JsonObject();
                info.addProperty("type", key);
                info.addProperty("createAt", num(row, "createAt"));
                info.addProperty("createAtStr", dateTime(num(row, "createAt")));
                info.addProperty("readNumber", 0);
                return info;
            });
            if (num(row, "isRead") == 0) {
                type.addProperty("readNumber", num(type, "readNumber") + 1);
            }
        }
        return array(new ArrayList<>(types.values()));
    }

    /**
     * The app's AppPushActivity list: a page of the pushes in use for the client's systemType,
     * newest first; those up to noticeId, the newest the client has listed, are read.
     */
    private JsonElement pushes(Req req) {
        String systemType = String.valueOf(req.number("systemType", 0));
        long seen = req.number("noticeId", 0);
        List<JsonObject> pushes = store.where("pushes", row -> num(row, "isUse") == 1
                && (is(row, "systemType", "0") || is(row, "systemType", systemType)));
        pushes.sort(Comparator.comparingLong((JsonObject row) -> num(row, "id")).reversed());
        return array(page(pushes, req.pageNo(), req.pageSize()).stream().map(row -> {
            JsonObject push = row.deepCopy();
            push.remove("systemType");
            push.remove("isUse");
            push.addProperty("isRead", num(row, "id") <= seen ? 1 : 0);
            push.addProperty("createAtStr", dateTime(num(row, "createAt")));
            return push;
        }).collect(Collectors.toList()));
    }
}

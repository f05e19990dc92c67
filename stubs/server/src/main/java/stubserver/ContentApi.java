package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static stubserver.Store.array;
import static stubserver.Store.dateTime;
import static stubserver.Store.is;
import static stubserver.Store.newestFirst;
import static stubserver.Store.num;
import static stubserver.Store.page;
import static stubserver.Store.str;

/**
 * The programs, covers, posts, stations, banners, members and notices behind the app's first
 * screens (splash, the today tab, the posts tab, the find tab and the "me" tab), for the stand-in
 * for the app's API server. Each answer is built in the shape of the app bean its OuerFuture
 * method decodes (named in each endpoint's comment) from the seed tables: programs (with their
 * picture, audio, cover and team), poetry, authors, guests, stations, audioComments (posts),
 * dynamics (a post shown in the feed, or shared from another user), commentLikes, reviews,
 * follows, stationNotices, banners, findItems, prompts, pushes and notices.
 */
final class ContentApi {

    private final Store store;
    private final UserApi users;

    ContentApi(Store store, UserApi users) {
        this.store = store;
        this.users = users;
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        // TitlePageInfo / List<TitlePageInfo>
        endpoints.put("cover/getCoverList", req -> array(page(published(), req.pageNo(), req.pageSize())
                .stream().map(this::titlePage).collect(Collectors.toList())));
        endpoints.put("cover/getCover", req -> published().stream().findFirst().map(this::titlePage).orElse(null));
        endpoints.put("cover/getHistoryCover", req -> titlePage(program(req.need("programId", "a program"))));
        // TodayInfo
        endpoints.put("program/getOne", req -> published().stream().findFirst().map(this::todayInfo).orElse(null));
        endpoints.put("search/searchFindById", req -> todayInfo(program(req.need("id", "a program"))));
        // AppPushActivity
        endpoints.put("appPush/query", this::push);
        // List<DynamicInfo>
        endpoints.put("dynamic/query", req -> feed(req, store.table("dynamics"), req.get("userId")));
        endpoints.put("dynamic/queryTo", this::followedFeed);
        // BannerListInfo
        endpoints.put("find/banner/query", this::banners);
        // StationListInfo
        endpoints.put("find/officeStation/queryByFaXian", req -> stations(req, "1"));
        endpoints.put("find/officeStation/queryByHuoDong", req -> stations(req, "2"));
        endpoints.put("find/officeStation/queryByHuaTi", req -> stations(req, "3"));
        endpoints.put("find/officeStation/query", req -> stations(req, null));
        endpoints.put("officeStation/query", req -> stations(req, null));
        // List<FoundInfo>
        endpoints.put("poemFind/query", req -> array(page(sorted("findItems", newestFirst("createAt")),
                req.pageNo(), req.pageSize())));
        // FoundMessageInfo
        endpoints.put("prompt/getById", req -> {
            JsonObject prompt = store.find("prompts", "typeId", req.need("typeId", "a prompt type"));
            return prompt == null ? null : prompt.deepCopy();
        });
        // MemberInfo
        endpoints.put("member/queryMemberInfo", req -> users.member(users.userById(req.get("uId"), ""), null));
        // UpdateNotiteListInfo
        endpoints.put("notice/bestNumberNew", this::noticeCount);
        endpoints.put("notice/bestUpdate", this::noticesRead);
    }

    // Programs and covers

    /** Programs whose publishing time has come, newest first. */
    List<JsonObject> published() {
        long now = System.currentTimeMillis();
        return store.where("programs", row -> num(row, "publicAt") <= now).stream()
                .sorted(newestFirst("publicAt")).collect(Collectors.toList());
    }

    JsonObject program(String id) {
        JsonObject program = store.find("programs", "id", id);
        if (program == null || num(program, "publicAt") > System.currentTimeMillis()) {
            throw new Refused("No such program");
        }
        return program;
    }

    /** The app's TitlePageInfo: the program's cover, date and readers. */
    private JsonObject titlePage(JsonObject program) {
        ZonedDateTime at = Instant.ofEpochMilli(num(program, "publicAt")).atZone(ZoneOffset.UTC);
        JsonObject page = new JsonObject();
        page.addProperty("programId", num(program, "id"));
        page.addProperty("periods", num(program, "periods"));
        page.addProperty("publicAt", num(program, "publicAt"));
        page.addProperty("publicAtYearStr", String.valueOf(at.getYear()));
        page.addProperty("publicAtMonthStr", String.format("%02d", at.getMonthValue()));
        page.addProperty("publicAtDayStr", String.format("%02d", at.getDayOfMonth()));
        page.add("guests", guests(program));
        page.add("covers", program.get("cover").deepCopy());
        return page;
    }

    JsonArray guests(JsonObject program) {
        JsonArray guests = new JsonArray();
        for (JsonElement gid : program.getAsJsonArray("guestIds")) {
            JsonObject guest = store.find("guests", "gid", gid.getAsString());
            if (guest != null) {
                guests.add(guest.deepCopy());
            }
        }
        return guests;
    }

    /**
     * The app's TodayInfo: the program with its picture, team, readers, notes, the audio with one
     * audioGps entry a poem read (each with the poem and its author), related programs sharing a
     * label, and the notice of the next program.
     */
    JsonObject todayInfo(JsonObject program) {
        JsonObject today = new JsonObject();
        for (String field : new String[]{"id", "periods", "title", "summary", "stamp", "publicAt", "createAt", "updateAt",
                "listenCount", "lables", "showWay", "isUse", "checkStatus", "isDraft"}) {
            today.add(field, program.get(field));
        }
        JsonObject picture = program.getAsJsonObject("picture");
        JsonObject audio = program.getAsJsonObject("audio").deepCopy();
        today.addProperty("picture", str(picture, "imgNew"));
        today.addProperty("pictureId", num(picture, "id"));
        today.addProperty("coversId", num(program.getAsJsonObject("cover"), "id"));
        today.addProperty("audioId", num(audio, "id"));
        today.addProperty("teamId", str(program.getAsJsonObject("team"), "id"));
        today.add("poemPicture", picture.deepCopy());
        today.add("poemTeam", program.get("team").deepCopy());
        today.add("poemProgramGoods", program.get("goods").deepCopy());
        today.add("poemProgramPenjoys", program.get("penjoys").deepCopy());
        today.add("poemProgramMenjoys", program.get("menjoys").deepCopy());

        JsonArray readers = new JsonArray();
        for (JsonElement element : guests(program)) {
            JsonObject guest = element.getAsJsonObject();
            JsonObject reader = guest.deepCopy();
            reader.addProperty("id", num(guest, "gid"));
            reader.addProperty("guestId", str(guest, "gid"));
            reader.addProperty("gusetImg", str(guest, "imgNew"));
            reader.addProperty("programId", num(program, "id"));
            reader.addProperty("audioId", num(audio, "id"));
            readers.add(reader);
        }
        today.add("poemProgramGuestVos", readers);

        JsonArray gps = new JsonArray();
        JsonArray poetryIds = program.getAsJsonArray("poetryIds");
        for (int i = 0; i < poetryIds.size(); i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", num(program, "id") * 100 + i + 1);
            entry.addProperty("audioId", num(audio, "id"));
            entry.addProperty("poetryId", poetryIds.get(i).getAsLong());
            entry.addProperty("sore", i + 1);
            entry.addProperty("gusetId", program.getAsJsonArray("guestIds").get(0).getAsString());
            entry.add("poetry", poetry(poetryIds.get(i).getAsString()));
            gps.add(entry);
        }
        audio.add("audioGps", gps);
        audio.add("musics", new JsonArray());
        today.add("audio", audio);

        Set<String> labels = labels(program);
        JsonArray relations = new JsonArray();
        for (JsonObject other : published()) {
            if (num(other, "id") != num(program, "id") && labels.stream().anyMatch(labels(other)::contains)) {
                JsonObject related = new JsonObject();
                related.addProperty("id", num(other, "id"));
                related.addProperty("programId", num(program, "id"));
                JsonObject brief = new JsonObject();
                for (String field : new String[]{"id", "periods", "title", "stamp", "listenCount", "updateAt"}) {
                    brief.add(field, other.get(field));
                }
                brief.add("poemPicture", other.get("picture").deepCopy());
                related.add("poemProgram", brief);
                relations.add(related);
            }
        }
        today.add("poemProgramRelations", relations);

        store.table("programs").stream()
                .filter(next -> num(next, "periods") == num(program, "periods") + 1)
                .findFirst().ifPresent(next -> {
                    JsonObject notice = new JsonObject();
                    notice.addProperty("id", num(next, "id"));
                    notice.addProperty("number", num(next, "periods"));
                    notice.addProperty("content", "Next: " + str(next, "title"));
                    notice.addProperty("imgNew", str(next.getAsJsonObject("cover"), "imgNew"));
                    today.add("poemTomowerNotice", notice);
                });
        return today;
    }

    static Set<String> labels(JsonObject program) {
        String labels = str(program, "lables");
        return labels == null ? Set.of() : new HashSet<>(Arrays.asList(labels.split(",")));
    }

    /** The app's PoetryInfo with its author (Authorsinfo); null for no poem. */
    JsonObject poetry(String id) {
        JsonObject row = store.find("poetry", "id", id);
        if (row == null) {
            return null;
        }
        JsonObject poetry = row.deepCopy();
        poetry.addProperty("createAtStr", dateTime(num(row, "createAt")));
        if (!poetry.has("translation")) {
            poetry.addProperty("translation", ""); // the app joins it to the original
        }
        JsonObject author = store.find("authors", "id", str(row, "author"));
        if (author != null) {
            JsonObject authors = author.deepCopy();
            authors.addProperty("createAtStr", dateTime(num(author, "createAt")));
            poetry.add("authors", authors);
        }
        return poetry;
    }

    /** The app's AppPushActivity: the newest push in use for the client's systemType (0 = all). */
    private JsonElement push(Req req) {
        String systemType = String.valueOf(req.number("systemType", 0));
        return store.where("pushes", row -> num(row, "isUse") == 1 && (is(row, "systemType", "0") || is(row, "systemType", systemType)))
                .stream().max(Comparator.comparingLong(row -> num(row, "createAt")))
                .map(row -> {
                    JsonObject push = row.deepCopy();
                    push.addProperty("createAtStr", dateTime(num(row, "createAt")));
                    return push;
                }).orElse(null);
    }

    // Posts

    /** Posts of the users that userId follows. */
    private JsonElement followedFeed(Req req) {
        String viewer = req.get("userId");
        users.userById(viewer, "");
        return feed(req, store.where("dynamics", row -> users.follows(viewer, str(row, "userId"))), viewer);
    }

    /** A page of the app's DynamicInfo: pinned posts first, then newest first; likes and follows as seen by the viewer. */
    JsonElement feed(Req req, List<JsonObject> dynamics, String viewer) {
        List<JsonObject> ordered = dynamics.stream()
                .sorted(Comparator.comparing((JsonObject row) -> !isTop(row)).thenComparing(newestFirst("createAt")))
                .collect(Collectors.toList());
        return array(page(ordered, req.pageNo(), req.pageSize()).stream()
                .map(row -> dynamic(row, viewer)).collect(Collectors.toList()));
    }

    /** A post pinned to the top; a share of it is not. */
    private boolean isTop(JsonObject dynamic) {
        return num(audioComment(dynamic), "isTop") == 1 && str(dynamic, "fromUserId") == null;
    }

    private JsonObject audioComment(JsonObject dynamic) {
        return store.find("audioComments", "id", str(dynamic, "audioCommentId"));
    }

    /**
     * The app's DynamicInfo: who wrote the post (user, whom isAttention and the menu's follow and
     * delete are about), who shared it into the feed (fromUser, empty for the author's own entry;
     * the share sheet offers that user to take the share back), the post (audioComment) with its
     * likes, the poem read and the first replies.
     */
    private JsonObject dynamic(JsonObject row, String viewer) {
        JsonObject comment = audioComment(row);
        String commentId = str(comment, "id");
        String authorId = str(comment, "userId");
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("id", num(row, "id"));
        dynamic.addProperty("action", num(row, "action"));
        dynamic.addProperty("isLike", viewer != null && store.count("commentLikes",
                like -> is(like, "userId", viewer) && is(like, "commentId", commentId)) > 0 ? 1 : 0);
        dynamic.addProperty("isAttention", users.follows(viewer, authorId) ? 1 : 0);
        dynamic.add("user", users.member(store.find("users", "id", authorId), viewer));
        JsonObject from = str(row, "fromUserId") == null ? null : store.find("users", "id", str(row, "userId"));
        dynamic.add("fromUser", from == null ? new JsonObject() : users.member(from, viewer));
        dynamic.add("audioComment", post(comment));
        dynamic.add("poetry", poetry(str(comment, "poetryId")));

        List<JsonObject> replies = store.where("reviews", review -> is(review, "commentId", commentId));
        replies.sort(Comparator.comparingLong(review -> num(review, "createAt")));
        JsonObject reviews = new JsonObject();
        reviews.addProperty("count", replies.size());
        reviews.add("reviews", array(page(replies, 1, 3).stream().map(this::review).collect(Collectors.toList())));
        dynamic.add("reviews", reviews);
        return dynamic;
    }

    /** The app's ReplyAudioCommentInfo: the post with its author's name and picture and its likes. */
    JsonObject post(JsonObject comment) {
        String commentId = str(comment, "id");
        JsonObject post = comment.deepCopy();
        JsonObject author = store.find("users", "id", str(comment, "userId"));
        post.addProperty("userName", str(author, "name"));
        post.addProperty("userImgNew", str(author, "imgNew"));
        post.addProperty("likeCount", store.count("commentLikes", like -> is(like, "commentId", commentId)));
        post.addProperty("createAtStr", dateTime(num(comment, "createAt")));
        post.addProperty("newCreateAt", dateTime(num(comment, "createAt")));
        return post;
    }

    /** The app's ReplyDetailsCommentInfo: a reply with the names and picture of who sent it and to whom. */
    JsonObject review(JsonObject row) {
        JsonObject review = row.deepCopy();
        JsonObject sender = store.find("users", "id", str(row, "sendId"));
        JsonObject to = store.find("users", "id", str(row, "toId"));
        review.addProperty("sendName", str(sender, "name"));
        review.addProperty("sendImg", str(sender, "imgNew"));
        review.addProperty("toName", str(to, "name"));
        review.addProperty("createAtStr", dateTime(num(row, "createAt")));
        return review;
    }

    // Find tab

    private JsonElement banners(Req req) {
        JsonObject list = new JsonObject();
        list.add("bannerList", array(page(sorted("banners", Comparator.comparingLong(row -> num(row, "sort"))),
                req.pageNo(), req.pageSize())));
        return list;
    }

    /**
     * The app's StationListInfo: stations of the kind (extend3 "1" call for readings, "2" event,
     * "3" topic; null for all), recommended first, then newest first.
     */
    private JsonElement stations(Req req, String kind) {
        List<JsonObject> stations = store.where("stations", row -> kind == null || is(row, "extend3", kind));
        stations.sort(Comparator.comparingLong((JsonObject row) -> num(row, "isRecommend")).reversed()
                .thenComparing(newestFirst("createAt")));
        JsonObject list = new JsonObject();
        list.add("stationList", array(page(stations, req.pageNo(), req.pageSize()).stream()
                .map(this::station).collect(Collectors.toList())));
        return list;
    }

    /** The app's StationInfo with its counts and, as its quote, the newest post's author and text. */
    JsonObject station(JsonObject row) {
        String id = str(row, "id");
        JsonObject station = row.deepCopy();
        List<JsonObject> posts = store.where("audioComments", post -> is(post, "stationId", id));
        station.addProperty("commentCount", posts.size());
        station.addProperty("noticeCount", store.count("stationNotices", notice -> is(notice, "stationId", id)));
        station.addProperty("createAtStr", dateTime(num(row, "createAt")));
        posts.stream().max(Comparator.comparingLong(post -> num(post, "createAt"))).ifPresent(post -> {
            JsonObject author = store.find("users", "id", str(post, "userId"));
            station.addProperty("realname", str(author, "name"));
            station.addProperty("photo", str(author, "imgNew"));
            station.addProperty("say", str(post, "commentContent"));
        });
        return station;
    }

    private List<JsonObject> sorted(String table, Comparator<JsonObject> order) {
        return store.table(table).stream().sorted(order).collect(Collectors.toList());
    }

    // Notices

    /**
     * The app's UpdateNotiteListInfo for uid: number counts its unread notices and the pushes newer
     * than the client's noticeId; type 1 unread notices only, 2 new pushes only, 3 both, 4 neither.
     */
    private JsonElement noticeCount(Req req) {
        String uid = str(users.userById(req.get("uId"), ""), "id");
        int unread = store.count("notices", row -> is(row, "uid", uid) && num(row, "isRead") == 0);
        long seen = req.number("noticeId", 0);
        String systemType = String.valueOf(req.number("systemType", 0));
        int pushes = store.count("pushes", row -> num(row, "id") > seen && num(row, "isUse") == 1
                && (is(row, "systemType", "0") || is(row, "systemType", systemType)));
        JsonObject info = new JsonObject();
        info.addProperty("number", unread + pushes);
        info.addProperty("type", unread > 0 ? (pushes > 0 ? 3 : 1) : (pushes > 0 ? 2 : 4));
        info.addProperty("result", true);
        return info;
    }

    /** Marks all of uid's notices read. */
    private JsonElement noticesRead(Req req) {
        String uid = str(users.userById(req.get("uId"), ""), "id");
        store.where("notices", row -> is(row, "uid", uid)).forEach(row -> row.addProperty("isRead", 1));
        JsonObject info = new JsonObject();
        info.addProperty("number", 0);
        info.addProperty("type", 4);
        info.addProperty("result", true);
        return info;
    }
}

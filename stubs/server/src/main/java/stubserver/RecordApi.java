package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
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
 * Recording and publishing a reading, for the stand-in for the app's API server: the soundtracks
 * a reading is recorded over, the published works (a user's readings), their labels and likes,
 * and the works contributed as gifts. Each answer is built in the shape of the app bean its
 * OuerFuture method decodes (named in each endpoint's comment) from the seed tables: musicTypes
 * and poetryMusic (soundtracks, their audio served under /files/), workLables, userPrograms
 * (works), workLikes and userGifts, with poetry, authors and users.
 */
final class RecordApi {

    /** Work status: 1 waiting for review, 2 published, 3 refused. The stand-in reviews no one, so a new work is published. */
    private static final int PUBLISHED = 2;

    private final Store store;
    private final UserApi users;
    private final ContentApi content;

    RecordApi(Store store, UserApi users) {
        this.store = store;
        this.users = users;
        this.content = new ContentApi(store, users);
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        // List<SoundTrackType> / List<SoundtrackInfo>
        endpoints.put("poetryMusic/getTypeList", req -> array(sorted("musicTypes", Comparator.comparingLong(row -> num(row, "sort")))
                .stream().map(row -> {
                    JsonObject type = new JsonObject();
                    type.addProperty("id", num(row, "id"));
                    type.addProperty("typeName", str(row, "typeName"));
                    return type;
                }).collect(Collectors.toList())));
        endpoints.put("poetryMusic/poetryMusicList", this::soundtracks);
        // List<PublishedWorksLableListInfo> / LabelListInfo
        endpoints.put("lable/userProgramLable", req -> array(page(labels(), req.pageNo(), req.pageSize())));
        endpoints.put("lable/giftquery", this::giftLabels);
        // Boolean / WorksListInfo
        endpoints.put("userProgram/save", req -> new JsonPrimitive(save(req) != null));
        endpoints.put("userProgram/saveNew", req -> work(save(req), req.get("userId")));
        // List<WorksListInfo> / Boolean / WorksListInfo / Boolean
        endpoints.put("userProgram/list", this::works);
        endpoints.put("userProgram/delete", this::delete);
        endpoints.put("userProgram/getById", req -> work(userProgram(req.need("id", "a work")), req.get("userId")));
        endpoints.put("userProgram/addLike", this::like);
        // List<ProgramInfo>
        endpoints.put("userProgram/getUserProgramList", this::giftsByLabel);
        endpoints.put("userGife/getList", this::gifts);
        // Boolean
        endpoints.put("userGife/save", this::contribute);
        // List<RelatedReaderInfo>
        endpoints.put("poetry/list", this::poems);
    }

    // Soundtracks

    /** The app's SoundtrackInfo list: the soundtracks of the type named by id (all when absent), newest first. */
    private JsonElement soundtracks(Req req) {
        String type = req.get("id");
        List<JsonObject> music = store.where("poetryMusic", row -> type == null || is(row, "typeId", type));
        music.sort(newestFirst("createAt"));
        return array(page(music, req.pageNo(), req.pageSize()).stream().map(row -> {
            JsonObject track = new JsonObject();
            for (String field : new String[]{"id", "musicName", "writeName", "source", "time", "audioNew", "play"}) {
                track.add(field, row.get(field));
            }
            track.addProperty("playType", 0);
            return track;
        }).collect(Collectors.toList()));
    }

    /** The app's WorkDetailMusicInfo for the soundtrack a work was recorded over; null for none. */
    private JsonObject music(String id) {
        JsonObject row = store.find("poetryMusic", "id", id);
        if (row == null) {
            return null;
        }
        JsonObject music = new JsonObject();
        for (String field : new String[]{"id", "album", "time", "source", "play", "suffix", "size", "copyright", "mDesc", "createAt"}) {
            music.add(field, row.get(field));
        }
        music.addProperty("title", str(row, "musicName"));
        music.addProperty("mName", str(row, "musicName"));
        music.addProperty("pName", str(row, "musicName"));
        music.addProperty("singing", str(row, "writeName"));
        music.addProperty("audio", str(row, "audioNew"));
        music.addProperty("audioNew", str(row, "audioNew"));
        music.addProperty("type", num(row, "typeId"));
        music.addProperty("createAtStr", dateTime(num(row, "createAt")));
        return music;
    }

    // Labels

    /** The app's PublishedWorksLableListInfo: each label with proCount, the number of published works carrying it. */
    private List<JsonObject> labels() {
        return sorted("workLables", Comparator.comparingLong((JsonObject row) -> num(row, "isRecommend")).reversed()
                .thenComparingLong(row -> num(row, "id"))).stream().map(row -> {
                    JsonObject label = row.deepCopy();
                    String name = str(row, "lableName");
                    label.addProperty("proCount", store.count("userPrograms",
                            work -> num(work, "status") == PUBLISHED && labels(work).contains(name)));
                    return label;
                }).collect(Collectors.toList());
    }

    /** The app's LabelListInfo: the labels the contributed works are listed under, as LabelInfo. */
    private JsonElement giftLabels(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject row : page(labels(), req.pageNo(), req.pageSize())) {
            JsonObject label = new JsonObject();
            for (String field : new String[]{"id", "createAt", "clickCount", "lableName", "proCount", "typeId", "isRecommend"}) {
                label.add(field, row.get(field));
            }
            list.add(label);
        }
        JsonObject labels = new JsonObject();
        labels.add("lableList", list);
        return labels;
    }

    private static List<String> labels(JsonObject work) {
        String labels = str(work, "lable");
        return labels == null ? List.of() : Arrays.stream(labels.split(",")).map(String::trim).collect(Collectors.toList());
    }

    // Works

    private JsonObject userProgram(String id) {
        JsonObject work = store.find("userPrograms", "id", id);
        if (work == null) {
            throw new Refused("No such work");
        }
        return work;
    }

    /**
     * Publishes the work the request describes (UserProgramReq): the signed-in user's reading with
     * its title, audio (the address the app uploaded it to), time, size, labels, poem, author,
     * soundtrack, cover picture and the program it was read from, as sent. A work without a title
     * or without audio is refused.
     */
    private JsonObject save(Req req) {
        JsonObject user = users.userById(req.get("userId"), "");
        String title = req.need("title", "a title for the work");
        String audio = req.need("audio", "the recording of the work");
        JsonObject work = new JsonObject();
        work.addProperty("id", store.nextId("userPrograms"));
        work.addProperty("userId", str(user, "id"));
        work.addProperty("type", req.number("type", 3));
        work.addProperty("poetryId", req.get("poetryId"));
        work.addProperty("programId", req.get("programId"));
        work.addProperty("authorId", req.get("authorId"));
        work.addProperty("musicId", req.get("musicId"));
        work.addProperty("title", title);
        work.addProperty("audio", audio);
        work.addProperty("audioName", req.get("audioName"));
        work.addProperty("time", req.get("time"));
        work.addProperty("size", req.number("size", 0));
        work.addProperty("suffix", req.get("suffix"));
        work.addProperty("lable", req.get("lable"));
        work.addProperty("poetryEnjoy", req.get("poetryEnjoy"));
        work.addProperty("picture", req.get("picture"));
        work.addProperty("picSource", req.get("picSource"));
        work.addProperty("status", PUBLISHED);
        work.addProperty("listenCount", 0);
        work.addProperty("shareCount", 0);
        work.addProperty("createAt", System.currentTimeMillis());
        store.table("userPrograms").add(work);
        return work;
    }

    /** A page of the app's WorksListInfo: the works of userId, newest first, of the status given (all when absent). */
    private JsonElement works(Req req) {
        String userId = str(users.userById(req.get("userId"), ""), "id");
        String status = req.get("status");
        List<JsonObject> works = store.where("userPrograms", row -> is(row, "userId", userId)
                && (status == null || is(row, "status", status)));
        works.sort(newestFirst("createAt"));
        return array(page(works, req.pageNo(), req.pageSize()).stream()
                .map(row -> work(row, userId)).collect(Collectors.toList()));
    }

    /**
     * The app's WorksListInfo: the work with its dates (as the app's DateStrUtil writes them), like
     * count, whether the viewer likes it, its poem with the author, its soundtrack and who read it.
     */
    private JsonObject work(JsonObject row, String viewer) {
        String id = str(row, "id");
        JsonObject work = new JsonObject();
        for (String field : new String[]{"id", "userId", "poetryId", "title", "audio", "picture", "time", "size",
                "status", "listenCount", "poetryEnjoy"}) {
            work.add(field, row.get(field));
        }
        dates(work, num(row, "createAt"));
        work.addProperty("likeCount", String.valueOf(likes(id)));
        work.addProperty("isLike", likes(id, viewer));
        work.add("poetry", content.poetry(str(row, "poetryId")));
        work.add("music", music(str(row, "musicId")));
        JsonObject user = store.find("users", "id", str(row, "userId"));
        JsonObject member = new JsonObject();
        member.addProperty("name", str(user, "name"));
        member.addProperty("signature", str(user, "signature"));
        member.addProperty("imgNew", str(user, "imgNew"));
        work.add("member", member);
        return work;
    }

    private int likes(String workId) {
        return store.count("workLikes", like -> is(like, "userProgramId", workId));
    }

    private boolean likes(String workId, String userId) {
        return userId != null && store.count("workLikes", like -> is(like, "userProgramId", workId) && is(like, "userId", userId)) > 0;
    }

    /** Deletes the work with its likes and gifts; only its owner may. */
    private JsonElement delete(Req req) {
        JsonObject work = userProgram(req.need("id", "a work"));
        String userId = str(users.userById(req.get("userId"), ""), "id");
        if (!is(work, "userId", userId)) {
            throw new Refused("Only the reader of this work can delete it");
        }
        String id = str(work, "id");
        store.table("userPrograms").remove(work);
        store.table("workLikes").removeIf(like -> is(like, "userProgramId", id));
        store.table("userGifts").removeIf(gift -> is(gift, "userProgramId", id));
        return new JsonPrimitive(true);
    }

    /** action "add" likes the work for userId, once; "cancel" takes the like back. False when nothing changed. */
    private JsonElement like(Req req) {
        String id = str(userProgram(req.need("id", "a work")), "id");
        String userId = str(users.userById(req.get("userId"), ""), "id");
        boolean liked = likes(id, userId);
        if ("cancel".equals(req.get("action"))) {
            store.table("workLikes").removeIf(like -> is(like, "userProgramId", id) && is(like, "userId", userId));
            return new JsonPrimitive(liked);
        }
        if (liked) {
            return new JsonPrimitive(false);
        }
        JsonObject like = new JsonObject();
        like.addProperty("userId", userId);
        like.addProperty("userProgramId", Long.parseLong(id));
        like.addProperty("createAt", System.currentTimeMillis());
        store.table("workLikes").add(like);
        return new JsonPrimitive(true);
    }

    // Gifts: published works their readers contribute

    /** Contributes userProgramId, a published work of userId, once. */
    private JsonElement contribute(Req req) {
        JsonObject work = userProgram(req.need("userProgramId", "a work"));
        String userId = str(users.userById(req.get("userId"), ""), "id");
        String id = str(work, "id");
        if (!is(work, "userId", userId)) {
            throw new Refused("Only the reader of this work can contribute it");
        }
        if (num(work, "status") != PUBLISHED) {
            throw new Refused("Only a published work can be contributed");
        }
        if (store.count("userGifts", gift -> is(gift, "userProgramId", id)) > 0) {
            throw new Refused("This work has already been contributed");
        }
        JsonObject gift = new JsonObject();
        gift.addProperty("id", store.nextId("userGifts"));
        gift.addProperty("userId", userId);
        gift.addProperty("userProgramId", Long.parseLong(id));
        gift.addProperty("createAt", System.currentTimeMillis());
        store.table("userGifts").add(gift);
        return new JsonPrimitive(true);
    }

    /** A page of the contributed works carrying the label (lable), newest first. */
    private JsonElement giftsByLabel(Req req) {
        String label = req.get("lable");
        List<JsonObject> gifts = giftRows().stream()
                .filter(gift -> label == null || labels(store.find("userPrograms", "id", str(gift, "userProgramId"))).contains(label))
                .sorted(newestFirst("createAt")).collect(Collectors.toList());
        return array(page(gifts, req.pageNo(), req.pageSize()).stream().map(this::gift).collect(Collectors.toList()));
    }

    /** A page of the contributed works: sortBy "like" (or "likeCount") most liked first, else newest first. */
    private JsonElement gifts(Req req) {
        String sortBy = req.get("sortBy");
        Comparator<JsonObject> order = sortBy != null && sortBy.toLowerCase().startsWith("like")
                ? Comparator.comparingInt((JsonObject gift) -> likes(str(gift, "userProgramId"))).reversed().thenComparing(newestFirst("createAt"))
                : newestFirst("createAt");
        List<JsonObject> gifts = giftRows().stream().sorted(order).collect(Collectors.toList());
        return array(page(gifts, req.pageNo(), req.pageSize()).stream().map(this::gift).collect(Collectors.toList()));
    }

    /** The gifts whose work is still there and published. */
    private List<JsonObject> giftRows() {
        return store.where("userGifts", gift -> {
            JsonObject work = store.find("userPrograms", "id", str(gift, "userProgramId"));
            return work != null && num(work, "status") == PUBLISHED;
        });
    }

    /** The app's ProgramInfo for a gift: its reader, the poem and its author, and the work as poemUserProgram. */
    private JsonObject gift(JsonObject row) {
        JsonObject work = store.find("userPrograms", "id", str(row, "userProgramId"));
        JsonObject user = store.find("users", "id", str(work, "userId"));
        JsonObject poetry = content.poetry(str(work, "poetryId"));
        JsonObject author = poetry == null ? null : poetry.getAsJsonObject("authors");
        JsonObject gift = new JsonObject();
        gift.addProperty("id", num(row, "id"));
        gift.addProperty("createAt", num(row, "createAt"));
        gift.addProperty("createAtStr", dateTime(num(row, "createAt")));
        gift.addProperty("userProgramId", num(work, "id"));
        gift.addProperty("userName", str(user, "name"));
        gift.addProperty("userPhotoNew", str(user, "imgNew"));
        gift.addProperty("poetryTitle", str(poetry, "title"));
        gift.addProperty("author", str(author, "author"));
        gift.addProperty("authorNationality", str(author, "nationality"));
        gift.addProperty("lable", str(work, "lable"));
        gift.addProperty("isShow", 1);

        JsonObject program = new JsonObject();
        for (String field : new String[]{"id", "userId", "type", "audio", "audioName", "time", "status", "musicId",
                "suffix", "size", "picture", "picSource", "createAt", "poetryId", "title", "authorId", "listenCount",
                "shareCount", "lable"}) {
            program.add(field, work.get(field));
        }
        dates(program, num(work, "createAt"));
        program.addProperty("createAtStr", dateTime(num(work, "createAt")));
        program.addProperty("likeCount", likes(str(work, "id")));
        program.addProperty("isLike", false);
        program.addProperty("riskLevel", num(work, "status"));
        gift.add("poemUserProgram", program);
        return gift;
    }

    // Poems

    /** A page of the app's RelatedReaderInfo: the poems whose title, labels or author hold searchValue, most read first. */
    private JsonElement poems(Req req) {
        String search = req.get("searchValue") == null ? "" : req.get("searchValue").toLowerCase();
        List<JsonObject> poems = store.table("poetry").stream().filter(row -> {
            JsonObject author = store.find("authors", "id", str(row, "author"));
            return (str(row, "title") + " " + str(row, "lables") + " " + str(author, "author")).toLowerCase().contains(search);
        }).sorted(Comparator.comparingLong((JsonObject row) -> num(row, "lookCount")).reversed()).collect(Collectors.toList());
        return array(page(poems, req.pageNo(), req.pageSize()).stream().map(row -> {
            JsonObject poem = new JsonObject();
            poem.addProperty("id", str(row, "id"));
            poem.addProperty("title", str(row, "title"));
            poem.addProperty("authorName", str(store.find("authors", "id", str(row, "author")), "author"));
            poem.addProperty("lookCount", num(row, "lookCount"));
            return poem;
        }).collect(Collectors.toList()));
    }

    // Helpers

    private List<JsonObject> sorted(String table, Comparator<JsonObject> order) {
        return store.table(table).stream().sorted(order).collect(Collectors.toList());
    }

    /**
     * yearStr, monthStr, dayStr, dayNumStr and timeAlias of a work, written as the app's DateStrUtil
     * writes a date (2024-01-05 09:30 gives 二○二四年, 一月, 五日, 05 and 上午 九时三十分).
     */
    static void dates(JsonObject bean, long millis) {
        ZonedDateTime at = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC);
        StringBuilder year = new StringBuilder();
        for (char digit : String.valueOf(at.getYear()).toCharArray()) {
            year.append(digit(digit - '0'));
        }
        bean.addProperty("yearStr", year + "年");
        bean.addProperty("monthStr", number(at.getMonthValue()) + "月");
        bean.addProperty("dayStr", number(at.getDayOfMonth()) + "日");
        bean.addProperty("dayNumStr", String.format("%02d", at.getDayOfMonth()));
        bean.addProperty("timeAlias", (at.getHour() < 12 ? "上午" : "下午") + " "
                + number(at.getHour()) + "时" + number(at.getMinute()) + "分");
    }

    private static String digit(int digit) {
        return String.valueOf("○一二三四五六七八九".charAt(digit));
    }

    /** 0 to 59 in words: 7 gives 七, 10 十, 12 十二, 30 三十, 31 三十一 (0 gives 零). */
    private static String number(int value) {
        if (value == 0) {
            return "零";
        }
        if (value < 10) {
            return digit(value);
        }
        return (value < 20 ? "" : digit(value / 10)) + "十" + (value % 10 == 0 ? "" : digit(value % 10));
    }
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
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
 * The poetry library, the picks and the reading notes of the stand-in for the app's API server.
 * Each answer is built in the shape of the app bean its OuerFuture method decodes (named in each
 * endpoint's comment) from the seed tables poetry and authors, lables (with the recommended ones
 * in their order), poetryRecommends, anthologies (the library's topics, each naming its poems),
 * picks (the editors' picked programs), readingNotes (a note on a program by a user) and
 * noteLikes; programs come from ContentApi.
 */
final class LibraryApi {

    private final Store store;
    private final UserApi users;
    private final ContentApi content;

    LibraryApi(Store store, UserApi users) {
        this.store = store;
        this.users = users;
        this.content = new ContentApi(store, users);
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        // LabelListInfo
        endpoints.put("lable/recomquery", req -> labels(page(store.where("lables", row -> num(row, "isRecommend") == 1)
                .stream().sorted(Comparator.comparingLong(row -> num(row, "sort"))).collect(Collectors.toList()),
                req.pageNo(), req.pageSize())));
        // PoetryListInfo
        endpoints.put("poetry/query", this::poetryQuery);
        endpoints.put("poetry/recomquery", this::poetryRecommended);
        // PoetryInfo
        endpoints.put("poetry/getById", this::poetryById);
        // Boolean
        endpoints.put("poetry/readCount", req -> {
            JsonObject poem = poem(req.need("poetryId", "a poem"));
            poem.addProperty("readCount", num(poem, "readCount") + 1);
            return new JsonPrimitive(true);
        });
        // List<TopicPoetryInfo>
        endpoints.put("anthology/query", this::anthologies);
        // List<PoetryInfo>
        endpoints.put("anthology/getByID", this::anthologyPoems);
        // SelectedInfo
        endpoints.put("picks/query", req -> selected(req, true));
        endpoints.put("picks/queryNot", req -> selected(req, false));
        // RecommendedListInfo
        endpoints.put("retrieva/query", req -> recommendedList(page(content.published().stream()
                .sorted(Comparator.comparingLong((JsonObject row) -> num(row, "listenCount")).reversed())
                .collect(Collectors.toList()), req.pageNo(), req.pageSize())));
        // ReadingNoteInfo
        endpoints.put("comment/list", this::notes);
        // Boolean
        endpoints.put("comment/saveComment", this::saveNote);
        endpoints.put("comment/like", this::likeNote);
        endpoints.put("comment/cancleLike", this::cancelNoteLike);
    }

    // Labels

    /** The app's LabelListInfo of the label rows. */
    JsonObject labels(List<JsonObject> rows) {
        JsonObject info = new JsonObject();
        info.add("lableList", array(rows.stream().map(this::label).collect(Collectors.toList())));
        return info;
    }

    /** The app's LabelInfo: the label with the number of programs and poems that carry it. */
    private JsonObject label(JsonObject row) {
        String name = str(row, "lableName");
        JsonObject label = row.deepCopy();
        label.remove("sort");
        label.addProperty("proCount", store.count("programs", program -> ContentApi.labels(program).contains(name))
                + store.count("poetry", poem -> ContentApi.labels(poem).contains(name)));
        return label;
    }

    // Poems

    private JsonObject poem(String id) {
        JsonObject poem = store.find("poetry", "id", id);
        if (poem == null) {
            throw new Refused("No such poem");
        }
        return poem;
    }

    /** The app's PoetryListInfo: count (the number of poems the list is taken from) and the page. */
    private JsonObject poetryList(Req req, List<JsonObject> poems, int count) {
        JsonObject info = new JsonObject();
        info.addProperty("count", String.valueOf(count));
        info.add("poetryList", array(page(poems, req.pageNo(), req.pageSize()).stream()
                .map(poem -> content.poetry(str(poem, "id"))).collect(Collectors.toList())));
        return info;
    }

    /** Poems carrying the label lables (when given) whose title or author holds title (when given), newest first. */
    private JsonElement poetryQuery(Req req) {
        String label = req.get("lables");
        String title = req.get("title");
        List<JsonObject> poems = store.where("poetry", poem -> (label == null || ContentApi.labels(poem).contains(label))
                && (title == null || holds(str(poem, "title"), title)
                || holds(str(store.find("authors", "id", str(poem, "author")), "author"), title)));
        poems.sort(newestFirst("createAt").thenComparing(Comparator.comparingLong(poem -> num(poem, "id"))));
        return poetryList(req, poems, poems.size());
    }

    /** Whether the text holds the word, ignoring case. */
    static boolean holds(String text, String word) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    /** The recommended poems in their order; count is the number of poems in the library. */
    private JsonElement poetryRecommended(Req req) {
        List<JsonObject> poems = store.table("poetryRecommends").stream()
                .sorted(Comparator.comparingLong(row -> num(row, "sort")))
                .map(row -> store.find("poetry", "id", str(row, "poetryId")))
                .filter(poem -> poem != null).collect(Collectors.toList());
        return poetryList(req, poems, store.table("poetry").size());
    }

    /** The poem with its author; each look is counted. */
    private JsonElement poetryById(Req req) {
        JsonObject poem = poem(req.need("poetryId", "a poem"));
        poem.addProperty("lookCount", num(poem, "lookCount") + 1);
        return content.poetry(str(poem, "id"));
    }

    /** A page of the app's TopicPoetryInfo: the anthologies on line, recommended first, then newest first. */
    private JsonElement anthologies(Req req) {
        List<JsonObject> anthologies = store.where("anthologies", row -> num(row, "onLine") == 1);
        anthologies.sort(Comparator.comparingLong((JsonObject row) -> num(row, "isRecommend")).reversed()
                .thenComparing(newestFirst("createAt")));
        return array(page(anthologies, req.pageNo(), req.pageSize()).stream().map(row -> {
            JsonObject topic = row.deepCopy();
            topic.remove("poetryIds");
            topic.addProperty("createAtStr", dateTime(num(row, "createAt")));
            return topic;
        }).collect(Collectors.toList()));
    }

    /** The poems of the anthology on line named by id, in its order; each look is counted. */
    private JsonElement anthologyPoems(Req req) {
        JsonObject anthology = store.find("anthologies", "id", req.need("id", "an anthology"));
        if (anthology == null || num(anthology, "onLine") != 1) {
            throw new Refused("No such anthology");
        }
        anthology.addProperty("lookCount", num(anthology, "lookCount") + 1);
        JsonArray poems = new JsonArray();
        for (JsonElement id : anthology.getAsJsonArray("poetryIds")) {
            JsonObject poem = content.poetry(id.getAsString());
            if (poem != null) {
                poems.add(poem);
            }
        }
        return poems;
    }

    // Picks and recommended programs

    /**
     * The app's SelectedInfo: a page of the published programs that the editors picked (in the
     * picks' order) or, for picks/queryNot, of those they did not (newest first).
     */
    private JsonElement selected(Req req, boolean picked) {
        List<String> pickedIds = store.table("picks").stream().sorted(Comparator.comparingLong(row -> num(row, "sort")))
                .map(row -> str(row, "programId")).collect(Collectors.toList());
        List<JsonObject> programs = content.published().stream()
                .filter(program -> pickedIds.contains(str(program, "id")) == picked).collect(Collectors.toList());
        if (picked) {
            programs.sort(Comparator.comparingInt(program -> pickedIds.indexOf(str(program, "id"))));
        }
        JsonArray list = new JsonArray();
        for (JsonObject program : page(programs, req.pageNo(), req.pageSize())) {
            JsonObject today = content.todayInfo(program);
            ZonedDateTime at = Instant.ofEpochMilli(num(program, "publicAt")).atZone(ZoneOffset.UTC);
            JsonObject entry = new JsonObject();
            for (String field : new String[]{"id", "periods", "title", "listenCount", "stamp", "summary", "audio",
                    "poemPicture", "poemProgramGuestVos"}) {
                entry.add(field, today.get(field));
            }
            entry.addProperty("dayString", String.format("%02d", at.getDayOfMonth()));
            entry.addProperty("monthString", String.format("%02d", at.getMonthValue()));
            list.add(entry);
        }
        JsonObject info = new JsonObject();
        info.add("programList", list);
        return info;
    }

    /** The app's RecommendedListInfo of the programs. */
    JsonObject recommendedList(List<JsonObject> programs) {
        JsonObject info = new JsonObject();
        info.add("retrievaList", array(programs.stream().map(this::recommended).collect(Collectors.toList())));
        return info;
    }

    /** The app's RecommendedInfo: the program with its picture, readers and the cover's summary. */
    private JsonObject recommended(JsonObject program) {
        JsonObject today = content.todayInfo(program);
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "periods", "title", "listenCount", "poemPicture", "poemProgramGuestVos"}) {
            info.add(field, today.get(field));
        }
        info.addProperty("coversSummary", str(program.getAsJsonObject("cover"), "summary"));
        return info;
    }

    // Reading notes

    /**
     * The app's ReadingNoteInfo for the program poemProgramId: the program, its editors' notes
     * (goodList, first page only) and a page of its readers' notes (list), pinned ones first, then
     * newest first, each with its writer, its likes and whether uid likes it. A list with nothing
     * in it is left out (null), which the app reads as the end.
     */
    private JsonElement notes(Req req) {
        JsonObject program = content.program(req.need("poemProgramId", "a program"));
        String programId = str(program, "id");
        String viewer = req.get("uid");
        List<JsonObject> notes = store.where("readingNotes", row -> is(row, "programId", programId) && isTrue(row, "isShow"));
        notes.sort(Comparator.comparing((JsonObject row) -> !isTrue(row, "isTop")).thenComparing(newestFirst("createAt")));

        JsonObject info = new JsonObject();
        JsonObject today = content.todayInfo(program);
        JsonObject brief = new JsonObject();
        for (String field : new String[]{"id", "periods", "title", "summary", "stamp", "lables", "publicAt", "createAt",
                "updateAt", "showWay", "isUse", "checkStatus", "isDraft", "picture", "pictureId", "coversId", "audioId", "teamId"}) {
            brief.add(field, today.get(field));
        }
        brief.addProperty("pictureHref", str(today, "picture"));
        brief.addProperty("publicAtStr", dateTime(num(program, "publicAt")));
        brief.addProperty("updateAtStr", dateTime(num(program, "updateAt")));
        brief.add("guests", today.get("poemProgramGuestVos"));
        info.add("poemProgram", brief);

        JsonArray goods = program.getAsJsonArray("goods");
        if (req.pageNo() == 1 && goods != null && goods.size() > 0) {
            info.add("goodList", goods.deepCopy());
        }
        List<JsonObject> shown = page(notes, req.pageNo(), req.pageSize());
        if (!shown.isEmpty()) {
            info.add("list", array(shown.stream().map(row -> note(row, viewer)).collect(Collectors.toList())));
        }
        return info;
    }

    private static boolean isTrue(JsonObject row, String field) {
        return "true".equals(str(row, field)) || "1".equals(str(row, field));
    }

    /** The app's ReadingNoteInfo.ListInfo: the note (comment), its writer (user) and its likes. */
    private JsonObject note(JsonObject row, String viewer) {
        String id = str(row, "id");
        ZonedDateTime at = Instant.ofEpochMilli(num(row, "createAt")).atZone(ZoneOffset.UTC);
        JsonObject comment = row.deepCopy();
        comment.remove("uid");
        comment.addProperty("isLike", store.count("noteLikes", like -> is(like, "commentId", id) && is(like, "uid", viewer)) > 0 ? 1 : 0);
        comment.addProperty("year", String.valueOf(at.getYear()));
        comment.addProperty("month", String.format("%02d", at.getMonthValue()));
        comment.addProperty("day", String.format("%02d", at.getDayOfMonth()));
        JsonObject writer = store.find("users", "id", str(row, "uid"));
        JsonObject user = new JsonObject();
        user.addProperty("name", str(writer, "name"));
        user.addProperty("imgNew", str(writer, "imgNew"));
        user.addProperty("signature", str(writer, "signature"));
        JsonObject note = new JsonObject();
        note.add("comment", comment);
        note.add("user", user);
        note.addProperty("commentLikeCount", store.count("noteLikes", like -> is(like, "commentId", id)));
        note.addProperty("createAtStr", String.format("%02d:%02d", at.getHour(), at.getMinute()));
        return note;
    }

    /** Keeps uId's note on the program; an empty note is refused. */
    private JsonElement saveNote(Req req) {
        String uid = str(users.userById(req.get("uId"), ""), "id");
        JsonObject program = content.program(req.need("programId", "a program"));
        String text = req.need("content", "the text of your note");
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId("readingNotes"));
        row.addProperty("programId", num(program, "id"));
        row.addProperty("uid", uid);
        row.addProperty("content", text);
        row.addProperty("sort", 0);
        row.addProperty("isTop", false);
        row.addProperty("isBest", false);
        row.addProperty("isShow", true);
        row.addProperty("createAt", System.currentTimeMillis());
        store.table("readingNotes").add(row);
        return new JsonPrimitive(true);
    }

    private JsonObject noteFor(Req req) {
        JsonObject note = store.find("readingNotes", "id", req.need("commentId", "a note"));
        if (note == null) {
            throw new Refused("No such note");
        }
        return note;
    }

    /** uId likes the note once: true when liked now, false when uId already liked it. */
    private JsonElement likeNote(Req req) {
        String uid = str(users.userById(req.get("uId"), ""), "id");
        String id = str(noteFor(req), "id");
        if (store.count("noteLikes", like -> is(like, "commentId", id) && is(like, "uid", uid)) > 0) {
            return new JsonPrimitive(false);
        }
        JsonObject like = new JsonObject();
        like.addProperty("uid", uid);
        like.addProperty("commentId", Long.parseLong(id));
        like.addProperty("createAt", System.currentTimeMillis());
        store.table("noteLikes").add(like);
        return new JsonPrimitive(true);
    }

    /** Takes back uId's like of the note: true when there was one. */
    private JsonElement cancelNoteLike(Req req) {
        String uid = str(users.userById(req.get("uId"), ""), "id");
        String id = str(noteFor(req), "id");
        return new JsonPrimitive(store.table("noteLikes")
                .removeIf(like -> is(like, "commentId", id) && is(like, "uid", uid)));
    }
}

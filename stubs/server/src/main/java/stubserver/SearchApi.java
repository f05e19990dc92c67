package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.LibraryApi.holds;
import static stubserver.Store.array;
import static stubserver.Store.dateTime;
import static stubserver.Store.is;
import static stubserver.Store.newestFirst;
import static stubserver.Store.num;
import static stubserver.Store.page;
import static stubserver.Store.str;

/**
 * Search of the stand-in for the app's API server: labels, the user's search history, hot words,
 * and programs and readers found by a word. Each answer is built in the shape of the app bean its
 * OuerFuture method decodes (named in each endpoint's comment) from the seed tables lables,
 * hotkeys (a hot word and how often it was tapped), poemkeys (a word a user searched) and
 * guests; programs come from ContentApi. A word finds the published programs whose title,
 * summary, labels, poems, poets or readers hold it, and the readers whose name or title hold it;
 * a reader search by a signed-in user keeps the word in that user's history.
 */
final class SearchApi {

    /** How many history words and hot words the search screen shows, and how many readers it recommends. */
    private static final int KEYS = 10;
    private static final int RECOMMENDED_GUESTS = 5;

    private final Store store;
    private final ContentApi content;
    private final LibraryApi library;

    SearchApi(Store store, UserApi users) {
        this.store = store;
        this.content = new ContentApi(store, users);
        this.library = new LibraryApi(store, users);
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        // LabelListInfo: every label, the most searched first
        endpoints.put("lable/query", req -> library.labels(store.table("lables").stream()
                .sorted(Comparator.comparingLong((JsonObject row) -> num(row, "clickCount")).reversed())
                .collect(Collectors.toList())));
        // KeyLabelListInfo
        endpoints.put("poemkey/listUserKeys", this::keys);
        // Boolean
        endpoints.put("poemkey/removeUserKeys", req -> {
            String userId = req.get("userId");
            if (userId == null) {
                throw new Refused("Please sign in first");
            }
            store.table("poemkeys").removeIf(row -> is(row, "userId", userId));
            return new JsonPrimitive(true);
        });
        endpoints.put("hotkey/update", req -> {
            JsonObject hot = store.find("hotkeys", "id", req.need("id", "a hot word"));
            if (hot == null) {
                throw new Refused("No such hot word");
            }
            hot.addProperty("clickCount", num(hot, "clickCount") + 1);
            return new JsonPrimitive(true);
        });
        // RecommendedListInfo
        endpoints.put("search/query", this::searchPrograms);
        endpoints.put("search/queryNew", this::searchPrograms);
        // List<GuestInfo>
        endpoints.put("guest/newQuery", this::searchGuests);
        // GuestListInfo
        endpoints.put("guest/query", req -> {
            List<JsonObject> guests = store.table("guests").stream()
                    .sorted(Comparator.comparingLong((JsonObject row) -> num(row, "isRecommend")).reversed()
                            .thenComparing(newestFirst("createAt")))
                    .limit(RECOMMENDED_GUESTS).collect(Collectors.toList());
            JsonObject list = new JsonObject();
            list.add("guestList", array(guests.stream().map(this::guest).collect(Collectors.toList())));
            return list;
        });
    }

    /**
     * The app's KeyLabelListInfo: the words userId searched, the latest first (none without a
     * userId), and the hot words, the most tapped first.
     */
    private JsonElement keys(Req req) {
        String userId = req.get("userId");
        List<JsonObject> mine = store.where("poemkeys", row -> is(row, "userId", userId));
        mine.sort(newestFirst("createAt"));
        List<JsonObject> hot = new ArrayList<>(store.table("hotkeys"));
        hot.sort(Comparator.comparingLong((JsonObject row) -> num(row, "clickCount")).reversed());
        JsonObject info = new JsonObject();
        info.add("userKeyList", array(page(mine, 1, KEYS).stream().map(this::key).collect(Collectors.toList())));
        info.add("hotKeyList", array(page(hot, 1, KEYS).stream().map(this::key).collect(Collectors.toList())));
        return info;
    }

    /** The app's KeyLabelInfo. */
    private JsonObject key(JsonObject row) {
        JsonObject key = new JsonObject();
        key.addProperty("id", num(row, "id"));
        key.addProperty("key", str(row, "key"));
        return key;
    }

    /** Keeps the word as userId's latest search, once. */
    private void remember(String userId, String word) {
        store.table("poemkeys").removeIf(row -> is(row, "userId", userId) && word.equalsIgnoreCase(str(row, "key")));
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId("poemkeys"));
        row.addProperty("userId", userId);
        row.addProperty("key", word);
        row.addProperty("createAt", System.currentTimeMillis());
        store.table("poemkeys").add(row);
    }

    /**
     * A page of the published programs that the word searchValue finds or, for search/query, that
     * carry the label lable (whose search is counted); none for no word.
     */
    private JsonElement searchPrograms(Req req) {
        String word = req.get("searchValue");
        String label = word == null ? req.get("lable") : null;
        List<JsonObject> found = new ArrayList<>();
        if (word != null) {
            found = content.published().stream().filter(program -> finds(program, word)).collect(Collectors.toList());
        } else if (label != null) {
            found = content.published().stream().filter(program -> ContentApi.labels(program).contains(label))
                    .collect(Collectors.toList());
            JsonObject row = store.find("lables", "lableName", label);
            if (row != null && req.pageNo() == 1) {
                row.addProperty("clickCount", num(row, "clickCount") + 1);
            }
        }
        return library.recommendedList(page(found, req.pageNo(), req.pageSize()));
    }

    private boolean finds(JsonObject program, String word) {
        if (holds(str(program, "title"), word) || holds(str(program, "summary"), word)
                || ContentApi.labels(program).stream().anyMatch(label -> holds(label, word))) {
            return true;
        }
        for (JsonElement id : program.getAsJsonArray("poetryIds")) {
            JsonObject poem = content.poetry(id.getAsString());
            if (poem != null && (holds(str(poem, "title"), word) || holds(str(poem.getAsJsonObject("authors"), "author"), word))) {
                return true;
            }
        }
        for (JsonElement gid : program.getAsJsonArray("guestIds")) {
            if (holds(str(store.find("guests", "gid", gid.getAsString()), "gName"), word)) {
                return true;
            }
        }
        return false;
    }

    /** A page of the readers whose name or title holds searchValue; the word joins userId's history. */
    private JsonElement searchGuests(Req req) {
        String word = req.get("searchValue");
        if (word == null) {
            return array(List.of());
        }
        String userId = req.get("userId");
        if (userId != null && store.find("users", "id", userId) != null && req.pageNo() == 1) {
            remember(userId, word);
        }
        List<JsonObject> guests = store.where("guests", row -> holds(str(row, "gName"), word) || holds(str(row, "title"), word));
        return array(page(guests, req.pageNo(), req.pageSize()).stream().map(this::guest).collect(Collectors.toList()));
    }

    /** The app's GuestInfo. */
    private JsonObject guest(JsonObject row) {
        JsonObject guest = row.deepCopy();
        guest.addProperty("createAtStr", dateTime(num(row, "createAt")));
        return guest;
    }
}

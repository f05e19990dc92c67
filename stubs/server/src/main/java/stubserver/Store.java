package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The in-memory store of the stand-in for the app's API server. Each seed file
 * stubs/server/data/NAME.json holding an array is loaded at start as the table NAME, one
 * JsonObject a row; endpoints read and change the rows, and nothing is written back to disk.
 */
final class Store {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC);

    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    static Store load(Path dir) throws IOException {
        Store store = new Store();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : files) {
                JsonElement content = read(file);
                if (content.isJsonArray()) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement row : content.getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                    store.tables.put(file.getFileName().toString().replace(".json", ""), rows);
                }
            }
        }
        return store;
    }

    static JsonObject readObject(Path file) throws IOException {
        return read(file).getAsJsonObject();
    }

    private static JsonElement read(Path file) throws IOException {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }

    /** The table's rows (an empty table when no seed file names it). */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /** The first row whose field, read as text, equals the value; null when none or value is null. */
    JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : table(table)) {
            if (value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    int count(String table, Predicate<JsonObject> test) {
        return (int) table(table).stream().filter(test).count();
    }

    /** One more than the largest numeric id of the table. */
    long nextId(String table) {
        long max = 0;
        for (JsonObject row : table(table)) {
            max = Math.max(max, num(row, "id"));
        }
        return max + 1;
    }

    // Field helpers: rows come from seed JSON, so a field may be a number or a string.

    static String str(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static long num(JsonObject row, String field) {
        String value = str(row, field);
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean is(JsonObject row, String field, String value) {
        return value != null && value.equals(str(row, field));
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** The page (counted from 1) of the list. */
    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static Comparator<JsonObject> newestFirst(String field) {
        return Comparator.comparingLong((JsonObject row) -> num(row, field)).reversed();
    }

    static String dateTime(long millis) {
        return DATE_TIME.format(Instant.ofEpochMilli(millis));
    }
}

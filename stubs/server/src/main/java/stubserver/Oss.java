package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * The file storage of the stand-in for the app's API server, standing in for the object storage
 * the app uploads to with the OSS Android SDK (PutObject: an HTTP PUT of the object's bytes) and
 * reads the files back from. Objects are kept under the uploads folder, emptied at start and then
 * filled with the seed objects of stubs/server/data/oss/BUCKET/KEY, and served back on GET.
 *
 * A request names its bucket in one of three ways:
 * - virtual-host style: host BUCKET.oss.versecast.example, path /KEY;
 * - path style: host oss.versecast.example, path /BUCKET/KEY;
 * - a domain bound to a bucket (data/oss-domains.json, host to bucket), path /KEY: the domains the
 *   app reads its uploaded files back from.
 */
final class Oss {

    static final String ENDPOINT_HOST = "oss.versecast.example";

    private final Path root;
    private final Map<String, String> domains = new HashMap<>();
    private final Map<String, String> contentTypes = new HashMap<>();

    Oss(Path root, Path seed, JsonObject domains) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        for (Map.Entry<String, JsonElement> domain : domains.entrySet()) {
            this.domains.put(domain.getKey().toLowerCase(), domain.getValue().getAsString());
        }
        if (Files.exists(this.root)) {
            try (Stream<Path> old = Files.walk(this.root)) {
                old.sorted((a, b) -> b.compareTo(a)).forEach(path -> path.toFile().delete());
            }
        }
        Files.createDirectories(this.root);
        if (Files.isDirectory(seed)) {
            try (Stream<Path> objects = Files.walk(seed)) {
                for (Path object : (Iterable<Path>) objects.filter(Files::isRegularFile)::iterator) {
                    Path copy = this.root.resolve(seed.relativize(object).toString());
                    Files.createDirectories(copy.getParent());
                    Files.copy(object, copy);
                }
            }
        }
    }

    boolean serves(String host) {
        return host.equals(ENDPOINT_HOST) || host.endsWith("." + ENDPOINT_HOST) || domains.containsKey(host);
    }

    void handle(HttpExchange exchange, String host) throws IOException {
        String path = exchange.getRequestURI().getPath();
        path = path.startsWith("/") ? path.substring(1) : path;
        String bucket;
        String key;
        if (host.endsWith("." + ENDPOINT_HOST)) {
            bucket = host.substring(0, host.length() - ENDPOINT_HOST.length() - 1);
            key = path;
        } else if (host.equals(ENDPOINT_HOST)) {
            int slash = path.indexOf('/');
            bucket = slash < 0 ? path : path.substring(0, slash);
            key = slash < 0 ? "" : path.substring(slash + 1);
        } else {
            bucket = domains.get(host);
            key = path;
        }
        Path base = root.resolve(bucket).normalize();
        Path file = base.resolve(key).normalize();
        if (bucket.isEmpty() || !base.startsWith(root) || base.equals(root) || !file.startsWith(base) || file.equals(base)) {
            error(exchange, 400, "InvalidObjectName", "The request names no bucket and object key.");
            return;
        }
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method)) {
            put(exchange, bucket + "/" + key, file);
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            if (!Files.isRegularFile(file)) {
                error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            byte[] bytes = Files.readAllBytes(file);
            header(exchange, "ETag", etag(bytes));
            String type = contentTypes.getOrDefault(bucket + "/" + key, ApiServer.contentType(key));
            ApiServer.send(exchange, 200, type, bytes);
        } else if ("DELETE".equals(method)) {
            Files.deleteIfExists(file);
            contentTypes.remove(bucket + "/" + key);
            ApiServer.send(exchange, 204, null, new byte[0]);
        } else {
            error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    /** PutObject: keeps the body as the object; a Content-MD5 that does not match is refused. */
    private void put(HttpExchange exchange, String name, Path file) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String md5 = exchange.getRequestHeaders().getFirst("Content-MD5");
        if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest(bytes)))) {
            error(exchange, 400, "InvalidDigest", "The Content-MD5 you specified is not valid.");
            return;
        }
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null) {
            contentTypes.put(name, type);
        } else {
            contentTypes.remove(name);
        }
        System.out.println("PUT object " + name + " (" + bytes.length + " bytes)");
        header(exchange, "ETag", etag(bytes));
        header(exchange, "x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)));
        header(exchange, "x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        ApiServer.send(exchange, 200, null, new byte[0]);
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        header(exchange, "x-oss-request-id", requestId);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>" + message
                + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>" + ENDPOINT_HOST + "</HostId>\n</Error>\n";
        ApiServer.send(exchange, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sets a response header spelled exactly so ("ETag", "x-oss-request-id"): the OSS SDK looks its
     * headers up by exact name, while the JDK server would write them as "Etag", "X-oss-request-id".
     * The server's header map is reached through the package opened by run.sh (--add-opens).
     */
    @SuppressWarnings("unchecked")
    private static void header(HttpExchange exchange, String name, String value) {
        Headers headers = exchange.getResponseHeaders();
        try {
            Field map = Headers.class.getDeclaredField("map");
            map.setAccessible(true);
            ((Map<String, List<String>>) map.get(headers)).put(name, new ArrayList<>(List.of(value)));
        } catch (ReflectiveOperationException | RuntimeException e) {
            headers.set(name, value);
        }
    }

    private static String etag(byte[] bytes) {
        return "\"" + HexFormat.of().withUpperCase().formatHex(digest(bytes)) + "\"";
    }

    private static byte[] digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, initial and final value all ones). */
    static long crc64(byte[] bytes) {
        long crc = -1L;
        for (byte b : bytes) {
            crc ^= b & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }
}

package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's API server (the one OuerFuture calls at api.versecast.example), with the
 * file storage the app uploads to. Listens on 127.0.0.1:80 and 127.0.0.1:443 (TLS with the
 * self-signed certificate that run.sh makes) and answers in the wire format of WIRE.md: a form
 * request in, {"code", "msg", "data"} out, computed from an in-memory store loaded from the seed
 * data in stubs/server/data. Requests are handled one at a time, so the store needs no locks.
 *
 * Arguments: the seed data folder, the server's PKCS12 keystore (password "changeit") and the
 * folder that keeps uploaded files.
 */
public final class ApiServer {

    static final String API_HOST = "api.versecast.example";
    /** The host of the publishing agreement's page (AgreementDetailsActivity), a file of files/. */
    static final String AGREEMENT_HOST = "api.verseapp.example";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Path files;
    private final Oss oss;

    private ApiServer(Store store, Path data, Path uploads) throws IOException {
        files = data.resolve("files");
        UserApi users = new UserApi(store);
        users.register(endpoints);
        new ContentApi(store, users).register(endpoints);
        new ListenApi(store, users).register(endpoints);
        new LibraryApi(store, users).register(endpoints);
        new SearchApi(store, users).register(endpoints);
        new MemberApi(store, users).register(endpoints);
        new FeedApi(store, users).register(endpoints);
        new ShareApi(store, users).register(endpoints);
        new RecordApi(store, users).register(endpoints);
        new DiscoverApi(store, users).register(endpoints);
        new CourseApi(store, users).register(endpoints);
        oss = new Oss(uploads, data.resolve("oss"), Store.readObject(data.resolve("oss-domains.json")));
    }

    public static void main(String[] args) throws Exception {
        Path data = Path.of(args[0]);
        ApiServer server = new ApiServer(Store.load(data), data, Path.of(args[2]));

        ExecutorService one = Executors.newSingleThreadExecutor();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        http.createContext("/", server::handle);
        http.setExecutor(one);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(Path.of(args[1]))));
        https.createContext("/", server::handle);
        https.setExecutor(one);

        http.start();
        https.start();
        System.out.println("API stand-in listening on 127.0.0.1:80 and 127.0.0.1:443");
    }

    private static SSLContext sslContext(Path keystore) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = host(exchange);
            if (oss.serves(host)) {
                oss.handle(exchange, host);
            } else if (AGREEMENT_HOST.equals(host) && "/share/address/protocol".equals(exchange.getRequestURI().getPath())) {
                send(exchange, 200, contentType("protocol.html"), Files.readAllBytes(files.resolve("protocol.html")));
            } else if (API_HOST.equals(host) || "localhost".equals(host) || "127.0.0.1".equals(host)) {
                api(exchange);
            } else {
                send(exchange, 404, "text/plain", ("no such host " + host).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            return "";
        }
        int colon = host.lastIndexOf(':');
        return (colon > 0 ? host.substring(0, colon) : host).toLowerCase();
    }

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        if (path.startsWith("files/")) {
            Path file = files.resolve(path.substring("files/".length())).normalize();
            if (file.startsWith(files) && Files.isRegularFile(file)) {
                send(exchange, 200, contentType(file.toString()), Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        Req req = new Req(exchange.getRequestMethod(), params(exchange));
        Endpoint endpoint = endpoints.get(path);
        JsonObject answer = new JsonObject();
        if (endpoint == null) {
            answer.addProperty("code", 404);
            answer.addProperty("msg", "no such endpoint");
            answer.add("data", JsonNull.INSTANCE);
        } else {
            try {
                JsonElement data = endpoint.handle(req);
                answer.addProperty("code", 0);
                answer.addProperty("msg", "ok");
                answer.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (Refused refused) {
                answer.addProperty("code", 1);
                answer.addProperty("msg", refused.getMessage());
                answer.add("data", JsonNull.INSTANCE);
            }
        }
        System.out.println(exchange.getRequestMethod() + " /" + path + " " + req.params + " -> "
                + answer.get("code") + " " + answer.get("msg"));
        send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Query string and, for a form body, the body's parameters, in the order sent. */
    private static Map<String, List<String>> params(HttpExchange exchange) throws IOException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parse(String form, Map<String, List<String>> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".wav")) return "audio/wav";
        if (lower.endsWith(".mp3")) return "audio/mpeg";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".lrc") || lower.endsWith(".txt")) return "text/plain; charset=UTF-8";
        if (lower.endsWith(".html")) return "text/html; charset=UTF-8";
        if (lower.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** One API path: computes the answer's data from the request, or throws Refused. */
    interface Endpoint {
        JsonElement handle(Req req);
    }
}

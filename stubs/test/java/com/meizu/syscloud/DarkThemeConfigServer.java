// Stand-in for the maker's config server (not reachable from here): an HTTP server on 127.0.0.1
// that answers the dark-theme whitelist request (form POST api/v1/graph/lightTheme) from a data
// file: {"version": "...", "t": millis, "whiteList": ["package", ...]}. It checks the request's
// sign header against the shared signing key (MD5 of imei, sn and the fields sorted as k=v&...
// &key=KEY) and answers 401 when it does not match.
package com.meizu.syscloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each request is parsed into a sorted map and checked against its sign header, and only then is
 * the data file read again, so a test can change the whitelist between calls; every request gets
 * HTTP status 200, and a bad sign shows only as code 401 in the body.
 */
public class DarkThemeConfigServer {
    private final HttpServer server;
    private final Path dataFile;
    private final String signKey;
    public final AtomicInteger requests = new AtomicInteger();

    public DarkThemeConfigServer(Path dataFile, String signKey) throws IOException {
        this.dataFile = dataFile;
        this.signKey = signKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/graph/lightTheme", this::answer);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        Map<String, String> fields = new TreeMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        JsonObject reply = new JsonObject();
        if (!expectedSign(fields).equals(exchange.getRequestHeaders().getFirst("sign"))) {
            reply.addProperty("code", 401);
            reply.addProperty("message", "bad sign");
        } else {
            JsonObject data = new JsonParser().parse(Files.readString(dataFile)).getAsJsonObject();
            JsonObject value = new JsonObject();
            value.addProperty("version", data.get("version").getAsString());
            value.addProperty("t", data.get("t").getAsLong());
            JsonArray whiteList = new JsonArray();
            for (JsonElement pkg : data.getAsJsonArray("whiteList")) {
                JsonObject app = new JsonObject();
                app.add("pkg", pkg);
                whiteList.add(app);
            }
            value.add("whiteList", whiteList);
            reply.addProperty("code", 200);
            reply.add("value", value);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String expectedSign(Map<String, String> fields) {
        StringBuilder raw = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            raw.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        raw.append("key=").append(signKey);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(
                    (fields.get("imei") + fields.get("sn") + raw).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

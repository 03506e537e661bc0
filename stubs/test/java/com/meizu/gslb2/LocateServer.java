// Stand-in for the maker's domain locate server (not reachable from here): an HTTP server on
// 127.0.0.1 that answers the form POST (field "name") from a hosts data file,
// {"host": {"expire": minutes, "targets": ["ip", ...], "baks": ["ip", ...]}, ...}, with
// {"code": 200, "value": {...}} for a known name and code 110006 (no address) for another. Each
// body is signed (MD5withRSA, Base64) in the "secrete" header with a key pair of its own. A plain
// socket server, since the JDK's HTTP server would capitalise that header's name.
package com.meizu.gslb2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each accepted connection is handled in turn on one daemon thread, and the hosts file is read
 * again for every request, so a test can change the hosts between calls; requests counts every
 * request whose body was read.
 */
public class LocateServer {
    private final ServerSocket server;
    private final Path hostsFile;
    private final KeyPair keys;
    public final AtomicInteger requests = new AtomicInteger();

    public LocateServer(Path hostsFile) throws Exception {
        this.hostsFile = hostsFile;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "LocateServer");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                answer(socket);
            } catch (IOException e) {
                // closed, or a broken request: wait for the next one
            }
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/interface/locate";
    }

    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    public void stop() throws IOException {
        server.close();
    }

    private void answer(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        int length = 0;
        // Only the headers are scanned: the method and path in the request line are never checked,
        // so any request gets the same answer, and a body without Content-Length is read as empty,
        // which gives code 110006.
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            if (line.toLowerCase().startsWith("content-length:")) {
                length = Integer.parseInt(line.substring(15).trim());
            }
        }
        char[] form = new char[length];
        for (int read = 0; read < length; ) {
            read += in.read(form, read, length - read);
        }
        requests.incrementAndGet();
        String name = null;
        for (String pair : new String(form).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("name")) {
                name = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        JsonObject hosts = new JsonParser().parse(Files.readString(hostsFile)).getAsJsonObject();
        JsonObject reply = new JsonObject();
        if (name != null && hosts.has(name)) {
            JsonObject host = hosts.getAsJsonObject(name);
            JsonObject value = new JsonObject();
            value.addProperty("expire", host.get("expire").getAsLong());
            value.add("targets", ipList(host.getAsJsonArray("targets")));
            value.add("baks", ipList(host.getAsJsonArray("baks")));
            reply.addProperty("code", 200);
            reply.add("value", value);
        } else {
            reply.addProperty("code", 110006);
            reply.addProperty("message", "no address for " + name);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        String sign;
        try {
            Signature signature = Signature.getInstance("MD5withRSA");
            signature.initSign(keys.getPrivate());
            signature.update(body);
            sign = Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            throw new IOException(e);
        }
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nsecrete: " + sign
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    private static JsonArray ipList(JsonArray ips) {
        JsonArray list = new JsonArray();
        if (ips != null) {
            for (JsonElement ip : ips) {
                JsonObject entry = new JsonObject();
                entry.add("ip", ip);
                list.add(entry);
            }
        }
        return list;
    }
}

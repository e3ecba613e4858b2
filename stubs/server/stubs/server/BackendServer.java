// Stand-in for the app's servers (not reachable here), run on one loopback port: a small HTTP/1.1 server
// over a plain ServerSocket that hands each request to Backend, and upgrades /ws?phone=..&token=.. to a
// websocket (RFC 6455, text frames) that carries Backend's messages as WebSocketReturnModel JSON.
// Start: java -cp gson.jar:classes stubs.server.BackendServer <port> [stubs/server/seed.json]
// Tests: BackendServer.start(port) ... BackendServer.stop().
package stubs.server;

import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    static final String SEED = "stubs/server/seed.json";

    private static BackendServer running;

    final Backend backend;
    final ServerSocket server;
    final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    final Map<String, OutputStream> sockets = new HashMap<>();
    final Map<String, Integer> delivered = new HashMap<>();

    BackendServer(int port, String seedFile) throws IOException {
        backend = new Backend(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
        backend.notifier = (phone, message) -> deliver(phone);
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::accept, "backend-server");
        t.setDaemon(true);
        t.start();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : SEED);
        System.out.println("backend replacement on http://127.0.0.1:" + running.server.getLocalPort() + "/");
        Thread.currentThread().join();
    }

    /** Starts on the port (0 picks a free one) with stubs/server/seed.json. */
    public static synchronized int start(int port) throws IOException {
        return start(port, SEED);
    }

    public static synchronized int start(int port, String seedFile) throws IOException {
        stop();
        running = new BackendServer(port, seedFile);
        return running.server.getLocalPort();
    }

    public static synchronized void stop() {
        if (running == null) return;
        try {
            running.server.close();
        } catch (IOException ignored) {
        }
        synchronized (running.backend) {
            for (OutputStream o : running.sockets.values()) {
                try {
                    o.close();
                } catch (IOException ignored) {
                }
            }
        }
        running = null;
    }

    // ---- what tests look at --------------------------------------------------------------------

    public static int port() {
        return running.server.getLocalPort();
    }

    /** "METHOD path body" of each request received, websocket frames as "WS phone text". */
    public static List<String> requests() {
        synchronized (running.requests) {
            return new ArrayList<>(running.requests);
        }
    }

    /** A copy of the agent's state (balances, allowed numbers, items, sales, transactions, ...). */
    public static JsonObject agent(String phone) {
        synchronized (running.backend) {
            JsonObject a = running.backend.agents.get(Backend.norm(phone));
            return a == null ? null : a.deepCopy();
        }
    }

    /** The messages meant for the agent (sent on its websocket; the same data as the service's push). */
    public static List<JsonObject> messages(String phone) {
        synchronized (running.backend) {
            return new ArrayList<>(running.backend.messages.getOrDefault(Backend.norm(phone), new ArrayList<>()));
        }
    }

    /** Sends the agent a message as the backend's staff would, e.g. a pop-up (c_message_type "popup_message"). */
    public static void tell(String phone, JsonObject message) {
        synchronized (running.backend) {
            running.backend.tell(running.backend.agents.get(Backend.norm(phone)), message);
        }
    }

    /** The SMS texts sent to a phone (verification codes, tokens). */
    public static List<String> sms(String phone) {
        synchronized (running.backend) {
            return new ArrayList<>(running.backend.sms.getOrDefault(Backend.norm(phone), new ArrayList<>()));
        }
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "backend-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') sb.append((char) c);
        }
        return c == -1 && sb.length() == 0 ? null : sb.toString();
    }

    static byte[] read(InputStream in, int n) throws IOException {
        byte[] b = in.readNBytes(n);
        if (b.length < n) throw new IOException("connection closed");
        return b;
    }

    void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                String start = line(in);
                // An empty line ends the connection here, whereas HTTP/1.1 servers are asked to
                // skip a stray empty line before the request line.
                if (start == null || start.isEmpty()) return;
                String[] parts = start.split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                    int i = h.indexOf(':');
                    if (i > 0) headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
                }
                byte[] body = new byte[0];
                // A request carrying "Expect: 100-continue" never gets an interim 100 response.
                // The body is read right away, so such a client sends its body only after its own
                // wait runs out.
                if (headers.containsKey("content-length")) {
                    body = read(in, Integer.parseInt(headers.get("content-length")));
                } else if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                    ByteArrayOutputStream all = new ByteArrayOutputStream();
                    for (int n = Integer.parseInt(line(in).split(";")[0].trim(), 16); n > 0;
                         n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) {
                        all.write(read(in, n));
                        line(in);
                    }
                    line(in);
                    body = all.toByteArray();
                }
                String target = parts[1];
                String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
                Map<String, String> query = query(target);
                String text = new String(body, StandardCharsets.UTF_8);
                requests.add(parts[0] + " " + path + (target.contains("?") ? target.substring(target.indexOf('?')) : "")
                        + (text.isEmpty() ? "" : " " + text));
                if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                    websocket(path, query, headers, in, out);
                    return;
                }
                Backend.Reply reply = backend.handle(parts[0], path, query, headers, text);
                byte[] answer = reply.body.getBytes(StandardCharsets.UTF_8);
                out.write(("HTTP/1.1 " + reply.status + " " + (reply.status == 200 ? "OK" : "Error") + "\r\n"
                        + "Content-Type: application/json; charset=utf-8\r\nContent-Length: " + answer.length + "\r\n\r\n")
                        .getBytes(StandardCharsets.ISO_8859_1));
                out.write(answer);
                out.flush();
                if ("close".equalsIgnoreCase(headers.get("connection"))) return;
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or sent something unreadable: drop the connection
        }
    }

    static Map<String, String> query(String target) {
        Map<String, String> q = new LinkedHashMap<>();
        if (!target.contains("?")) return q;
        for (String kv : target.substring(target.indexOf('?') + 1).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- websocket -----------------------------------------------------------------------------

    void websocket(String path, Map<String, String> query, Map<String, String> headers, InputStream in, OutputStream out)
            throws IOException {
        String phone = Backend.norm(query.get("phone"));
        String token = query.get("token");
        String refusal = null;
        synchronized (backend) {
            JsonObject a = backend.agents.get(phone);
            if (!path.equals("/ws") || a == null) refusal = "404 Not Found";
            // Before activation only the sign-up token is taken; once active, what the app sends (its push token).
            else if (token != null && !token.isEmpty() && a.has("token") && !a.get("activated").getAsBoolean()
                    && !token.equals(Backend.str(a, "token"))
                    && !token.equals(Backend.str(a, "password"))) refusal = "401 Unauthorized";
        }
        // The upgrade checks only that the Sec-WebSocket-Key header is present. The
        // Sec-WebSocket-Version and Connection headers that RFC 6455 handshakes carry are not
        // checked, and no subprotocol is negotiated.
        if (refusal != null || headers.get("sec-websocket-key") == null) {
            out.write(("HTTP/1.1 " + (refusal == null ? "400 Bad Request" : refusal) + "\r\nContent-Length: 0\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        synchronized (backend) {
            sockets.put(phone, out);
        }
        deliver(phone);
        try {
            while (true) {
                int b0 = in.read();
                if (b0 == -1) return;
                int b1 = in.read();
                long len = b1 & 0x7f;
                if (len == 126) len = ((in.read() & 0xff) << 8) | (in.read() & 0xff);
                else if (len == 127) len = java.nio.ByteBuffer.wrap(read(in, 8)).getLong();
                // RFC 6455 requires a server to close the connection when a client frame arrives
                // unmasked, but this one accepts unmasked frames and reads their payload as is.
                byte[] mask = (b1 & 0x80) != 0 ? read(in, 4) : null;
                byte[] data = read(in, (int) len);
                for (int i = 0; mask != null && i < data.length; i++) data[i] ^= mask[i % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 8) {
                    frame(out, 0x88, data);
                    return;
                } else if (opcode == 9) {
                    frame(out, 0x8A, data);
                } else if (opcode == 1 || opcode == 0) {
                    requests.add("WS " + phone + " " + new String(data, StandardCharsets.UTF_8));
                }
            }
        } finally {
            synchronized (backend) {
                if (sockets.get(phone) == out) sockets.remove(phone);
            }
        }
    }

    /** Sends the agent's messages not yet sent, when its websocket is open. */
    void deliver(String phone) {
        synchronized (backend) {
            OutputStream out = sockets.get(phone);
            List<JsonObject> all = backend.messages.getOrDefault(phone, new ArrayList<>());
            int from = delivered.getOrDefault(phone, 0);
            if (out == null || from >= all.size()) return;
            try {
                for (JsonObject m : all.subList(from, all.size())) {
                    JsonObject frame = new JsonObject();
                    frame.addProperty("event", Backend.str(m, "c_message_type"));
                    frame.add("payload", m);
                    frame(out, 0x81, frame.toString().getBytes(StandardCharsets.UTF_8));
                }
                delivered.put(phone, all.size());
            } catch (IOException e) {
                sockets.remove(phone);
            }
        }
    }

    static void frame(OutputStream out, int first, byte[] data) throws IOException {
        synchronized (out) {
            out.write(first);
            if (data.length < 126) {
                out.write(data.length);
            } else if (data.length < 65536) {
                out.write(126);
                out.write(data.length >> 8);
                out.write(data.length & 0xff);
            } else {
                out.write(127);
                out.write(java.nio.ByteBuffer.allocate(8).putLong(data.length).array());
            }
            out.write(data);
            out.flush();
        }
    }
}

// Stands in for the consultation's IM socket server (the chat of 专家咨询): a relay between the two ends.
package stubserver.area;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.core.Reply;

/**
 * Stands in for the consultation's IM socket server: a relay between the two ends of a talk, on
 * 127.0.0.1 and a port of its own (one per JVM, started when first needed). One JSON frame a line.
 * A client logs in with {"type":"login","token":..,"dk":..} (a token and key that ConsultArea
 * issued for a uid); each {"type":"msg","data":message} it sends gets the server's id, time and
 * status SENT, is kept in the talk's history and goes to every connection of both ends.
 * Text, image, voice and custom (recall) messages are all relayed alike.
 */
public final class ConsultRelay {
    private static ConsultRelay instance;

    /** uid by token, and the key issued with each token. */
    private final Map<String, String> uidByToken = new HashMap<>();
    private final Map<String, String> keyByToken = new HashMap<>();
    private final Map<String, List<Connection>> connections = new HashMap<>();
    /** Every message relayed, oldest first. */
    private final List<JsonObject> messages = new ArrayList<>();
    private final ServerSocket serverSocket;
    private long nextId = 1;

    private ConsultRelay() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread acceptor = new Thread(this::accept, "consult-relay");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public static synchronized ConsultRelay get() {
        if (instance == null) {
            try {
                instance = new ConsultRelay();
            } catch (IOException e) {
                throw new IllegalStateException("consult relay", e);
            }
        }
        return instance;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** Forgets the tokens and the talks (a new server starts with an empty store). */
    public synchronized void reset() {
        uidByToken.clear();
        keyByToken.clear();
        messages.clear();
        for (List<Connection> list : connections.values()) {
            for (Connection connection : list) {
                connection.close();
            }
        }
        connections.clear();
    }

    /** A token for uid to log in with; its key is {@link #keyOf}. */
    public synchronized String issue(String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        uidByToken.put(token, uid);
        keyByToken.put(token, UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        return token;
    }

    public synchronized String keyOf(String token) {
        return keyByToken.get(token);
    }

    /** The talk of a and b, newest first, older than beforeId (0: from the latest), at most limit. */
    public synchronized List<JsonObject> history(String a, String b, long beforeId, int limit) {
        List<JsonObject> page = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && page.size() < limit; i--) {
            JsonObject message = messages.get(i);
            long id = Long.parseLong(message.get("id").getAsString());
            if ((beforeId <= 0 || id < beforeId) && between(message, a, b) && !message.has("recalled")) {
                page.add(message.deepCopy());
            }
        }
        return page;
    }

    public synchronized JsonObject message(String id) {
        for (JsonObject message : messages) {
            if (message.get("id").getAsString().equals(id)) {
                return message;
            }
        }
        return null;
    }

    private static boolean between(JsonObject message, String a, String b) {
        String from = message.get("fromId").getAsString();
        String to = message.get("toId").getAsString();
        return (from.equals(a) && to.equals(b)) || (from.equals(b) && to.equals(a));
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread reader = new Thread(() -> serve(new Connection(socket)), "consult-relay-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Connection connection) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.socket.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                JsonObject frame = JsonParser.parseString(line).getAsJsonObject();
                String type = frame.get("type").getAsString();
                if ("login".equals(type)) {
                    login(connection, frame);
                } else if ("msg".equals(type) && connection.uid != null) {
                    relay(connection.uid, frame.getAsJsonObject("data"));
                }
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or sent what is no frame
        }
        drop(connection);
    }

    private synchronized void login(Connection connection, JsonObject frame) {
        String token = frame.has("token") ? frame.get("token").getAsString() : "";
        String uid = uidByToken.get(token);
        if (uid == null || !keyByToken.get(token).equals(frame.has("dk") ? frame.get("dk").getAsString() : "")) {
            connection.send(frame("error", "登录失败"));
            connection.close();
            return;
        }
        connection.uid = uid;
        connections.computeIfAbsent(uid, k -> new ArrayList<>()).add(connection);
        connection.send(frame("login", uid));
    }

    private synchronized void relay(String uid, JsonObject message) {
        message.addProperty("id", String.valueOf(nextId++));
        message.addProperty("fromId", uid);
        message.addProperty("insTime", String.valueOf(System.currentTimeMillis()));
        message.addProperty("status", "SENT");
        message.addProperty("read", 0);
        if (!message.has("clientMsgId") || message.get("clientMsgId").isJsonNull()) {
            message.addProperty("clientMsgId", UUID.randomUUID().toString());
        }
        messages.add(message);
        JsonObject frame = new JsonObject();
        frame.addProperty("type", "msg");
        frame.add("data", message);
        String to = message.get("toId").getAsString();
        for (String end : uid.equals(to) ? new String[]{uid} : new String[]{uid, to}) {
            for (Connection connection : connections.getOrDefault(end, new ArrayList<>())) {
                connection.send(frame);
            }
        }
    }

    private synchronized void drop(Connection connection) {
        if (connection.uid != null && connections.containsKey(connection.uid)) {
            connections.get(connection.uid).remove(connection);
        }
        connection.close();
    }

    private static JsonObject frame(String type, String value) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", type);
        frame.addProperty("data", value);
        return frame;
    }

    private static final class Connection {
        final Socket socket;
        String uid;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void send(JsonObject frame) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write((Reply.GSON.toJson(frame) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}

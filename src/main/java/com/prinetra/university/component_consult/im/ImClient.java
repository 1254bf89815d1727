/*
 * Runs the IM socket on two daemon threads. The single im-writer executor owns connecting, every
 * write and closing, so frames leave in call order. An im-reader thread started for each
 * connection reads newline-delimited JSON frames. Outgoing messages are built on the caller's
 * thread and queued to the writer, and a failed write turns the message to FAILED. Incoming msg
 * frames and local status copies reach the listener through deliver, which posts to the main
 * thread and drops them once release has run. close resets the shared socket field to null, which
 * lets the next send reconnect.
 */
package com.prinetra.university.component_consult.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_consult.bean.IMCustomBean;
import com.prinetra.university.component_consult.bean.IMMsgBean;
import com.prinetra.university.component_consult.bean.IMRecieveBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The consultation's IM connection: a socket to ip ("host:port", from the server's answer), one
 * JSON frame a line. It logs in with the token and key of that answer, sends messages as
 * {"type":"msg","data":message} and hears the server's frames: each message with its id, time and
 * status SENT, to both ends of the talk. The listener hears everything on the main thread.
 */
public class ImClient {
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so listener calls run on the UI thread whichever thread delivers.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread keeps the login frame ahead of every message and serializes all writes to the
     * socket's stream.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "im-writer");
            // A daemon thread, so a client that is never released does not hold the process open.
            thread.setDaemon(true);
            return thread;
        }
    });
    private final String ip;
    private final String key;
    private final String token;
    /**
     * Null whenever there is no live connection; connect sets it and close clears it.
     */
    private Socket socket;
    private ImReceiveListener receiveListener;
    /**
     * Volatile because release sets it on the caller's thread, while the writer thread and
     * main-thread posts read it.
     */
    private volatile boolean released;

    public ImClient(Context context, String ip, String key, String token) {
        this.ip = ip;
        this.key = key;
        this.token = token;
        // Connecting is queued, not done here, because socket work may not run on the main thread.
        // Any send queued later waits behind it.
        writer.execute(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        });
    }

    public void setReceiveListener(ImReceiveListener receiveListener) {
        this.receiveListener = receiveListener;
    }

    public boolean isSelf(String fromId) {
        // Compares with the logged-in uid; a null or empty fromId always counts as the other
        // party.
        return !TextUtils.isEmpty(fromId) && TextUtils.equals(fromId, UserUtils.getUid());
    }

    /**
     * A new message of this user to toId, not sent yet.
     */
    public IMMsgBean createMessage(String content, String toId, int msgType) {
        IMMsgBean message = new IMMsgBean();
        // A random UUID identifies the message on this side before the server gives it an id and
        // time.
        message.setClientMsgId(UUID.randomUUID().toString());
        message.setFromId(UserUtils.getUid());
        message.setToId(toId);
        message.setMsgType(msgType);
        message.setContent(content);
        message.setInsTime(String.valueOf(System.currentTimeMillis()));
        message.setStatus(IMMsgBean.STATUS.SENDING);
        return message;
    }

    /**
     * Sends the message; showLocal first hands the listener its SENDING copy. A message that
     * cannot be written comes back to the listener as FAILED.
     */
    public void sendMessage(final IMMsgBean message, boolean showLocal) {
        // Resets a FAILED message to SENDING, so a resend reuses the same object and clientMsgId.
        message.setStatus(IMMsgBean.STATUS.SENDING);
        if (showLocal) {
            // Posted to the main thread before any network work, so the bubble can appear at once.
            deliver(message);
        }
        final JsonObject frame = new JsonObject();
        frame.addProperty("type", "msg");
        // Serialized on the calling thread, so later changes to the message, such as FAILED below,
        // are not in the frame.
        frame.add("data", gson.toJsonTree(message));
        writer.execute(new Runnable() {
            @Override
            public void run() {
                // Reconnects lazily after a dropped or failed connection. Once released, no new
                // socket is opened.
                if (socket == null && !released) {
                    connect();
                }
                // write returns false when no socket is open or the stream throws; the message
                // then goes back as FAILED on the main thread.
                if (!write(frame)) {
                    message.setStatus(IMMsgBean.STATUS.FAILED);
                    deliver(message);
                }
            }
        });
    }

    public void sendCustomMessage(IMCustomBean customBean, String toId) {
        // Type 99 carries the custom bean as JSON content, and it is not shown locally first.
        sendMessage(createMessage(gson.toJson(customBean), toId, 99), false);
    }

    public void release() {
        // Flags the client as finished at once, so no new connection is made and deliveries still
        // waiting on the main thread are dropped.
        released = true;
        receiveListener = null;
        // Closing runs on the writer after every send already queued. shutdown lets that queue
        // drain but refuses new tasks, so a sendMessage after release throws
        // RejectedExecutionException.
        writer.execute(new Runnable() {
            @Override
            public void run() {
                close();
            }
        });
        writer.shutdown();
    }

    private void connect() {
        try {
            int colon = ip.lastIndexOf(':');
            Socket s = new Socket();
            // Five-second connect timeout; reads have no timeout.
            s.connect(new InetSocketAddress(ip.substring(0, colon), Integer.parseInt(ip.substring(colon + 1))), 5000);
            // Published before the login write, because write reads the field.
            socket = s;
            JsonObject login = new JsonObject();
            login.addProperty("type", "login");
            login.addProperty("token", token);
            login.addProperty("dk", key);
            // The outcome of the login write is not checked here.
            write(login);
            // Reading starts only after the login frame has been written. Each connection gets its
            // own reader thread, which is handed that connection's socket.
            Thread reader = new Thread(new Runnable() {
                @Override
                public void run() {
                    read(s);
                }
            }, "im-reader");
            reader.setDaemon(true);
            reader.start();
        } catch (IOException | RuntimeException e) {
            // On any failure the field stays null, so the next sendMessage tries to connect again.
            socket = null;
        }
    }

    private boolean write(JsonObject frame) {
        // Copied to a local so a concurrent close from the reader cannot null it between the check
        // and the use.
        Socket s = socket;
        if (s == null || s.isClosed()) {
            return false;
        }
        try {
            OutputStream out = s.getOutputStream();
            // One frame per line: the JSON plus a newline in UTF-8, which is the framing read
            // splits on.
            out.write((gson.toJson(frame) + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void read(Socket s) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                // A line that is not a JSON object, or that lacks type, throws a RuntimeException
                // that ends the loop and the connection.
                JsonObject frame = JsonParser.parseString(line).getAsJsonObject();
                if ("msg".equals(frame.get("type").getAsString())) {
                    // Only msg frames reach the listener, and other types are ignored. The data
                    // object is mapped onto IMMsgBean by Gson's field mapping.
                    deliver(gson.fromJson(frame.get("data"), IMMsgBean.class));
                }
            }
        } catch (IOException | RuntimeException e) {
            // the connection ended
        }
        // Reached on end of stream or on any error, so a dropped connection leaves socket null and
        // the next send reconnects.
        close();
    }

    private void deliver(final IMMsgBean message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the post runs on the main thread, not when it was made, so messages
                // posted before release are dropped too.
                if (!released && receiveListener != null) {
                    // Each message is wrapped with type "msg". For local copies the listener gets
                    // the same IMMsgBean instance that was passed to sendMessage.
                    receiveListener.onReceiveMessage(new IMRecieveBean<>("msg", message));
                }
            }
        });
    }

    private void close() {
        Socket s = socket;
        // Nulled before closing, so other threads find no socket as soon as possible and write
        // returns false.
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}

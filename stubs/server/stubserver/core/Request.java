// Stands in for the app's backend HTTP API: one request to the replacement server.
package stubserver.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The parameters of a request (query, url-encoded or multipart form, JSON body, and the fields
 * of an encrypted "passdata"), its session and the user it comes from.
 */
public class Request {
    public final ServerContext context;
    public final String method;
    /** The route: the first path segment, e.g. "all_config" for /all_config. */
    public final String route;
    /** The rest of the path after the route, without the leading slash ("" when none). */
    public final String subPath;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private final HttpExchange exchange;
    private Session session;
    boolean newSession;

    Request(ServerContext context, HttpExchange exchange) throws IOException {
        this.context = context;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        int slash = path.indexOf('/');
        this.route = (slash < 0 ? path : path.substring(0, slash)).toLowerCase();
        this.subPath = slash < 0 ? "" : path.substring(slash + 1).replaceAll("/+", "/");
        parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        parseBody();
        String passdata = params.get("passdata");
        if (passdata != null && !passdata.isEmpty()) {
            try {
                putAll(JsonParser.parseString(Crypto.decrypt(passdata, context.appEncKey())).getAsJsonObject());
            } catch (Exception e) {
                throw new ApiException(ApiException.BAD_PARAM, "passdata 无法解密");
            }
        }
        String sid = cookie("PHPSESSID");
        session = context.store.session(sid);
        if (session == null) {
            session = context.store.newSession();
            newSession = true;
        }
    }

    // 参数

    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public String param(String name, String defaultValue) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public String require(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw ApiException.missing(name);
        }
        return value;
    }

    public int intParam(String name, int defaultValue) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    /**
     * The address the client used, e.g. "http://127.0.0.1:8787".
     */
    public String baseUrl() {
        String host = header("Host");
        return "http://" + (host.isEmpty() ? "127.0.0.1:" + exchange.getLocalAddress().getPort() : host);
    }

    // 会话与用户

    public Session session() {
        return session;
    }

    /**
     * The user of the request: by the "token" header (with a matching "uid" header when one is
     * sent), else by the session's login, else by a login_token or sso_token parameter (web
     * pages). Null when none matches.
     */
    public User user() {
        Store store = context.store;
        User user = store.userByLoginToken(header("token"));
        if (user != null && (header("uid").isEmpty() || header("uid").equals(user.uid))) {
            return user;
        }
        user = store.sessionUser(session);
        if (user == null) {
            user = store.userByLoginToken(param("login_token"));
        }
        if (user == null) {
            user = store.userBySsoToken(param("sso_token"));
        }
        return user;
    }

    public User requireUser() {
        User user = user();
        if (user == null) {
            throw ApiException.notLoggedIn();
        }
        return user;
    }

    // 解析

    private void putAll(JsonObject json) {
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            params.put(entry.getKey(), value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
    }

    private String cookie(String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split(";")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(name)) {
                        return pair[1];
                    }
                }
            }
        }
        return null;
    }

    private void parseBody() throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length == 0) {
            return;
        }
        String type = header("Content-Type").toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            int at = type.indexOf("boundary=");
            if (at >= 0) {
                String boundary = header("Content-Type").substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
                parseMultipart(body, boundary);
            }
        } else if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                putAll(json.getAsJsonObject());
            }
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseUrlEncoded(String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
    }

    /**
     * Each part's headers give its name (and a filename for a file); text parts become
     * parameters, file parts go to {@link #files}.
     */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next delimiter
            String name = headerAttribute(headers, "name");
            if (name != null) {
                byte[] content = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
                if (headerAttribute(headers, "filename") != null) {
                    files.put(name, content);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerAttribute(String headers, String attribute) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String part : line.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase(attribute)) {
                    return pair[1].replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

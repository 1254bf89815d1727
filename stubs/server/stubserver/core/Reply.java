// Stands in for the app's backend HTTP API: the answer of the replacement server.
package stubserver.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * An HTTP answer. API answers take the BaseBean shape that the app reads:
 * {"code":"200","message":"...","extraData":...}.
 */
public class Reply {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply ok(Object extraData) {
        return ok("成功", extraData);
    }

    public static Reply ok(String message, Object extraData) {
        return bean("200", message, extraData);
    }

    public static Reply error(String code, String message) {
        return bean(code, message, null);
    }

    public static Reply bean(String code, String message, Object extraData) {
        return json(200, beanJson(code, message, extraData));
    }

    public static JsonObject beanJson(String code, String message, Object extraData) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        json.add("extraData", toJson(extraData));
        return json;
    }

    public static Reply json(int status, JsonElement json) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply png(byte[] png) {
        return new Reply(200, "image/png", png);
    }

    /** The bytes of a file from a requested offset on (206 Partial Content). */
    public static Reply partial(byte[] bytes) {
        return new Reply(206, "image/png", bytes);
    }

    public static JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return GSON.toJsonTree(value);
    }
}

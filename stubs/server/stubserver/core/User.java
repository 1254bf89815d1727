// Stands in for the app's backend HTTP API: an account of the replacement server.
package stubserver.core;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One account. {@link #profile} holds the fields that the profile answers (nickname, head, kq,
 * hGrade...), {@link #attrs} what the server keeps unshown; areas keep their own per-user records
 * in named lists ({@link #list}).
 */
public class User {
    public final String uid;
    public final JsonObject profile = new JsonObject();
    /** Server-side values of the areas that the profile does not show. */
    public final JsonObject attrs = new JsonObject();
    String phone = "";
    String pwdHash;
    String quickToken;
    String platformKey;
    private final Map<String, List<JsonObject>> lists = new HashMap<>();

    User(String uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public boolean hasPassword() {
        return pwdHash != null;
    }

    public String getQuickToken() {
        return quickToken;
    }

    /**
     * The named record list of this user, created empty on first use.
     */
    public List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /**
     * A profile field as text, "" when unset.
     */
    public String string(String field) {
        return text(profile, field);
    }

    public String attr(String field) {
        return text(attrs, field);
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}

// Stands in for the app's backend HTTP API: the unread message counts.
package stubserver.area;

import com.google.gson.JsonObject;

import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * MsgCount: the user's unread messages counted by kind. Messages are records of the user's
 * "msg" list with a "kind" (pl comment, at mention, fs fan, zan like, tz notice, wd answer) and
 * a "read" flag; a new account starts with the messages of data/messages.json.
 */
public class MsgArea implements Area {
    public static final String MESSAGES = "msg";
    private static final String[] KINDS = {"pl", "at", "fs", "zan", "tz", "wd"};

    public MsgArea(ServerContext context) {
    }

    @Override
    public void register(Router router) {
        router.on("MSG_COUNT", this::count);
    }

    private Reply count(Request request) {
        User user = request.requireUser();
        JsonObject bean = new JsonObject();
        for (String kind : KINDS) {
            int unread = 0;
            for (JsonObject message : user.list(MESSAGES)) {
                if (kind.equals(message.get("kind").getAsString()) && !message.get("read").getAsBoolean()) {
                    unread++;
                }
            }
            bean.addProperty(kind + "_count", String.valueOf(unread));
        }
        return Reply.ok(bean);
    }
}

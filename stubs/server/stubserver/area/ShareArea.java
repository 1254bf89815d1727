// Stands in for the app's backend HTTP API: the share texts and the share report.
package stubserver.area;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * ShareDataBean (title, text, url) for an item, from the templates of data/share.json by type
 * ("default" otherwise); the url is this server's share page of the item. A reported share is
 * kept in the user's "share" list.
 */
public class ShareArea implements Area {
    private final ServerContext context;

    public ShareArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("SHARE_DATA", this::shareData);
        router.on("SHARE_DONE", this::shareDone);
    }

    private Reply shareData(Request request) {
        String id = request.require("id");
        String type = request.require("type");
        JsonObject templates = context.data.object("share", request.baseUrl());
        JsonObject template = templates.has(type) ? templates.getAsJsonObject(type) : templates.getAsJsonObject("default");
        JsonObject bean = new JsonObject();
        bean.addProperty("title", template.get("title").getAsString().replace("{id}", id));
        bean.addProperty("text", template.get("text").getAsString().replace("{id}", id));
        User user = request.user();
        bean.addProperty("url", request.baseUrl() + "/h5/share?type=" + encode(type) + "&id=" + encode(id)
                + (user == null ? "" : "&uid=" + user.uid));
        return Reply.ok(bean);
    }

    private Reply shareDone(Request request) {
        JsonObject record = new JsonObject();
        record.addProperty("id", request.require("id"));
        record.addProperty("type", request.require("type"));
        record.addProperty("time", context.now() / 1000);
        User user = request.user();
        if (user != null) {
            user.list("share").add(record);
        }
        return Reply.ok("分享成功", null);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}

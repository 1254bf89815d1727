// Stands in for the app's backend HTTP API: collecting (favourites) of universities and other items.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * A collect stores (type, id) on the user with the extra values sent (kq, year...); the list
 * reads them back, newest first, page by page, as {"info":[...],"num":total,"page":n}. A type
 * listed in data/collect_types.json (e.g. "1" universities, keyed by cid in univs.json) lists the
 * shipped record of each id merged with what was stored. 高考圈's subjects and topics, collected
 * under the types of universities ("1") and majors ("3"), are listed by FindArea instead.
 */
public class CollectArea implements Area {
    static final String COLLECTS = "collect";
    private static final int PAGE_SIZE = 20;

    private final ServerContext context;

    public CollectArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("COLLECT_ADD", this::add);
        router.on("COLLECT_CANCEL", this::cancel);
        router.on("COLLECT_LIST", this::list);
    }

    private Reply add(Request request) {
        User user = request.requireUser();
        String id = request.require("id");
        String type = request.require("type");
        if (find(user, type, id) != null) {
            return Reply.ok("已收藏", null);
        }
        JsonObject record = new JsonObject();
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            if (!param.getKey().equals("app") && !param.getKey().equals("appver")) {
                record.addProperty(param.getKey(), param.getValue());
            }
        }
        record.addProperty("time", context.now() / 1000);
        user.list(COLLECTS).add(0, record);
        return Reply.ok("收藏成功", null);
    }

    private Reply cancel(Request request) {
        User user = request.requireUser();
        JsonObject record = find(user, request.require("type"), request.require("id"));
        if (record == null) {
            throw new ApiException(ApiException.EMPTY_DATA, "未收藏");
        }
        user.list(COLLECTS).remove(record);
        return Reply.ok("已取消收藏", null);
    }

    private Reply list(Request request) {
        User user = request.requireUser();
        String type = request.require("type");
        String subjectName = request.param("subject_name");
        JsonObject types = context.data.object("collect_types", "");
        JsonObject source = types.has(type) ? types.getAsJsonObject(type) : null;
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject record : user.list(COLLECTS)) {
            if (!type.equals(record.get("type").getAsString())
                    || FindArea.isFindCollect(context, type, record.get("id").getAsString())) {
                continue;
            }
            JsonObject item = shipped(request, source, record.get("id").getAsString());
            for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
                item.add(entry.getKey(), entry.getValue());
            }
            if (subjectName.isEmpty() || subjectName.equals(text(item, "subject_name"))) {
                matches.add(item);
            }
        }
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray info = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.size(), page * PAGE_SIZE); i++) {
            info.add(matches.get(i));
        }
        JsonObject bean = new JsonObject();
        bean.add("info", info);
        bean.addProperty("num", matches.size());
        bean.addProperty("page", page);
        return Reply.ok(bean);
    }

    /**
     * A copy of the shipped record with that id, or an empty object.
     */
    private JsonObject shipped(Request request, JsonObject source, String id) {
        if (source != null) {
            String key = source.get("key").getAsString();
            for (JsonElement element : context.data.array(source.get("data").getAsString(), request.baseUrl())) {
                if (id.equals(text(element.getAsJsonObject(), key))) {
                    return element.getAsJsonObject();
                }
            }
        }
        return new JsonObject();
    }

    private static JsonObject find(User user, String type, String id) {
        for (JsonObject record : user.list(COLLECTS)) {
            if (type.equals(record.get("type").getAsString()) && id.equals(record.get("id").getAsString())) {
                return record;
            }
        }
        return null;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}

// Stands in for the app's backend HTTP API: the career encyclopedia (职业百科) and collected jobs.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The jobs of data/jobs.json by category (JOB_LIST, with info_num), one job's sections
 * (JOB_DETAIL, is_enshrine "1" when the user collected it), a search by part of the name
 * (JOB_SEARCH), and collecting (JOB_COLLECT). A collected job is a collect record of type
 * {@value MineArea#JOB} on the user, as COLLECT_LIST and INFO_ID_SUBMIT (MineArea) read them;
 * JOB_COLLECT_LIST lists the user's collected jobs, newest first.
 */
public class JobArea implements Area {
    private final ServerContext context;

    public JobArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("JOB_LIST", this::list);
        router.on("JOB_DETAIL", this::detail);
        router.on("JOB_SEARCH", this::search);
        router.on("JOB_COLLECT", this::collect);
        router.on("JOB_COLLECT_LIST", this::collected);
    }

    private JsonArray categories(Request request) {
        return context.data.array("jobs", request.baseUrl());
    }

    private static JsonObject brief(JsonObject job, String category) {
        JsonObject item = new JsonObject();
        item.addProperty("id", job.get("id").getAsString());
        item.addProperty("name", job.get("name").getAsString());
        item.addProperty("category_name", category);
        return item;
    }

    private Reply list(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : categories(request)) {
            JsonObject category = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("category_id", category.get("category_id").getAsString());
            item.addProperty("category_name", category.get("category_name").getAsString());
            JsonArray jobs = new JsonArray();
            for (JsonElement job : category.getAsJsonArray("info")) {
                jobs.add(brief(job.getAsJsonObject(), category.get("category_name").getAsString()));
            }
            item.addProperty("info_num", String.valueOf(jobs.size()));
            item.add("info", jobs);
            list.add(item);
        }
        return Reply.ok(list);
    }

    private JsonObject job(Request request, String id) {
        for (JsonElement element : categories(request)) {
            for (JsonElement job : element.getAsJsonObject().getAsJsonArray("info")) {
                if (id.equals(job.getAsJsonObject().get("id").getAsString())) {
                    return job.getAsJsonObject();
                }
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "职业不存在");
    }

    private static boolean collected(User user, String id) {
        for (JsonObject record : user.list(CollectArea.COLLECTS)) {
            if (MineArea.JOB.equals(text(record, "type")) && id.equals(text(record, "id"))) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    private Reply detail(Request request) {
        JsonObject detail = job(request, request.require("info_id")).deepCopy();
        User user = request.user();
        detail.addProperty("is_enshrine", user != null && collected(user, detail.get("id").getAsString()) ? "1" : "0");
        return Reply.ok(detail);
    }

    private Reply search(Request request) {
        String kw = request.require("kw").trim();
        JsonArray list = new JsonArray();
        for (JsonElement element : categories(request)) {
            JsonObject category = element.getAsJsonObject();
            for (JsonElement job : category.getAsJsonArray("info")) {
                if (!kw.isEmpty() && job.getAsJsonObject().get("name").getAsString().contains(kw)) {
                    list.add(brief(job.getAsJsonObject(), category.get("category_name").getAsString()));
                }
            }
        }
        return Reply.ok(list);
    }

    private Reply collect(Request request) {
        User user = request.requireUser();
        JsonObject job = job(request, request.require("info_id"));
        String id = job.get("id").getAsString();
        if (collected(user, id)) {
            return Reply.ok("已收藏", null);
        }
        JsonObject record = new JsonObject();
        record.addProperty("type", MineArea.JOB);
        record.addProperty("id", id);
        record.addProperty("info_id", id);
        record.addProperty("name", job.get("name").getAsString());
        record.addProperty("time", context.now() / 1000);
        user.list(CollectArea.COLLECTS).add(0, record);
        return Reply.ok("收藏成功", null);
    }

    private Reply collected(Request request) {
        User user = request.requireUser();
        JsonArray list = new JsonArray();
        for (JsonObject record : user.list(CollectArea.COLLECTS)) {
            if (MineArea.JOB.equals(text(record, "type"))) {
                JsonObject job = job(request, text(record, "id"));
                list.add(brief(job, null));
            }
        }
        return Reply.ok(list);
    }
}

// Stands in for the app's backend HTTP API: past exam papers (历年真题) and practice sets, and
// the ones a user collected.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The papers and practice sets of data/papers.json. The list of past papers narrows by subject
 * (xk_id, "0" or empty for all) and year, ten a page, newest first; every paper and set carries
 * is_sc, 1 when the user collected it. A collect is kept on the user (old papers by kj_id,
 * practice sets by pid), newest first.
 */
public class PaperArea implements Area {
    static final String OLD_COLLECTS = "paper_old_collect";
    static final String PRATICE_COLLECTS = "paper_pratice_collect";
    private static final int PAGE_SIZE = 10;

    private final ServerContext context;

    public PaperArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("EXAM_PROPERTY", this::property);
        router.on("EXAM_OLD_LIST", this::oldList);
        router.on("PAPER_OLD_DETAIL", this::oldDetail);
        router.on("PAPER_PRATICE_LIST", this::praticeList);
        router.on("PAPER_OLD_COLLECT", request -> collect(request, OLD_COLLECTS, "kj_id", "old", true));
        router.on("PAPER_OLD_COLLECT_CANCEL", request -> collect(request, OLD_COLLECTS, "kj_id", "old", false));
        router.on("PAPER_PRATICE_COLLECT", request -> collect(request, PRATICE_COLLECTS, "pid", "pratice", true));
        router.on("PAPER_PRATICE_COLLECT_CANCEL", request -> collect(request, PRATICE_COLLECTS, "pid", "pratice", false));
        router.on("PAPER_COLLECT_OLD_LIST", request -> collected(request, OLD_COLLECTS, "kj_id", "old"));
        router.on("PAPER_COLLECT_PRATICE_LIST", request -> collected(request, PRATICE_COLLECTS, "pid", "pratice"));
    }

    /**
     * The years and subjects the past papers can be narrowed by.
     */
    private Reply property(Request request) {
        JsonArray years = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject paper : items(request, "old")) {
            String year = text(paper, "year");
            if (!seen.contains(year)) {
                seen.add(year);
                JsonObject each = new JsonObject();
                each.addProperty("year", year);
                years.add(each);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("years", years);
        bean.add("xueke", papers(request).getAsJsonArray("subjects"));
        return Reply.ok(bean);
    }

    private Reply oldList(Request request) {
        User user = request.user();
        String subject = request.param("xk_id");
        String year = request.param("year");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject paper : items(request, "old")) {
            if ((subject.isEmpty() || subject.equals("0") || subject.equals(text(paper, "xk_id")))
                    && (year.isEmpty() || year.equals(text(paper, "year")))) {
                matches.add(marked(paper, user, OLD_COLLECTS, "kj_id"));
            }
        }
        matches.sort((a, b) -> text(b, "year").compareTo(text(a, "year")));
        return Reply.ok(page(matches, Math.max(1, request.intParam("page", 1))));
    }

    private Reply oldDetail(Request request) {
        JsonObject paper = item(request, "old", "kj_id", request.require("kj_id"));
        return Reply.ok(marked(paper, request.user(), OLD_COLLECTS, "kj_id"));
    }

    private Reply praticeList(Request request) {
        User user = request.user();
        List<JsonObject> sets = new ArrayList<>();
        for (JsonObject set : items(request, "pratice")) {
            sets.add(marked(set, user, PRATICE_COLLECTS, "pid"));
        }
        return Reply.ok(page(sets, Math.max(1, request.intParam("page", 1))));
    }

    private Reply collect(Request request, String list, String key, String kind, boolean add) {
        User user = request.requireUser();
        String id = request.require(key);
        item(request, kind, key, id);
        JsonObject record = record(user, list, key, id);
        if (add) {
            if (record == null) {
                record = new JsonObject();
                record.addProperty(key, id);
                record.addProperty("time", context.now() / 1000);
                user.list(list).add(0, record);
            }
            return Reply.ok("收藏成功", null);
        }
        if (record == null) {
            throw new ApiException(ApiException.EMPTY_DATA, "未收藏");
        }
        user.list(list).remove(record);
        return Reply.ok("已取消收藏", null);
    }

    private Reply collected(Request request, String list, String key, String kind) {
        User user = request.requireUser();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : user.list(list)) {
            items.add(marked(item(request, kind, key, text(record, key)), user, list, key));
        }
        return Reply.ok(page(items, 1, Integer.MAX_VALUE));
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static JsonObject page(List<JsonObject> items, int page) {
        return page(items, page, PAGE_SIZE);
    }

    private static JsonObject page(List<JsonObject> items, int page, int size) {
        JsonArray list = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(items.size(), from + size); i++) {
            list.add(items.get((int) i));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("count", items.size());
        bean.add("list", list);
        return bean;
    }

    private static JsonObject marked(JsonObject item, User user, String list, String key) {
        JsonObject copy = item.deepCopy();
        copy.addProperty("is_sc", user != null && record(user, list, key, text(item, key)) != null ? 1 : 0);
        return copy;
    }

    private static JsonObject record(User user, String list, String key, String id) {
        for (JsonObject record : user.list(list)) {
            if (id.equals(text(record, key))) {
                return record;
            }
        }
        return null;
    }

    private JsonObject papers(Request request) {
        return context.data.object("papers", request.baseUrl());
    }

    private List<JsonObject> items(Request request, String kind) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : papers(request).getAsJsonArray(kind)) {
            items.add(element.getAsJsonObject());
        }
        return items;
    }

    private JsonObject item(Request request, String kind, String key, String id) {
        for (JsonObject item : items(request, kind)) {
            if (id.equals(text(item, key))) {
                return item;
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "试卷不存在");
    }

    private static String text(JsonObject object, String field) {
        return MatchArea.text(object, field);
    }
}

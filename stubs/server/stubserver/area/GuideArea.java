// Stands in for the app's backend HTTP API: admission batches, the hot-college list, the
// university search, the career article and video lists, and the explanations shown before a flow.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;

/**
 * Batches (data/batches.json, each with the score line "score"): the suggested batch is the first
 * one whose line the score kf reaches. Universities come from data/univs.json, careers from
 * data/careers.json, explanations from data/explain.json. Lists are paged by "page" (from 1).
 */
public class GuideArea implements Area {
    private static final int PAGE_SIZE = 10;

    private final ServerContext context;

    public GuideArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("ADVICE_BATCH", this::adviceBatch);
        router.on("COMMON_BATCHES", this::commonBatches);
        router.on("COMMON_UNIV_LIST", this::commonUnivList);
        router.on("FORM_UNIV_SEARCH", this::univSearch);
        router.on("CAREER_ARTICLES", this::careerArticles);
        router.on("CAREER_VIDEOS", this::careerVideos);
        router.on("EXPLAIN", this::explain);
    }

    private Reply adviceBatch(Request request) {
        int kf = number(request.param("kf"));
        String advice = "";
        for (JsonElement element : batches(request)) {
            int line = number(text(element.getAsJsonObject(), "score"));
            if (line > 0 && kf >= line) {
                advice = text(element.getAsJsonObject(), "batch2");
                break;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("adviceBatch", advice);
        return Reply.ok(bean);
    }

    private Reply commonBatches(Request request) {
        return Reply.ok(batches(request));
    }

    /**
     * The batches of the province kq: its lines of the newest year of data/control_lines.json of
     * the asker's side (物理 or 历史, see history), each with the switches of the batch of the
     * same kind (本科 / 专科) in data/batches.json; a line of neither kind is no batch to fill. A
     * province without such lines gets data/batches.json as it stands.
     */
    private JsonArray batches(Request request) {
        JsonArray kinds = context.data.array("batches", request.baseUrl());
        JsonObject years = context.data.object("control_lines", request.baseUrl()).getAsJsonObject(request.param("kq", ""));
        JsonArray batches = new JsonArray();
        for (JsonElement element : years == null ? new JsonArray() : years.getAsJsonArray(java.util.Collections.max(years.keySet()))) {
            JsonObject line = element.getAsJsonObject();
            if (history(text(line, "wl"), text(line, "ls")) != history(request.param("wl", ""), request.param("ls", ""))) {
                continue;
            }
            for (JsonElement kind : kinds) {
                if (FormArea.batchId(text(kind.getAsJsonObject(), "batch2")).equals(FormArea.batchId(text(line, "batch2")))) {
                    JsonObject batch = kind.getAsJsonObject().deepCopy();
                    batch.addProperty("batch2", text(line, "batch2"));
                    batch.addProperty("score", text(line, "score"));
                    batches.add(batch);
                    break;
                }
            }
        }
        return batches.size() == 0 ? kinds : batches;
    }

    /** Whether lines or an asker are of the 历史 side: wl "2", or under 3+1+2 the first subject ls. */
    private static boolean history(String wl, String ls) {
        return "2".equals(wl) || "1".equals(ls);
    }

    private Reply commonUnivList(Request request) {
        JsonObject bean = new JsonObject();
        bean.add("list", context.data.array("univs", request.baseUrl()));
        bean.addProperty("lastPage", true);
        return Reply.ok(bean);
    }

    /**
     * Universities whose name holds the keyword (all of them for none), one page; hasZs tells
     * whether one admits in the asking area, batch and subject type (ProbArea's score lines).
     */
    private Reply univSearch(Request request) {
        String keyword = request.param("keyword");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : context.data.array("univs", request.baseUrl())) {
            if (text(element.getAsJsonObject(), "name").contains(keyword)) {
                JsonObject univ = element.getAsJsonObject().deepCopy();
                univ.addProperty("hasZs", ProbArea.admits(context, request, text(univ, "cid")));
                matches.add(univ);
            }
        }
        return Reply.ok(page(matches, request.intParam("page", 1)));
    }

    /**
     * Articles of a type ("0" or none for all), one page as {"info": [...]}.
     */
    private Reply careerArticles(Request request) {
        JsonArray articles = context.data.object("careers", request.baseUrl()).getAsJsonArray("articles");
        JsonObject bean = new JsonObject();
        bean.add("info", page(ofType(articles, "type", request.param("type")), request.intParam("page", 1)));
        return Reply.ok(bean);
    }

    /**
     * Videos of a type ("0" or none for all) whose title holds the keyword, one page.
     */
    private Reply careerVideos(Request request) {
        JsonArray videos = context.data.object("careers", request.baseUrl()).getAsJsonArray("videos");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject video : ofType(videos, "careerplan_type", request.param("careerplan_type"))) {
            if (text(video, "title").contains(request.param("keyword"))) {
                matches.add(video);
            }
        }
        return Reply.ok(page(matches, request.intParam("page", 1)));
    }

    private Reply explain(Request request) {
        return Reply.ok(context.data.object("explain", request.baseUrl()));
    }

    private static List<JsonObject> ofType(JsonArray items, String field, String type) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : items) {
            if (type.isEmpty() || type.equals("0") || type.equals(text(element.getAsJsonObject(), field))) {
                matches.add(element.getAsJsonObject());
            }
        }
        return matches;
    }

    private static JsonArray page(List<JsonObject> items, int page) {
        JsonArray result = new JsonArray();
        for (int i = (Math.max(1, page) - 1) * PAGE_SIZE; i < Math.min(items.size(), Math.max(1, page) * PAGE_SIZE); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    private static int number(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}

// Stands in for the app's backend HTTP API: the art exam (艺考): categories, batches, plans and
// the enrolment categories of a college.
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
 * The art exam over data/art.json: the enrolment categories (catalogs) with their batches, the
 * plans (a batch and exam form of a category, its colleges and their majors) filtered by category,
 * batch and college, and the admission data of a college's categories by year (without a year,
 * the latest it has).
 */
public class ArtArea implements Area {
    private final ServerContext context;

    public ArtArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("ART_NAVIGATION", request -> {
            JsonObject navigation = new JsonObject();
            navigation.add("catalog_list", data(request).getAsJsonArray("catalogs"));
            return Reply.ok(navigation);
        });
        router.on("ART_PLAN", this::plan);
        router.on("ART_SCORE_YEARS", request -> Reply.ok(years(request, request.param("college_code"))));
        router.on("ART_COLLEGE_SCORE", this::collegeScore);
    }

    private JsonObject data(Request request) {
        return context.data.object("art", request.baseUrl());
    }

    private static boolean matches(Request request, String name, JsonObject item, String key) {
        String wanted = request.param(name);
        return wanted.isEmpty() || wanted.equals(item.get(key).getAsString());
    }

    private Reply plan(Request request) {
        String college = request.param("college_code");
        JsonArray batches = new JsonArray();
        for (JsonElement element : data(request).getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject();
            if (!matches(request, "catalog", plan, "catalog") || !matches(request, "pici", plan, "pici")) {
                continue;
            }
            JsonArray colleges = new JsonArray();
            for (JsonElement item : plan.getAsJsonArray("college_list")) {
                if (college.isEmpty() || college.equals(item.getAsJsonObject().get("college_code").getAsString())) {
                    colleges.add(item);
                }
            }
            if (colleges.size() > 0) {
                JsonObject batch = new JsonObject();
                batch.add("pici", plan.get("pici"));
                batch.add("ksxs", plan.get("ksxs"));
                batch.add("remark", plan.get("remark"));
                batch.add("college_list", colleges);
                batches.add(batch);
            }
        }
        return Reply.ok(batches);
    }

    /** The years of a college's admission data, the latest first. */
    private List<String> years(Request request, String college) {
        List<String> years = new ArrayList<>();
        for (JsonElement element : data(request).getAsJsonArray("scores")) {
            JsonObject score = element.getAsJsonObject();
            String year = score.get("year").getAsString();
            if (college.equals(score.get("college_code").getAsString()) && !years.contains(year)) {
                years.add(year);
            }
        }
        years.sort((a, b) -> b.compareTo(a));
        return years;
    }

    private Reply collegeScore(Request request) {
        String college = request.param("college_code");
        List<String> years = years(request, college);
        String year = request.param("year", years.isEmpty() ? "" : years.get(0));
        JsonArray scores = new JsonArray();
        for (JsonElement element : data(request).getAsJsonArray("scores")) {
            JsonObject score = element.getAsJsonObject();
            if (college.equals(score.get("college_code").getAsString()) && year.equals(score.get("year").getAsString())) {
                scores.add(score);
            }
        }
        return Reply.ok(scores);
    }
}

// Stands in for the app's backend HTTP API: the spring exam (春季高考) home, colleges, data of past years and search.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The spring exam of data/spring.json: the home (banner, the user's score and rank of his grade
 * record or "--", the hot colleges and the news), the data of past years, the colleges filtered by
 * area (province), batch and subject (each a comma list, empty for all) page by page, the hot
 * colleges or majors (the majors of data/majors.json), and the search of colleges, majors or news
 * by a keyword in the name or title, page by page.
 */
public class SpringArea implements Area {
    private final ServerContext context;
    private final MajorArea majors;

    public SpringArea(ServerContext context) {
        this.context = context;
        this.majors = new MajorArea(context);
    }

    @Override
    public void register(Router router) {
        router.on("SPRING_HOME", this::home);
        router.on("SPRING_OLD_DATA", request -> {
            JsonObject data = new JsonObject();
            data.add("list", data(request).getAsJsonArray("old_data"));
            return Reply.ok(data);
        });
        router.on("SPRING_UNIV_LIST", this::univList);
        router.on("SPRING_HOT", this::hot);
        router.on("SPRING_SEARCH", this::search);
    }

    private JsonObject data(Request request) {
        return context.data.object("spring", request.baseUrl());
    }

    private Reply home(Request request) {
        JsonObject data = data(request);
        JsonObject home = new JsonObject();
        home.add("banner", data.getAsJsonArray("banner"));
        JsonObject gradeInfo = new JsonObject();
        User user = request.user();
        JsonObject grade = user == null || user.list(UserArea.GRADES).isEmpty() ? new JsonObject() : user.list(UserArea.GRADES).get(0);
        gradeInfo.addProperty("grade", orDash(HomeArea.text(grade, "grade")));
        gradeInfo.addProperty("pm", orDash(HomeArea.text(grade, "pm")));
        home.add("grade_info", gradeInfo);
        home.add("college_list", hotColleges(request));
        home.add("news_list", data.getAsJsonArray("news"));
        return Reply.ok(home);
    }

    private static String orDash(String value) {
        return value.isEmpty() ? "--" : value;
    }

    private JsonArray hotColleges(Request request) {
        JsonArray result = new JsonArray();
        for (JsonElement cid : data(request).getAsJsonArray("hot_colleges")) {
            for (JsonElement college : data(request).getAsJsonArray("colleges")) {
                if (cid.getAsString().equals(HomeArea.text(college.getAsJsonObject(), "cid"))) {
                    result.add(college);
                }
            }
        }
        return result;
    }

    private static List<String> values(Request request, String name) {
        String value = request.param(name, "");
        return value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split(","));
    }

    private Reply univList(Request request) {
        List<String> areas = values(request, "area");
        List<String> batches = values(request, "batch");
        List<String> subjects = values(request, "subject");
        List<JsonElement> matches = new ArrayList<>();
        for (JsonElement element : data(request).getAsJsonArray("colleges")) {
            JsonObject college = element.getAsJsonObject();
            boolean subjectMatches = subjects.isEmpty();
            for (JsonElement subject : college.getAsJsonArray("subjects")) {
                subjectMatches |= subjects.contains(subject.getAsString());
            }
            if ((areas.isEmpty() || areas.contains(HomeArea.text(college, "province")))
                    && (batches.isEmpty() || batches.contains(HomeArea.text(college, "batch"))) && subjectMatches) {
                matches.add(college);
            }
        }
        return Reply.ok(page(request, matches));
    }

    /**
     * The page (page, size; 10 a page by default) of the matches; NewsArea pages its list with it too.
     */
    static JsonArray page(Request request, List<JsonElement> matches) {
        int page = Math.max(1, request.intParam("page", 1));
        int size = Math.max(1, request.intParam("size", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) {
            list.add(matches.get(i));
        }
        return list;
    }

    private static JsonObject majorName(JsonObject[] path) {
        JsonObject major = new JsonObject();
        major.addProperty("code", HomeArea.text(path[2], "code"));
        major.addProperty("name", HomeArea.text(path[2], "name"));
        major.addProperty("m_code", HomeArea.text(path[1], "code"));
        major.addProperty("m_name", HomeArea.text(path[1], "name"));
        major.addProperty("t_code", HomeArea.text(path[0], "code"));
        major.addProperty("t_name", HomeArea.text(path[0], "name"));
        major.addProperty("level", HomeArea.text(path[0], "level"));
        return major;
    }

    private Reply hot(Request request) {
        String type = request.param("type", "");
        if ("univ".equals(type)) {
            return Reply.ok(hotColleges(request));
        }
        if (!"major".equals(type)) {
            throw new ApiException(ApiException.BAD_PARAM, "type must be univ or major");
        }
        JsonArray result = new JsonArray();
        for (JsonElement code : data(request).getAsJsonArray("hot_majors")) {
            for (JsonObject[] path : majors.allMajors(request)) {
                if (code.getAsString().equals(HomeArea.text(path[2], "code"))) {
                    result.add(majorName(path));
                }
            }
        }
        return Reply.ok(result);
    }

    private Reply search(Request request) {
        String type = request.param("type", "");
        String keyword = request.require("keyword").trim();
        List<JsonElement> matches = new ArrayList<>();
        if ("univ".equals(type) || "news".equals(type)) {
            String field = "univ".equals(type) ? "name" : "title";
            for (JsonElement element : data(request).getAsJsonArray("univ".equals(type) ? "colleges" : "news")) {
                if (HomeArea.text(element.getAsJsonObject(), field).contains(keyword)) {
                    matches.add(element);
                }
            }
        } else if ("major".equals(type)) {
            for (JsonObject[] path : majors.allMajors(request)) {
                if (HomeArea.text(path[2], "name").contains(keyword)) {
                    matches.add(majorName(path));
                }
            }
        } else {
            throw new ApiException(ApiException.BAD_PARAM, "type must be univ, major or news");
        }
        return Reply.ok(page(request, matches));
    }
}

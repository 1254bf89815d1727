// Stands in for the app's backend HTTP API: search over the shipped data, hot words and each user's search history.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * SEARCH_ONE_TYPE finds the keyword in the names of one type's shipped records: type_id 1 the
 * universities of data/univs.json, 2 the majors of data/majors.json (as MajorName); other types
 * ship no records. A logged-in user's first-page search goes to the front of his history of that
 * type (once per keyword, at most HISTORY_SIZE). Hot words per type come from data/search_hot.json.
 */
public class SearchArea implements Area {
    static final String TYPE_UNIV = "1";
    static final String TYPE_MAJOR = "2";
    private static final String HISTORY = "search_history";
    private static final int HISTORY_SIZE = 10;

    private final ServerContext context;
    private final MajorArea majors;

    public SearchArea(ServerContext context) {
        this.context = context;
        this.majors = new MajorArea(context);
    }

    @Override
    public void register(Router router) {
        router.on("SEARCH_ONE_TYPE", this::search);
        router.on("SEARCH_HOT", this::hot);
        router.on("SEARCH_HISTORY", this::history);
        router.on("SEARCH_HISTORY_CLEAR", this::clearHistory);
    }

    private Reply search(Request request) {
        String keyword = request.require("keyword").trim();
        String type = request.require("type_id");
        int page = Math.max(1, request.intParam("page", 1));
        int num = Math.max(1, request.intParam("num", 20));
        List<JsonObject> matches = new ArrayList<>();
        if (TYPE_UNIV.equals(type)) {
            for (JsonElement element : context.data.array("univs", request.baseUrl())) {
                if (HomeArea.text(element.getAsJsonObject(), "name").contains(keyword)) {
                    matches.add(element.getAsJsonObject());
                }
            }
        } else if (TYPE_MAJOR.equals(type)) {
            for (JsonObject[] path : majors.allMajors(request)) {
                if (HomeArea.text(path[2], "name").contains(keyword)) {
                    JsonObject major = new JsonObject();
                    major.addProperty("code", HomeArea.text(path[2], "code"));
                    major.addProperty("name", HomeArea.text(path[2], "name"));
                    major.addProperty("m_code", HomeArea.text(path[1], "code"));
                    major.addProperty("m_name", HomeArea.text(path[1], "name"));
                    major.addProperty("t_code", HomeArea.text(path[0], "code"));
                    major.addProperty("t_name", HomeArea.text(path[0], "name"));
                    major.addProperty("level", HomeArea.text(path[0], "level"));
                    matches.add(major);
                }
            }
        }
        User user = request.user();
        if (user != null && page == 1) {
            remember(user, type, keyword);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * num; i < Math.min(matches.size(), page * num); i++) {
            list.add(matches.get(i));
        }
        return Reply.ok(list);
    }

    private Reply hot(Request request) {
        JsonObject hot = context.data.object("search_hot", request.baseUrl());
        String type = request.require("type_id");
        return Reply.ok(hot.has(type) ? hot.getAsJsonArray(type) : new JsonArray());
    }

    /**
     * The keywords of the user's history of the type, newest first.
     */
    private Reply history(Request request) {
        User user = request.requireUser();
        String type = request.require("type_id");
        JsonArray keywords = new JsonArray();
        for (JsonObject record : user.list(HISTORY)) {
            if (type.equals(HomeArea.text(record, "type_id"))) {
                keywords.add(HomeArea.text(record, "keyword"));
            }
        }
        return Reply.ok(keywords);
    }

    private Reply clearHistory(Request request) {
        User user = request.requireUser();
        String type = request.require("type_id");
        user.list(HISTORY).removeIf(record -> type.equals(HomeArea.text(record, "type_id")));
        return Reply.ok("已清空", null);
    }

    private void remember(User user, String type, String keyword) {
        List<JsonObject> history = user.list(HISTORY);
        int kept = 0;
        for (Iterator<JsonObject> it = history.iterator(); it.hasNext(); ) {
            JsonObject record = it.next();
            if (!type.equals(HomeArea.text(record, "type_id"))) {
                continue;
            }
            if (keyword.equals(HomeArea.text(record, "keyword")) || ++kept >= HISTORY_SIZE) {
                it.remove();
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("type_id", type);
        record.addProperty("keyword", keyword);
        record.addProperty("time", context.now() / 1000);
        history.add(0, record);
    }
}

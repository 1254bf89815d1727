// Stands in for the app's backend HTTP API: the Q&A board (BBS).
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
 * The questions of data/bbs.json and those the users asked: the list (id and question, newest
 * first, 20 a page; type 1 only the asking user's own), a question with its answer (BbsDetailBean ly / answer; a
 * read counts a click; the asker's exam area, kept as its code, answered as the province's name) and asking one,
 * which waits for an answer.
 */
public class BbsArea implements Area {
    private static final String QUESTIONS = "bbs";
    private static final int PAGE_SIZE = 20;

    private final ServerContext context;
    private final JsonArray asked = new JsonArray();
    private JsonArray shipped;

    public BbsArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("BBS_LIST", this::list);
        router.on("BBS_DETAIL", this::detail);
        router.on("BBS_SUBMIT", this::submit);
    }

    private Reply list(Request request) {
        User user = request.user();
        boolean own = request.intParam("type", 0) == 1;
        JsonArray all = questions(request);
        JsonArray info = new JsonArray();
        int page = Math.max(1, request.intParam("page", 1));
        int index = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject question = all.get(i).getAsJsonObject();
            if (own && (user == null || !user.uid.equals(text(question, "uid")))) {
                continue;
            }
            if (index >= (page - 1) * PAGE_SIZE && index < page * PAGE_SIZE) {
                JsonObject item = new JsonObject();
                item.addProperty("id", text(question, "id"));
                item.addProperty("question", text(question.getAsJsonObject("ly"), "question"));
                info.add(item);
            }
            index++;
        }
        JsonObject bean = new JsonObject();
        bean.add("info", info);
        return Reply.ok(bean);
    }

    private Reply detail(Request request) {
        String id = request.require("q_id");
        for (JsonElement element : questions(request)) {
            JsonObject question = element.getAsJsonObject();
            if (id.equals(text(question, "id"))) {
                JsonObject ly = question.getAsJsonObject("ly");
                ly.addProperty("click", String.valueOf(Integer.parseInt(text(ly, "click").isEmpty() ? "0" : text(ly, "click")) + 1));
                JsonObject shown = ly.deepCopy();
                shown.addProperty("kq", ConfigArea.provinceName(context, text(ly, "kq")));
                JsonObject bean = new JsonObject();
                bean.add("ly", shown);
                bean.add("answer", question.get("answer"));
                return Reply.ok(bean);
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "问题不存在");
    }

    private Reply submit(Request request) {
        User user = request.requireUser();
        String text = request.require("question").trim();
        if (text.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "请填写问题");
        }
        JsonObject ly = new JsonObject();
        ly.addProperty("wl", request.param("subject"));
        ly.addProperty("nickname", request.param("name", user.string("nickname")));
        ly.addProperty("kq", request.param("area"));
        ly.addProperty("question", text);
        ly.addProperty("head", "");
        ly.addProperty("click", "0");
        ly.addProperty("issolve", "0");
        ly.addProperty("time", String.valueOf(context.now() / 1000));
        JsonObject question = new JsonObject();
        question.addProperty("id", "u" + (asked.size() + 1));
        question.addProperty("uid", user.uid);
        question.add("ly", ly);
        question.add("answer", null);
        asked.add(question);
        user.list(QUESTIONS).add(question);
        return Reply.ok("提交成功", text(question, "id"));
    }

    /**
     * The shipped questions, then those asked here.
     */
    private JsonArray questions(Request request) {
        if (shipped == null) {
            shipped = context.data.array("bbs", request.baseUrl());
        }
        JsonArray all = new JsonArray();
        all.addAll(shipped);
        all.addAll(asked);
        return all;
    }


    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}

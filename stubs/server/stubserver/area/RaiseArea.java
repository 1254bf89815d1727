// Stands in for the app's backend HTTP API: the score-raise service (备考提分): videos, the
// wrong-question book, knowledge points and practice records.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The data of data/raise.json. This service answers {"code":"200","message":data} (the app's
 * RaiseBaseBean). Every user's wrong-question book holds the shipped wrong questions less the ones
 * the user removed; the list narrows by subject, knowledge point (chapterId), difficulty
 * (typeFilter = exerciseDegree), mastery (keyword = masteryDegree) and orders by wrong rate
 * (sourceFilter "1" lowest first, "2" highest first), a page of pageSize at a time with lastPage.
 * Recommended videos narrow by grade, subject and knowledge points and order by plays (sortByPlay)
 * or likes; the videos like one video share its subject, after the one last shown.
 */
public class RaiseArea implements Area {
    static final String REMOVED = "raise_wrong_removed";
    static final String WATCHED = "raise_watched";

    private final ServerContext context;

    public RaiseArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("RAISE_BANNERS", request -> ok(raise(request).get("banners")));
        router.on("RAISE_GRADES", request -> ok(raise(request).get("grades")));
        router.on("RAISE_SUBJECTS", request -> ok(raise(request).get("subjects")));
        // the subject filter of my collected practice questions
        router.on("SUBJECT_LIST", request -> ok(raise(request).get("subjects")));
        router.on("RAISE_USER_VIDEOS", this::userVideos);
        router.on("RAISE_RECOMMEND_VIDEOS", this::recommendVideos);
        router.on("RAISE_VIDEO_RECOMMEND", this::videosLike);
        router.on("RAISE_TEACHER_COURSES", this::teacherCourses);
        router.on("RAISE_KNOWLEDGE_POINTS", this::knowledgePoints);
        router.on("RAISE_WRONG_SUBJECTS", this::wrongSubjects);
        router.on("RAISE_WRONG_LIST", this::wrongList);
        router.on("RAISE_WRONG_DELETE", this::wrongDelete);
        router.on("RAISE_PRACTICE_RECORDS", this::practiceRecords);
    }

    private static Reply ok(JsonElement message) {
        JsonObject bean = new JsonObject();
        bean.addProperty("code", "200");
        bean.add("message", message);
        return Reply.json(200, bean);
    }

    // 视频

    private Reply userVideos(Request request) {
        JsonArray watched = new JsonArray();
        User user = request.user();
        if (user != null) {
            user.list(WATCHED).forEach(watched::add);
        }
        return ok(watched);
    }

    private Reply recommendVideos(Request request) {
        String grade = request.param("gradeId");
        String subject = request.param("subjectId");
        List<String> knowledge = ids(request.param("knowledgeIds"));
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject video : items(request, "videos")) {
            if ((grade.isEmpty() || grade.equals(text(video, "gradeId")))
                    && (subject.isEmpty() || subject.equals(text(video, "subjectId")))
                    && (knowledge.isEmpty() || knowledge.contains(text(video, "knowledgeIds")))) {
                videos.add(video);
            }
        }
        String field = "1".equals(request.param("sortByLike")) && !"1".equals(request.param("sortByPlay")) ? "likeSum" : "playSum";
        videos.sort(Comparator.comparingInt((JsonObject video) -> number(video, field)).reversed());
        return ok(array(videos));
    }

    /**
     * Videos of the same subject as videoId, other than it, after the one last shown
     * (exerciseDegree holds its dataId).
     */
    private Reply videosLike(Request request) {
        String videoId = request.param("videoId");
        String subject = request.param("subjectId");
        int after = number(request.param("exerciseDegree"));
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject video : items(request, "videos")) {
            if (!videoId.equals(text(video, "videoId")) && (subject.isEmpty() || subject.equals(text(video, "subjectId")))
                    && number(text(video, "dataId")) > after) {
                videos.add(video);
            }
        }
        return ok(array(videos));
    }

    private Reply teacherCourses(Request request) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject video : items(request, "videos")) {
            if ("1".equals(text(video, "teacher"))) {
                videos.add(video);
            }
        }
        return ok(array(videos));
    }

    private Reply knowledgePoints(Request request) {
        String subject = request.param("subjectId");
        String grade = request.param("gradeId");
        JsonArray points = new JsonArray();
        for (JsonObject point : items(request, "knowledge")) {
            if ((subject.isEmpty() || subject.equals(text(point, "subjectId"))) && (grade.isEmpty() || grade.equals(text(point, "gradeId")))) {
                JsonObject idAndName = new JsonObject();
                idAndName.addProperty("id", text(point, "id"));
                idAndName.addProperty("name", text(point, "name"));
                points.add(idAndName);
            }
        }
        return ok(points);
    }

    // 错题本

    /**
     * The subjects with the number of wrong questions the user has in each.
     */
    private Reply wrongSubjects(Request request) {
        User user = request.requireUser();
        JsonArray subjects = new JsonArray();
        for (JsonObject subject : items(request, "subjects")) {
            int count = 0;
            for (JsonObject wrong : wrongOf(request, user)) {
                if (text(subject, "subjectId").equals(text(wrong, "subjectId"))) {
                    count++;
                }
            }
            JsonObject each = subject.deepCopy();
            each.addProperty("errorTotals", String.valueOf(count));
            subjects.add(each);
        }
        return ok(subjects);
    }

    private Reply wrongList(Request request) {
        User user = request.requireUser();
        String subject = request.param("subjectId");
        String chapter = request.param("chapterId");
        String degree = request.param("typeFilter");
        String mastery = request.param("keyword");
        String order = request.param("sourceFilter");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject wrong : wrongOf(request, user)) {
            if ((subject.isEmpty() || subject.equals(text(wrong, "subjectId")))
                    && (chapter.isEmpty() || chapter.equals(text(wrong, "knowledgeId")))
                    && (degree.isEmpty() || degree.equals(text(wrong, "exerciseDegree")))
                    && (mastery.isEmpty() || mastery.equals(text(wrong, "masteryDegree")))) {
                matches.add(wrong);
            }
        }
        if (order.equals("1") || order.equals("2")) {
            Comparator<JsonObject> byRate = Comparator.comparingDouble(RaiseArea::wrongRate);
            matches.sort(order.equals("2") ? byRate.reversed() : byRate);
        }
        int page = Math.max(1, request.intParam("page", 1));
        int size = Math.max(1, request.intParam("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) {
            // The question's HTML goes out Base64-encoded, as the app decodes it.
            JsonObject wrong = matches.get(i).deepCopy();
            wrong.addProperty("exerciseContent", java.util.Base64.getEncoder().encodeToString(
                    text(wrong, "exerciseContent").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            list.add(wrong);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        bean.addProperty("lastPage", page * size >= matches.size());
        return ok(bean);
    }

    /**
     * Removes the listed questions ({"userId","subjectId","exerciseId"} each) from the user's book.
     */
    private Reply wrongDelete(Request request) {
        User user = request.requireUser();
        JsonElement list;
        try {
            list = JsonParser.parseString(request.require("list"));
        } catch (RuntimeException e) {
            throw new ApiException(ApiException.BAD_PARAM, "参数错误");
        }
        if (!list.isJsonArray()) {
            throw new ApiException(ApiException.BAD_PARAM, "参数错误");
        }
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject removed = new JsonObject();
            removed.addProperty("subjectId", text(element.getAsJsonObject(), "subjectId"));
            removed.addProperty("exerciseId", text(element.getAsJsonObject(), "exerciseId"));
            if (!isRemoved(user, text(removed, "subjectId"), text(removed, "exerciseId"))) {
                user.list(REMOVED).add(removed);
            }
        }
        return ok(new JsonObject());
    }

    private Reply practiceRecords(Request request) {
        request.requireUser();
        return ok(raise(request).get("practices"));
    }

    // ---- helpers -----------------------------------------------------------------------------

    private List<JsonObject> wrongOf(Request request, User user) {
        List<JsonObject> wrong = new ArrayList<>();
        for (JsonObject each : items(request, "wrong")) {
            if (!isRemoved(user, text(each, "subjectId"), text(each, "exerciseId"))) {
                JsonObject copy = each.deepCopy();
                copy.addProperty("userId", user.uid);
                wrong.add(copy);
            }
        }
        return wrong;
    }

    private static boolean isRemoved(User user, String subjectId, String exerciseId) {
        for (JsonObject removed : user.list(REMOVED)) {
            if (subjectId.equals(text(removed, "subjectId")) && exerciseId.equals(text(removed, "exerciseId"))) {
                return true;
            }
        }
        return false;
    }

    private static double wrongRate(JsonObject wrong) {
        int errors = number(wrong, "errorNumbers");
        int total = errors + number(wrong, "rightNumbers");
        return total == 0 ? 0 : (double) errors / total;
    }

    private JsonObject raise(Request request) {
        return context.data.object("raise", request.baseUrl());
    }

    private List<JsonObject> items(Request request, String kind) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : raise(request).getAsJsonArray(kind)) {
            items.add(element.getAsJsonObject());
        }
        return items;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static List<String> ids(String value) {
        List<String> ids = new ArrayList<>();
        for (String id : Arrays.asList(value.split(","))) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static String text(JsonObject object, String field) {
        return MatchArea.text(object, field);
    }

    private static int number(JsonObject object, String field) {
        return number(text(object, field));
    }

    private static int number(String value) {
        return (int) Math.round(MatchArea.parse(value));
    }
}

// Stands in for the app's backend HTTP API: smart matching of universities to a score.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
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
 * Ranks the universities of data/univs.json by the user's score kf against their score lines in
 * data/univ_scores.json (by exam area kq, batch pici, subject type wl and year). The line of a
 * university is its lowest score of the latest year; the distance of the score to it decides the
 * type and the probability:
 * <pre>
 *   score - line &lt; -20   "4" 危    -20..-1  "1" 冲    0..14  "2" 稳    15 and more  "3" 保
 *   probability (gl) = 50 + 2.5 * (score - line), kept within 1..99
 * </pre>
 * Three forms of result: one row per university (match_normal), per major group (match_major_group,
 * the group's line is the lowest of its majors) or per major (match_special). The filter narrows
 * the rows: delta keeps lines within that many points of the score, dq the university's province,
 * fw its type, zd its tags, school_type its nature. cwb keeps one type (the counts of the four types
 * stay those of all rows), glsort "2" orders by probability (highest first), else by line. Pages of
 * PAGE_SIZE rows. The lines are those of the subject type that serves the sent wl (lineWl).
 */
public class MatchArea implements Area {
    static final int PAGE_SIZE = 10;
    static final String[][] TYPE_NAMES = {{"1", "综合"}, {"2", "理工"}, {"3", "师范"}, {"4", "财经"}, {"5", "医药"},
            {"6", "农林"}, {"7", "政法"}, {"8", "语言"}, {"9", "艺术"}, {"10", "体育"}, {"11", "民族"}, {"12", "军事"}};
    static final String[][] NATURE_NAMES = {{"1", "公办"}, {"2", "民办"}, {"3", "中外合作办学"}};

    private final ServerContext context;

    public MatchArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("MATCH_NORMAL", this::matchNormal);
        router.on("MATCH_MAJOR_GROUP", this::matchMajorGroup);
        router.on("MATCH_SPECIAL", this::matchSpecial);
        router.on("MAJOR_GROUP_DETAIL", this::majorGroupDetail);
        router.on("MATCH_REMIND", this::matchRemind);
    }

    /**
     * The type of a score against a line, as the form's choices weigh it: "5" 难录取 (more than 20
     * below), "1" 冲, "2" 稳, "3" 保 (15..29 above), "4" 垫 (30 and more above).
     */
    static String classify(int score, int line) {
        int diff = score - line;
        if (diff < -20) {
            return "5";
        } else if (diff < 0) {
            return "1";
        } else if (diff < 15) {
            return "2";
        } else if (diff < 30) {
            return "3";
        }
        return "4";
    }

    /**
     * The type of a score against a line as the match results show it (their tabs 冲 稳 保 危):
     * 垫 counts as 保, 难录取 as 危.
     */
    static String matchType(int score, int line) {
        String type = classify(score, line);
        return "5".equals(type) ? "4" : "4".equals(type) ? "3" : type;
    }

    /**
     * A batch as its id: the app sends the batch's name (本科一批, 专科批...) or its id; none is "1".
     */
    static String batchId(String batch) {
        if (batch.isEmpty() || batch.contains("本科")) {
            return "1";
        } else if (batch.contains("专科")) {
            return "2";
        }
        return batch;
    }

    /**
     * The subject type of the score lines that serve a score sent with this wl. The 文理 provinces
     * send the lines' own ("1" 物理类/理科, "2" 历史类/文科); the new-exam provinces (1+2 and 3+3)
     * send "3" with the chosen subjects (wuli, ls... "1" when chosen), else the user's grade record
     * holds them: with 物理 the lines of "1", without it those of "2".
     */
    static String lineWl(Request request, String wl) {
        if (!"3".equals(wl)) {
            return wl;
        }
        String wuli = request.param("wuli", text(gradeRecord(request), "wuli"));
        return wuli.isEmpty() || "1".equals(wuli) ? "1" : "2";
    }

    /**
     * The grade record of the request's user (UserArea, SCORE_SUBMIT), empty without one.
     */
    static JsonObject gradeRecord(Request request) {
        User user = request.user();
        return user == null || user.list(UserArea.GRADES).isEmpty() ? new JsonObject() : user.list(UserArea.GRADES).get(0);
    }

    static int probability(int score, int line) {
        return Math.max(1, Math.min(99, (int) Math.round(50 + 2.5 * (score - line))));
    }

    private Reply matchNormal(Request request) {
        Query query = new Query(request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject univ : univs(request)) {
            List<JsonObject> own = lines(request, univ, query);
            if (own.isEmpty() || !query.accepts(univ)) {
                continue;
            }
            JsonObject latest = own.get(0);
            int line = number(latest, "min_score");
            JsonObject row = collegeRow(univ, own, query.score, line);
            row.addProperty("name", text(univ, "name"));
            JsonArray scores = new JsonArray();
            for (JsonObject each : own) {
                JsonObject score = new JsonObject();
                score.addProperty("year", text(each, "year"));
                score.addProperty("min_score", text(each, "min_score"));
                score.addProperty("zdwc", text(each, "zdwc"));
                score.addProperty("pici", text(each, "pici"));
                scores.add(score);
            }
            row.add("college_score", scores);
            JsonArray paiming = new JsonArray();
            if (!text(univ, "college_mark").isEmpty()) {
                for (String mark : text(univ, "college_mark").split(",")) {
                    paiming.add(name(new String[][]{{"1", "985"}, {"2", "211"}, {"3", "双一流"}, {"4", "强基计划"}}, mark));
                }
            }
            row.add("paiming", paiming);
            int jhrs = 0;
            for (JsonObject major : majors(request, text(univ, "cid"), query)) {
                jhrs += number(major, "jhrs");
            }
            row.addProperty("jhrs", String.valueOf(jhrs));
            rows.add(row);
        }
        return Reply.ok(page(rows, query));
    }

    private Reply matchMajorGroup(Request request) {
        Query query = new Query(request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject univ : univs(request)) {
            List<JsonObject> own = lines(request, univ, query);
            if (own.isEmpty() || !query.accepts(univ)) {
                continue;
            }
            Map<String, List<JsonObject>> groups = new HashMap<>();
            List<String> order = new ArrayList<>();
            for (JsonObject major : majors(request, text(univ, "cid"), query)) {
                String code = text(major, "major_group_code");
                if (!groups.containsKey(code)) {
                    groups.put(code, new ArrayList<>());
                    order.add(code);
                }
                groups.get(code).add(major);
            }
            for (String code : order) {
                List<JsonObject> groupMajors = groups.get(code);
                int line = Integer.MAX_VALUE;
                int jhrs = 0;
                String year = "";
                for (JsonObject major : groupMajors) {
                    JsonObject majorLine = majorLine(request, major, query, null);
                    if (majorLine != null && number(majorLine, "min_score") < line) {
                        line = number(majorLine, "min_score");
                        year = text(majorLine, "year");
                    }
                    jhrs += number(major, "jhrs");
                }
                if (line == Integer.MAX_VALUE) {
                    continue;
                }
                JsonObject row = collegeRow(univ, own, query.score, line);
                row.addProperty("major_group_code", code);
                row.addProperty("type_id", text(groupMajors.get(0), "wl"));
                row.addProperty("major_num", String.valueOf(groupMajors.size()));
                row.addProperty("is_new_major_group", "0");
                row.addProperty("major_score_year", year);
                row.addProperty("min_score", String.valueOf(line));
                row.addProperty("major_mark", text(groupMajors.get(0), "major_mark"));
                row.addProperty("jhrs", String.valueOf(jhrs));
                rows.add(row);
            }
        }
        return Reply.ok(page(rows, query));
    }

    private Reply matchSpecial(Request request) {
        Query query = new Query(request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject univ : univs(request)) {
            List<JsonObject> own = lines(request, univ, query);
            if (own.isEmpty() || !query.accepts(univ)) {
                continue;
            }
            for (JsonObject major : majors(request, text(univ, "cid"), query)) {
                JsonObject majorLine = majorLine(request, major, query, null);
                if (majorLine == null) {
                    continue;
                }
                int line = number(majorLine, "min_score");
                JsonObject row = collegeRow(univ, own, query.score, line);
                row.addProperty("major_name", text(major, "major_name"));
                row.addProperty("major_code", text(major, "major_code"));
                row.addProperty("major_mark", text(major, "major_mark"));
                row.addProperty("jhrs", text(major, "jhrs"));
                row.addProperty("min_score", String.valueOf(line));
                row.addProperty("zdwc", text(majorLine, "zdwc"));
                row.addProperty("major_score_year", number(majorLine, "year"));
                row.addProperty("lqrs", text(own.get(0), "lqrs"));
                rows.add(row);
            }
        }
        return Reply.ok(page(rows, query));
    }

    /**
     * The majors of one group (code and subject type), each with the user's probability.
     */
    private Reply majorGroupDetail(Request request) {
        String code = request.require("major_group_code");
        Query query = new Query(request);
        JsonArray info = new JsonArray();
        for (JsonElement element : scores(request).getAsJsonArray("majors")) {
            JsonObject major = element.getAsJsonObject();
            if (!code.equals(text(major, "major_group_code"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("major_name", text(major, "major_name"));
            row.addProperty("major_code", text(major, "major_code"));
            row.addProperty("jhrs", text(major, "jhrs"));
            JsonObject majorLine = majorLine(request, major, query, text(major, "wl"));
            if (majorLine == null) {
                row.addProperty("is_new_major", "1");
            } else {
                int line = number(majorLine, "min_score");
                row.addProperty("min_score", String.valueOf(line));
                row.addProperty("zdwc", text(majorLine, "zdwc"));
                row.addProperty("is_new_major", "0");
                if (query.score > 0) {
                    row.addProperty("gl", String.valueOf(probability(query.score, line)));
                    row.addProperty("gl_type", matchType(query.score, line));
                }
            }
            row.addProperty("unusual", 0);
            info.add(row);
        }
        return Reply.ok(info);
    }

    /**
     * The notice on the results of a batch: an alert when the score is below every line of the
     * batch, and whether the filter is offered (when there is more than one result).
     */
    private Reply matchRemind(Request request) {
        Query query = new Query(request);
        int reachable = 0;
        int total = 0;
        for (JsonObject univ : univs(request)) {
            List<JsonObject> own = lines(request, univ, query);
            if (own.isEmpty()) {
                continue;
            }
            total++;
            if (query.score >= number(own.get(0), "min_score") - 20) {
                reachable++;
            }
        }
        JsonObject bean = new JsonObject();
        boolean alert = total > 0 && reachable == 0;
        bean.addProperty("tip", alert ? "你的分数低于本批次全部院校的往年最低分，填报有较大风险，请考虑其他批次。" : "");
        bean.addProperty("is_alert", alert ? "1" : "0");
        bean.addProperty("is_show_filter", total > 1 ? "1" : "0");
        return Reply.ok(bean);
    }

    /**
     * The fields every row shares: the university, its latest two lines and the user's standing.
     */
    private JsonObject collegeRow(JsonObject univ, List<JsonObject> own, int score, int line) {
        JsonObject row = new JsonObject();
        row.addProperty("cid", text(univ, "cid"));
        row.addProperty("college_name", text(univ, "name"));
        row.addProperty("college_code", text(univ, "college_code"));
        row.addProperty("location", text(univ, "location"));
        row.addProperty("school_type", name(TYPE_NAMES, text(univ, "type_id")));
        row.addProperty("nature", name(NATURE_NAMES, text(univ, "nature")));
        row.addProperty("img", text(univ, "img"));
        row.addProperty("min_score", String.valueOf(line));
        row.addProperty("zdwc", text(own.get(0), "zdwc"));
        row.addProperty("wscore", text(own.get(0), "min_score"));
        row.addProperty("wzdwc", text(own.get(0), "zdwc"));
        row.addProperty("lscore", own.size() > 1 ? text(own.get(1), "min_score") : "");
        row.addProperty("lzdwc", own.size() > 1 ? text(own.get(1), "zdwc") : "");
        row.addProperty("plan_year", "2025");
        if (score > 0) {
            row.addProperty("gl", String.valueOf(probability(score, line)));
            row.addProperty("gl_type", matchType(score, line));
        } else {
            row.addProperty("gl", "");
            row.addProperty("gl_type", "");
        }
        return row;
    }

    /**
     * The rows of the chosen type (all for none), sorted, one page, with the count of each type.
     */
    private JsonObject page(List<JsonObject> rows, Query query) {
        int[] counts = new int[6];
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject row : rows) {
            String type = text(row, "gl_type");
            if (!type.isEmpty()) {
                counts[Integer.parseInt(type)]++;
            }
            if (query.cwb.isEmpty() || query.cwb.equals(type)) {
                kept.add(row);
            }
        }
        if ("2".equals(query.glsort)) {
            kept.sort(Comparator.comparingInt((JsonObject row) -> number(row, "gl")).reversed());
        } else {
            kept.sort(Comparator.comparingInt((JsonObject row) -> number(row, "min_score")).reversed());
        }
        JsonArray info = new JsonArray();
        for (int i = (query.page - 1) * PAGE_SIZE; i < Math.min(kept.size(), query.page * PAGE_SIZE); i++) {
            info.add(kept.get(i));
        }
        JsonObject bean = new JsonObject();
        bean.add("info", info);
        bean.addProperty("chong_count", counts[1]);
        bean.addProperty("wen_count", counts[2]);
        bean.addProperty("bao_count", counts[3]);
        bean.addProperty("wei_count", counts[4]);
        bean.addProperty("plan_year", "2025");
        bean.addProperty("num", kept.size());
        bean.addProperty("page", query.page);
        return bean;
    }

    private List<JsonObject> univs(Request request) {
        List<JsonObject> univs = new ArrayList<>();
        for (JsonElement element : context.data.array("univs", request.baseUrl())) {
            univs.add(element.getAsJsonObject());
        }
        return univs;
    }

    private JsonObject scores(Request request) {
        return context.data.object("univ_scores", request.baseUrl());
    }

    /**
     * A university's score lines for the area, batch and subject type, the latest year first.
     */
    private List<JsonObject> lines(Request request, JsonObject univ, Query query) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : scores(request).getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            if (text(line, "cid").equals(text(univ, "cid")) && text(line, "kq").equals(query.kq)
                    && text(line, "pici").equals(query.pici) && text(line, "wl").equals(query.wl)) {
                own.add(line);
            }
        }
        own.sort(Comparator.comparingInt((JsonObject line) -> number(line, "year")).reversed());
        return own;
    }

    /**
     * The planned majors of a university for the batch and subject type.
     */
    private List<JsonObject> majors(Request request, String cid, Query query) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : scores(request).getAsJsonArray("majors")) {
            JsonObject major = element.getAsJsonObject();
            if (text(major, "cid").equals(cid) && text(major, "pici").equals(query.pici) && text(major, "wl").equals(query.wl)) {
                own.add(major);
            }
        }
        return own;
    }

    /**
     * The latest line of a major in the area (for the subject type given, else the query's).
     */
    private JsonObject majorLine(Request request, JsonObject major, Query query, String wl) {
        JsonObject latest = null;
        for (JsonElement element : scores(request).getAsJsonArray("major_lines")) {
            JsonObject line = element.getAsJsonObject();
            if (text(line, "cid").equals(text(major, "cid")) && text(line, "major_code").equals(text(major, "major_code"))
                    && text(line, "kq").equals(query.kq) && text(line, "wl").equals(wl == null ? query.wl : wl)
                    && (latest == null || number(line, "year") > number(latest, "year"))) {
                latest = line;
            }
        }
        return latest;
    }

    /**
     * What a match request asks: the user (kq, kf, wl; kq and kf else the user's), the batch, the
     * filter, the tab and page.
     */
    private final class Query {
        final Request request;
        final String kq;
        final int score;
        final String wl;
        final String pici;
        final Integer delta;
        final List<String> dq;
        final List<String> fw;
        final List<String> zd;
        final List<String> schoolType;
        final String cwb;
        final String glsort;
        final int page;

        Query(Request request) {
            this.request = request;
            // the group detail sends neither: the user's area and grade record
            User user = request.user();
            kq = request.param("kq", user == null ? "" : user.string("kq"));
            score = (int) Math.round(parse(request.param("kf", text(gradeRecord(request), "grade"))));
            wl = request.param("wl").isEmpty() ? "1" : lineWl(request, request.param("wl"));
            pici = batchId(request.param("pici"));
            delta = request.param("delta").isEmpty() ? null : (int) parse(request.param("delta"));
            dq = ids(request.param("dq"));
            fw = ids(request.param("fw"));
            zd = ids(request.param("zd"));
            schoolType = ids(request.param("school_type"));
            cwb = request.param("cwb");
            glsort = request.param("glsort");
            page = Math.max(1, request.intParam("page", 1));
            if (kq.isEmpty()) {
                throw new ApiException(ApiException.BAD_PARAM, "请先选择考区");
            }
        }

        /**
         * Whether the university passes the filter (delta is checked against its line apart).
         */
        boolean accepts(JsonObject univ) {
            if (!dq.isEmpty() && !dq.contains(text(univ, "kq"))) {
                return false;
            }
            if (!fw.isEmpty() && !fw.contains(text(univ, "type_id"))) {
                return false;
            }
            if (!schoolType.isEmpty() && !schoolType.contains(text(univ, "nature"))) {
                return false;
            }
            if (!zd.isEmpty()) {
                List<String> marks = ids(text(univ, "college_mark"));
                boolean any = false;
                for (String tag : zd) {
                    any |= marks.contains(tag);
                }
                if (!any) {
                    return false;
                }
            }
            if (delta != null) {
                List<JsonObject> own = lines(request, univ, this);
                return !own.isEmpty() && Math.abs(score - number(own.get(0), "min_score")) <= delta;
            }
            return true;
        }
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : joined.split(",")) {
            // "0" stands for 全国 / 不限 in the filter lists
            if (!id.trim().isEmpty() && !id.trim().equals("0")) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    static String name(String[][] table, String id) {
        for (String[] entry : table) {
            if (entry[0].equals(id)) {
                return entry[1];
            }
        }
        return "";
    }

    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int number(JsonObject object, String field) {
        return (int) Math.round(parse(text(object, field)));
    }

    static double parse(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

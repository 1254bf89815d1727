// Stands in for the app's backend HTTP API: admission probability (录取概率) of a university, its
// major groups and majors, worked out from the score lines the server ships.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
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
 * Probabilities from data/univ_scores.json (the lines of a university, of its majors, by exam area
 * kq, batch pici and subject type wl) and the user's score kf (sent by the app, else the score
 * the user saved). The line of a university, a major or a major group (the lowest of its majors)
 * is its lowest score of the latest year; the probability and the distance to it follow
 * MatchArea ({@code 50 + 2.5 * (score - line)} within 1..99), and the kind of the result is the
 * app's ProbClassify:
 * <pre>
 *   score - line &lt; -20   "4" 危    -20..-1  "1" 冲    0..14  "2" 稳    15 and more  "3" 保
 * </pre>
 * A batch is "1" (本科, any name holding 本科) or "2" (专科); the answers name them 本科批 / 专科批.
 * The subject type of the lines is the one that serves the sent wl (MatchArea.lineWl).
 * UNIV_PICI_SUBMIT, asked before a probability page opens, is refused for a university that has
 * no line in the user's area, batch and subject type.
 */
public class ProbArea implements Area {
    private static final String[] BATCH_NAMES = {"", "本科批", "专科批"};
    private static final int GUESS_COUNT = 4;

    private final ServerContext context;

    public ProbArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("TIP", this::tip);
        router.on("UNIV_PICI_SUBMIT", this::submit);
        router.on("PROB_GUESS_LIKE", this::guessLike);
        router.on("PROB_COMMON_DETAIL", this::commonDetail);
        router.on("PROB_UNIV_LIST", this::univList);
        router.on("PROB_MAJOR_GROUP", this::majorGroups);
        router.on("PROB_GROUP_MAJORS", this::groupMajors);
        router.on("PROB_SPECIAL_MAJOR", this::specialMajors);
        router.on("PROB_SPECIAL_MAJOR_DETAIL", this::specialMajorDetail);
    }

    private Reply tip(Request request) {
        JsonObject bean = new JsonObject();
        bean.addProperty("tips", "录取概率根据你的分数与院校近年在你所在考区、批次、科类的最低录取分计算：高出越多概率越高。"
                + "结果仅供参考，以当年实际录取为准。");
        return Reply.ok(bean);
    }

    /**
     * The check before a probability page: the university must have a line for the batch.
     */
    private Reply submit(Request request) {
        request.requireUser();
        Grade grade = new Grade(request, request.param("pici"));
        JsonObject univ = univ(request, request.require("cid"));
        if (lines(request, text(univ, "cid"), grade).isEmpty()) {
            throw new ApiException(ApiException.OTHER, String.format("%s暂无%s%s的录取数据，无法测试录取概率",
                    text(univ, "name"), areaName(grade.kq), BATCH_NAMES[Integer.parseInt(grade.pici)]));
        }
        return Reply.ok(null);
    }

    /**
     * Universities with lines in the user's area, a different handful each time.
     */
    private Reply guessLike(Request request) {
        Grade grade = new Grade(request, "1");
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject univ : univs(request)) {
            if (!lines(request, text(univ, "cid"), grade).isEmpty()) {
                candidates.add(univ);
            }
        }
        JsonArray answer = new JsonArray();
        while (!candidates.isEmpty() && answer.size() < GUESS_COUNT) {
            answer.add(candidates.remove(context.store.randomInt(candidates.size())));
        }
        return Reply.ok(answer);
    }

    // 院校

    /**
     * ProbCommonBean of a university for the batch asked (pici3, a name of pici3_list; "0" takes
     * the batch of the search, pici).
     */
    private Reply commonDetail(Request request) {
        request.requireUser();
        JsonObject univ = univ(request, request.require("cid"));
        String cid = text(univ, "cid");
        String asked = request.param("pici3");
        Grade grade = new Grade(request, asked.isEmpty() || asked.equals("0") ? request.param("pici") : asked);
        JsonArray batchNames = new JsonArray();
        for (int pici = 1; pici < BATCH_NAMES.length; pici++) {
            if (!lines(request, cid, grade.withBatch(String.valueOf(pici))).isEmpty()) {
                batchNames.add(BATCH_NAMES[pici]);
            }
        }
        List<JsonObject> own = lines(request, cid, grade);
        if (own.isEmpty()) {
            throw new ApiException(ApiException.EMPTY_DATA, "该院校在本批次暂无录取数据");
        }
        JsonObject latest = own.get(0);
        int line = number(latest, "min_score");
        int diff = grade.score - line;

        JsonObject bean = new JsonObject();
        bean.add("college_info", univ);
        bean.addProperty("pici3", grade.batchName());
        bean.add("pici3_list", batchNames);
        bean.addProperty("result", probability(grade.score, line) + "%");
        bean.addProperty("type", kind(grade.score, line));
        bean.addProperty("explain", explain(diff));
        bean.addProperty("lq_analysis", String.format("%s近%d年在%s的最低录取分为%d至%d分，%s年最低录取位次%s名。",
                text(univ, "name"), own.size(), grade.batchName(), lowest(own), highest(own), text(latest, "year"), text(latest, "zdwc")));
        bean.addProperty("lqgl_tips", own.size() < 2 ? "该校录取数据较少，结果仅供参考" : "");
        bean.add("equit_analysis", equality(grade.score, latest));

        JsonArray collegeScore = new JsonArray();
        for (JsonObject each : own) {
            JsonObject score = new JsonObject();
            score.addProperty("year", text(each, "year"));
            score.addProperty("pici3", grade.batchName());
            score.addProperty("lscore", text(each, "min_score"));
            collegeScore.add(score);
        }
        bean.add("college_score", collegeScore);

        JsonArray majorScore = new JsonArray();
        String majorYear = "";
        String planYear = "";
        for (JsonObject major : majors(request, cid, grade)) {
            List<JsonObject> majorLines = majorLines(request, major, grade);
            if (majorLines.isEmpty()) {
                continue;
            }
            JsonObject majorLine = majorLines.get(0);
            majorYear = text(majorLine, "year");
            planYear = text(major, "plan_year");
            JsonObject row = new JsonObject();
            row.addProperty("major", text(major, "major_name"));
            row.addProperty("lscore", text(majorLine, "min_score"));
            row.addProperty("zdwc", text(majorLine, "zdwc"));
            row.addProperty("major_lqgl", probability(grade.score, number(majorLine, "min_score")) + "%");
            row.addProperty("subjectType", text(major, "major_mark"));
            majorScore.add(row);
        }
        bean.add("major_score", majorScore);
        bean.addProperty("major_score_year", majorYear);
        bean.addProperty("plan_year", planYear);
        bean.add("paiming_list", testers(grade, line));
        return Reply.ok(bean);
    }

    /**
     * The other universities of the batch with the user's probability at each, the likeliest
     * first.
     */
    private Reply univList(Request request) {
        Grade grade = new Grade(request, request.param("pici"));
        String cid = request.param("cid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject univ : univs(request)) {
            List<JsonObject> own = lines(request, text(univ, "cid"), grade);
            if (own.isEmpty() || text(univ, "cid").equals(cid)) {
                continue;
            }
            int line = number(own.get(0), "min_score");
            JsonObject row = univ.deepCopy();
            row.addProperty("gl", probability(grade.score, line) + "%");
            row.addProperty("gl_type", kind(grade.score, line));
            row.addProperty("pici", grade.batchName());
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject row) -> number(row, "gl")).reversed());
        JsonArray answer = new JsonArray();
        rows.forEach(answer::add);
        return Reply.ok(answer);
    }

    // 专业组

    /**
     * ProbGdBean of the major groups of a university: a group's line is the lowest of its majors.
     */
    private Reply majorGroups(Request request) {
        request.requireUser();
        JsonObject univ = univ(request, request.require("cid"));
        Grade grade = new Grade(request, request.param("pici"));
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject major : majors(request, text(univ, "cid"), grade)) {
            groups.computeIfAbsent(text(major, "major_group_code"), code -> new ArrayList<>()).add(major);
        }
        JsonArray info = new JsonArray();
        int lowestLine = Integer.MAX_VALUE;
        for (Map.Entry<String, List<JsonObject>> group : groups.entrySet()) {
            int line = Integer.MAX_VALUE;
            int lqrs = 0;
            for (JsonObject major : group.getValue()) {
                List<JsonObject> majorLines = majorLines(request, major, grade);
                if (!majorLines.isEmpty()) {
                    line = Math.min(line, number(majorLines.get(0), "min_score"));
                }
                lqrs += number(major, "jhrs");
            }
            if (line == Integer.MAX_VALUE) {
                continue;
            }
            lowestLine = Math.min(lowestLine, line);
            JsonObject first = group.getValue().get(0);
            JsonObject row = majorRow(univ, first, grade, line);
            row.addProperty("major", "专业组" + group.getKey());
            row.addProperty("major_group_lqrs", String.valueOf(lqrs));
            info.add(row);
        }
        return Reply.ok(gdBean(univ, info, grade, lowestLine));
    }

    private Reply groupMajors(Request request) {
        JsonObject univ = univ(request, request.require("cid"));
        String groupCode = request.require("major_group_code");
        Grade grade = new Grade(request, request.param("pici"));
        JsonArray answer = new JsonArray();
        for (JsonObject major : majors(request, text(univ, "cid"), grade)) {
            List<JsonObject> majorLines = majorLines(request, major, grade);
            if (groupCode.equals(text(major, "major_group_code")) && !majorLines.isEmpty()) {
                answer.add(majorRow(univ, major, grade, number(majorLines.get(0), "min_score")));
            }
        }
        return Reply.ok(answer);
    }

    // 专业

    private Reply specialMajors(Request request) {
        request.requireUser();
        JsonObject univ = univ(request, request.require("cid"));
        Grade grade = new Grade(request, request.param("pici"));
        JsonArray info = new JsonArray();
        int lowestLine = Integer.MAX_VALUE;
        for (JsonObject major : majors(request, text(univ, "cid"), grade)) {
            List<JsonObject> majorLines = majorLines(request, major, grade);
            if (!majorLines.isEmpty()) {
                int line = number(majorLines.get(0), "min_score");
                lowestLine = Math.min(lowestLine, line);
                info.add(majorRow(univ, major, grade, line));
            }
        }
        return Reply.ok(gdBean(univ, info, grade, lowestLine));
    }

    /**
     * ProbMajorSpecialBean of one major: plan, admissions, the user's rank against the major's
     * and the other majors of the university that suit the score better (guess_like_major_group).
     */
    private Reply specialMajorDetail(Request request) {
        request.requireUser();
        JsonObject univ = univ(request, request.require("cid"));
        String majorCode = request.require("major_code");
        Grade grade = new Grade(request, request.param("pici"));
        JsonObject major = null;
        List<JsonObject> majorLines = new ArrayList<>();
        JsonArray others = new JsonArray();
        for (JsonObject each : majors(request, text(univ, "cid"), grade)) {
            List<JsonObject> eachLines = majorLines(request, each, grade);
            if (eachLines.isEmpty()) {
                continue;
            }
            if (majorCode.equals(text(each, "major_code"))) {
                major = each;
                majorLines = eachLines;
            } else if (grade.score >= number(eachLines.get(0), "min_score")) {
                others.add(majorRow(univ, each, grade, number(eachLines.get(0), "min_score")));
            }
        }
        if (major == null) {
            throw new ApiException(ApiException.EMPTY_DATA, "该专业暂无录取数据");
        }
        JsonObject latest = majorLines.get(0);
        int line = number(latest, "min_score");
        JsonObject equality = equality(grade.score, latest);
        JsonObject bean = new JsonObject();
        bean.addProperty("jhrs", text(major, "jhrs"));
        bean.addProperty("major_jhrs_year", text(major, "plan_year"));
        bean.addProperty("lqrs", text(major, "jhrs"));
        bean.addProperty("wk_lqrs", grade.wl.equals("2") ? text(major, "jhrs") : "0");
        bean.addProperty("lk_lqrs", grade.wl.equals("1") ? text(major, "jhrs") : "0");
        bean.addProperty("major_lqrs_year", text(latest, "year"));
        bean.addProperty("min_score", text(latest, "min_score"));
        bean.addProperty("lq_min_score", text(latest, "min_score"));
        bean.addProperty("lq_min_score_ranking", text(latest, "zdwc"));
        bean.addProperty("exchange_last_year_score", String.valueOf(grade.score));
        bean.addProperty("exchange_last_year_paiming", text(equality, "exchange_last_year_paiming"));
        bean.addProperty("type", kind(grade.score, line));
        bean.addProperty("explain", explain(grade.score - line));
        bean.addProperty("lq_analysis", String.format("%s %s年最低录取分%d分，位次%s名；你的概率为%d%%。",
                text(major, "major_name"), text(latest, "year"), line, text(latest, "zdwc"), probability(grade.score, line)));
        bean.addProperty("subjectType", text(major, "major_mark"));
        bean.add("ranking_data", equality.get("ranking_data"));
        bean.add("guess_like_major_group", others);
        return Reply.ok(bean);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /**
     * A university, a major or a major group as the app's Major, with the user's probability.
     */
    private JsonObject majorRow(JsonObject univ, JsonObject major, Grade grade, int line) {
        JsonObject row = new JsonObject();
        row.addProperty("cid", text(univ, "cid"));
        row.addProperty("college_code", text(univ, "cid"));
        row.addProperty("college_name", text(univ, "name"));
        row.addProperty("major", text(major, "major_name"));
        row.addProperty("major_code", text(major, "major_code"));
        row.addProperty("major_group_code", text(major, "major_group_code"));
        row.addProperty("major_mark", text(major, "major_mark"));
        row.addProperty("major_mark_second", "");
        row.addProperty("subject_range", text(major, "major_mark"));
        row.addProperty("subject_range_second", "");
        row.addProperty("is_new_major", "0");
        row.addProperty("jhrs", text(major, "jhrs"));
        row.addProperty("lscore", String.valueOf(line));
        row.addProperty("min_score", String.valueOf(line));
        row.addProperty("pici", grade.batchName());
        row.addProperty("wl", grade.wl);
        row.addProperty("type_id", text(univ, "type_id"));
        row.addProperty("gl", probability(grade.score, line) + "%");
        row.addProperty("gl_type", kind(grade.score, line));
        return row;
    }

    private JsonObject gdBean(JsonObject univ, JsonArray info, Grade grade, int lowestLine) {
        JsonObject bean = new JsonObject();
        bean.add("college_info", univ);
        bean.add("info", info);
        bean.add("paiming", lowestLine == Integer.MAX_VALUE ? new JsonArray() : testers(grade, lowestLine));
        return bean;
    }

    /**
     * The user's place against the line: the rank the score stands at (the line's rank, moved
     * 120 places a point), and how many candidates stood at each score around it.
     */
    private static JsonObject equality(int score, JsonObject latest) {
        int line = number(latest, "min_score");
        int lineRank = number(latest, "zdwc");
        int avg = number(latest, "avg_score") > 0 ? number(latest, "avg_score") : line;
        JsonObject equality = new JsonObject();
        equality.addProperty("analysis", String.format("你的分数%d分，换算到%s年约为%d分，位次约%d名；该校最低录取分%d分，最低录取位次%d名。",
                score, text(latest, "year"), score, rank(score, line, lineRank), line, lineRank));
        equality.addProperty("exchange_last_year_score", String.valueOf(score));
        equality.addProperty("exchange_last_year_paiming", String.valueOf(rank(score, line, lineRank)));
        equality.addProperty("min_college_score", String.valueOf(line));
        equality.addProperty("min_college_score_ranking", String.valueOf(lineRank));
        JsonArray rankingData = new JsonArray();
        for (int each = line - 30; each <= line + 40; each += 10) {
            JsonObject point = new JsonObject();
            point.addProperty("score", String.valueOf(each));
            double spread = (each - avg) / 25.0;
            point.addProperty("personNum", String.valueOf(Math.round(800 * Math.exp(-spread * spread))));
            rankingData.add(point);
        }
        equality.add("ranking_data", rankingData);
        return equality;
    }

    private static int rank(int score, int line, int lineRank) {
        return Math.max(1, lineRank - (score - line) * 120);
    }

    /**
     * Lines of other candidates who tested this university, shown scrolling over the page.
     */
    private JsonArray testers(Grade grade, int line) {
        JsonArray testers = new JsonArray();
        int[] offsets = {-12, 5, 18, -3, 9};
        for (int offset : offsets) {
            testers.add(String.format("%s考生 %d分 测试了录取概率：%d%%", areaName(grade.kq), line + offset, probability(line + offset, line)));
        }
        return testers;
    }

    static int probability(int score, int line) {
        return MatchArea.probability(score, line);
    }

    /**
     * The app's ProbClassify code of a score against a line.
     */
    static String kind(int score, int line) {
        int diff = score - line;
        if (diff < -20) {
            return "4";
        } else if (diff < 0) {
            return "1";
        } else if (diff < 15) {
            return "2";
        }
        return "3";
    }

    private static String explain(int diff) {
        if (diff < -20) {
            return String.format("你的分数低于最低录取分%d分，录取希望很小", -diff);
        } else if (diff < 0) {
            return String.format("你的分数低于最低录取分%d分，可以冲一冲", -diff);
        } else if (diff < 15) {
            return String.format("你的分数高于最低录取分%d分，录取较稳", diff);
        }
        return String.format("你的分数高于最低录取分%d分，可作保底", diff);
    }

    private String areaName(String kq) {
        for (JsonElement element : context.data.array("provinces", "")) {
            if (kq.equals(text(element.getAsJsonObject(), "id"))) {
                return text(element.getAsJsonObject(), "name");
            }
        }
        return "本省";
    }

    private static int lowest(List<JsonObject> lines) {
        int lowest = Integer.MAX_VALUE;
        for (JsonObject line : lines) {
            lowest = Math.min(lowest, number(line, "min_score"));
        }
        return lowest;
    }

    private static int highest(List<JsonObject> lines) {
        int highest = 0;
        for (JsonObject line : lines) {
            highest = Math.max(highest, number(line, "min_score"));
        }
        return highest;
    }

    /**
     * Whether the university has score lines in the area (kq), batch (pici) and subject type (wl)
     * of the request or its user; false when no area is known.
     */
    static boolean admits(ServerContext context, Request request, String cid) {
        try {
            return !new ProbArea(context).lines(request, cid, new Grade(request, request.param("pici"))).isEmpty();
        } catch (ApiException noArea) {
            return false;
        }
    }

    private List<JsonObject> univs(Request request) {
        List<JsonObject> univs = new ArrayList<>();
        for (JsonElement element : context.data.array("univs", request.baseUrl())) {
            univs.add(element.getAsJsonObject());
        }
        return univs;
    }

    private JsonObject univ(Request request, String cid) {
        for (JsonObject univ : univs(request)) {
            if (cid.equals(text(univ, "cid"))) {
                return univ.deepCopy();
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "院校不存在");
    }

    private JsonObject scores(Request request) {
        return context.data.object("univ_scores", request.baseUrl());
    }

    /**
     * A university's lines for the area, batch and subject type, the latest year first.
     */
    private List<JsonObject> lines(Request request, String cid, Grade grade) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : scores(request).getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            if (text(line, "cid").equals(cid) && text(line, "kq").equals(grade.kq)
                    && text(line, "pici").equals(grade.pici) && text(line, "wl").equals(grade.wl)) {
                own.add(line);
            }
        }
        own.sort(Comparator.comparingInt((JsonObject line) -> number(line, "year")).reversed());
        return own;
    }

    private List<JsonObject> majors(Request request, String cid, Grade grade) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : scores(request).getAsJsonArray("majors")) {
            JsonObject major = element.getAsJsonObject();
            if (text(major, "cid").equals(cid) && text(major, "pici").equals(grade.pici) && text(major, "wl").equals(grade.wl)) {
                own.add(major);
            }
        }
        return own;
    }

    private List<JsonObject> majorLines(Request request, JsonObject major, Grade grade) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : scores(request).getAsJsonArray("major_lines")) {
            JsonObject line = element.getAsJsonObject();
            if (text(line, "cid").equals(text(major, "cid")) && text(line, "major_code").equals(text(major, "major_code"))
                    && text(line, "kq").equals(grade.kq) && text(line, "wl").equals(grade.wl)) {
                own.add(line);
            }
        }
        own.sort(Comparator.comparingInt((JsonObject line) -> number(line, "year")).reversed());
        return own;
    }

    private static String text(JsonObject object, String field) {
        return MatchArea.text(object, field);
    }

    private static int number(JsonObject object, String field) {
        return (int) Math.round(MatchArea.parse(text(object, field).replace("%", "")));
    }

    /**
     * The user's exam area, score and subject type (the request's kq, kf, wl, else the saved
     * ones) and the batch asked.
     */
    private static final class Grade {
        final String kq;
        final int score;
        final String wl;
        final String pici;

        Grade(Request request, String batch) {
            User user = request.user();
            String area = request.param("kq");
            kq = area.isEmpty() && user != null ? user.string("kq") : area;
            String kf = request.param("kf");
            score = (int) Math.round(MatchArea.parse(kf.isEmpty() && user != null ? user.string("grade") : kf));
            String type = request.param("wl");
            wl = MatchArea.lineWl(request, type.isEmpty() ? (user == null || user.string("wl").isEmpty() ? "1" : user.string("wl")) : type);
            String id = FormArea.batchId(batch);
            pici = id.equals("2") ? "2" : "1";
            if (kq.isEmpty()) {
                throw new ApiException(ApiException.BAD_PARAM, "请先选择考区");
            }
        }

        private Grade(String kq, int score, String wl, String pici) {
            this.kq = kq;
            this.score = score;
            this.wl = wl;
            this.pici = pici;
        }

        Grade withBatch(String batch) {
            return new Grade(kq, score, wl, batch);
        }

        String batchName() {
            return BATCH_NAMES[Integer.parseInt(pici)];
        }
    }
}

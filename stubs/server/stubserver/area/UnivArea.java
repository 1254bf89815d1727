// Stands in for the app's backend HTTP API: universities, their details, score lines and plans, and the PK list.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The universities of data/univs.json with their details (data/univ_details.json: introduction,
 * the spring exam's for its detail, rules by year, featured majors, schools, scholarships,
 * pictures) and their score lines, majors
 * and plans (data/univ_scores.json, as MatchArea reads them). Lists filter by province (dq), type
 * (fw), tags (zd), nature (school_type) and level; search by name; browsing by a way (city,
 * ranking, region, feature, industry, major) lists the options of that way, then the universities
 * of one. The PK list is kept per user ("univ_pk": cid and checked). Batches are named (本科批,
 * 专科批) where the app shows them and may come back as names or ids.
 */
public class UnivArea implements Area {
    static final int PAGE_SIZE = 20;
    static final String[][] BATCH_NAMES = {{"1", "本科批"}, {"2", "专科批"}};
    static final String[][] REGIONS = {{"华北", "1,2,5,6,7"}, {"东北", "8,9,10"}, {"华东", "3,11,12,13,14,16,17"},
            {"华中", "18,19,20"}, {"华南", "15,21,22"}, {"西南", "4,23,24,25,26"}, {"西北", "27,28,29,30,31"}};
    static final String PK = "univ_pk";

    private final ServerContext context;

    public UnivArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("UNIV_DETAIL", request -> detail(request, "intr"));
        router.on("UNIV_DETAIL_BY_CID", request -> detail(request, "spring_intr"));
        router.on("UNIV_YEAR_INFO", this::yearInfo);
        router.on("UNIV_LIST", this::list);
        router.on("UNIV_LIST_BY_KQ", this::listByKq);
        router.on("UNIV_TEXT", this::collected);
        router.on("UNIV_SEARCH", this::search);
        router.on("UNIV_BY_TYPE", this::byType);
        router.on("UNIV_IMG_LIST", this::imgList);
        router.on("UNIV_GOLD_MSG", this::goldMsg);
        router.on("PICI_LIST", this::piciList);
        router.on("UNIV_PICI_DATA", this::subjects);
        router.on("UNIV_PICI_TYPE_DATA", this::subjects);
        router.on("UNIV_SPECIAL", this::enrollTypes);
        router.on("UNIV_SPECIAL_ALT", this::enrollTypes);
        router.on("COLLEGE_SCORE_LINE", this::collegeScoreLine);
        router.on("MAJOR_SCORE_LIST", this::majorScoreList);
        router.on("MAJOR_SCORE_XGK", this::majorScoreXgk);
        router.on("SPECIAL_MAJOR_SCORE", this::specialMajorScore);
        router.on("RECRUIT_LIST", this::recruitList);
        router.on("SPRING_RECRUIT_GROUP", this::springRecruitGroup);
        router.on("UNIV_SUBJECT_TYPES", this::subjectTypes);
        router.on("WARN_TIP", this::warnTip);
        router.on("UNLOCK_COLLEGE", this::unlockCollege);
        router.on("UNIV_PK_ADD", this::pkAdd);
        router.on("UNIV_PK_DELETE", this::pkDelete);
        router.on("UNIV_PK_CHECK", this::pkCheck);
        router.on("UNIV_PK_LIST", this::pkList);
        router.on("UNIV_PK_NUM", this::pkNum);
    }

    // ---- details -------------------------------------------------------------------------------

    private Reply detail(Request request, String intro) {
        JsonObject univ = univ(request, request.require("cid"));
        JsonObject details = details(request, univ);
        JsonObject bean = new JsonObject();
        bean.addProperty("cid", text(univ, "cid"));
        bean.addProperty("name", text(univ, "name"));
        bean.addProperty("tupian", text(univ, "img"));
        bean.addProperty("intr", text(details, intro));
        for (String field : new String[]{"guide_year_list", "jxj_list", "tszy", "wpzt", "yxsz"}) {
            bean.add(field, details.has(field) ? details.get(field) : new JsonArray());
        }
        return Reply.ok(bean);
    }

    private Reply yearInfo(Request request) {
        JsonObject details = details(request, univ(request, request.require("cid")));
        JsonObject rules = details.has("rules") ? details.getAsJsonObject("rules") : new JsonObject();
        String year = request.require("year");
        if (!rules.has(year)) {
            throw new ApiException(ApiException.EMPTY_DATA, year + "年招生章程暂未公布");
        }
        return Reply.ok(rules.get(year).getAsString());
    }

    private Reply imgList(Request request) {
        JsonObject details = details(request, univ(request, request.require("cid")));
        return Reply.ok(details.has("imgs") ? details.get("imgs") : new JsonArray());
    }

    private Reply goldMsg(Request request) {
        JsonObject details = details(request, univ(request, request.require("cid")));
        JsonObject bean = new JsonObject();
        bean.addProperty("gold_bean_num", text(details, "gold_bean_num"));
        return Reply.ok(bean);
    }

    // ---- lists -----------------------------------------------------------------------------------

    /**
     * The universities that pass the filter, a page at a time, as the app's Univ.
     */
    private Reply list(Request request) {
        List<String> dq = ids(request.param("dq"));
        List<String> fw = ids(request.param("fw"));
        List<String> zd = ids(request.param("zd"));
        List<String> nature = ids(request.param("school_type"));
        List<String> level = ids(request.param("level"));
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject univ : univs(request)) {
            if ((dq.isEmpty() || dq.contains(text(univ, "kq"))) && (fw.isEmpty() || fw.contains(text(univ, "type_id")))
                    && (nature.isEmpty() || nature.contains(text(univ, "nature"))) && (level.isEmpty() || level.contains(text(univ, "level")))
                    && (zd.isEmpty() || anyOf(ids(text(univ, "college_mark")), zd))) {
                kept.add(asUniv(request, univ));
            }
        }
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray info = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(kept.size(), page * PAGE_SIZE); i++) {
            info.add(kept.get(i));
        }
        return Reply.ok(info);
    }

    /**
     * The universities with a line in the exam area (for the subject type, when given), the
     * highest line first: the ones the area's students look at.
     */
    private Reply listByKq(Request request) {
        String kq = request.param("kq");
        String wl = request.param("wl");
        List<JsonObject[]> withLine = new ArrayList<>();
        for (JsonObject univ : univs(request)) {
            JsonObject best = null;
            for (JsonObject line : lines(request, text(univ, "cid"))) {
                if (text(line, "kq").equals(kq) && (wl.isEmpty() || wl.equals(text(line, "wl")))
                        && (best == null || number(line, "min_score") > number(best, "min_score"))) {
                    best = line;
                }
            }
            if (best != null) {
                withLine.add(new JsonObject[]{univ, best});
            }
        }
        withLine.sort(Comparator.comparingInt((JsonObject[] pair) -> number(pair[1], "min_score")).reversed());
        JsonArray info = new JsonArray();
        for (JsonObject[] pair : withLine) {
            info.add(asUniv(request, pair[0]));
        }
        return Reply.ok(info);
    }

    /**
     * "1" when the user has collected the university (collect type "1"), else "0".
     */
    private Reply collected(Request request) {
        String cid = request.require("cid");
        User user = request.user();
        if (user != null) {
            for (JsonObject record : user.list(CollectArea.COLLECTS)) {
                if ("1".equals(text(record, "type")) && cid.equals(text(record, "id"))) {
                    return Reply.ok("1");
                }
            }
        }
        return Reply.ok("0");
    }

    /**
     * Universities whose name holds the keyword (kw).
     */
    private Reply search(Request request) {
        String keyword = request.param("kw").trim();
        JsonArray info = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonObject univ : univs(request)) {
                if (text(univ, "name").contains(keyword)) {
                    info.add(asUniv(request, univ));
                }
            }
        }
        return Reply.ok(info);
    }

    /**
     * Without an option, the options of the way (each as a Univ of that name and no cid); with one,
     * the universities of it.
     */
    private Reply byType(Request request) {
        String type = request.require("type");
        String option = request.param("option");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        List<JsonObject> all = univs(request);
        if ("按排行榜选".equals(type)) {
            all.sort(Comparator.comparingInt(univ -> number(details(request, univ), "rank")));
        }
        for (JsonObject univ : all) {
            for (String key : optionsOf(request, type, univ)) {
                groups.computeIfAbsent(key, k -> new ArrayList<>()).add(univ);
            }
        }
        JsonArray info = new JsonArray();
        if (option.isEmpty()) {
            for (String key : groups.keySet()) {
                JsonObject choice = new JsonObject();
                choice.addProperty("cid", "");
                choice.addProperty("name", key);
                info.add(choice);
            }
        } else if (groups.containsKey(option)) {
            for (JsonObject univ : groups.get(option)) {
                info.add(asUniv(request, univ));
            }
        }
        return Reply.ok(info);
    }

    private List<String> optionsOf(Request request, String type, JsonObject univ) {
        List<String> options = new ArrayList<>();
        switch (type) {
            case "按城市选":
                options.add(text(univ, "city"));
                break;
            case "按排行榜选":
                int rank = number(details(request, univ), "rank");
                options.add(rank <= 100 ? "前100名" : rank <= 300 ? "101-300名" : "300名以后");
                break;
            case "按区域选":
                for (String[] region : REGIONS) {
                    if (ids(region[1]).contains(text(univ, "kq"))) {
                        options.add(region[0]);
                    }
                }
                break;
            case "按特色选":
                for (String mark : ids(text(univ, "college_mark"))) {
                    options.add(MatchArea.name(new String[][]{{"1", "985"}, {"2", "211"}, {"3", "双一流"}, {"4", "强基计划"}}, mark));
                }
                break;
            case "按行业选":
                options.add(text(details(request, univ), "industry"));
                break;
            case "按专业选":
                for (JsonElement element : scores(request).getAsJsonArray("majors")) {
                    JsonObject major = element.getAsJsonObject();
                    if (text(major, "cid").equals(text(univ, "cid")) && !options.contains(text(major, "major_name"))) {
                        options.add(text(major, "major_name"));
                    }
                }
                break;
            default:
                throw new ApiException(ApiException.BAD_PARAM, "没有这种选法：" + type);
        }
        return options;
    }

    private JsonObject asUniv(Request request, JsonObject univ) {
        JsonObject row = univ.deepCopy();
        row.addProperty("type", MatchArea.name(MatchArea.TYPE_NAMES, text(univ, "type_id")));
        row.addProperty("imgUrl", request.baseUrl() + "/img/" + text(univ, "img"));
        return row;
    }

    // ---- batches, subjects, enrolment types --------------------------------------------------------

    /**
     * The batches in which the university has lines in the area that year (all years for none).
     */
    private Reply piciList(Request request) {
        String cid = request.require("cid");
        Set<String> batches = new LinkedHashSet<>();
        for (JsonObject line : lines(request, cid)) {
            if (text(line, "kq").equals(request.param("kq"))) {
                batches.add(text(line, "pici"));
            }
        }
        JsonArray info = new JsonArray();
        for (String batch : batches) {
            JsonObject bean = new JsonObject();
            bean.addProperty("pici", MatchArea.name(BATCH_NAMES, batch));
            info.add(bean);
        }
        return Reply.ok(info);
    }

    /**
     * The first subjects (物, 史) of the university's majors in the batch.
     */
    private Reply subjects(Request request) {
        Set<String> subjects = new LinkedHashSet<>();
        String pici = batchId(request.param("pici"));
        for (JsonObject major : majors(request, request.require("cid"))) {
            if (pici.isEmpty() || pici.equals(text(major, "pici"))) {
                subjects.add("1".equals(text(major, "wl")) ? "物" : "史");
            }
        }
        JsonArray info = new JsonArray();
        subjects.forEach(info::add);
        return Reply.ok(info);
    }

    private Reply enrollTypes(Request request) {
        JsonArray info = new JsonArray();
        JsonObject normal = new JsonObject();
        normal.addProperty("id", "1");
        normal.addProperty("name", "普通类");
        info.add(normal);
        return Reply.ok(info);
    }

    // ---- score lines, major scores, plans ----------------------------------------------------------

    /**
     * Every line of the university in the area (both subject types), latest year first.
     */
    private Reply collegeScoreLine(Request request) {
        String cid = request.require("cid");
        String kq = request.param("kq");
        String pici = batchId(request.param("pici"));
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject line : lines(request, cid)) {
            if (text(line, "kq").equals(kq) && (pici.isEmpty() || pici.equals(text(line, "pici")))) {
                own.add(line);
            }
        }
        own.sort(Comparator.comparingInt((JsonObject line) -> number(line, "year")).reversed());
        JsonArray info = new JsonArray();
        for (JsonObject line : own) {
            JsonObject bean = new JsonObject();
            bean.addProperty("year", text(line, "year"));
            bean.addProperty("pici", text(line, "pici"));
            bean.addProperty("pici_name", MatchArea.name(BATCH_NAMES, text(line, "pici")));
            bean.addProperty("wl", text(line, "wl"));
            for (String field : new String[]{"min_score", "zdwc", "avg_score", "max_score", "lqrs"}) {
                bean.addProperty(field, text(line, field));
            }
            info.add(bean);
        }
        return Reply.ok(info);
    }

    /**
     * Major scores of a year for the area and subject type (normal exam areas).
     */
    private Reply majorScoreList(Request request) {
        String cid = request.require("cid");
        JsonArray list = new JsonArray();
        for (JsonObject[] pair : majorLines(request, cid, request.param("kq"), request.param("wl"), request.param("year"), request.param("pici"))) {
            JsonObject major = pair[0];
            JsonObject line = pair[1];
            JsonObject bean = new JsonObject();
            bean.addProperty("major", text(major, "major_name"));
            bean.addProperty("luqu", text(major, "jhrs"));
            bean.addProperty("gaofen", text(line, "max_score"));
            bean.addProperty("difen", text(line, "min_score"));
            bean.addProperty("pjfen", text(line, "avg_score"));
            bean.addProperty("zdwc", text(line, "zdwc"));
            bean.addProperty("select_grade", text(major, "major_mark"));
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        bean.addProperty("remark", list.size() == 0 ? "暂无该年的专业分数线" : "");
        bean.addProperty("top_remark", "");
        return Reply.ok(bean);
    }

    /**
     * Major scores of a 新高考 province grouped by major group.
     */
    private Reply majorScoreXgk(Request request) {
        String cid = request.require("cid");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject[] pair : majorLines(request, cid, null, subjectWl(request.param("subject")), request.param("year"), request.param("pici"))) {
            groups.computeIfAbsent(text(pair[0], "major_group_code"), k -> new JsonArray()).add(recruitRow(pair[0], pair[1]));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject bean = new JsonObject();
            bean.addProperty("major_group_code", group.getKey());
            bean.add("info", group.getValue());
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        bean.addProperty("remark", list.size() == 0 ? "暂无该年的专业分数线" : "");
        bean.addProperty("top_remark", "");
        return Reply.ok(bean);
    }

    private Reply specialMajorScore(Request request) {
        String cid = request.require("cid");
        JsonArray list = new JsonArray();
        for (JsonObject[] pair : majorLines(request, cid, null, subjectWl(request.param("subject")), request.param("year"), request.param("pici"))) {
            list.add(recruitRow(pair[0], pair[1]));
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        bean.add("info", list);
        bean.addProperty("collegeCode", text(univ(request, cid), "college_code"));
        bean.addProperty("remark", list.size() == 0 ? "暂无该年的专业数据" : "");
        bean.addProperty("top_remark", "");
        return Reply.ok(bean);
    }

    /**
     * The plan of a year: the university's majors by batch, for the subject type.
     */
    private Reply recruitList(Request request) {
        String cid = request.require("cid");
        String wl = request.param("wl");
        String pici = batchId(request.param("pici"));
        JsonObject byBatch = new JsonObject();
        for (JsonObject major : majors(request, cid)) {
            if ((!wl.isEmpty() && !wl.equals(text(major, "wl"))) || (!pici.isEmpty() && !pici.equals(text(major, "pici")))) {
                continue;
            }
            String batch = MatchArea.name(BATCH_NAMES, text(major, "pici"));
            if (!byBatch.has(batch)) {
                byBatch.add(batch, new JsonArray());
            }
            JsonObject row = new JsonObject();
            row.addProperty("major_code", text(major, "major_code"));
            row.addProperty("major", text(major, "major_name"));
            row.addProperty("jhrs", text(major, "jhrs"));
            row.addProperty("major_year", text(major, "xz"));
            row.addProperty("major_money", text(major, "fee"));
            row.addProperty("select_grade", text(major, "major_mark"));
            row.addProperty("major_mark", text(major, "major_mark"));
            byBatch.getAsJsonArray(batch).add(row);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("collegeCode", text(univ(request, cid), "college_code"));
        bean.add("info", byBatch);
        bean.addProperty("remark", byBatch.size() == 0 ? "暂无该年的招生计划" : "");
        bean.addProperty("top_remark", "");
        return Reply.ok(bean);
    }

    /**
     * The spring-exam plan of the college in the year (data/spring_plans.json): the 补录 and 招录
     * groups of the subject type, each with its majors' plan and count; none keeps the remark.
     */
    private Reply springRecruitGroup(Request request) {
        JsonElement type = springPlan(request).get(request.param("subject_type"));
        JsonObject groups = type == null ? new JsonObject() : type.getAsJsonObject();
        JsonObject bean = new JsonObject();
        for (String kind : new String[]{"bulu", "zhaolu"}) {
            JsonArray list = groups.has(kind) ? groups.getAsJsonArray(kind) : new JsonArray();
            for (JsonElement group : list) {
                JsonArray majors = group.getAsJsonObject().getAsJsonArray("major_info");
                int jhrs = 0;
                for (JsonElement major : majors) {
                    jhrs += number(major.getAsJsonObject(), "num");
                }
                group.getAsJsonObject().addProperty("group_jhrs", String.valueOf(jhrs));
                group.getAsJsonObject().addProperty("group_major_num", String.valueOf(majors.size()));
            }
            bean.add(kind + "_major_group", list);
        }
        bean.addProperty("remark", type == null ? "暂无春季高考招生计划" : "");
        bean.addProperty("plan_data_explains", "");
        return Reply.ok(bean);
    }

    private Reply subjectTypes(Request request) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> type : springPlan(request).entrySet()) {
            JsonObject bean = new JsonObject();
            bean.addProperty("subject_type", Integer.parseInt(type.getKey()));
            bean.addProperty("subject_type_name", text(type.getValue().getAsJsonObject(), "subject_type_name"));
            list.add(bean);
        }
        return Reply.ok(list);
    }

    /**
     * The college's spring plan of the year by subject type: a type is the place (from 1) of its
     * subject among the college's spring subjects (data/spring.json).
     */
    private JsonObject springPlan(Request request) {
        String cid = request.require("cid");
        JsonElement plans = context.data.object("spring_plans", request.baseUrl()).get(cid);
        JsonElement year = plans == null ? null : plans.getAsJsonObject().get(request.param("year"));
        JsonObject plan = new JsonObject();
        for (JsonElement college : context.data.object("spring", request.baseUrl()).getAsJsonArray("colleges")) {
            JsonArray subjects = college.getAsJsonObject().getAsJsonArray("subjects");
            for (int i = 0; year != null && cid.equals(text(college.getAsJsonObject(), "cid")) && i < subjects.size(); i++) {
                JsonElement groups = year.getAsJsonObject().get(subjects.get(i).getAsString());
                if (groups != null) {
                    groups.getAsJsonObject().addProperty("subject_type_name", subjects.get(i).getAsString());
                    plan.add(String.valueOf(i + 1), groups);
                }
            }
        }
        return plan;
    }

    private Reply warnTip(Request request) {
        JsonObject bean = new JsonObject();
        bean.addProperty("show", "使用金豆可解锁本院校的专业分数线与招生计划数据，解锁后长期有效。");
        return Reply.ok(bean);
    }

    /**
     * Spends the university's price in gold beans (the user's "gold" attribute, bought through the
     * pay flow); refused when the user has too few.
     */
    private Reply unlockCollege(Request request) {
        User user = request.requireUser();
        String cid = request.require("cid");
        int price = number(details(request, univ(request, cid)), "gold_bean_num");
        int gold = number(user.attrs, "gold");
        if (gold < price) {
            throw new ApiException(ApiException.OTHER, "金豆不足，请先购买金豆");
        }
        user.attrs.addProperty("gold", String.valueOf(gold - price));
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("cid", cid);
        user.list("unlocked_univ").add(unlocked);
        return Reply.ok("解锁成功", null);
    }

    // ---- PK --------------------------------------------------------------------------------------

    private Reply pkAdd(Request request) {
        User user = request.requireUser();
        String cid = request.require("cid");
        univ(request, cid);
        if (pkRecord(user, cid) == null) {
            JsonObject record = new JsonObject();
            record.addProperty("cid", cid);
            record.addProperty("checked", "1");
            user.list(PK).add(record);
        }
        return Reply.ok(pkCount(user));
    }

    private Reply pkDelete(Request request) {
        User user = request.requireUser();
        JsonObject record = pkRecord(user, request.require("cid"));
        if (record != null) {
            user.list(PK).remove(record);
        }
        return Reply.ok(pkCount(user));
    }

    private Reply pkCheck(Request request) {
        User user = request.requireUser();
        JsonObject record = pkRecord(user, request.require("cid"));
        if (record == null) {
            throw new ApiException(ApiException.EMPTY_DATA, "该院校不在PK列表中");
        }
        record.addProperty("checked", "1".equals(request.param("checked")) ? "1" : "0");
        return Reply.ok(pkCount(user));
    }

    /**
     * The PK list as Univ rows; "sort" is "1" for a checked one, lscore and year its latest line
     * in the user's area.
     */
    private Reply pkList(Request request) {
        User user = request.requireUser();
        JsonArray info = new JsonArray();
        for (JsonObject record : user.list(PK)) {
            JsonObject univ = asUniv(request, univ(request, text(record, "cid")));
            univ.addProperty("sort", text(record, "checked"));
            JsonObject latest = null;
            for (JsonObject line : lines(request, text(record, "cid"))) {
                if (text(line, "kq").equals(user.string("kq")) && (latest == null || number(line, "year") > number(latest, "year"))) {
                    latest = line;
                }
            }
            univ.addProperty("lscore", latest == null ? "" : text(latest, "min_score"));
            univ.addProperty("year", latest == null ? "" : text(latest, "year"));
            info.add(univ);
        }
        return Reply.ok(info);
    }

    private Reply pkNum(Request request) {
        return Reply.ok(pkCount(request.requireUser()));
    }

    private static JsonObject pkCount(User user) {
        int checked = 0;
        for (JsonObject record : user.list(PK)) {
            if ("1".equals(text(record, "checked"))) {
                checked++;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("checkedNum", checked);
        bean.addProperty("totalNum", user.list(PK).size());
        return bean;
    }

    private static JsonObject pkRecord(User user, String cid) {
        for (JsonObject record : user.list(PK)) {
            if (cid.equals(text(record, "cid"))) {
                return record;
            }
        }
        return null;
    }

    // ---- data ------------------------------------------------------------------------------------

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
                return univ;
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "没有找到该院校");
    }

    private JsonObject details(Request request, JsonObject univ) {
        JsonObject all = context.data.object("univ_details", request.baseUrl());
        String cid = text(univ, "cid");
        return all.has(cid) ? all.getAsJsonObject(cid) : new JsonObject();
    }

    private JsonObject scores(Request request) {
        return context.data.object("univ_scores", request.baseUrl());
    }

    private List<JsonObject> lines(Request request, String cid) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : scores(request).getAsJsonArray("lines")) {
            if (cid.equals(text(element.getAsJsonObject(), "cid"))) {
                own.add(element.getAsJsonObject());
            }
        }
        return own;
    }

    private List<JsonObject> majors(Request request, String cid) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : scores(request).getAsJsonArray("majors")) {
            if (cid.equals(text(element.getAsJsonObject(), "cid"))) {
                own.add(element.getAsJsonObject());
            }
        }
        return own;
    }

    /**
     * Each major of the university (for the subject type and batch, when given) with its line of
     * the year in the area (kq null for any area), the majors without one left out.
     */
    private List<JsonObject[]> majorLines(Request request, String cid, String kq, String wl, String year, String pici) {
        String batch = batchId(pici);
        List<JsonObject[]> pairs = new ArrayList<>();
        for (JsonObject major : majors(request, cid)) {
            if ((wl != null && !wl.isEmpty() && !wl.equals(text(major, "wl"))) || (!batch.isEmpty() && !batch.equals(text(major, "pici")))) {
                continue;
            }
            for (JsonElement element : scores(request).getAsJsonArray("major_lines")) {
                JsonObject line = element.getAsJsonObject();
                if (text(line, "cid").equals(cid) && text(line, "major_code").equals(text(major, "major_code"))
                        && text(line, "wl").equals(text(major, "wl")) && text(line, "year").equals(year)
                        && (kq == null || kq.isEmpty() || text(line, "kq").equals(kq))) {
                    pairs.add(new JsonObject[]{major, line});
                    break;
                }
            }
        }
        return pairs;
    }

    private static JsonObject recruitRow(JsonObject major, JsonObject line) {
        JsonObject row = new JsonObject();
        row.addProperty("college_code", text(major, "cid"));
        row.addProperty("major_group_code", text(major, "major_group_code"));
        row.addProperty("major_code", text(major, "major_code"));
        row.addProperty("major_name", text(major, "major_name"));
        row.addProperty("major_mark", text(major, "major_mark"));
        row.addProperty("jhrs", text(major, "jhrs"));
        row.addProperty("major_year", text(major, "xz"));
        row.addProperty("major_money", text(major, "fee"));
        row.addProperty("max_score", text(line, "max_score"));
        row.addProperty("min_score", text(line, "min_score"));
        row.addProperty("avg_score", text(line, "avg_score"));
        row.addProperty("zdwc", text(line, "zdwc"));
        return row;
    }

    /**
     * A batch as the data keeps it ("1", "2"), from its id or its name.
     */
    private static String batchId(String batch) {
        for (String[] entry : BATCH_NAMES) {
            if (entry[1].equals(batch)) {
                return entry[0];
            }
        }
        return batch == null ? "" : batch;
    }

    private static String subjectWl(String subject) {
        if ("物".equals(subject) || "物理".equals(subject)) {
            return "1";
        } else if ("史".equals(subject) || "历史".equals(subject)) {
            return "2";
        }
        return "";
    }

    private static boolean anyOf(List<String> values, List<String> wanted) {
        for (String value : wanted) {
            if (values.contains(value)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : joined.split(",")) {
            if (!id.trim().isEmpty() && !id.trim().equals("0")) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static String text(JsonObject object, String field) {
        return MatchArea.text(object, field);
    }

    private static int number(JsonObject object, String field) {
        return MatchArea.number(object, field);
    }
}

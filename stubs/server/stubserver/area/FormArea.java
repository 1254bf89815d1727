// Stands in for the app's backend HTTP API: the application form (mock and smart filling, the
// user's saved forms, their check, the preferences and the lists to choose from).
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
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
 * The application form over the universities of data/univs.json and their lines, majors and major
 * lines of data/univ_scores.json (read as MatchArea reads them), with data/form.json for what only
 * forms have: the structure of a form per kind (tb_type of data/home.json: "0" universities with
 * majors, "1" major groups, "2" single majors) and batch (zy_num choices of at most major_num
 * majors), the filling styles with their mix of 冲/稳/保, the risk rules and the preference limits.
 * <p>
 * A choice stands against a line: a university's (tb_type 0), its major group's (the lowest line of
 * the group's majors, tb_type 1) or its major's (tb_type 2), the university's own when a major has
 * none; the type and probability follow MatchArea.classify/probability ("1" 冲, "2" 稳, "3" 保,
 * "4" 垫, "5" 难录取). Batches come as ids or names ("1" 本科, "2" 专科).
 * <p>
 * Smart filling is for users whose card opens the form functions (operate "005").
 * <p>
 * Forms are kept per user ("forms") with the batch as the app sends it (the batch2 name of
 * data/batches.json that the list shows): save (a new id for id "0" or none, else replaced), list
 * (newest first, pages of PAGE_SIZE), detail (the choices in order, each worked out again for the
 * form's own score) and delete. Saving refuses more choices than the batch takes, more majors
 * than a choice takes and a choice twice.
 * <p>
 * The check of a form answers one advice per rule, is_risk 0 when it holds: the batch (a score
 * more than 20 below every line of the batch decides alone), the risk of the style (no 难录取
 * choice, at least min_safe 保/垫 choices, at most max_chong_share percent 冲), the gradient (no
 * choice with a higher line than a choice before it), the adjustment (every choice takes
 * adjustment, is_tj "1") and the number (all zy_num choices filled).
 */
public class FormArea implements Area {
    static final int PAGE_SIZE = 10;
    static final String FORMS = "forms";
    static final String ENJOY = "form_enjoy_";
    /** The style of the user's last smart fill of a batch (attrs, by batch id). */
    static final String STYLE = "form_style_";
    /** The operate of the form card, which smart filling needs. */
    static final String SMART_OPERATE = "005";

    private final ServerContext context;

    public FormArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("form_struct", this::struct);
        router.on("form_styles", this::styles);
        router.on("form_smart", this::smart);
        router.on("form_submit", request -> submit(request, "0"));
        router.on("form_submit_major_group", request -> submit(request, "1"));
        router.on("form_submit_major_kq", request -> submit(request, "2"));
        router.on("form_list", this::list);
        router.on("form_detail", this::detail);
        router.on("form_delete", this::delete);
        router.on("form_check", this::check);
        router.on("form_check_report", this::checkReport);
        router.on("form_enjoy_districts", this::enjoyDistricts);
        router.on("form_enjoy_majors", this::enjoyMajors);
        router.on("form_enjoy_univs", this::enjoyUnivs);
        router.on("form_enjoy_update", this::enjoyUpdate);
        router.on("form_enjoy_save", this::enjoySave);
        router.on("form_major_categories", this::majorCategories);
        router.on("form_univ_guess", this::univGuess);
        router.on("form_univ_recommend", this::univRecommend);
        router.on("form_univ_all", this::univAll);
        router.on("form_univ_majors", this::univMajors);
        router.on("form_univ_groups", this::univGroups);
    }

    // ---- The form of a batch and the smart fill -----------------------------------------------

    private Reply struct(Request request) {
        Grade grade = new Grade(request, null);
        JsonObject struct = struct(request, grade);
        JsonObject bean = new JsonObject();
        bean.addProperty("zy_num", number(struct, "zy_num"));
        bean.addProperty("major_num", number(struct, "major_num"));
        return Reply.ok(bean);
    }

    private JsonObject struct(Request request, Grade grade) {
        JsonObject structs = form(request).getAsJsonObject("structs");
        JsonObject kind = structs.has(grade.tbType) ? structs.getAsJsonObject(grade.tbType) : structs.getAsJsonObject("0");
        if (!kind.has(grade.pici)) {
            throw new ApiException(ApiException.BAD_PARAM, "该批次暂不支持模拟填报");
        }
        return kind.getAsJsonObject(grade.pici);
    }

    /**
     * The filling styles; the one of the user's last smart fill of the batch is the one chosen
     * (is_tj "1"), else the data's.
     */
    private Reply styles(Request request) {
        User user = request.user();
        String chosen = user == null ? "" : user.attr(STYLE + batchId(request.param("pici", "1")));
        JsonArray styles = new JsonArray();
        for (JsonElement element : form(request).getAsJsonArray("styles")) {
            JsonObject style = element.getAsJsonObject().deepCopy();
            style.remove("mix");
            if (!chosen.isEmpty()) {
                style.addProperty("is_tj", text(style, "style").equals(chosen) ? "1" : "0");
            }
            styles.add(style);
        }
        return Reply.ok(styles);
    }

    /**
     * The choices the smart fill makes: the units of the kind of form that the score can reach
     * (not 难录取), as many of each type as the style's mix asks of the zy_num choices, the
     * preferred ones first (by senior_type: "1" majors, "2" universities, "3" regions), a type
     * short of units made up from the rest; ordered by line, highest first, each with its majors.
     * The style is kept as the user's choice for the batch.
     */
    private Reply smart(Request request) {
        User user = request.requireUser();
        if (!hasOperate(user, SMART_OPERATE)) {
            throw new ApiException(ApiException.OTHER, "智能填报需开通志愿卡");
        }
        Grade grade = new Grade(request, user);
        if (grade.score <= 0) {
            throw new ApiException(ApiException.BAD_PARAM, "请先填写高考成绩");
        }
        JsonObject struct = struct(request, grade);
        int count = number(struct, "zy_num");
        int majorCount = number(struct, "major_num");
        String riskType = request.param("risk_type", "2");
        int[] mix = mix(request, riskType);
        for (JsonElement style : form(request).getAsJsonArray("styles")) {
            if (text(style.getAsJsonObject(), "style").equals(riskType)) {
                user.attrs.addProperty(STYLE + grade.pici, riskType);
            }
        }
        Preferences preferences = new Preferences(user, grade.pici);
        String senior = request.param("senior_type");

        List<Unit> candidates = new ArrayList<>();
        for (Unit unit : units(request, grade, kindRows(grade.tbType), null)) {
            if (!"5".equals(unit.type)) {
                candidates.add(unit);
            }
        }
        Comparator<Unit> byPreference = Comparator.comparingInt((Unit unit) -> preferences.rank(unit, senior))
                .thenComparing(Comparator.comparingInt((Unit unit) -> unit.line).reversed());
        candidates.sort(byPreference);

        int[] targets = share(mix, count);
        List<Unit> chosen = new ArrayList<>();
        String[][] typesOf = {{"1"}, {"2"}, {"3", "4"}};
        for (int i = 0; i < typesOf.length; i++) {
            int taken = 0;
            for (Unit unit : candidates) {
                if (taken < targets[i] && !chosen.contains(unit) && contains(typesOf[i], unit.type)) {
                    chosen.add(unit);
                    taken++;
                }
            }
        }
        for (Unit unit : candidates) {
            if (chosen.size() < count && !chosen.contains(unit)) {
                chosen.add(unit);
            }
        }
        if (chosen.isEmpty()) {
            throw new ApiException(ApiException.EMPTY_DATA, "没有适合你分数的院校");
        }
        chosen.sort(Comparator.comparingInt((Unit unit) -> unit.line).reversed());
        JsonArray rows = new JsonArray();
        int sort = 1;
        for (Unit unit : chosen) {
            JsonObject row = unit.row.deepCopy();
            row.addProperty("sort", String.valueOf(sort++));
            JsonArray majors = new JsonArray();
            List<JsonObject> own = unitMajors(request, grade, unit);
            own.sort(Comparator.comparingInt((JsonObject major) -> preferences.majorRank(text(major, "major_code"))));
            for (JsonObject major : own) {
                if (majors.size() < majorCount) {
                    majors.add(major);
                }
            }
            row.add("tb_major", majors);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    private int[] mix(Request request, String style) {
        for (JsonElement element : form(request).getAsJsonArray("styles")) {
            JsonObject each = element.getAsJsonObject();
            if (text(each, "style").equals(style)) {
                JsonArray mix = each.getAsJsonArray("mix");
                return new int[]{mix.get(0).getAsInt(), mix.get(1).getAsInt(), mix.get(2).getAsInt()};
            }
        }
        return new int[]{1, 1, 1};
    }

    /**
     * count split in the proportions of mix: the whole parts first, what is left to the largest
     * remainders (the first of equal ones).
     */
    static int[] share(int[] mix, int count) {
        int sum = 0;
        for (int part : mix) {
            sum += part;
        }
        int[] shares = new int[mix.length];
        double[] rest = new double[mix.length];
        int given = 0;
        for (int i = 0; i < mix.length; i++) {
            double exact = (double) mix[i] * count / sum;
            shares[i] = (int) Math.floor(exact);
            rest[i] = exact - shares[i];
            given += shares[i];
        }
        while (given < count) {
            int best = 0;
            for (int i = 1; i < mix.length; i++) {
                if (rest[i] > rest[best] + 1e-9) {
                    best = i;
                }
            }
            shares[best]++;
            rest[best] = -1;
            given++;
        }
        return shares;
    }

    // ---- Saved forms --------------------------------------------------------------------------

    private Reply submit(Request request, String tbType) {
        User user = request.requireUser();
        String name = request.param("name").trim();
        if (name.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "请输入志愿表名称");
        }
        Grade grade = new Grade(request, user);
        grade.tbType = tbType;
        List<JsonObject> choices = choices(request.param("detail_list"), tbType);
        if (choices.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "志愿表还没有填报志愿");
        }
        JsonObject struct = struct(request, grade);
        int zyNum = number(struct, "zy_num");
        int majorNum = number(struct, "major_num");
        if (choices.size() > zyNum) {
            throw new ApiException(ApiException.BAD_PARAM, "本批次最多填报" + zyNum + "个志愿");
        }
        Set<String> keys = new HashSet<>();
        int majorCount = 0;
        for (JsonObject choice : choices) {
            if (!keys.add(key(choice, tbType))) {
                throw new ApiException(ApiException.BAD_PARAM, "志愿重复：" + text(choice, "name"));
            }
            int majors = choice.getAsJsonArray("tb_major").size();
            if (majors > majorNum) {
                throw new ApiException(ApiException.BAD_PARAM, "每个志愿最多填报" + majorNum + "个专业");
            }
            majorCount += majors;
        }

        String id = request.param("id");
        JsonObject form = "0".equals(id) || id.isEmpty() ? null : find(user, id);
        if (form == null) {
            form = new JsonObject();
            form.addProperty("id", nextId(user));
            user.list(FORMS).add(form);
        }
        form.addProperty("name", name);
        form.addProperty("state", "1");
        form.addProperty("type", tbType);
        form.addProperty("kq", grade.kq);
        form.addProperty("grade", String.valueOf(grade.score));
        form.addProperty("wl", grade.wl);
        form.addProperty("pici", request.param("pici", grade.pici));
        for (String subject : new String[]{"wuli", "hx", "sw", "ls", "dl", "zz", "js"}) {
            form.addProperty(subject, request.param(subject));
        }
        form.addProperty("risk_num", request.param("risk_num", "0"));
        form.addProperty("is_black_rank", request.param("is_black_rank", "0"));
        form.addProperty("tbNumber", String.valueOf(choices.size()));
        form.addProperty("majorCount", String.valueOf(majorCount));
        form.addProperty("time", String.valueOf(context.now() / 1000));
        form.addProperty("order", context.now());
        JsonArray detail = new JsonArray();
        for (JsonObject choice : choices) {
            detail.add(choice);
        }
        form.add("detail", detail);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", text(form, "id"));
        return Reply.ok(bean);
    }

    private Reply list(Request request) {
        User user = request.requireUser();
        List<JsonObject> forms = new ArrayList<>(user.list(FORMS));
        forms.sort(Comparator.comparingLong((JsonObject form) -> form.get("order").getAsLong()).reversed()
                .thenComparing(Comparator.comparingInt((JsonObject form) -> number(form, "id")).reversed()));
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(forms.size(), page * PAGE_SIZE); i++) {
            JsonObject row = forms.get(i).deepCopy();
            row.remove("detail");
            row.remove("order");
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /**
     * The choices of a form in order, each worked out again for the form's score: the unit's row
     * with its chosen majors (tb_major).
     */
    private Reply detail(Request request) {
        User user = request.requireUser();
        JsonObject form = find(user, request.require("id"));
        if (form == null) {
            throw new ApiException(ApiException.BAD_PARAM, "志愿表不存在或已删除");
        }
        Grade grade = gradeOf(form);
        JsonArray rows = new JsonArray();
        int sort = 1;
        for (JsonElement element : form.getAsJsonArray("detail")) {
            JsonObject choice = element.getAsJsonObject();
            Unit unit = unitOf(request, grade, choice);
            JsonObject row = unit == null ? choice.deepCopy() : unit.row.deepCopy();
            row.addProperty("sort", String.valueOf(sort++));
            row.addProperty("is_tj", text(choice, "is_tj"));
            JsonArray majors = new JsonArray();
            for (JsonElement chosen : choice.getAsJsonArray("tb_major")) {
                JsonObject major = chosen.getAsJsonObject();
                JsonObject full = majorRow(request, grade, text(choice, "cid"), text(major, "major_code"));
                majors.add(full == null ? major.deepCopy() : full);
            }
            row.add("tb_major", majors);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    private Reply delete(Request request) {
        User user = request.requireUser();
        List<String> ids = ids(request.require("ids"));
        Iterator<JsonObject> forms = user.list(FORMS).iterator();
        while (forms.hasNext()) {
            if (ids.contains(text(forms.next(), "id"))) {
                forms.remove();
            }
        }
        return Reply.ok(null);
    }

    private static JsonObject find(User user, String id) {
        for (JsonObject form : user.list(FORMS)) {
            if (text(form, "id").equals(id)) {
                return form;
            }
        }
        return null;
    }

    private static String nextId(User user) {
        int max = 0;
        for (JsonObject form : user.list(FORMS)) {
            max = Math.max(max, number(form, "id"));
        }
        return String.valueOf(max + 1);
    }

    /**
     * The choices of a detail_list as the app sends it: rows of majors numbered by choice (zyid)
     * for tb_type "0", rows of choices (with sort) otherwise. Each choice: cid, name, college_code,
     * major_group_code, major_code, major_name, is_tj, and its majors (tb_major: major_code, major).
     */
    static List<JsonObject> choices(String detailList, String tbType) {
        List<JsonObject> choices = new ArrayList<>();
        if (detailList == null || detailList.trim().isEmpty()) {
            return choices;
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(detailList);
        } catch (RuntimeException e) {
            throw new ApiException(ApiException.BAD_PARAM, "志愿数据格式错误");
        }
        if (!parsed.isJsonArray()) {
            throw new ApiException(ApiException.BAD_PARAM, "志愿数据格式错误");
        }
        if ("0".equals(tbType)) {
            Map<Integer, JsonObject> byZyid = new LinkedHashMap<>();
            for (JsonElement element : parsed.getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject();
                int zyid = number(row, "zyid");
                JsonObject choice = byZyid.get(zyid);
                if (choice == null) {
                    choice = new JsonObject();
                    choice.addProperty("cid", text(row, "cid"));
                    choice.addProperty("name", text(row, "college_name"));
                    choice.addProperty("college_code", text(row, "college_code"));
                    choice.addProperty("is_tj", text(row, "is_tj"));
                    choice.addProperty("sort", zyid);
                    choice.add("tb_major", new JsonArray());
                    byZyid.put(zyid, choice);
                }
                if (!text(row, "major_code").isEmpty()) {
                    JsonObject major = new JsonObject();
                    major.addProperty("major_code", text(row, "major_code"));
                    major.addProperty("major", text(row, "major"));
                    choice.getAsJsonArray("tb_major").add(major);
                }
            }
            choices.addAll(byZyid.values());
        } else {
            int index = 0;
            for (JsonElement element : parsed.getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject();
                index++;
                JsonObject choice = new JsonObject();
                choice.addProperty("cid", text(row, "cid"));
                choice.addProperty("name", text(row, "name").isEmpty() ? text(row, "college_name") : text(row, "name"));
                choice.addProperty("college_code", text(row, "college_code"));
                choice.addProperty("major_group_code", text(row, "major_group_code"));
                choice.addProperty("major_code", text(row, "major_code"));
                choice.addProperty("major_name", text(row, "major_name"));
                choice.addProperty("is_tj", "2".equals(tbType) ? "1" : text(row, "is_tj"));
                choice.addProperty("sort", text(row, "sort").isEmpty() ? index : number(row, "sort"));
                JsonArray majors = new JsonArray();
                if (row.has("tb_major") && row.get("tb_major").isJsonArray()) {
                    for (JsonElement each : row.getAsJsonArray("tb_major")) {
                        JsonObject given = each.getAsJsonObject();
                        if (!text(given, "major_code").isEmpty()) {
                            JsonObject major = new JsonObject();
                            major.addProperty("major_code", text(given, "major_code"));
                            major.addProperty("major", text(given, "major"));
                            majors.add(major);
                        }
                    }
                } else if ("2".equals(tbType) && !text(row, "major_code").isEmpty()) {
                    JsonObject major = new JsonObject();
                    major.addProperty("major_code", text(row, "major_code"));
                    major.addProperty("major", text(row, "major_name"));
                    majors.add(major);
                }
                choice.add("tb_major", majors);
                choices.add(choice);
            }
        }
        choices.sort(Comparator.comparingInt((JsonObject choice) -> number(choice, "sort")));
        return choices;
    }

    private static String key(JsonObject choice, String tbType) {
        switch (tbType) {
            case "1":
                return text(choice, "cid") + "/" + text(choice, "major_group_code");
            case "2":
                return text(choice, "cid") + "/" + text(choice, "major_code");
            default:
                return text(choice, "cid");
        }
    }

    // ---- Check --------------------------------------------------------------------------------

    /**
     * A form's choices against the score, as the check and its report read them.
     */
    private final class Checked {
        final Grade grade;
        final List<JsonObject> choices;
        final List<Unit> units = new ArrayList<>();
        final int zyNum;
        final JsonObject rule;
        final String riskName;
        final int[] counts = new int[6];
        boolean batchAtRisk;

        Checked(Request request) {
            User user = request.user();
            grade = new Grade(request, user);
            choices = choices(request.param("detail_list"), grade.tbType);
            zyNum = number(struct(request, grade), "zy_num");
            JsonObject rules = form(request).getAsJsonObject("risk_rules");
            String riskType = request.param("risk_type", "2");
            rule = rules.has(riskType) ? rules.getAsJsonObject(riskType) : rules.getAsJsonObject("2");
            riskName = text(rule, "name");
            for (JsonObject choice : choices) {
                Unit unit = unitOf(request, grade, choice);
                units.add(unit);
                if (unit != null) {
                    counts[Integer.parseInt(unit.type)]++;
                }
            }
            int lowest = Integer.MAX_VALUE;
            for (Unit unit : units(request, grade, "univ", null)) {
                lowest = Math.min(lowest, unit.line);
            }
            batchAtRisk = lowest != Integer.MAX_VALUE && grade.score < lowest - 20;
        }

        int safe() {
            return counts[3] + counts[4];
        }

        /**
         * What breaks the rule of the style, "" when nothing does.
         */
        String riskFault() {
            if (counts[5] > 0) {
                return "有" + counts[5] + "个志愿的往年最低分高出你的分数20分以上，录取希望很小";
            }
            int minSafe = number(rule, "min_safe");
            if (safe() < minSafe) {
                return riskName + "的填报至少需要" + minSafe + "个保底志愿，你的志愿表有" + safe() + "个";
            }
            if (rule.has("max_chong_share") && !choices.isEmpty()
                    && counts[1] * 100 > number(rule, "max_chong_share") * choices.size()) {
                return riskName + "的填报冲的志愿不宜超过" + number(rule, "max_chong_share") + "%，你的志愿表有" + counts[1] + "个冲的志愿";
            }
            return "";
        }

        /**
         * The place (from 1) of the first choice whose line is above the line of a choice before
         * it, 0 when the lines only go down.
         */
        int gradientBreak() {
            int highest = Integer.MIN_VALUE;
            int lowestSoFar = Integer.MAX_VALUE;
            for (int i = 0; i < units.size(); i++) {
                Unit unit = units.get(i);
                if (unit == null) {
                    continue;
                }
                if (lowestSoFar != Integer.MAX_VALUE && unit.line > lowestSoFar) {
                    return i + 1;
                }
                lowestSoFar = Math.min(lowestSoFar, unit.line);
                highest = Math.max(highest, unit.line);
            }
            return 0;
        }

        List<JsonObject> notAdjusting() {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject choice : choices) {
                if (!"1".equals(text(choice, "is_tj"))) {
                    list.add(choice);
                }
            }
            return list;
        }

        boolean adjustmentAsked() {
            return !"2".equals(grade.tbType);
        }
    }

    private Reply check(Request request) {
        Checked checked = new Checked(request);
        JsonObject bean = new JsonObject();
        if (checked.batchAtRisk) {
            bean.add("pici_risk_advice", advice(1, "你的分数低于本批次全部院校的往年最低分，填报有较大风险，建议改报其他批次"));
        } else {
            bean.add("pici_risk_advice", advice(0, ""));
        }
        String fault = checked.riskFault();
        bean.add("risk_advice", advice(fault.isEmpty() ? 0 : 1, fault.isEmpty()
                ? "你的志愿表有冲" + checked.counts[1] + "个、稳" + checked.counts[2] + "个、保" + checked.safe() + "个，符合" + checked.riskName + "的填报方式"
                : fault));
        int broken = checked.gradientBreak();
        bean.add("gradient_advice", advice(broken == 0 ? 0 : 1, broken == 0 ? "志愿之间梯度合理"
                : "第" + broken + "个志愿的往年最低分高于它前面的志愿，志愿之间没有拉开梯度"));
        List<JsonObject> notAdjusting = checked.notAdjusting();
        boolean adjustmentFault = checked.adjustmentAsked() && !notAdjusting.isEmpty();
        bean.add("istj_advice", advice(adjustmentFault ? 1 : 0, adjustmentFault
                ? "有" + notAdjusting.size() + "个志愿不服从专业调剂，可能因此被退档" : "全部志愿服从专业调剂"));
        boolean full = checked.choices.size() >= checked.zyNum;
        bean.add("tb_num_advice", advice(full ? 0 : 1, full ? "志愿已填满"
                : "本批次可填报" + checked.zyNum + "个志愿，你已填报" + checked.choices.size() + "个，建议填满"));
        return Reply.ok(bean);
    }

    private Reply checkReport(Request request) {
        Checked checked = new Checked(request);
        JsonObject bean = new JsonObject();

        JsonObject pici = advice(checked.batchAtRisk ? 1 : 0, checked.batchAtRisk
                ? "你的分数低于本批次全部院校的往年最低分，填报有较大风险，建议改报其他批次" : "");
        pici.add("data", null);
        bean.add("pici_risk_advice", pici);

        String fault = checked.riskFault();
        JsonObject risk = advice(fault.isEmpty() ? 0 : 1, fault.isEmpty() ? "符合" + checked.riskName + "的填报方式" : fault);
        JsonObject counts = new JsonObject();
        int total = checked.choices.size();
        counts.addProperty("tb_num", total);
        String[] names = {"", "chong", "wen", "bao", "wei"};
        for (int i = 1; i <= 4; i++) {
            counts.addProperty(names[i] + "_num", checked.counts[i]);
            counts.addProperty(names[i] + "_ratio", total == 0 ? 0 : Math.round(checked.counts[i] * 100f / total));
        }
        risk.add("data", counts);
        bean.add("risk_advice", risk);

        int broken = checked.gradientBreak();
        JsonObject gradient = advice(broken == 0 ? 0 : 1, broken == 0 ? "志愿之间梯度合理"
                : "第" + broken + "个志愿的往年最低分高于它前面的志愿，志愿之间没有拉开梯度");
        JsonArray rows = new JsonArray();
        for (int i = 0; i < checked.units.size(); i++) {
            Unit unit = checked.units.get(i);
            JsonObject row = unit == null ? checked.choices.get(i).deepCopy() : unit.row.deepCopy();
            row.addProperty("sort", String.valueOf(i + 1));
            rows.add(row);
        }
        gradient.add("data", rows);
        bean.add("gradient_advice", gradient);

        List<JsonObject> notAdjusting = checked.notAdjusting();
        boolean adjustmentFault = checked.adjustmentAsked() && !notAdjusting.isEmpty();
        JsonObject istj = advice(adjustmentFault ? 1 : 0, adjustmentFault
                ? "有" + notAdjusting.size() + "个志愿不服从专业调剂，可能因此被退档" : "全部志愿服从专业调剂");
        JsonArray adjusting = new JsonArray();
        for (JsonObject choice : checked.choices) {
            JsonObject row = new JsonObject();
            boolean takes = "1".equals(text(choice, "is_tj"));
            row.addProperty("college_name", text(choice, "name"));
            row.addProperty("result", takes ? "服从" : "不服从");
            row.addProperty("color", takes ? "#333333" : "#FF4D4F");
            adjusting.add(row);
        }
        istj.add("data", adjusting);
        bean.add("istj_advice", istj);

        boolean full = total >= checked.zyNum;
        JsonObject number = advice(full ? 0 : 1, full ? "志愿已填满"
                : "本批次可填报" + checked.zyNum + "个志愿，你已填报" + total + "个，建议填满");
        JsonObject numberData = new JsonObject();
        numberData.addProperty("all_tb_num", checked.zyNum);
        numberData.addProperty("already_tb_num", total);
        JsonArray advised = new JsonArray();
        Set<String> taken = new HashSet<>();
        for (JsonObject choice : checked.choices) {
            taken.add(text(choice, "cid"));
        }
        for (Unit unit : units(request, checked.grade, "univ", null)) {
            if (!full && advised.size() < checked.zyNum - total && !taken.contains(text(unit.row, "cid"))
                    && ("2".equals(unit.type) || "3".equals(unit.type))) {
                advised.add(unit.row.deepCopy());
            }
        }
        numberData.add("advise_college_list", advised);
        number.add("data", numberData);
        bean.add("tb_num_advice", number);
        return Reply.ok(bean);
    }

    private static JsonObject advice(int isRisk, String tip) {
        JsonObject advice = new JsonObject();
        advice.addProperty("is_risk", isRisk);
        advice.addProperty("tip", tip);
        return advice;
    }

    // ---- Preferences: regions, classes of majors, universities --------------------------------

    /**
     * The user's preferences of a kind (per batch for majors and universities).
     */
    private final class Preferences {
        final List<JsonObject> districts;
        final List<JsonObject> majors;
        final List<JsonObject> univs;

        Preferences(User user, String pici) {
            districts = enjoyed(user, "district", "");
            majors = enjoyed(user, "major", pici);
            univs = enjoyed(user, "univ", pici);
        }

        /**
         * 0 for a unit that the preference of the senior type holds, 1 for one another preference
         * holds, 2 for the rest.
         */
        int rank(Unit unit, String senior) {
            boolean region = has(districts, text(unit.row, "kq"));
            boolean univ = has(univs, text(unit.row, "cid"));
            boolean major = false;
            for (JsonObject each : unit.majors) {
                major |= majorRank(text(each, "major_code")) == 0;
            }
            boolean first = "1".equals(senior) ? major : "3".equals(senior) ? region : univ;
            return first ? 0 : region || univ || major ? 1 : 2;
        }

        /**
         * 0 for a major of a preferred class (its code starts with the class code), else 1.
         */
        int majorRank(String majorCode) {
            for (JsonObject each : majors) {
                if (!text(each, "id").isEmpty() && majorCode.startsWith(text(each, "id"))) {
                    return 0;
                }
            }
            return 1;
        }

        boolean keeps(JsonObject row) {
            return univs.isEmpty() && districts.isEmpty() || has(univs, text(row, "cid")) || has(districts, text(row, "kq"));
        }
    }

    private static boolean has(List<JsonObject> list, String id) {
        for (JsonObject each : list) {
            if (text(each, "id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> enjoyed(User user, String kind, String pici) {
        List<JsonObject> list = new ArrayList<>();
        if (user == null) {
            return list;
        }
        for (JsonObject each : user.list(ENJOY + kind)) {
            if (pici.isEmpty() || text(each, "pici").isEmpty() || text(each, "pici").equals(pici)) {
                list.add(each);
            }
        }
        return list;
    }

    private int enjoyMax(Request request, String kind) {
        return number(form(request).getAsJsonObject("enjoy_max"), kind);
    }

    private Reply enjoyDistricts(Request request) {
        User user = request.requireUser();
        JsonArray info = new JsonArray();
        for (JsonObject each : enjoyed(user, "district", "")) {
            JsonObject province = new JsonObject();
            province.addProperty("dq", text(each, "id"));
            province.addProperty("province_name", text(each, "name"));
            info.add(province);
        }
        return Reply.ok(enjoyBean(request, "district", info));
    }

    private Reply enjoyMajors(Request request) {
        User user = request.requireUser();
        JsonArray info = new JsonArray();
        for (JsonObject each : enjoyed(user, "major", batchId(request.param("pici")))) {
            JsonObject major = new JsonObject();
            major.addProperty("major_code", text(each, "id"));
            major.addProperty("major", text(each, "name"));
            info.add(major);
        }
        return Reply.ok(enjoyBean(request, "major", info));
    }

    private Reply enjoyUnivs(Request request) {
        User user = request.requireUser();
        JsonArray info = new JsonArray();
        for (JsonObject each : enjoyed(user, "univ", batchId(request.param("pici")))) {
            JsonObject univ = univ(request, text(each, "id"));
            JsonObject row = univ == null ? new JsonObject() : univRow(univ);
            row.addProperty("cid", text(each, "id"));
            row.addProperty("name", text(each, "name"));
            row.addProperty("type", text(each, "type"));
            info.add(row);
        }
        return Reply.ok(enjoyBean(request, "univ", info));
    }

    private JsonObject enjoyBean(Request request, String kind, JsonArray info) {
        JsonObject bean = new JsonObject();
        bean.addProperty("max_count", enjoyMax(request, kind));
        bean.add("info", info);
        return bean;
    }

    /**
     * Takes each id out of the preferences of the kind, or puts it in (named from the data) when
     * it is not there.
     */
    private Reply enjoyUpdate(Request request) {
        User user = request.requireUser();
        String kind = kind(request);
        String pici = "district".equals(kind) ? "" : batchId(request.param("pici"));
        List<JsonObject> list = user.list(ENJOY + kind);
        for (String id : ids(request.require("ids"))) {
            JsonObject present = null;
            for (JsonObject each : enjoyed(user, kind, pici)) {
                if (text(each, "id").equals(id)) {
                    present = each;
                }
            }
            if (present != null) {
                list.remove(present);
            } else {
                if (enjoyed(user, kind, pici).size() >= enjoyMax(request, kind)) {
                    throw new ApiException(ApiException.BAD_PARAM, "最多可以选择" + enjoyMax(request, kind) + "个");
                }
                list.add(enjoyEntry(id, nameOf(request, kind, id), request.param("type"), pici));
            }
        }
        return Reply.ok("");
    }

    /**
     * Replaces the preferences of the kind (of the batch) with the ids given, named by names.
     */
    private Reply enjoySave(Request request) {
        User user = request.requireUser();
        String kind = kind(request);
        String pici = "district".equals(kind) ? "" : batchId(request.param("pici"));
        List<String> ids = ids(request.param("ids"));
        if (ids.size() > enjoyMax(request, kind)) {
            throw new ApiException(ApiException.BAD_PARAM, "最多可以选择" + enjoyMax(request, kind) + "个");
        }
        List<String> names = split(request.param("names"));
        List<String> types = split(request.param("types"));
        List<JsonObject> list = user.list(ENJOY + kind);
        list.removeAll(enjoyed(user, kind, pici));
        for (int i = 0; i < ids.size(); i++) {
            String name = i < names.size() && !names.get(i).isEmpty() ? names.get(i) : nameOf(request, kind, ids.get(i));
            list.add(enjoyEntry(ids.get(i), name, i < types.size() ? types.get(i) : "", pici));
        }
        return Reply.ok("");
    }

    private static String kind(Request request) {
        String kind = request.require("kind");
        if (!kind.equals("district") && !kind.equals("major") && !kind.equals("univ")) {
            throw new ApiException(ApiException.BAD_PARAM, "未知的偏好: " + kind);
        }
        return kind;
    }

    private static JsonObject enjoyEntry(String id, String name, String type, String pici) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("name", name);
        entry.addProperty("type", type);
        entry.addProperty("pici", pici);
        return entry;
    }

    private String nameOf(Request request, String kind, String id) {
        switch (kind) {
            case "district":
                return ConfigArea.provinceName(context, id);
            case "major":
                for (JsonElement category : context.data.object("majors", request.baseUrl()).getAsJsonArray("subjects")) {
                    for (JsonElement each : category.getAsJsonObject().getAsJsonArray("childData")) {
                        if (text(each.getAsJsonObject(), "code").equals(id)) {
                            return text(each.getAsJsonObject(), "name");
                        }
                    }
                }
                return "";
            default:
                JsonObject univ = univ(request, id);
                return univ == null ? "" : text(univ, "name");
        }
    }

    /**
     * The disciplines of data/majors.json with their classes of majors, to pick preferred majors
     * from.
     */
    private Reply majorCategories(Request request) {
        JsonArray categories = new JsonArray();
        for (JsonElement element : context.data.object("majors", request.baseUrl()).getAsJsonArray("subjects")) {
            JsonObject subject = element.getAsJsonObject();
            JsonObject category = new JsonObject();
            category.addProperty("name", text(subject, "name"));
            JsonArray classes = new JsonArray();
            for (JsonElement each : subject.getAsJsonArray("childData")) {
                JsonObject item = new JsonObject();
                item.addProperty("code", text(each.getAsJsonObject(), "code"));
                item.addProperty("name", text(each.getAsJsonObject(), "name"));
                classes.add(item);
            }
            category.addProperty("major_num", classes.size());
            category.add("major_list", classes);
            categories.add(category);
        }
        return Reply.ok(categories);
    }

    // ---- Universities and majors to choose ----------------------------------------------------

    /**
     * Universities the user may like: of the preferred regions and universities (all without
     * preferences) whose lines the score reaches, highest line first, a page.
     */
    private Reply univGuess(Request request) {
        User user = request.user();
        Grade grade = new Grade(request, user);
        Preferences preferences = new Preferences(user, grade.pici);
        List<Unit> rows = new ArrayList<>();
        for (Unit unit : units(request, grade, "univ", null)) {
            if (!"5".equals(unit.type) && preferences.keeps(unit.row)) {
                rows.add(unit);
            }
        }
        JsonArray info = new JsonArray();
        for (Unit unit : page(rows, request)) {
            info.add(unit.row);
        }
        return Reply.ok(info);
    }

    /**
     * The rows of the kind (univ, group, special) of one type (gl_type "1" 冲, "2" 稳, "3" 保 with
     * 垫) for the score, with the count of each type; feel_good "1" keeps the preferred ones.
     */
    private Reply univRecommend(Request request) {
        User user = request.user();
        Grade grade = new Grade(request, user);
        Preferences preferences = new Preferences(user, grade.pici);
        boolean feelGood = "1".equals(request.param("feel_good"));
        List<Unit> all = new ArrayList<>();
        for (Unit unit : units(request, grade, rowsParam(request, grade), null)) {
            if (!"5".equals(unit.type) && (!feelGood || preferences.keeps(unit.row))) {
                all.add(unit);
            }
        }
        String glType = request.param("gl_type");
        List<Unit> kept = new ArrayList<>();
        for (Unit unit : all) {
            if (glType.isEmpty() || glType.equals(unit.type) || "3".equals(glType) && "4".equals(unit.type)) {
                kept.add(unit);
            }
        }
        return Reply.ok(infoBean(all, page(kept, request)));
    }

    /**
     * All rows of the kind that pass the filter (zd tags, school_type nature, dq province, fw type)
     * and hold the keyword in the university's name, with the probability for the score.
     */
    private Reply univAll(Request request) {
        User user = request.user();
        Grade grade = new Grade(request, user);
        String keyword = request.param("keyword").trim();
        List<String> zd = ids(request.param("zd"));
        List<String> nature = ids(request.param("school_type"));
        List<String> dq = ids(request.param("dq"));
        List<String> fw = ids(request.param("fw"));
        List<Unit> kept = new ArrayList<>();
        for (Unit unit : units(request, grade, rowsParam(request, grade), null)) {
            JsonObject univ = unit.univ;
            if (!keyword.isEmpty() && !text(univ, "name").contains(keyword)) {
                continue;
            }
            if (!dq.isEmpty() && !dq.contains(text(univ, "kq")) || !fw.isEmpty() && !fw.contains(text(univ, "type_id"))
                    || !nature.isEmpty() && !nature.contains(text(univ, "nature"))) {
                continue;
            }
            if (!zd.isEmpty()) {
                boolean any = false;
                for (String tag : ids(text(univ, "college_mark"))) {
                    any |= zd.contains(tag);
                }
                if (!any) {
                    continue;
                }
            }
            kept.add(unit);
        }
        return Reply.ok(infoBean(kept, page(kept, request)));
    }

    private JsonObject infoBean(List<Unit> all, List<Unit> page) {
        int[] counts = new int[6];
        for (Unit unit : all) {
            counts[Integer.parseInt(unit.type)]++;
        }
        JsonArray info = new JsonArray();
        for (Unit unit : page) {
            info.add(unit.row);
        }
        JsonObject bean = new JsonObject();
        bean.add("info", info);
        bean.addProperty("chong", counts[1]);
        bean.addProperty("wen", counts[2]);
        bean.addProperty("bao", counts[3] + counts[4]);
        return bean;
    }

    /**
     * The majors a university plans in the batch for the subject type (of one group when
     * major_group_code is given), each with the probability for the score.
     */
    private Reply univMajors(Request request) {
        Grade grade = new Grade(request, request.user());
        String cid = request.require("cid");
        String group = request.param("major_group_code");
        JsonArray info = new JsonArray();
        for (JsonObject major : majors(request, cid, grade)) {
            if (group.isEmpty() || group.equals(text(major, "major_group_code"))) {
                info.add(majorRow(request, grade, major));
            }
        }
        return Reply.ok(info);
    }

    /**
     * The major groups (rows "group") or single majors (rows "special") of one university in the
     * batch, as rows of the university.
     */
    private Reply univGroups(Request request) {
        Grade grade = new Grade(request, request.user());
        String cid = request.require("cid");
        String rows = "special".equals(request.param("rows")) ? "special" : "group";
        JsonArray info = new JsonArray();
        for (Unit unit : units(request, grade, rows, cid)) {
            info.add(unit.row);
        }
        return Reply.ok(info);
    }

    private static String rowsParam(Request request, Grade grade) {
        String rows = request.param("rows");
        return rows.equals("group") || rows.equals("special") || rows.equals("univ") ? rows : kindRows(grade.tbType);
    }

    private static String kindRows(String tbType) {
        return "1".equals(tbType) ? "group" : "2".equals(tbType) ? "special" : "univ";
    }

    private static <T> List<T> page(List<T> rows, Request request) {
        int page = Math.max(1, request.intParam("page", 1));
        List<T> kept = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            kept.add(rows.get(i));
        }
        return kept;
    }

    // ---- Units: a university, a major group or a major against its line -----------------------

    /**
     * A row that can be one choice of a form: the university, its line, the type and the majors
     * it holds.
     */
    private static final class Unit {
        final JsonObject univ;
        final JsonObject row;
        final int line;
        final String type;
        final List<JsonObject> majors;

        Unit(JsonObject univ, JsonObject row, int line, String type, List<JsonObject> majors) {
            this.univ = univ;
            this.row = row;
            this.line = line;
            this.type = type;
            this.majors = majors;
        }
    }

    /**
     * The units of a kind (univ, group, special) of the universities with a line for the area,
     * batch and subject type (of one university when cid is given), highest line first.
     */
    private List<Unit> units(Request request, Grade grade, String rows, String cid) {
        List<Unit> units = new ArrayList<>();
        for (JsonElement element : context.data.array("univs", request.baseUrl())) {
            JsonObject univ = element.getAsJsonObject();
            if (cid != null && !cid.equals(text(univ, "cid"))) {
                continue;
            }
            JsonObject latest = latestLine(request, univ, grade);
            if (latest == null) {
                continue;
            }
            List<JsonObject> majors = majors(request, text(univ, "cid"), grade);
            if (rows.equals("univ")) {
                units.add(unit(univ, latest, number(latest, "min_score"), grade, majors, null, null));
            } else if (rows.equals("group")) {
                Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
                for (JsonObject major : majors) {
                    groups.computeIfAbsent(text(major, "major_group_code"), k -> new ArrayList<>()).add(major);
                }
                for (Map.Entry<String, List<JsonObject>> group : groups.entrySet()) {
                    JsonObject lowest = null;
                    for (JsonObject major : group.getValue()) {
                        JsonObject line = majorLine(request, major, grade);
                        if (line != null && (lowest == null || number(line, "min_score") < number(lowest, "min_score"))) {
                            lowest = line;
                        }
                    }
                    JsonObject line = lowest == null ? latest : lowest;
                    units.add(unit(univ, line, number(line, "min_score"), grade, group.getValue(), group.getKey(), null));
                }
            } else {
                for (JsonObject major : majors) {
                    JsonObject own = majorLine(request, major, grade);
                    JsonObject line = own == null ? latest : own;
                    List<JsonObject> one = new ArrayList<>();
                    one.add(major);
                    units.add(unit(univ, line, number(line, "min_score"), grade, one, text(major, "major_group_code"), major));
                }
            }
        }
        units.sort(Comparator.comparingInt((Unit unit) -> unit.line).reversed());
        return units;
    }

    private static Unit unit(JsonObject univ, JsonObject line, int lineScore, Grade grade, List<JsonObject> majors,
                             String groupCode, JsonObject major) {
        JsonObject row = univRow(univ);
        String type = grade.score > 0 ? MatchArea.classify(grade.score, lineScore) : "2";
        row.addProperty("pici", grade.pici);
        row.addProperty("year", text(line, "year"));
        row.addProperty("min_score", String.valueOf(lineScore));
        row.addProperty("zdwc", text(line, "zdwc"));
        row.addProperty("lqrs", text(line, "lqrs"));
        row.addProperty("collegeYear", text(line, "year"));
        row.addProperty("difen", String.valueOf(lineScore));
        row.addProperty("luqu", text(line, "lqrs"));
        row.addProperty("major_score_year", text(line, "year"));
        row.addProperty("min_score_sample", String.valueOf(lineScore));
        if (grade.score > 0) {
            int probability = MatchArea.probability(grade.score, lineScore);
            row.addProperty("gl", String.valueOf(probability));
            row.addProperty("gl_num", String.valueOf(probability));
            row.addProperty("gl_type", type);
        }
        int jhrs = 0;
        for (JsonObject each : majors) {
            jhrs += number(each, "jhrs");
        }
        row.addProperty("jhrs", String.valueOf(jhrs));
        row.addProperty("plan_year", majors.isEmpty() ? "" : text(majors.get(0), "plan_year"));
        row.addProperty("major_num", String.valueOf(majors.size()));
        row.addProperty("count", String.valueOf(majors.size()));
        if (groupCode != null) {
            row.addProperty("major_group_code", groupCode);
        }
        if (major != null) {
            row.addProperty("major_code", text(major, "major_code"));
            row.addProperty("major_name", text(major, "major_name"));
            row.addProperty("major_mark", text(major, "major_mark"));
            row.addProperty("major_money", text(major, "fee"));
            row.addProperty("major_year", text(major, "xz"));
        } else if (!majors.isEmpty()) {
            // a group's subjects ("物,化"): the first one (首选), then the others (再选); a
            // university's stay whole
            String[] marks = text(majors.get(0), "major_mark").split(",", groupCode == null ? 1 : 2);
            row.addProperty("major_mark", marks[0]);
            if (groupCode != null) {
                row.addProperty("major_mark_second", marks.length > 1 ? marks[1] : "不限");
            }
        }
        return new Unit(univ, row, lineScore, type, majors);
    }

    /**
     * The unit a stored or sent choice stands for, null when the data has no line for it.
     */
    private Unit unitOf(Request request, Grade grade, JsonObject choice) {
        String rows = kindRows(grade.tbType);
        for (Unit unit : units(request, grade, rows, text(choice, "cid"))) {
            if (rows.equals("univ")
                    || rows.equals("group") && text(unit.row, "major_group_code").equals(text(choice, "major_group_code"))
                    || rows.equals("special") && text(unit.row, "major_code").equals(text(choice, "major_code"))) {
                return unit;
            }
        }
        return null;
    }

    private List<JsonObject> unitMajors(Request request, Grade grade, Unit unit) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject major : unit.majors) {
            rows.add(majorRow(request, grade, major));
        }
        return rows;
    }

    private JsonObject majorRow(Request request, Grade grade, String cid, String majorCode) {
        for (JsonObject major : majors(request, cid, grade)) {
            if (text(major, "major_code").equals(majorCode)) {
                return majorRow(request, grade, major);
            }
        }
        return null;
    }

    /**
     * A planned major as the app's Major: names, plan (of its plan year, year), fees, years,
     * subjects and its line (of major_score_year; a major without one of the university's latest
     * year) with the probability for the score.
     */
    private JsonObject majorRow(Request request, Grade grade, JsonObject major) {
        JsonObject row = new JsonObject();
        row.addProperty("cid", text(major, "cid"));
        row.addProperty("major", text(major, "major_name"));
        row.addProperty("major_code", text(major, "major_code"));
        row.addProperty("major_group_code", text(major, "major_group_code"));
        row.addProperty("num", text(major, "jhrs"));
        row.addProperty("plan_all", text(major, "jhrs"));
        row.addProperty("zsjh_major_money", text(major, "fee"));
        row.addProperty("zsjh_major_year", text(major, "xz"));
        row.addProperty("major_mark", text(major, "major_mark"));
        row.addProperty("pici", grade.pici);
        row.addProperty("wl", grade.wl);
        row.addProperty("year", text(major, "plan_year"));
        JsonObject line = majorLine(request, major, grade);
        if (line == null) {
            row.addProperty("is_new_major", "1");
            JsonObject univLine = latestLine(request, major, grade);
            row.addProperty("major_score_year", univLine == null ? "" : text(univLine, "year"));
        } else {
            int score = number(line, "min_score");
            row.addProperty("is_new_major", "0");
            row.addProperty("min_score", String.valueOf(score));
            row.addProperty("difen", String.valueOf(score));
            row.addProperty("zdwc", text(line, "zdwc"));
            row.addProperty("major_score_year", text(line, "year"));
            if (grade.score > 0) {
                row.addProperty("gl", String.valueOf(MatchArea.probability(grade.score, score)));
                row.addProperty("gl_num", MatchArea.probability(grade.score, score));
                row.addProperty("gl_type", MatchArea.classify(grade.score, score));
            }
        }
        return row;
    }

    private static JsonObject univRow(JsonObject univ) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"cid", "name", "img", "level", "location", "province", "city", "kq", "type_id",
                "typeId", "college_mark", "college_code"}) {
            row.addProperty(field, text(univ, field));
        }
        row.addProperty("is_tj", "1");
        List<String> marks = ids(text(univ, "college_mark"));
        row.addProperty("is985", marks.contains("1"));
        row.addProperty("is211", marks.contains("2"));
        row.addProperty("syl", marks.contains("3"));
        return row;
    }

    private JsonObject univ(Request request, String cid) {
        for (JsonElement element : context.data.array("univs", request.baseUrl())) {
            if (text(element.getAsJsonObject(), "cid").equals(cid)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject scores(Request request) {
        return context.data.object("univ_scores", request.baseUrl());
    }

    private JsonObject latestLine(Request request, JsonObject univ, Grade grade) {
        JsonObject latest = null;
        for (JsonElement element : scores(request).getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            if (text(line, "cid").equals(text(univ, "cid")) && text(line, "kq").equals(grade.kq)
                    && text(line, "pici").equals(grade.pici) && text(line, "wl").equals(grade.wl)
                    && (latest == null || number(line, "year") > number(latest, "year"))) {
                latest = line;
            }
        }
        return latest;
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

    private JsonObject majorLine(Request request, JsonObject major, Grade grade) {
        JsonObject latest = null;
        for (JsonElement element : scores(request).getAsJsonArray("major_lines")) {
            JsonObject line = element.getAsJsonObject();
            if (text(line, "cid").equals(text(major, "cid")) && text(line, "major_code").equals(text(major, "major_code"))
                    && text(line, "kq").equals(grade.kq) && text(line, "wl").equals(grade.wl)
                    && (latest == null || number(line, "year") > number(latest, "year"))) {
                latest = line;
            }
        }
        return latest;
    }

    private JsonObject form(Request request) {
        return context.data.object("form", request.baseUrl());
    }

    /**
     * Who a request is for: the exam area, score, subject type, batch and kind of form, from the
     * parameters, else from the user's profile.
     */
    private final class Grade {
        String kq;
        int score;
        String wl;
        String pici;
        String tbType;

        private Grade() {
        }

        Grade(Request request, User user) {
            kq = request.param("kq");
            if (kq.isEmpty() && user != null) {
                kq = user.string("kq");
            }
            String kf = request.param("kf");
            if (kf.isEmpty() && user != null) {
                kf = user.string("grade");
            }
            score = (int) Math.round(MatchArea.parse(kf));
            wl = MatchArea.lineWl(request, request.param("wl", user == null || user.string("wl").isEmpty() ? "1" : user.string("wl")));
            pici = batchId(request.param("pici"));
            if (pici.isEmpty()) {
                pici = "1";
            }
            tbType = request.param("tb_type");
            if (tbType.isEmpty()) {
                tbType = tbTypeOf(request, kq);
            }
            if (kq.isEmpty()) {
                throw new ApiException(ApiException.BAD_PARAM, "请先选择考区");
            }
        }

        String tbTypeOf(Request request, String area) {
            JsonObject byArea = context.data.object("home", request.baseUrl()).getAsJsonObject("tb_type");
            return byArea.has(area) ? byArea.get(area).getAsString() : text(byArea, "default");
        }
    }

    private Grade gradeOf(JsonObject form) {
        Grade grade = new Grade();
        grade.kq = text(form, "kq");
        grade.score = number(form, "grade");
        grade.wl = text(form, "wl").isEmpty() ? "1" : text(form, "wl");
        grade.pici = batchId(text(form, "pici"));
        grade.tbType = text(form, "type");
        return grade;
    }

    // ---- Helpers ------------------------------------------------------------------------------

    /**
     * A batch as its id: "1" and "2" stay, a name of 本科 gives "1", of 专科 "2".
     */
    /**
     * Whether the user's card opens the operate (the paid functions VipArea grants).
     */
    private static boolean hasOperate(User user, String operate) {
        if (!user.profile.has("operate") || !user.profile.get("operate").isJsonArray()) {
            return false;
        }
        for (JsonElement each : user.profile.getAsJsonArray("operate")) {
            if (operate.equals(each.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static String batchId(String batch) {
        String value = batch == null ? "" : batch.trim();
        if (value.contains("专科")) {
            return "2";
        } else if (value.contains("本科")) {
            return "1";
        }
        return value;
    }

    private static boolean contains(String[] values, String value) {
        for (String each : values) {
            if (each.equals(value)) {
                return true;
            }
        }
        return false;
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

    private static List<String> split(String joined) {
        List<String> parts = new ArrayList<>();
        if (!joined.isEmpty()) {
            for (String part : joined.split(",", -1)) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    static String text(JsonObject object, String field) {
        return MatchArea.text(object, field);
    }

    static int number(JsonObject object, String field) {
        return MatchArea.number(object, field);
    }
}

// Stands in for the app's backend HTTP API: the user's profile, province (kq), score and tokens.
package stubserver.area;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The logged-in user's profile (read and save, head picture), province (kq), score, base info,
 * SSO token for web pages and device reports.
 */
public class UserArea implements Area {
    static final String GRADES = "grade";
    private static final String[] GRADE_FIELDS = {"pici", "pm", "wuli", "sw", "hx", "js", "ls", "dl", "zz",
            "english", "math", "chinese", "wl", "status", "select_grade1", "select_grade2"};

    private final ServerContext context;

    public UserArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("USER_PROFILE", this::profile);
        router.on("USER_PROFILE_BY_ID", this::profileById);
        router.on("USER_INFO_UPDATE", this::updateInfo);
        router.on("NICKNAME_UPDATE", this::updateNickname);
        router.on("HEAD_UPLOAD", this::uploadHead);
        router.on("USER_AREA_UPDATE", this::updateArea);
        router.on("KQ_SUBMIT", this::setKq);
        router.on("KQ_SYNC", this::setKq);
        router.on("USER_KQ_UPDATE", this::setKq);
        router.on("KQ_CHANGE", this::changeKq);
        router.on("SCORE_SUBMIT", this::submitScore);
        router.on("GRADE_INFO", this::gradeInfo);
        router.on("BASE_INFO", this::baseInfo);
        router.on("SSO_TOKEN", this::ssoToken);
        router.on("DEVICE_REPORT", this::reportDevice);
        router.on("SEND_JPUSH_ID_URL", this::reportDevice);
    }

    /**
     * The information-completion rule: a province is set (the app's completion prompt,
     * UserToCompleteActivity, asks for the province only).
     */
    static boolean isInfoComplete(User user) {
        return !user.string("kq").isEmpty();
    }

    // 资料

    /**
     * UserProfile: the stored fields, the request's login token and the head as a full URL.
     */
    private Reply profile(Request request) {
        User user = request.requireUser();
        JsonObject profile = new JsonObject();
        profile.addProperty("uid", user.uid);
        profile.addProperty("phone", user.getPhone());
        profile.addProperty("login_token", loginToken(request, user));
        for (String field : new String[]{"nickname", "head", "sex", "grade", "kq", "province",
                "city", "signature", "etime", "vip_hGrade", "vip_hGradeDefault", "vip_list_category_id",
                "source_from_model_type", "btime"}) {
            profile.addProperty(field, user.string(field));
        }
        profile.addProperty("allHead", headUrl(request, user.string("head")));
        // no grade chosen yet is "0" (其他)
        profile.addProperty("hGrade", user.string("hGrade").isEmpty() ? "0" : user.string("hGrade"));
        profile.addProperty("gk_year", user.string("gk_year").isEmpty() ? "0" : user.string("gk_year"));
        profile.addProperty("role", user.string("role").isEmpty() ? "0" : user.string("role"));
        profile.addProperty("jf", user.string("jf").isEmpty() ? "0" : user.string("jf"));
        // the VIP card that a paid order opened (VipArea)
        profile.addProperty("isvip", user.string("isvip").isEmpty() ? "0" : user.string("isvip"));
        profile.addProperty("isSvip", user.string("isSvip").isEmpty() ? "0" : user.string("isSvip"));
        if (user.profile.has("operate")) {
            profile.add("operate", user.profile.get("operate").deepCopy());
        }
        return Reply.ok(profile);
    }

    /**
     * ProfileBean of another user; gz tells whether the asking user follows them.
     */
    private Reply profileById(Request request) {
        User other = context.store.userByUid(request.require("uid"));
        if (other == null) {
            throw new ApiException(ApiException.EMPTY_DATA, "用户不存在");
        }
        User me = request.user();
        boolean follows = false;
        if (me != null) {
            for (JsonObject follow : me.list("follow")) {
                follows |= other.uid.equals(follow.get("uid").getAsString());
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("uid", other.uid);
        bean.addProperty("nickname", other.string("nickname"));
        bean.addProperty("head", headUrl(request, other.string("head")));
        bean.addProperty("role", other.string("role").isEmpty() ? "0" : other.string("role"));
        bean.addProperty("signature", other.string("signature"));
        bean.addProperty("gz", follows ? "1" : "0");
        return Reply.ok(bean);
    }

    /**
     * Saves the fields that are sent (nickname, sex, hGrade, kq, gk_year).
     */
    private Reply updateInfo(Request request) {
        User user = request.requireUser();
        String kq = request.param("kq");
        if (!kq.isEmpty() && !ConfigArea.isProvince(context, kq)) {
            throw new ApiException(ApiException.BAD_PARAM, "考区不正确");
        }
        for (String field : new String[]{"nickname", "sex", "hGrade", "kq", "gk_year"}) {
            if (request.params.containsKey(field)) {
                user.profile.addProperty(field, request.param(field));
            }
        }
        return Reply.ok("保存成功", null);
    }

    private Reply updateNickname(Request request) {
        User user = request.requireUser();
        user.profile.addProperty("nickname", request.require("nickname").trim());
        return Reply.ok("保存成功", null);
    }

    /**
     * head is the picture in Base64 (type its format); it is served under /img/head/.
     */
    private Reply uploadHead(Request request) {
        User user = request.requireUser();
        byte[] picture;
        try {
            picture = Base64.getMimeDecoder().decode(request.require("head"));
        } catch (IllegalArgumentException e) {
            throw new ApiException(ApiException.BAD_PARAM, "头像数据不正确");
        }
        String path = "head/" + user.uid + "_" + context.store.randomToken().substring(0, 8) + "." + request.param("type", "png");
        context.store.putImage(path, picture);
        user.profile.addProperty("head", path);
        return Reply.ok("上传成功", null);
    }

    private Reply updateArea(Request request) {
        User user = request.requireUser();
        user.profile.addProperty("province", request.require("province"));
        user.profile.addProperty("city", request.param("city"));
        return Reply.ok("保存成功", null);
    }

    // 考区与成绩

    private Reply setKq(Request request) {
        User user = request.requireUser();
        user.profile.addProperty("kq", province(request.require("kq")));
        return Reply.ok("保存成功", null);
    }

    /**
     * Moves the user from old to new; old must be the current province.
     */
    private Reply changeKq(Request request) {
        User user = request.requireUser();
        String newKq = province(request.require("new"));
        if (!request.param("old").equals(user.string("kq"))) {
            throw new ApiException(ApiException.BAD_PARAM, "原考区不正确");
        }
        user.profile.addProperty("kq", newKq);
        return Reply.ok("保存成功", null);
    }

    /**
     * Saves the score (fen) and any GradeRankBean fields sent with it as the user's grade record.
     * Each save uses one of the changes that data/grade.json allows.
     */
    private Reply submitScore(Request request) {
        User user = request.requireUser();
        String score = request.require("fen").trim();
        try {
            Double.parseDouble(score);
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_PARAM, "分数不正确");
        }
        if (remainingChanges(user) <= 0) {
            throw new ApiException(ApiException.BAD_PARAM, "成绩修改次数已用完");
        }
        List<JsonObject> grades = user.list(GRADES);
        JsonObject grade = grades.isEmpty() ? new JsonObject() : grades.get(0);
        if (grades.isEmpty()) {
            grade.addProperty("id", "1");
            grades.add(grade);
        }
        grade.addProperty("grade", score);
        for (String field : GRADE_FIELDS) {
            if (request.params.containsKey(field)) {
                grade.addProperty(field, request.param(field));
            }
        }
        user.attrs.addProperty("grade_changes", changes(user) + 1);
        return Reply.ok("保存成功", score);
    }

    /**
     * GradeRankWithNumBean: the grade record (null before any score), the change counters, and
     * where the score stands in the score table of the user's province (ScoretableArea.place):
     * the share of candidates below it (pm_percent) and its rank (current_pm_num).
     */
    private Reply gradeInfo(Request request) {
        User user = request.requireUser();
        JsonObject limits = context.data.object("grade", request.baseUrl());
        List<JsonObject> grades = user.list(GRADES);
        JsonObject bean = new JsonObject();
        bean.add("info", grades.isEmpty() ? null : grades.get(0).deepCopy());
        bean.addProperty("total_num", String.valueOf(totalChanges()));
        bean.addProperty("remain_num", String.valueOf(remainingChanges(user)));
        JsonObject place = grades.isEmpty() ? new JsonObject() : ScoretableArea.place(context, request, user.string("kq"), grades.get(0));
        for (String field : new String[]{"open_vip_remain_num", "is_after_gaokao", "pm_percent", "current_pm_num", "remark"}) {
            JsonElement value = place.has(field) ? place.get(field) : limits.get(field);
            bean.addProperty(field, value == null || value.isJsonNull() ? "" : value.getAsString());
        }
        return Reply.ok(bean);
    }

    private Reply baseInfo(Request request) {
        User user = request.requireUser();
        JsonObject bean = new JsonObject();
        bean.addProperty("set_zhuanjia", user.attr("set_zhuanjia").isEmpty() ? "0" : user.attr("set_zhuanjia"));
        return Reply.ok(bean);
    }

    // 令牌与设备

    /**
     * A one-use-per-page token that lets the web pages know the user (SsoTokenBean).
     */
    private Reply ssoToken(Request request) {
        User user = request.requireUser();
        JsonObject bean = new JsonObject();
        bean.addProperty("sso_token", context.store.issueSsoToken(user));
        return Reply.ok(bean);
    }

    /**
     * Keeps the reported device values on the account; an anonymous report is accepted as is. A
     * logged-in user's report is their daily sign-in (MineArea).
     */
    private Reply reportDevice(Request request) {
        User user = request.user();
        if (user != null) {
            MineArea.signIn(context, user);
            for (String field : new String[]{"dev", "appver", "app", "jpush_id", "registration_id", "tsid"}) {
                if (request.params.containsKey(field)) {
                    user.attrs.addProperty("device_" + field, request.param(field));
                }
            }
        }
        return Reply.ok(null);
    }

    // 工具

    private String province(String kq) {
        if (!ConfigArea.isProvince(context, kq)) {
            throw new ApiException(ApiException.BAD_PARAM, "考区不正确");
        }
        return kq;
    }

    /**
     * The token of this request: the "token" header when it is the user's, else the one issued
     * to this session at login.
     */
    private String loginToken(Request request, User user) {
        String header = request.header("token");
        if (context.store.userByLoginToken(header) == user) {
            return header;
        }
        String token = request.session().values.get("login_token");
        return token == null ? "" : token;
    }

    private static String headUrl(Request request, String head) {
        if (head.isEmpty() || head.startsWith("http")) {
            return head;
        }
        return request.baseUrl() + "/img/" + head;
    }

    private int totalChanges() {
        JsonElement total = context.data.object("grade", "").get("total_num");
        return total == null ? 0 : total.getAsInt();
    }

    private int changes(User user) {
        return user.attrs.has("grade_changes") ? user.attrs.get("grade_changes").getAsInt() : 0;
    }

    private int remainingChanges(User user) {
        return Math.max(0, totalChanges() - changes(user));
    }
}

// Stands in for the app's backend HTTP API: the 我的 part (points, coupons, collections of majors,
// jobs and practice, account deletion and password pages, score ranges, the super-VIP file).
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.Store;
import stubserver.core.User;

/**
 * The logged-in user's side of the 我的 tab:
 * <ul>
 * <li>password pages: a checked SMS code (SMS_CODE_CHECK) lets the session set a new password for
 * that phone (URL_FIND_PWD, AccountArea); the first password of a third-party account
 * (PWD_SET); a change with the old password (PWD_CHANGE);</li>
 * <li>account deletion: the reasons of data/delete_reasons.json, and the deletion itself, for the
 * phone that this session verified (URL_VERIFY_PHONE);</li>
 * <li>feedback, kept with the user (FEEDBACK, FEEDBACK_OTHER);</li>
 * <li>school grades and exam years to choose (USER_GRADE_EXAM_YEARS), the score range of a
 * province (SCORE_RANGE, data/score_ranges.json);</li>
 * <li>points: the tasks of data/points.json with today's progress (POINT_WIN), the new-user tasks
 * (POINT_NEW), the daily sign-in (DEVICE_REPORT, through UserArea), the daily likes of posts
 * (LIKE_ADD, through FindArea);</li>
 * <li>coupons: those of data/coupons.json, handed to each user on first sight (COUPON_LIST);</li>
 * <li>bound children (CHILD_LIST);</li>
 * <li>removing collected majors (type {@value #MAJOR}, CODE_SUBMIT by code), jobs (type {@value #JOB},
 * INFO_ID_SUBMIT by info_id) and practice questions (type {@value #PRACTICE},
 * PRACTICE_COLLECT_REMOVE by id); they are listed by COLLECT_LIST (CollectArea);</li>
 * <li>the super-VIP student file: base information, the two grades, the plan and the pictures of
 * the volunteer table, uploaded to super_sys_upload.</li>
 * </ul>
 */
public class MineArea implements Area {
    static final String MAJOR = "3";
    static final String JOB = "5";
    static final String PRACTICE = "6";
    private static final String VERIFIED_PHONE = "verified_phone";
    private static final String RESET_PHONE = "reset_phone";
    private static final String SIGN_INS = "sign_in";
    private static final String LIKE_TASK = "like_task_day";
    private static final int LIKES_A_DAY = 3;
    private static final String SUPER_SYS = "super_sys";
    private static final String VOLUNTEERS = "super_sys_volunteer";
    private static final String UPLOADS = "super_sys_upload";
    private static final String FEEDBACK = "feedback";
    private static final String FEEDBACK_OTHER = "feedback_other";

    private final ServerContext context;
    private final Store store;

    public MineArea(ServerContext context) {
        this.context = context;
        this.store = context.store;
    }

    @Override
    public void register(Router router) {
        router.on("SMS_CODE_CHECK", this::checkSmsCode);
        router.on("PWD_SET", this::setPassword);
        router.on("PWD_CHANGE", this::changePassword);
        router.on("ACCOUNT_DELETE_REASONS", this::deleteReasons);
        router.on("ACCOUNT_DELETE", this::deleteAccount);
        router.on("FEEDBACK", request -> feedback(request, FEEDBACK));
        router.on("FEEDBACK_OTHER", request -> feedback(request, FEEDBACK_OTHER));
        router.on("USER_GRADE_EXAM_YEARS", this::gradeExamYears);
        router.on("SCORE_RANGE", this::scoreRange);
        router.on("POINT_WIN", this::pointWin);
        router.on("POINT_NEW", this::pointNew);
        router.on("COUPON_LIST", this::coupons);
        router.on("CHILD_LIST", this::children);
        router.on("CODE_SUBMIT", request -> removeCollect(request, MAJOR, request.require("code")));
        router.on("INFO_ID_SUBMIT", request -> removeCollect(request, JOB, request.require("info_id")));
        router.on("PRACTICE_COLLECT_REMOVE", request -> removeCollect(request, PRACTICE, request.require("id")));
        router.on("SUPER_SYS_BASE_INFO", request -> superSysRecord(request, "base"));
        router.on("SUPER_SYS_GRADE_INFO", request -> superSysRecord(request, "1".equals(request.param("is_gaokao")) ? "gaokao" : "grade"));
        router.on("SUPER_SYS_PLAN_INFO", request -> superSysRecord(request, "plan"));
        router.on("SUPER_SYS_SAVE_BASE_INFO", request -> saveSuperSysRecord(request, "base"));
        router.on("SUPER_SYS_SAVE_GRADE_INFO", request -> saveSuperSysRecord(request, "1".equals(request.param("is_gaokao")) ? "gaokao" : "grade"));
        router.on("SUPER_SYS_SAVE_PLAN_INFO", request -> saveSuperSysRecord(request, "plan"));
        router.on("SUPER_SYS_UPLOAD_INFO", this::uploadInfo);
        router.on("super_sys_upload", this::upload);
        router.on("SUPER_SYS_SAVE_IMAGE_JSON", this::saveImages);
        router.on("SUPER_SYS_VOLUNTEER_LIST", this::volunteers);
        router.on("SUPER_SYS_FID", this::deleteVolunteer);
    }

    // 密码与注销

    /**
     * Uses up the code issued to the phone; the session may then set a new password for it.
     */
    private Reply checkSmsCode(Request request) {
        String phone = request.require("phone").trim();
        if (store.userByPhone(phone) == null) {
            throw new ApiException(ApiException.PHONE_UNKNOWN, "该手机号未注册");
        }
        if (!store.checkSmsCode(phone, request.require("smscode").trim(), true, context.now())) {
            throw new ApiException(ApiException.SMS_CODE_WRONG, "验证码错误或已过期");
        }
        request.session().values.put(RESET_PHONE, phone);
        return Reply.ok("验证成功", null);
    }

    /**
     * The phone whose code this session checked for a new password, used up by the reset.
     */
    static String takeResetPhone(Request request) {
        return request.session().values.remove(RESET_PHONE);
    }

    /**
     * Kept when the logged-in user verified their own phone, for the deletion that follows.
     */
    static void markVerifiedPhone(Request request, String phone) {
        request.session().values.put(VERIFIED_PHONE, phone);
    }

    private Reply setPassword(Request request) {
        User user = request.requireUser();
        String pwd = password(request, "pwd");
        if (user.hasPassword()) {
            throw new ApiException(ApiException.BAD_PARAM, "已设置过密码，请修改密码");
        }
        store.setPassword(user, pwd);
        return Reply.ok("密码设置成功", null);
    }

    private Reply changePassword(Request request) {
        User user = request.requireUser();
        if (!store.checkPassword(user, request.require("old_pwd"))) {
            throw new ApiException(ApiException.WRONG_PASSWORD, "原密码错误");
        }
        store.setPassword(user, password(request, "pwd"));
        return Reply.ok("密码修改成功", null);
    }

    private static String password(Request request, String name) {
        String pwd = request.require(name);
        if (pwd.length() < 6 || pwd.length() > 16) {
            throw new ApiException(ApiException.BAD_PARAM, "密码为6-16位");
        }
        return pwd;
    }

    private Reply deleteReasons(Request request) {
        return Reply.ok(context.data.array("delete_reasons", request.baseUrl()));
    }

    /**
     * Deletes the logged-in account, whose phone this session verified; the reasons are kept in
     * the log.
     */
    private Reply deleteAccount(Request request) {
        User user = request.requireUser();
        String phone = request.require("phone");
        if (!phone.equals(user.getPhone()) || !phone.equals(request.session().values.remove(VERIFIED_PHONE))) {
            throw new ApiException(ApiException.BAD_PARAM, "请先验证手机号");
        }
        if (request.param("reasons").isEmpty() && request.param("other").trim().isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "请选择注销原因");
        }
        context.log("account " + user.uid + " deleted, reasons " + request.param("reasons") + " " + request.param("other"));
        store.deleteUser(user);
        return Reply.ok("账号已注销", null);
    }

    // 意见反馈

    /**
     * Keeps the feedback (content, type, time) with the user, in the list of its endpoint.
     */
    private Reply feedback(Request request, String list) {
        User user = request.requireUser();
        JsonObject feedback = new JsonObject();
        feedback.addProperty("content", request.require("content"));
        feedback.addProperty("type", request.param("type"));
        feedback.addProperty("time", context.now() / 1000);
        user.list(list).add(feedback);
        return Reply.ok("感谢您的反馈", null);
    }

    // 年级与分数范围

    /**
    * 高一 to 高三 with the year of their gaokao, and 其他 (0).
     */
    private Reply gradeExamYears(Request request) {
        request.requireUser();
        LocalDate today = today();
        // a school year starts in September; 高三 sits the gaokao in the June that follows
        int gaokao = today.getMonthValue() >= 9 ? today.getYear() + 1 : today.getYear();
        JsonArray list = new JsonArray();
        for (int hGrade = 3; hGrade >= 1; hGrade--) {
            JsonObject item = new JsonObject();
            item.addProperty("hGrade", hGrade);
            item.addProperty("gk_year", String.valueOf(gaokao + 3 - hGrade));
            list.add(item);
        }
        JsonObject other = new JsonObject();
        other.addProperty("hGrade", 0);
        other.addProperty("gk_year", "0");
        list.add(other);
        return Reply.ok(list);
    }

    /**
     * The range of a score in the province: its total, or ("first") that of 物理 as the first
     * subject, or the range of a 文理 kind (wl).
     */
    private Reply scoreRange(Request request) {
        JsonObject ranges = context.data.object("score_ranges", request.baseUrl());
        String kq = request.param("kq");
        JsonObject range = ranges.has(kq) ? ranges.getAsJsonObject(kq) : ranges.getAsJsonObject("default");
        String key = "first".equals(request.param("subject")) ? "first" : "total";
        JsonObject chosen = range.has(key) ? range.getAsJsonObject(key) : range.getAsJsonObject("total");
        return Reply.ok(chosen.deepCopy());
    }

    // 积分

    /**
     * Today's sign-in of the user: once a day, with the points of data/points.json task "1".
     * False when the user signed in today already.
     */
    static boolean signIn(ServerContext context, User user) {
        String today = today(context).toString();
        List<JsonObject> signIns = user.list(SIGN_INS);
        for (JsonObject day : signIns) {
            if (today.equals(day.get("day").getAsString())) {
                return false;
            }
        }
        JsonObject day = new JsonObject();
        day.addProperty("day", today);
        signIns.add(day);
        addPoints(user, taskScore(context, "1"));
        return true;
    }

    /**
     * A post liked: the third post liked today ends the daily like task, with the points of
     * data/points.json task "7", once a day.
     */
    static void liked(ServerContext context, User user) {
        String today = today(context).toString();
        if (likesToday(today(context), user) >= LIKES_A_DAY && !today.equals(user.attr(LIKE_TASK))) {
            user.attrs.addProperty(LIKE_TASK, today);
            addPoints(user, taskScore(context, "7"));
        }
    }

    /** The posts (likes of type "1") liked on this day, up to the task's three. */
    private static int likesToday(LocalDate today, User user) {
        int count = 0;
        for (JsonObject like : user.list(FindArea.LIKES)) {
            count += "1".equals(text(like, "type")) && today.toString().equals(text(like, "day")) ? 1 : 0;
        }
        return Math.min(count, LIKES_A_DAY);
    }

    static void addPoints(User user, int points) {
        int jf = user.string("jf").isEmpty() ? 0 : Integer.parseInt(user.string("jf"));
        user.profile.addProperty("jf", String.valueOf(jf + points));
    }

    private static int taskScore(ServerContext context, String type) {
        for (JsonElement task : context.data.array("points", "")) {
            if (type.equals(task.getAsJsonObject().get("type").getAsString())) {
                return task.getAsJsonObject().get("score").getAsInt();
            }
        }
        return 0;
    }

    private Reply pointWin(Request request) {
        User user = request.requireUser();
        LocalDate today = today();
        int month = 0;
        boolean signed = false;
        for (JsonObject day : user.list(SIGN_INS)) {
            LocalDate date = LocalDate.parse(day.get("day").getAsString());
            if (date.getYear() == today.getYear() && date.getMonth() == today.getMonth()) {
                month++;
            }
            signed |= date.equals(today);
        }
        JsonObject bean = new JsonObject();
        bean.add("scoreInfo", context.data.array("points", request.baseUrl()));
        bean.addProperty("signTotal", String.valueOf(month));
        bean.addProperty("signFlag", signed ? "1" : "0");
        for (String flag : new String[]{"commentFlag", "shareFlag", "inviteComplete", "xinggeComplete"}) {
            bean.addProperty(flag, user.attr(flag).isEmpty() ? "0" : user.attr(flag));
        }
        bean.addProperty("dzFlag", String.valueOf(today.toString().equals(user.attr(LIKE_TASK)) ? LIKES_A_DAY : likesToday(today, user)));
        return Reply.ok(bean);
    }

    /**
     * The new-user tasks: a bound phone, and a profile with a picture.
     */
    private Reply pointNew(Request request) {
        User user = request.requireUser();
        JsonObject bean = new JsonObject();
        bean.addProperty("bindFlag", user.getPhone().isEmpty() ? "0" : "1");
        bean.addProperty("infoFlag", user.string("head").isEmpty() ? "0" : "1");
        return Reply.ok(bean);
    }

    // 优惠券与孩子

    private Reply coupons(Request request) {
        User user = request.requireUser();
        List<JsonObject> coupons = user.list("coupon");
        if (!user.attrs.has("coupons_given")) {
            user.attrs.addProperty("coupons_given", true);
            long now = context.now() / 1000;
            for (JsonElement element : context.data.array("coupons", request.baseUrl())) {
                JsonObject coupon = element.getAsJsonObject().deepCopy();
                coupon.addProperty("time", String.valueOf(now));
                coupon.addProperty("yhqtime", String.valueOf(now + 86400L * coupon.get("life_day").getAsLong()));
                coupons.add(coupon);
            }
        }
        boolean gk = "1".equals(request.param("is_gk"));
        JsonArray list = new JsonArray();
        for (JsonObject coupon : coupons) {
            if (!gk || "1".equals(text(coupon, "is_gk"))) {
                list.add(coupon);
            }
        }
        return Reply.ok(list);
    }

    private Reply children(Request request) {
        User user = request.requireUser();
        JsonArray list = new JsonArray();
        user.list("child").forEach(list::add);
        return Reply.ok(list);
    }

    // 收藏

    private Reply removeCollect(Request request, String type, String id) {
        User user = request.requireUser();
        Iterator<JsonObject> records = user.list(CollectArea.COLLECTS).iterator();
        while (records.hasNext()) {
            JsonObject record = records.next();
            if (type.equals(text(record, "type")) && id.equals(text(record, "id"))) {
                records.remove();
                return Reply.ok("移除成功", null);
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "未收藏");
    }

    // 超级VIP档案

    private JsonObject superSys(User user, String part) {
        if (!user.attrs.has(SUPER_SYS)) {
            user.attrs.add(SUPER_SYS, new JsonObject());
        }
        JsonObject file = user.attrs.getAsJsonObject(SUPER_SYS);
        if (!file.has(part)) {
            file.add(part, new JsonObject());
        }
        return file.getAsJsonObject(part);
    }

    private Reply superSysRecord(Request request, String part) {
        return Reply.ok(superSys(request.requireUser(), part).deepCopy());
    }

    /**
     * Stores the fields sent (app and appver aside) as that part of the file.
     */
    private Reply saveSuperSysRecord(Request request, String part) {
        JsonObject record = superSys(request.requireUser(), part);
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            if (!param.getKey().equals("app") && !param.getKey().equals("appver")) {
                record.addProperty(param.getKey(), param.getValue());
            }
        }
        return Reply.ok("保存成功", null);
    }

    /**
     * Where the pictures go, with a token that lets the upload know the user.
     */
    private Reply uploadInfo(Request request) {
        User user = request.requireUser();
        String token = store.randomToken();
        user.attrs.addProperty("upload_token", token);
        JsonObject bean = new JsonObject();
        bean.addProperty("api_url", request.baseUrl() + "/super_sys_upload");
        bean.addProperty("upload_token", token);
        return Reply.ok(bean);
    }

    /**
     * Keeps each file of myfile[] as a picture under /img/super_sys/ and answers their fids and
     * addresses; they join the file once saved (SUPER_SYS_SAVE_IMAGE_JSON).
     */
    private Reply upload(Request request) {
        User user = null;
        String token = request.header("upload_token").isEmpty() ? request.param("upload_token") : request.header("upload_token");
        for (User candidate : store.users()) {
            if (!token.isEmpty() && token.equals(candidate.attr("upload_token"))) {
                user = candidate;
            }
        }
        if (user == null) {
            throw new ApiException(ApiException.NOT_LOGGED_IN, "上传凭证无效");
        }
        if (request.files.isEmpty()) {
            throw ApiException.missing("myfile[]");
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
            String fid = store.randomToken().substring(0, 12);
            String path = "super_sys/" + user.uid + "_" + fid + ".jpg";
            store.putImage(path, file.getValue());
            JsonObject item = new JsonObject();
            item.addProperty("fid", fid);
            item.addProperty("url", request.baseUrl() + "/img/" + path);
            user.list(UPLOADS).add(item);
            result.add(item.deepCopy());
        }
        return Reply.ok(result);
    }

    /**
     * Adds the uploaded pictures named in img_json ([{fid, url}]) to the volunteer table.
     */
    private Reply saveImages(Request request) {
        User user = request.requireUser();
        JsonElement json;
        try {
            json = JsonParser.parseString(request.require("img_json"));
        } catch (RuntimeException e) {
            throw new ApiException(ApiException.BAD_PARAM, "图片数据不正确");
        }
        if (!json.isJsonArray()) {
            throw new ApiException(ApiException.BAD_PARAM, "图片数据不正确");
        }
        for (JsonElement element : json.getAsJsonArray()) {
            String fid = text(element.getAsJsonObject(), "fid");
            JsonObject uploaded = null;
            for (JsonObject item : user.list(UPLOADS)) {
                if (fid.equals(text(item, "fid"))) {
                    uploaded = item;
                }
            }
            if (uploaded == null) {
                throw new ApiException(ApiException.BAD_PARAM, "图片未上传");
            }
            JsonObject volunteer = new JsonObject();
            volunteer.addProperty("id", fid);
            volunteer.addProperty("img", text(uploaded, "url"));
            user.list(VOLUNTEERS).add(volunteer);
        }
        return Reply.ok("保存成功", null);
    }

    private Reply volunteers(Request request) {
        JsonArray list = new JsonArray();
        request.requireUser().list(VOLUNTEERS).forEach(item -> list.add(item.deepCopy()));
        return Reply.ok(list);
    }

    private Reply deleteVolunteer(Request request) {
        String fid = request.require("fid");
        if (!request.requireUser().list(VOLUNTEERS).removeIf(item -> fid.equals(text(item, "id")))) {
            throw new ApiException(ApiException.EMPTY_DATA, "图片不存在");
        }
        return Reply.ok("删除成功", null);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private LocalDate today() {
        return today(context);
    }

    static LocalDate today(ServerContext context) {
        return Instant.ofEpochMilli(context.now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}

// Stands in for the app's backend HTTP API: paying for live courses (志愿讲堂).
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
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
 * The courses of data/live.json and their payment. An order (LIVE_ORDER_CREATE for Alipay, an
 * order string with the notify_url; LIVE_ORDER_CREATE_WECHAT) is kept on the user unpaid, at the
 * course's own price. Only the provider's notice (LIVE_PAY_NOTIFY, with the order number and the
 * amount) marks it paid and opens the course (the user's "live_paid" list); LIVE_ORDER_QUERY
 * answers a paid order and refuses an unpaid one. LIVE_COURSE_LIST lists the courses, LIVE_SHARE what
 * the classroom shares.
 * A course (LIVE_COURSE_DETAIL) carries is_pay and enshrine for the user; LIVE_COURSE_NEWS is its
 * lesson live now or next, LIVE_LESSON_LIST its lessons. LIVE_COLLECT / LIVE_CANCEL_COLLECT keep the
 * user's "live_collect" list, which LIVE_COLLECTION_LIST pages. LIVE_LESSON_DETAIL opens a lesson of
 * a course that is free or paid, and puts the course first in the user's "live_study" list
 * (LIVE_STUDY_RECORD_LIST). Each lesson has a chat room, begun with the shipped messages:
 * LIVE_CHAT_LIST reads it, LIVE_CHAT_SEND adds the user's message.
 */
public class LiveArea implements Area {
    private static final String ORDERS = "live_orders";
    private static final String PAID = "live_paid";
    private static final String COLLECT = "live_collect";
    private static final String STUDY = "live_study";
    private static final int PAGE_SIZE = 10;

    private final Map<String, JsonArray> rooms = new HashMap<>();

    private final ServerContext context;

    public LiveArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("LIVE_ORDER_CREATE", request -> create(request, true));
        router.on("LIVE_ORDER_CREATE_WECHAT", request -> create(request, false));
        router.on("LIVE_PAY_NOTIFY", this::notice);
        router.on("LIVE_ORDER_QUERY", this::query);
        router.on("LIVE_COURSE_LIST", this::courses);
        router.on("LIVE_SHARE", request -> Reply.ok(context.data.object("live", request.baseUrl()).getAsJsonObject("share")));
        router.on("LIVE_COURSE_DETAIL", request -> Reply.ok(course(request, classroom(request, request.require("id")))));
        router.on("LIVE_COURSE_NEWS", this::news);
        router.on("LIVE_LESSON_LIST", request -> Reply.ok(lessons(request, request.require("id"))));
        router.on("LIVE_COLLECT", request -> collect(request, true));
        router.on("LIVE_CANCEL_COLLECT", request -> collect(request, false));
        router.on("LIVE_COLLECTION_LIST", request -> page(request, COLLECT));
        router.on("LIVE_STUDY_RECORD_LIST", request -> page(request, STUDY));
        router.on("LIVE_LESSON_DETAIL", this::lesson);
        router.on("LIVE_CHAT_LIST", request -> Reply.ok(room(request, request.require("course_guid"))));
        router.on("LIVE_CHAT_SEND", this::send);
    }

    private static boolean paid(User user, String guid) {
        if (user != null) {
            for (JsonObject paid : user.list(PAID)) {
                if (guid.equals(paid.get("classroom_guid").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The courses of a category (all without one), each with is_pay "1" when it is free or the
     * user paid for it; with paid "1" only those the user paid for.
     */
    private Reply courses(Request request) {
        String category = request.param("category", "");
        boolean onlyPaid = "1".equals(request.param("paid", "0"));
        User user = request.user();
        JsonArray list = new JsonArray();
        for (JsonElement element : context.data.object("live", request.baseUrl()).getAsJsonArray("classrooms")) {
            JsonObject course = element.getAsJsonObject().deepCopy();
            String guid = course.get("classroom_guid").getAsString();
            boolean bought = paid(user, guid);
            if (bought) {
                course.addProperty("is_pay", "1");
            }
            if ((category.isEmpty() || category.equals(course.get("category").getAsString())) && (!onlyPaid || bought)) {
                list.add(course);
            }
        }
        return Reply.ok(list);
    }

    private JsonObject classroom(Request request, String guid) {
        for (JsonElement element : context.data.object("live", request.baseUrl()).getAsJsonArray("classrooms")) {
            if (guid.equals(element.getAsJsonObject().get("classroom_guid").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "课程不存在");
    }

    private static int indexOf(List<JsonObject> list, String guid) {
        for (int i = 0; i < list.size(); i++) {
            if (guid.equals(list.get(i).get("classroom_guid").getAsString())) {
                return i;
            }
        }
        return -1;
    }

    /** A course as the user sees it: is_pay "1" when free or paid, enshrine when collected. */
    private JsonObject course(Request request, JsonObject classroom) {
        JsonObject course = classroom.deepCopy();
        String guid = course.get("classroom_guid").getAsString();
        User user = request.user();
        if (paid(user, guid)) {
            course.addProperty("is_pay", "1");
        }
        course.addProperty("enshrine", user != null && indexOf(user.list(COLLECT), guid) >= 0);
        return course;
    }

    private JsonArray lessons(Request request, String classroomGuid) {
        JsonArray list = new JsonArray();
        for (JsonElement element : context.data.object("live", request.baseUrl()).getAsJsonArray("lessons")) {
            if (classroomGuid.equals(element.getAsJsonObject().get("classroom_guid").getAsString())) {
                list.add(element);
            }
        }
        return list;
    }

    /** The course's live lesson that is on now or comes next; none when all are over. */
    private Reply news(Request request) {
        for (JsonElement element : lessons(request, request.require("id"))) {
            JsonObject lesson = element.getAsJsonObject();
            if ("1".equals(lesson.get("is_zhibo").getAsString()) && !"1".equals(lesson.get("is_over").getAsString())) {
                return Reply.ok(lesson);
            }
        }
        return Reply.ok(null);
    }

    private Reply collect(Request request, boolean add) {
        User user = request.requireUser();
        JsonObject classroom = classroom(request, request.require("classroom_guid"));
        List<JsonObject> list = user.list(COLLECT);
        int index = indexOf(list, classroom.get("classroom_guid").getAsString());
        if (add && index < 0) {
            JsonObject entry = new JsonObject();
            entry.addProperty("classroom_guid", classroom.get("classroom_guid").getAsString());
            list.add(0, entry);
        } else if (!add && index >= 0) {
            list.remove(index);
        }
        return Reply.ok(add ? "收藏成功" : "已取消收藏", null);
    }

    /** A page (10 a page, from 1) of the user's collected or studied courses, latest first. */
    private Reply page(Request request, String listName) {
        User user = request.requireUser();
        int page = Math.max(1, request.intParam("page", 1));
        List<JsonObject> list = user.list(listName);
        JsonArray courses = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            courses.add(course(request, classroom(request, list.get(i).get("classroom_guid").getAsString())));
        }
        return Reply.ok(courses);
    }

    private JsonObject lessonOf(Request request, String courseGuid) {
        for (JsonElement element : context.data.object("live", request.baseUrl()).getAsJsonArray("lessons")) {
            if (courseGuid.equals(element.getAsJsonObject().get("course_guid").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "课时不存在");
    }

    /**
     * What a lesson plays, for a user whose course is open (free or paid); the course goes first
     * in the user's study record.
     */
    private Reply lesson(Request request) {
        User user = request.requireUser();
        JsonObject lesson = lessonOf(request, request.require("course_guid"));
        String guid = lesson.get("classroom_guid").getAsString();
        JsonObject course = course(request, classroom(request, guid));
        if (!"1".equals(course.get("is_pay").getAsString())) {
            throw new ApiException(ApiException.BAD_PARAM, "请先购买课程");
        }
        List<JsonObject> study = user.list(STUDY);
        int index = indexOf(study, guid);
        JsonObject entry = index >= 0 ? study.remove(index) : new JsonObject();
        entry.addProperty("classroom_guid", guid);
        study.add(0, entry);
        JsonObject info = new JsonObject();
        info.addProperty("addr", lesson.get("addr").getAsString());
        info.addProperty("begintime", lesson.get("begintime").getAsLong());
        info.addProperty("over", "1".equals(lesson.get("is_over").getAsString()));
        info.addProperty("step", false);
        info.addProperty("intro", course.get("intro").getAsString());
        JsonObject detail = new JsonObject();
        detail.add("course_info", info);
        detail.addProperty("signup", 0);
        return Reply.ok(detail);
    }

    private JsonArray room(Request request, String courseGuid) {
        lessonOf(request, courseGuid);
        JsonObject shipped = context.data.object("live", request.baseUrl()).getAsJsonObject("chat");
        return rooms.computeIfAbsent(courseGuid, k -> shipped.has(k) ? shipped.getAsJsonArray(k).deepCopy() : new JsonArray());
    }

    private Reply send(Request request) {
        User user = request.requireUser();
        String content = request.require("content").trim();
        if (content.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "消息不能为空");
        }
        JsonArray room = room(request, request.require("course_guid"));
        JsonObject message = new JsonObject();
        String nickname = user.string("nickname");
        message.addProperty("nickname", nickname.isEmpty() ? "同学" + user.uid : nickname);
        message.addProperty("content", content);
        room.add(message);
        return Reply.ok(room);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private Reply create(Request request, boolean alipay) {
        User user = request.requireUser();
        JsonObject classroom = classroom(request, request.require("classroom_id"));
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "L" + user.uid + "-" + (user.list(ORDERS).size() + 1));
        order.addProperty("classroom_guid", classroom.get("classroom_guid").getAsString());
        order.addProperty("amount", classroom.get("price").getAsString());
        order.addProperty("status", "unpaid");
        user.list(ORDERS).add(order);
        if (alipay) {
            // The order string is returned unsigned and carries only out_trade_no, total_amount,
            // subject and notify_url. A real Alipay app-payment order string is signed by the
            // merchant and carries app_id, method and the signature as well, and the Alipay SDK
            // will not open a payment without them.
            return Reply.ok("out_trade_no=" + encode(order.get("order_no").getAsString()) + "&total_amount=" + order.get("amount").getAsString()
                    + "&subject=" + encode(classroom.get("title").getAsString()) + "&notify_url=" + encode(request.baseUrl() + "/live_pay_notify"));
        }
        JsonObject wechat = new JsonObject();
        // partnerid is a fixed text here, not a merchant number issued by WeChat Pay.
        wechat.addProperty("partnerid", "stub-partner");
        wechat.addProperty("prepayid", order.get("order_no").getAsString());
        wechat.addProperty("nonce_str", context.store.randomToken().substring(0, 16));
        wechat.addProperty("timestamp", String.valueOf(context.now() / 1000));
        wechat.addProperty("package", "Sign=WXPay");
        // sign is only a random token here. WeChat Pay expects a signature computed over the other
        // payment fields with the merchant key, so a real WeChat client would reject these
        // parameters.
        wechat.addProperty("sign", context.store.randomToken());
        return Reply.ok(wechat);
    }

    private JsonObject order(User user, String orderNo) {
        if (user != null) {
            for (JsonObject order : user.list(ORDERS)) {
                if (orderNo.equals(order.get("order_no").getAsString())) {
                    return order;
                }
            }
        }
        throw new ApiException(ApiException.BAD_PARAM, "订单不存在");
    }

    private Reply notice(Request request) {
        String orderNo = request.require("out_trade_no");
        Store store = context.store;
        User user = store.userByUid(orderNo.startsWith("L") && orderNo.contains("-") ? orderNo.substring(1, orderNo.indexOf('-')) : "");
        JsonObject order = order(user, orderNo);
        // The notice is accepted on out_trade_no, trade_status and total_amount alone, with no
        // signature check. Alipay signs each asynchronous notice so that the receiving server can
        // verify it before marking an order paid.
        if (!"TRADE_SUCCESS".equals(request.param("trade_status")) || !order.get("amount").getAsString().equals(request.param("total_amount"))) {
            throw new ApiException(ApiException.BAD_PARAM, "支付结果不符");
        }
        if (!"paid".equals(order.get("status").getAsString())) {
            order.addProperty("status", "paid");
            JsonObject paid = new JsonObject();
            paid.addProperty("classroom_guid", order.get("classroom_guid").getAsString());
            user.list(PAID).add(paid);
        }
        return Reply.ok("success", null);
    }

    private Reply query(Request request) {
        JsonObject order = order(request.requireUser(), request.require("order_no"));
        if (!"paid".equals(order.get("status").getAsString())) {
            throw new ApiException(ApiException.BAD_PARAM, "未支付");
        }
        return Reply.ok(new JsonObject());
    }
}

// Stands in for the app's backend HTTP API: paying for live courses (志愿讲堂).
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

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
 */
public class LiveArea implements Area {
    private static final String ORDERS = "live_orders";
    private static final String PAID = "live_paid";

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
            return Reply.ok("out_trade_no=" + encode(order.get("order_no").getAsString()) + "&total_amount=" + order.get("amount").getAsString()
                    + "&subject=" + encode(classroom.get("title").getAsString()) + "&notify_url=" + encode(request.baseUrl() + "/live_pay_notify"));
        }
        JsonObject wechat = new JsonObject();
        wechat.addProperty("partnerid", "stub-partner");
        wechat.addProperty("prepayid", order.get("order_no").getAsString());
        wechat.addProperty("nonce_str", context.store.randomToken().substring(0, 16));
        wechat.addProperty("timestamp", String.valueOf(context.now() / 1000));
        wechat.addProperty("package", "Sign=WXPay");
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

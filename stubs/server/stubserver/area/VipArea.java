// Stands in for the app's backend HTTP API: VIP cards (prices, intro, FAQ, experts), their orders
// and activation codes.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * VIP cards from data/vip.json: the price list of each category ("2" data, "3" 升学, "4" 王者,
 * "5" expert one-to-one, "7" score raise) by school year, the intro, service note, FAQ, warnings,
 * open-success hints, and the experts of the one-to-one card.
 * <p>
 * An order (VIP_ORDER_CREATE) is created for one price of the list and kept on the user, unpaid.
 * Only the payment provider's notice (VIP_PAY_NOTIFY, with the order number and the amount it
 * took) marks it paid; that opens the card on the profile: isvip (isSvip for "5"), the category,
 * its period, the school year, and the operates that the category opens (data/vip_operates.json).
 * <p>
 * Activation codes are checked here and every code is refused, as a licence server does with a
 * code it did not issue; five refusals within an hour lock the user out for that hour.
 */
public class VipArea implements Area {
    static final String ORDERS = "vip_orders";
    /** Card categories from lowest to highest; a card opens the operates of its category and below. */
    private static final List<String> LADDER = Arrays.asList("2", "3", "4", "5");
    private static final String CODE_WRONG = "3201";
    private static final String CODE_LOCKED = "3202";
    private static final int CODE_TRIES = 5;
    private static final long CODE_LOCK_MS = 60 * 60 * 1000L;

    private final ServerContext context;

    public VipArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("VIP_CONDITIONS", this::conditions);
        router.on("VIP_PRICE_LIST", this::conditions);
        router.on("VIP_OPEN_ALL_INFO", this::openAllInfo);
        router.on("VIP_SERVICE_NOTE", this::serviceNote);
        router.on("VIP_QUESTIONS", this::questions);
        router.on("VIP_WARNINGS", request -> Reply.ok(vip(request).get("warnings")));
        router.on("VIP_TIP_LIST", request -> Reply.ok(vip(request).get("tips")));
        router.on("VIP_NOTICE", request -> Reply.ok(vip(request).get("notice")));
        router.on("VIP_ACTIVITY_LIST", request -> Reply.ok(new JsonArray()));
        router.on("VIP_OPEN_SUCCESS_HINT", this::openSuccessHint);
        router.on("VIP_ORDER_CREATE", this::createOrder);
        router.on("VIP_ORDER_CREATE_BY_PRICE", this::createOrder);
        router.on("VIP_PAY_NOTIFY", this::payNotify);
        router.on("VCODE_CHECK_WITH_PHONE", this::checkCode);
        router.on("VCODE_WITH_PHONE", this::checkCode);
        router.on("VERIFY_VCODE", this::checkCode);
        router.on("VIP_CODE", this::checkCode);
        router.on("EXPERT", this::myExpert);
        router.on("EXPERT_BY_ID", request -> Reply.ok(expert(request, request.require("zj_uid"))));
        router.on("EXPERTS", this::expertLevel);
        router.on("EXPERTS_BY_LEVEL", this::expertLevel);
        router.on("VIP_EXPERTS", request -> Reply.ok(vip(request).get("experts")));
        router.on("SET_EXPERT", this::setExpert);
    }

    private JsonObject vip(Request request) {
        return context.data.object("vip", request.baseUrl());
    }

    // 价格

    /**
     * The prices of a category (category_id), of one school year when hGrade is sent. The deposit
     * of an expert appointment is no card and is not listed.
     */
    private Reply conditions(Request request) {
        String category = request.require("category_id");
        String grade = request.param("hGrade");
        JsonArray list = new JsonArray();
        for (JsonElement element : vip(request).getAsJsonArray("prices")) {
            JsonObject price = element.getAsJsonObject();
            if (category.equals(text(price, "category_id")) && !price.has("deposit")
                    && (grade.isEmpty() || grade.equals(text(price, "hGrade")))) {
                price.addProperty("etime", String.valueOf(etime(text(price, "hGrade"))));
                list.add(price);
            }
        }
        if (list.size() == 0) {
            throw new ApiException(ApiException.EMPTY_DATA, "暂无价格");
        }
        return Reply.ok(list);
    }

    private JsonObject price(Request request, String id) {
        for (JsonElement element : vip(request).getAsJsonArray("prices")) {
            if (id.equals(text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiException(ApiException.BAD_PARAM, "价格不存在");
    }

    // 介绍

    private Reply openAllInfo(Request request) {
        return Reply.ok(byCategory(vip(request).getAsJsonObject("open_all_info"), request.require("category_id")));
    }

    private Reply serviceNote(Request request) {
        JsonObject note = new JsonObject();
        note.addProperty("note", text(vip(request).getAsJsonObject("service_notes"), request.require("category_id")));
        return Reply.ok(note);
    }

    private Reply questions(Request request) {
        return Reply.ok(byCategory(vip(request).getAsJsonObject("questions"), request.param("category_id", "1")));
    }

    /**
     * The cards offered after this one (next_vip_info), and the period of the card the user holds.
     */
    private Reply openSuccessHint(Request request) {
        User user = request.requireUser();
        JsonObject hint = new JsonObject();
        hint.add("next_vip_info", byCategory(vip(request).getAsJsonObject("success_hints"), request.require("vip_list_category_id")));
        hint.addProperty("vip_list_btime", user.string("btime"));
        hint.addProperty("vip_list_etime", user.string("etime"));
        return Reply.ok(hint);
    }

    private static JsonElement byCategory(JsonObject table, String category) {
        JsonElement element = table.get(category);
        if (element == null || element.isJsonNull()) {
            throw new ApiException(ApiException.EMPTY_DATA, "暂无数据");
        }
        return element;
    }

    // 订单

    /**
     * An unpaid order of one price (vip_list_id) for the school year it is sold for; type 1 pays
     * by Alipay (the order string is answered), 2 by WeChat (the prepay order). A coupon (yhid) is
     * taken only when it is the price's own. A card the user holds now cannot be bought again.
     */
    private Reply createOrder(Request request) {
        User user = request.requireUser();
        String type = request.require("type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new ApiException(ApiException.BAD_PARAM, "支付方式不正确");
        }
        JsonObject price = price(request, request.require("vip_list_id"));
        String category = text(price, "category_id");
        String zjUid = request.param("zj_uid");
        if (price.has("deposit")) {
            if (zjUid.isEmpty()) {
                throw new ApiException(ApiException.BAD_PARAM, "请选择专家");
            }
            expert(request, zjUid);
        }
        String grade = request.param("hGrade", text(price, "hGrade"));
        if (!text(price, "hGrade").isEmpty() && !grade.equals(text(price, "hGrade"))) {
            throw new ApiException(ApiException.BAD_PARAM, "年级与价格不符");
        }
        if ("1".equals(user.string("isvip")) && category.equals(user.string("vip_list_category_id"))
                && Long.parseLong(user.string("etime").isEmpty() ? "0" : user.string("etime")) * 1000L > context.now()) {
            throw new ApiException(ApiException.BAD_PARAM, "你已开通该会员");
        }
        String yhid = request.param("yhid");
        if (!yhid.isEmpty() && !yhid.equals(text(price, "yhid"))) {
            throw new ApiException(ApiException.BAD_PARAM, "优惠券不可用");
        }
        int amount = price.has("deposit") ? amount(text(expert(request, zjUid), "subscription"))
                : amount(text(price, "money")) - amount(text(price, "reduce_money")) - (yhid.isEmpty() ? 0 : amount(text(price, "yhmoney")));
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "V" + user.uid + "-" + (user.list(ORDERS).size() + 1));
        order.addProperty("vip_list_id", text(price, "id"));
        order.addProperty("category_id", category);
        order.addProperty("hGrade", grade);
        order.addProperty("etime", String.valueOf(etime(text(price, "hGrade"))));
        order.addProperty("zj_uid", zjUid);
        order.addProperty("amount", Math.max(amount, 1));
        order.addProperty("type", type);
        order.addProperty("status", "unpaid");
        user.list(ORDERS).add(order);
        String notifyUrl = request.baseUrl() + "/vip_pay_notify";
        if (type.equals("1")) {
            return Reply.ok("out_trade_no=" + encode(text(order, "order_no")) + "&total_amount=" + text(order, "amount")
                    + "&subject=" + encode(text(price, "name")) + "&notify_url=" + encode(notifyUrl));
        }
        JsonObject wechat = new JsonObject();
        wechat.addProperty("partnerid", "stub-partner");
        wechat.addProperty("prepayid", text(order, "order_no"));
        wechat.addProperty("nonce_str", context.store.randomToken().substring(0, 16));
        wechat.addProperty("timestamp", String.valueOf(context.now() / 1000));
        wechat.addProperty("package", "Sign=WXPay");
        wechat.addProperty("sign", context.store.randomToken());
        return Reply.ok(wechat);
    }

    /**
     * The payment provider's notice that an order was paid (out_trade_no, total_amount,
     * trade_status TRADE_SUCCESS). The amount must be the order's; a paid order opens its card.
     */
    private Reply payNotify(Request request) {
        String orderNo = request.require("out_trade_no");
        User user = context.store.userByUid(orderNo.startsWith("V") && orderNo.contains("-") ? orderNo.substring(1, orderNo.indexOf('-')) : "");
        JsonObject order = null;
        if (user != null) {
            for (JsonObject candidate : user.list(ORDERS)) {
                if (orderNo.equals(text(candidate, "order_no"))) {
                    order = candidate;
                }
            }
        }
        if (order == null) {
            throw new ApiException(ApiException.BAD_PARAM, "订单不存在");
        }
        if (!"TRADE_SUCCESS".equals(request.param("trade_status")) || !text(order, "amount").equals(request.param("total_amount"))) {
            throw new ApiException(ApiException.BAD_PARAM, "支付结果不符");
        }
        if (!"paid".equals(text(order, "status"))) {
            order.addProperty("status", "paid");
            open(request, user, order);
        }
        return Reply.ok("success", null);
    }

    private void open(Request request, User user, JsonObject order) {
        String category = text(order, "category_id");
        user.profile.addProperty("isvip", "1");
        if (category.equals("5")) {
            user.profile.addProperty("isSvip", "1");
        }
        user.profile.addProperty("vip_list_category_id", category);
        user.profile.addProperty("source_from_model_type", "");
        user.profile.addProperty("btime", String.valueOf(context.now() / 1000));
        user.profile.addProperty("etime", text(order, "etime"));
        user.profile.addProperty("vip_hGrade", text(order, "hGrade"));
        JsonArray operates = new JsonArray();
        int rank = LADDER.indexOf(category);
        for (JsonElement element : context.data.array("vip_operates", request.baseUrl())) {
            JsonObject operate = element.getAsJsonObject();
            int needed = LADDER.indexOf(text(operate, "category_id"));
            if (rank >= 0 && needed >= 0 && needed <= rank) {
                operates.add(text(operate, "operate"));
            }
        }
        user.profile.add("operate", operates);
        if (!text(order, "zj_uid").isEmpty()) {
            user.attrs.addProperty("set_zhuanjia", "1");
            user.attrs.addProperty("zj_uid", text(order, "zj_uid"));
        }
    }

    // 激活码

    /**
     * Every code is refused: this server issued none. After five refusals within an hour the
     * user is locked out until that hour has passed.
     */
    private Reply checkCode(Request request) {
        User user = request.requireUser();
        String code = request.param("vcode", request.param("code"));
        if (code.trim().isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "请输入激活码");
        }
        long now = context.now();
        JsonArray tries = user.attrs.has("vcode_tries") ? user.attrs.getAsJsonArray("vcode_tries") : new JsonArray();
        JsonArray recent = new JsonArray();
        for (JsonElement time : tries) {
            if (now - time.getAsLong() < CODE_LOCK_MS) {
                recent.add(time);
            }
        }
        if (recent.size() >= CODE_TRIES) {
            user.attrs.add("vcode_tries", recent);
            throw new ApiException(CODE_LOCKED, "您已输错5次激活码，请1小时后再来");
        }
        recent.add(now);
        user.attrs.add("vcode_tries", recent);
        throw new ApiException(CODE_WRONG, "对不起，激活码不正确，请重新输入");
    }

    // 专家

    private JsonObject expert(Request request, String uid) {
        for (JsonElement element : vip(request).getAsJsonArray("experts")) {
            if (uid.equals(text(element.getAsJsonObject(), "uid"))) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "专家不存在");
    }

    /**
     * The expert the user chose (SET_EXPERT, or the one of a paid appointment).
     */
    private Reply myExpert(Request request) {
        User user = request.requireUser();
        if (user.attr("zj_uid").isEmpty()) {
            throw new ApiException(ApiException.EMPTY_DATA, "尚未选择专家");
        }
        return Reply.ok(expert(request, user.attr("zj_uid")));
    }

    /**
     * ExpertBean: the notice of the one-to-one card, the line of it to stress (special), whether
     * it shows (open) and the experts.
     */
    private Reply expertLevel(Request request) {
        JsonObject bean = vip(request).getAsJsonObject("expert_level");
        bean.add("info", vip(request).get("experts"));
        return Reply.ok(bean);
    }

    /**
     * A super VIP chooses their expert once; the choice cannot be changed.
     */
    private Reply setExpert(Request request) {
        User user = request.requireUser();
        if (!"1".equals(user.string("isSvip"))) {
            throw new ApiException(ApiException.BAD_PARAM, "开通专家一对一后才能选择专家");
        }
        if ("1".equals(user.attr("set_zhuanjia"))) {
            throw new ApiException(ApiException.BAD_PARAM, "专家一经选择不可更换");
        }
        String zjUid = text(expert(request, request.require("zj_uid")), "uid");
        user.attrs.addProperty("set_zhuanjia", "1");
        user.attrs.addProperty("zj_uid", zjUid);
        return Reply.ok("选择成功", null);
    }

    /**
     * A card of a school year lasts until the end of August of that student's exam year (高三 "3"
     * this school year, 高二 the next, 高一 the one after); one without a year lasts a year. In
     * seconds.
     */
    private long etime(String grade) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.setTimeInMillis(context.now());
        int year = calendar.get(Calendar.YEAR);
        if (grade.isEmpty()) {
            calendar.add(Calendar.YEAR, 1);
            return calendar.getTimeInMillis() / 1000;
        }
        int examYear = (calendar.get(Calendar.MONTH) >= Calendar.SEPTEMBER ? year + 1 : year) + 3 - amount(grade);
        calendar.clear();
        calendar.set(examYear, Calendar.AUGUST, 31, 23, 59, 59);
        return calendar.getTimeInMillis() / 1000;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int amount(String text) {
        try {
            return (int) Math.floor(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}

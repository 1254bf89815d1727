// Stands in for the app's backend HTTP API: study data (资料), past exam papers and their answers
// to download, the gold beans (金豆) they cost, and the files themselves.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The items of data/source.json: data files (library_type 1, "libraries"), papers (2) and answers
 * (3). An item costs gold_bean_num gold beans, or vip_gold_bean_num for a VIP (nothing when it is
 * VIP-free); FILE_SOURCE spends them (the user's "gold" attribute, which UnivArea spends too)
 * the first time the user downloads the item and answers the address of the file. A file
 * (/source_file/&lt;type&gt;/&lt;id&gt;) is "bytes" long and always the same; a request with
 * "Range: bytes=N-" gets the bytes from N on (none once N reaches the end), which is how the
 * downloader resumes.
 * <p>
 * Gold beans are bought by an order of one package (GOLD_ORDER_CREATE, Alipay order string or
 * WeChat prepay order), unpaid until the payment provider's notice (GOLD_PAY_NOTIFY with the
 * order number, the amount and TRADE_SUCCESS) credits the package's beans and its bonus;
 * GOLD_ORDER_QUERY tells whether an order is paid.
 */
public class SourceArea implements Area {
    static final String DOWNLOADED = "source_downloaded";
    static final String ORDERS = "gold_orders";
    private static final String[] KINDS = {"", "libraries", "papers", "answers"};
    private static final String[] KEYS = {"", "id", "paper_id", "answer_id"};

    private final ServerContext context;

    public SourceArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("SOURCE_DETAIL", request -> detail(request, 1, request.require("id")));
        router.on("EXAM_DETAIL", request -> detail(request, 2, request.require("paper_id")));
        router.on("EXAM_ANSWER_DETAIL", request -> detail(request, 3, request.require("answer_id")));
        router.on("EXAM_LIST", this::examList);
        router.on("SOURCE_SUBJECTS", request -> Reply.ok(source(request).getAsJsonArray("subjects")));
        router.on("USER_GOLD_NUM", this::goldNum);
        router.on("GOLD_PRICES", request -> Reply.ok(source(request).getAsJsonArray("gold_prices")));
        router.on("FILE_SOURCE", this::fileSource);
        router.on("source_file", this::file);
        router.on("GOLD_ORDER_CREATE", this::createOrder);
        router.on("GOLD_ORDER_QUERY", this::queryOrder);
        router.on("GOLD_PAY_NOTIFY", this::payNotify);
    }

    // 资料

    /**
     * An item with is_downloaded ("1" once the user has paid for it) and the warning of the
     * data files (warn_tip).
     */
    private Reply detail(Request request, int kind, String id) {
        JsonObject item = item(request, kind, id).deepCopy();
        item.remove("bytes");
        User user = request.user();
        item.addProperty("is_downloaded", user != null && downloaded(user, kind, id) ? "1" : "0");
        if (kind == 1) {
            JsonObject warnTip = new JsonObject();
            warnTip.addProperty("show", "资料为电子文档，下载后可在“我的下载”中查看；虚拟商品一经下载不予退还金豆。");
            item.add("warn_tip", warnTip);
        }
        return Reply.ok(item);
    }

    private Reply examList(Request request) {
        String category = request.param("category_id");
        JsonArray answer = new JsonArray();
        for (JsonElement element : source(request).getAsJsonArray("exams")) {
            if (category.isEmpty() || category.equals(text(element.getAsJsonObject(), "category_id"))) {
                answer.add(element);
            }
        }
        return Reply.ok(answer);
    }

    // 下载

    /**
     * The address of an item's file; the first download spends its price in gold beans, refused
     * when the user has too few.
     */
    private Reply fileSource(Request request) {
        User user = request.requireUser();
        int kind = kind(request.require("library_type"));
        String id = request.require("library_id");
        JsonObject item = item(request, kind, id);
        if (!downloaded(user, kind, id)) {
            int price = price(user, item);
            int gold = gold(user);
            if (gold < price) {
                throw new ApiException(ApiException.OTHER, "金豆不足，请先购买金豆");
            }
            user.attrs.addProperty("gold", String.valueOf(gold - price));
            JsonObject record = new JsonObject();
            record.addProperty("library_type", String.valueOf(kind));
            record.addProperty("library_id", id);
            record.addProperty("gold", price);
            record.addProperty("time", context.now() / 1000);
            user.list(DOWNLOADED).add(record);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("url", request.baseUrl() + "/source_file/" + kind + "/" + id + "." + text(item, "file_ext_type"));
        return Reply.ok(bean);
    }

    /**
     * The file of /source_file/&lt;type&gt;/&lt;id&gt;.&lt;ext&gt;, from the Range offset on.
     */
    private Reply file(Request request) {
        String[] parts = request.subPath.split("/");
        if (parts.length != 2) {
            throw new ApiException(ApiException.EMPTY_DATA, "文件不存在");
        }
        int kind = kind(parts[0]);
        String id = parts[1].contains(".") ? parts[1].substring(0, parts[1].indexOf('.')) : parts[1];
        byte[] content = content(kind, id, number(item(request, kind, id), "bytes"));
        int from = 0;
        String range = request.header("Range");
        if (range != null && range.startsWith("bytes=")) {
            String start = range.substring("bytes=".length());
            start = start.contains("-") ? start.substring(0, start.indexOf('-')) : start;
            from = (int) Math.min(content.length, Math.max(0, (long) MatchArea.parse(start)));
        }
        return range == null ? Reply.png(content) : Reply.partial(Arrays.copyOfRange(content, from, content.length));
    }

    /**
     * The same bytes for an item every time: a header line naming it, then a repeating pattern.
     */
    static byte[] content(int kind, String id, int length) {
        byte[] content = new byte[Math.max(length, 64)];
        byte[] head = ("stub file " + kind + "/" + id + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 0; i < content.length; i++) {
            content[i] = i < head.length ? head[i] : (byte) ((i * 31 + id.hashCode()) & 0xff);
        }
        return content;
    }

    // 金豆

    private Reply goldNum(Request request) {
        JsonObject bean = new JsonObject();
        bean.addProperty("m_gold_bean_num", String.valueOf(gold(request.requireUser())));
        return Reply.ok(bean);
    }

    /**
     * An unpaid order of one package (gold_price_id); type 1 answers the Alipay order string, 2
     * the WeChat prepay order.
     */
    private Reply createOrder(Request request) {
        User user = request.requireUser();
        String type = request.require("type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new ApiException(ApiException.BAD_PARAM, "支付方式不正确");
        }
        JsonObject price = null;
        for (JsonElement element : source(request).getAsJsonArray("gold_prices")) {
            if (request.require("gold_price_id").equals(text(element.getAsJsonObject(), "id"))) {
                price = element.getAsJsonObject();
            }
        }
        if (price == null) {
            throw new ApiException(ApiException.BAD_PARAM, "金豆套餐不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "G" + user.uid + "-" + (user.list(ORDERS).size() + 1));
        order.addProperty("gold_price_id", text(price, "id"));
        order.addProperty("gold", number(price, "gold_bean_num") + number(price, "present_gold_bean_num"));
        order.addProperty("amount", text(price, "money"));
        order.addProperty("type", type);
        order.addProperty("status", "unpaid");
        user.list(ORDERS).add(order);
        if (type.equals("1")) {
            return Reply.ok("out_trade_no=" + encode(text(order, "order_no")) + "&total_amount=" + text(order, "amount")
                    + "&subject=" + encode(text(price, "name")) + "&notify_url=" + encode(request.baseUrl() + "/gold_pay_notify"));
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

    private Reply queryOrder(Request request) {
        JsonObject order = order(request.requireUser(), request.require("order_no"));
        if (order == null) {
            throw new ApiException(ApiException.BAD_PARAM, "订单不存在");
        }
        if (!"paid".equals(text(order, "status"))) {
            throw new ApiException(ApiException.OTHER, "订单未支付");
        }
        return Reply.ok("已支付", "paid");
    }

    /**
     * The payment provider's notice: the amount must be the order's; a paid order credits its
     * beans once.
     */
    private Reply payNotify(Request request) {
        String orderNo = request.require("out_trade_no");
        User user = context.store.userByUid(orderNo.startsWith("G") && orderNo.contains("-") ? orderNo.substring(1, orderNo.indexOf('-')) : "");
        JsonObject order = user == null ? null : order(user, orderNo);
        if (order == null) {
            throw new ApiException(ApiException.BAD_PARAM, "订单不存在");
        }
        if (!"TRADE_SUCCESS".equals(request.param("trade_status")) || !text(order, "amount").equals(request.param("total_amount"))) {
            throw new ApiException(ApiException.BAD_PARAM, "支付结果不符");
        }
        if (!"paid".equals(text(order, "status"))) {
            order.addProperty("status", "paid");
            user.attrs.addProperty("gold", String.valueOf(gold(user) + number(order, "gold")));
        }
        return Reply.ok("success", null);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private JsonObject source(Request request) {
        return context.data.object("source", request.baseUrl());
    }

    private JsonObject item(Request request, int kind, String id) {
        for (JsonElement element : source(request).getAsJsonArray(KINDS[kind])) {
            if (id.equals(text(element.getAsJsonObject(), KEYS[kind]))) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "资料不存在");
    }

    private static int kind(String libraryType) {
        switch (libraryType) {
            case "1":
                return 1;
            case "2":
                return 2;
            case "3":
                return 3;
            default:
                throw new ApiException(ApiException.BAD_PARAM, "资料类型不正确");
        }
    }

    /**
     * What the item costs the user: nothing for a VIP when it is VIP-free, the VIP price for a
     * VIP, else the price.
     */
    private static int price(User user, JsonObject item) {
        if ("1".equals(user.string("isvip"))) {
            return "1".equals(text(item, "is_vip_free")) ? 0 : Math.max(0, number(item, "vip_gold_bean_num"));
        }
        return Math.max(0, number(item, "gold_bean_num"));
    }

    private static boolean downloaded(User user, int kind, String id) {
        for (JsonObject record : user.list(DOWNLOADED)) {
            if (String.valueOf(kind).equals(text(record, "library_type")) && id.equals(text(record, "library_id"))) {
                return true;
            }
        }
        return false;
    }

    private static int gold(User user) {
        return number(user.attrs, "gold");
    }

    private static JsonObject order(User user, String orderNo) {
        for (JsonObject order : user.list(ORDERS)) {
            if (orderNo.equals(text(order, "order_no"))) {
                return order;
            }
        }
        return null;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(JsonObject object, String field) {
        return MatchArea.text(object, field);
    }

    private static int number(JsonObject object, String field) {
        return (int) Math.round(MatchArea.parse(text(object, field)));
    }
}

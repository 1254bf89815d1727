// Stands in for the app's backend HTTP API: the home tab's data, the announcements and the user guide.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * HomePageBean from data/home.json (banners, specials, how the exam area fills its forms) with the
 * newest announcements of the exam area as its notices; the announcements of data/announcements.json
 * (kq "0" is every area), newest first; the guides of data/guides.json.
 */
public class HomeArea implements Area {
    private static final int NOTICE_COUNT = 3;
    private static final int PAGE_SIZE = 20;

    private final ServerContext context;

    public HomeArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("HOME_PAGE", this::homePage);
        router.on("ANNOUNCEMENT_LIST", this::announcementList);
        router.on("ANNOUNCEMENT_DETAIL", this::announcementDetail);
        router.on("GUIDE_LIST", this::guideList);
    }

    /**
     * The banners whose kq list holds the area (or that have none), the specials, the notices of
     * the area, and its gk_type/tb_type (the "default" entry for an area not listed).
     */
    private Reply homePage(Request request) {
        String kq = kq(request);
        JsonObject home = context.data.object("home", request.baseUrl());
        JsonArray ads = new JsonArray();
        for (JsonElement element : home.getAsJsonArray("ad")) {
            JsonObject ad = element.getAsJsonObject();
            JsonArray areas = ad.has("kq") ? ad.getAsJsonArray("kq") : null;
            if (areas == null || contains(areas, kq)) {
                ads.add(ad);
            }
        }
        JsonArray notices = new JsonArray();
        for (JsonObject announcement : announcements(request, kq)) {
            if (notices.size() == NOTICE_COUNT) {
                break;
            }
            JsonObject notice = new JsonObject();
            notice.addProperty("content", text(announcement, "content"));
            notices.add(notice);
        }
        JsonObject bean = new JsonObject();
        bean.add("ad", ads);
        bean.add("zt", home.getAsJsonArray("zt"));
        bean.add("notice", notices);
        bean.addProperty("gk_type", byArea(home.getAsJsonObject("gk_type"), kq));
        bean.addProperty("tb_type", byArea(home.getAsJsonObject("tb_type"), kq));
        bean.addProperty("firstYearGk", false);
        return Reply.ok(bean);
    }

    private Reply announcementList(Request request) {
        List<JsonObject> all = announcements(request, kq(request));
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            list.add(all.get(i));
        }
        return Reply.ok(list);
    }

    private Reply announcementDetail(Request request) {
        String id = request.require("id");
        for (JsonElement element : context.data.array("announcements", request.baseUrl())) {
            if (id.equals(text(element.getAsJsonObject(), "id"))) {
                return Reply.ok(element);
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "公告不存在");
    }

    private Reply guideList(Request request) {
        return Reply.ok(context.data.array("guides", request.baseUrl()));
    }

    /**
     * The kq sent, else the logged-in user's, else "" (only the announcements for every area).
     */
    private static String kq(Request request) {
        String kq = request.param("kq");
        if (kq.isEmpty()) {
            User user = request.user();
            if (user != null) {
                kq = user.string("kq");
            }
        }
        return kq;
    }

    /**
     * The announcements for every area (under this area's kq) and for this one, newest first.
     */
    private List<JsonObject> announcements(Request request, String kq) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : context.data.array("announcements", request.baseUrl())) {
            JsonObject announcement = element.getAsJsonObject();
            String area = text(announcement, "kq");
            if (area.equals("0") || area.equals(kq)) {
                // one for every area is served as the asker's: the app names each by its kq
                if (!kq.isEmpty()) {
                    announcement = announcement.deepCopy();
                    announcement.addProperty("kq", kq);
                }
                result.add(announcement);
            }
        }
        result.sort((a, b) -> Long.compare(Long.parseLong(text(b, "time")), Long.parseLong(text(a, "time"))));
        return result;
    }

    private static String byArea(JsonObject values, String kq) {
        JsonElement value = values.has(kq) ? values.get(kq) : values.get("default");
        return value == null ? "" : value.getAsString();
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement element : values) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}

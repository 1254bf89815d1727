// Stands in for the app's backend HTTP API: the app configuration endpoints.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;

/**
 * The configuration the app saves at start (ConfigUtil.saveConfig): tabs, home icons, the
 * splash ad, the image base and the passdata key, from data/config.json, with the address of the
 * customer-service page; the province list and the data years.
 */
public class ConfigArea implements Area {
    private final ServerContext context;

    public ConfigArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("ALL_CONFIG", this::allConfig);
        router.on("AD", this::splashAd);
        router.on("CONFIG_MAP", this::configMap);
        router.on("PROVINCE_LIST", this::provinceList);
        router.on("YEAR_INFO", this::yearInfo);
        router.on("KQ_YEAR", this::yearInfo);
        router.on("KF_INFO", this::kfInfo);
    }

    /**
     * AllConfigBean. imgurl, when the file leaves it out, is this server's image base.
     */
    private Reply allConfig(Request request) {
        JsonObject config = context.data.object("config", request.baseUrl());
        if (!config.has("imgurl")) {
            config.addProperty("imgurl", request.baseUrl() + "/img/");
        }
        return Reply.ok(config);
    }

    /**
     * The splash ad (AdBean) of the configuration.
     */
    private Reply splashAd(Request request) {
        JsonElement ad = context.data.object("config", request.baseUrl()).get("alert_app_index");
        if (ad == null || ad.isJsonNull()) {
            throw new ApiException(ApiException.EMPTY_DATA, "数据为空");
        }
        return Reply.ok(ad);
    }

    /**
     * The customer-service page (KfBean) of the configuration.
     */
    private Reply kfInfo(Request request) {
        return Reply.ok(context.data.object("config", request.baseUrl()).get("kf_info"));
    }

    private Reply configMap(Request request) {
        return Reply.ok(context.data.object("config_map", request.baseUrl()));
    }

    private Reply provinceList(Request request) {
        return Reply.ok(context.data.array("provinces", request.baseUrl()));
    }

    /**
     * YearBean of the kq asked for (or the user's), falling back to the "default" entry.
     */
    private Reply yearInfo(Request request) {
        JsonObject years = context.data.object("years", request.baseUrl());
        String kq = request.param("kq");
        JsonElement year = years.get(kq);
        if (year == null) {
            year = years.get("default");
        }
        if (year == null) {
            throw new ApiException(ApiException.EMPTY_DATA, "数据为空");
        }
        return Reply.ok(year);
    }

    /**
     * The name of the province of the code (data/provinces.json), "" for none.
     */
    static String provinceName(ServerContext context, String code) {
        for (JsonElement province : context.data.array("provinces", "")) {
            if (province.getAsJsonObject().get("id").getAsString().equals(code)) {
                return province.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /**
     * True when code is one of the provinces the server ships.
     */
    static boolean isProvince(ServerContext context, String code) {
        JsonArray provinces = context.data.array("provinces", "");
        for (JsonElement province : provinces) {
            if (province.getAsJsonObject().get("id").getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }
}

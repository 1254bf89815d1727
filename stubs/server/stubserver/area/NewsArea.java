// Stands in for the app's backend HTTP API: the news (资讯) list and a news article.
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

/**
 * The news of the app: the spring-exam news of data/spring.json (the ones its home and search show)
 * and the other news of data/news.json (the 资讯 tab's). The list takes is_spring (1 for the spring
 * exam's, else the others), an optional type and page/size; each item carries its type as typeFromFr too, as the list's bean reads it. The detail
 * is the article of an id, with its text, or 100001 for an unknown id.
 */
public class NewsArea implements Area {
    private final ServerContext context;

    public NewsArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("NEWS_LIST", this::list);
        router.on("NEWS_DETAIL", this::detail);
    }

    private JsonArray springNews(Request request) {
        return context.data.object("spring", request.baseUrl()).getAsJsonArray("news");
    }

    private JsonArray otherNews(Request request) {
        return context.data.array("news", request.baseUrl());
    }

    private Reply list(Request request) {
        String type = request.param("type", "");
        List<JsonElement> matches = new ArrayList<>();
        for (JsonElement element : request.intParam("is_spring", 0) == 1 ? springNews(request) : otherNews(request)) {
            JsonObject news = element.getAsJsonObject();
            if (type.isEmpty() || type.equals(HomeArea.text(news, "type"))) {
                JsonObject item = news.deepCopy();
                item.addProperty("typeFromFr", HomeArea.text(news, "type"));
                matches.add(item);
            }
        }
        return Reply.ok(SpringArea.page(request, matches));
    }

    private Reply detail(Request request) {
        String id = request.require("id");
        JsonArray all = springNews(request);
        all.addAll(otherNews(request));
        for (JsonElement element : all) {
            if (id.equals(HomeArea.text(element.getAsJsonObject(), "id"))) {
                return Reply.ok(element);
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "no news " + id);
    }
}

// Stands in for the app's backend HTTP API: the web pages (/h5/...) and pictures (/img/...) it serves.
package stubserver.area;

import java.util.Map;

import stubserver.core.Area;
import stubserver.core.PngImage;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * Plain stand-ins for the web side: every /h5/ page is a simple HTML page naming the page, its
 * parameters and the user its token belongs to; every /img/ picture is an uploaded one or a
 * plain square whose colour follows its path.
 */
public class WebArea implements Area {
    private final ServerContext context;

    public WebArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("h5", this::page);
        router.on("img", this::image);
    }

    private Reply page(Request request) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(request.subPath)).append("</title></head><body><h3>")
                .append(escape(request.subPath)).append("</h3>");
        User user = request.user();
        html.append("<p>").append(user == null ? "未登录" : "用户：" + escape(user.string("nickname")) + "（" + user.uid + "）").append("</p><ul>");
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            html.append("<li>").append(escape(param.getKey())).append(": ").append(escape(param.getValue())).append("</li>");
        }
        return Reply.html(html.append("</ul></body></html>").toString());
    }

    private Reply image(Request request) {
        byte[] uploaded = context.store.image(request.subPath);
        if (uploaded != null) {
            return Reply.png(uploaded);
        }
        int hash = request.subPath.hashCode();
        int rgb = 0x808080 | (hash & 0x7f7f7f);
        return Reply.png(new PngImage(120, 120, rgb).toPng());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

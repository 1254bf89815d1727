// Stands in for the app's backend HTTP API: the routing of the replacement server.
package stubserver.core;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes by the first path segment, which is the lower-case name of the app's ApiUrls constant
 * (ApiUrls.UNIV_DETAIL is /univ_detail), so the app and the server meet without a table.
 */
public class Router implements HttpHandler {
    private final ServerContext context;
    private final Map<String, Handler> routes = new HashMap<>();

    public Router(ServerContext context) {
        this.context = context;
    }

    public ServerContext context() {
        return context;
    }

    public Router add(Area area) {
        area.register(this);
        return this;
    }

    /**
     * Registers a route by the ApiUrls constant name (or its lower-case path); a second
     * registration of the same route is a programming error.
     */
    public Router on(String name, Handler handler) {
        String route = name.toLowerCase();
        if (routes.put(route, handler) != null) {
            throw new IllegalStateException("route registered twice: " + route);
        }
        return this;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        Request request = null;
        try {
            request = new Request(context, exchange);
            Handler handler = routes.get(request.route);
            if (handler == null) {
                context.log("no route for " + exchange.getRequestURI());
                reply = Reply.json(404, Reply.beanJson("404", "接口不存在: /" + request.route, null));
            } else {
                reply = handler.handle(request);
            }
        } catch (ApiException e) {
            reply = Reply.error(e.getCode(), e.getMessage());
        } catch (Exception e) {
            context.log("error on " + exchange.getRequestURI() + ": " + e);
            e.printStackTrace();
            reply = Reply.error(ApiException.OTHER, "服务器错误");
        }
        if (request != null && request.newSession) {
            exchange.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + request.session().id + "; Path=/");
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }
}

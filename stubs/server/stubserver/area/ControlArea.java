// Stands in for the app's backend HTTP API: the provinces' control lines (省控线).
package stubserver.area;

import com.google.gson.JsonObject;

import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;

/**
 * CONTROL_LINES: the control lines of the province dq from data/control_lines.json, by year, the
 * latest year first; a province without lines gets an empty set.
 */
public class ControlArea implements Area {
    private final ServerContext context;

    public ControlArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("CONTROL_LINES", this::lines);
    }

    private Reply lines(Request request) {
        JsonObject province = context.data.object("control_lines", request.baseUrl()).getAsJsonObject(request.param("dq", ""));
        return Reply.ok(province == null ? new JsonObject() : province);
    }
}

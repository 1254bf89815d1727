// Stands in for the app's backend HTTP API: the children a parent account binds (我的孩子).
package stubserver.area;

import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The relations and the grades with their classes of data/children.json, and the user's children
 * (the "child" list that CHILD_LIST in MineArea reads): CHILD_SAVE adds one (without child_id; the
 * first child is the default one) or changes the one with that child_id, CHILD_DELETE removes one
 * that is not the default.
 */
public class ChildArea implements Area {
    private static final String CHILDREN = "child";

    private final ServerContext context;

    public ChildArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("CHILD_RELATIONS", request -> Reply.ok(context.data.object("children", request.baseUrl()).getAsJsonArray("relations")));
        router.on("CHILD_CLASSES", request -> Reply.ok(context.data.object("children", request.baseUrl()).getAsJsonArray("classes")));
        router.on("CHILD_SAVE", this::save);
        router.on("CHILD_DELETE", this::delete);
    }

    private static JsonObject find(List<JsonObject> children, String id) {
        for (JsonObject child : children) {
            if (id.equals(child.get("child_id").getAsString())) {
                return child;
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "孩子不存在");
    }

    private Reply save(Request request) {
        User user = request.requireUser();
        String name = request.require("child_name").trim();
        if (name.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "请填写孩子姓名");
        }
        List<JsonObject> children = user.list(CHILDREN);
        String id = request.param("child_id", "");
        JsonObject child;
        if (id.isEmpty()) {
            child = new JsonObject();
            child.addProperty("child_id", user.uid + "-" + context.now() + "-" + children.size());
            child.addProperty("is_default", children.isEmpty() ? "1" : "0");
            children.add(child);
        } else {
            child = find(children, id);
        }
        child.addProperty("child_name", name);
        for (String key : new String[]{"school_id", "school_name", "grade", "class_name", "relation"}) {
            String value = request.param(key, "");
            if (!value.isEmpty()) {
                child.addProperty(key, value);
            }
        }
        return Reply.ok("保存成功", null);
    }

    private Reply delete(Request request) {
        User user = request.requireUser();
        String id = request.require("child_id");
        Iterator<JsonObject> children = user.list(CHILDREN).iterator();
        while (children.hasNext()) {
            JsonObject child = children.next();
            if (id.equals(child.get("child_id").getAsString())) {
                if ("1".equals(child.get("is_default").getAsString())) {
                    throw new ApiException(ApiException.BAD_PARAM, "默认孩子不能删除");
                }
                children.remove();
                return Reply.ok("删除成功", null);
            }
        }
        throw new ApiException(ApiException.EMPTY_DATA, "孩子不存在");
    }
}

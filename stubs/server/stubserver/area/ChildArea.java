// Stands in for the app's backend HTTP API: the children a parent account binds (我的孩子).
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * The relations, the areas (province, city, district), the schools of an area and the grades with
 * their classes of data/children.json, and the user's children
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
        router.on("CHILD_AREAS", this::areas);
        router.on("CHILD_SCHOOLS", this::schools);
        router.on("CHILD_CLASSES", request -> Reply.ok(context.data.object("children", request.baseUrl()).getAsJsonArray("classes")));
        router.on("CHILD_SAVE", this::save);
        router.on("CHILD_DELETE", this::delete);
    }

    /** The areas of area_level under parent_area_id ("-1" for the provinces), by name if area_name is given. */
    private Reply areas(Request request) {
        String level = String.valueOf(request.intParam("area_level", 1));
        String parent = request.param("parent_area_id", "-1");
        String name = request.param("area_name", "");
        JsonArray found = new JsonArray();
        for (JsonElement element : context.data.object("children", request.baseUrl()).getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            if (level.equals(area.get("areaLevel").getAsString()) && parent.equals(area.get("parentAreaId").getAsString())
                    && area.get("areaName").getAsString().contains(name)) {
                found.add(area);
            }
        }
        return Reply.ok(found);
    }

    /**
     * The schools whose name holds keyword, in the area of area_code (any area when empty): a
     * province or city code ends in 00 pairs, and takes every school whose code starts with the rest.
     */
    private Reply schools(Request request) {
        String prefix = request.param("area_code", "").replaceAll("(00)+$", "");
        String keyword = request.param("keyword", "").trim();
        JsonArray found = new JsonArray();
        for (JsonElement element : context.data.object("children", request.baseUrl()).getAsJsonArray("schools")) {
            JsonObject school = element.getAsJsonObject();
            if (school.get("areaCode").getAsString().startsWith(prefix) && school.get("name").getAsString().contains(keyword)) {
                found.add(school);
            }
        }
        return Reply.ok(found);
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

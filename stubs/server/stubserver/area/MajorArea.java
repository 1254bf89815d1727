// Stands in for the app's backend HTTP API: the major catalogue, a major's details and the universities that offer it.
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The catalogue of data/majors.json: subjects (门类) holding classes (专业类) holding majors; the hot
 * majors; a major's details; the universities of data/univs.json that offer it, filtered by
 * province and school type and paged. A major is collected through COLLECT_ADD/COLLECT_CANCEL with
 * type {@link #COLLECT_TYPE} and its code as id; MAJOR_COLLECT_CHECK tells whether it is.
 */
public class MajorArea implements Area {
    static final String COLLECT_TYPE = "3";
    private static final int PAGE_SIZE = 10;

    private final ServerContext context;

    public MajorArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("MAJOR_HOT", this::hot);
        router.on("MAJOR_ALL", this::all);
        router.on("MAJOR_DETAIL", this::detail);
        router.on("MAJOR_UNIV_LIST", this::univList);
        router.on("MAJOR_UNIV_LIST_SPRING", this::univList);
        router.on("MAJOR_COLLECT_CHECK", this::collectCheck);
    }

    private JsonObject catalogue(Request request) {
        return context.data.object("majors", request.baseUrl());
    }

    private Reply hot(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement code : catalogue(request).getAsJsonArray("hot")) {
            JsonObject[] path = find(request, code.getAsString());
            if (path != null) {
                list.add(brief(path[2]));
            }
        }
        return Reply.ok(list);
    }

    private Reply all(Request request) {
        return Reply.ok(catalogue(request).getAsJsonArray("subjects"));
    }

    /**
     * The major with its class and subject names, its details and the universities that offer it.
     */
    private Reply detail(Request request) {
        String code = request.require("code");
        JsonObject[] path = find(request, code);
        if (path == null) {
            throw new ApiException(ApiException.EMPTY_DATA, "专业不存在");
        }
        JsonObject bean = brief(path[2]);
        bean.addProperty("t_name", HomeArea.text(path[0], "name"));
        bean.addProperty("m_name", HomeArea.text(path[1], "name"));
        JsonObject details = details(request, code);
        for (String field : new String[]{"years", "degree", "intro", "job"}) {
            bean.addProperty(field, HomeArea.text(details, field));
        }
        JsonArray colleges = new JsonArray();
        for (JsonObject univ : offering(request, code)) {
            JsonObject college = new JsonObject();
            college.addProperty("cid", HomeArea.text(univ, "cid"));
            college.addProperty("name", HomeArea.text(univ, "name"));
            colleges.add(college);
        }
        bean.add("college", colleges);
        return Reply.ok(bean);
    }

    /**
     * The universities offering the major, in the provinces and of the school types asked for
     * (comma-separated codes or names; none means all), one page of PAGE_SIZE.
     */
    private Reply univList(Request request) {
        String code = request.require("code");
        List<String> provinces = split(request.param("provinces", request.param("location")));
        List<String> types = split(request.param("types", request.param("type")));
        JsonObject typeNames = catalogue(request).getAsJsonObject("school_types");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject univ : offering(request, code)) {
            boolean inProvince = provinces.isEmpty() || provinces.contains(HomeArea.text(univ, "kq"))
                    || provinces.contains(HomeArea.text(univ, "province"));
            String typeId = HomeArea.text(univ, "type_id");
            boolean ofType = types.isEmpty() || types.contains(typeId)
                    || (typeNames.has(typeId) && types.contains(typeNames.get(typeId).getAsString()));
            if (inProvince && ofType) {
                matches.add(univ);
            }
        }
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.size(), page * PAGE_SIZE); i++) {
            list.add(matches.get(i));
        }
        return Reply.ok(list);
    }

    /**
     * "1" when the logged-in user has collected the major, else "0".
     */
    private Reply collectCheck(Request request) {
        User user = request.requireUser();
        String code = request.require("code");
        for (JsonObject record : user.list(CollectArea.COLLECTS)) {
            if (COLLECT_TYPE.equals(HomeArea.text(record, "type")) && code.equals(HomeArea.text(record, "id"))) {
                return Reply.ok("1");
            }
        }
        return Reply.ok("0");
    }

    private JsonObject details(Request request, String code) {
        JsonObject all = catalogue(request).getAsJsonObject("details");
        return all.has(code) ? all.getAsJsonObject(code) : new JsonObject();
    }

    private List<JsonObject> offering(Request request, String code) {
        List<JsonObject> result = new ArrayList<>();
        JsonObject details = details(request, code);
        if (!details.has("univs")) {
            return result;
        }
        List<String> cids = new ArrayList<>();
        for (JsonElement cid : details.getAsJsonArray("univs")) {
            cids.add(cid.getAsString());
        }
        for (JsonElement element : context.data.array("univs", request.baseUrl())) {
            JsonObject univ = element.getAsJsonObject();
            if (cids.contains(HomeArea.text(univ, "cid"))) {
                result.add(univ);
            }
        }
        return result;
    }

    /**
     * Subject, class and major of the major with this code, or null.
     */
    private JsonObject[] find(Request request, String code) {
        for (JsonElement subject : catalogue(request).getAsJsonArray("subjects")) {
            for (JsonElement category : subject.getAsJsonObject().getAsJsonArray("childData")) {
                for (JsonElement major : category.getAsJsonObject().getAsJsonArray("childData")) {
                    if (code.equals(HomeArea.text(major.getAsJsonObject(), "code"))) {
                        return new JsonObject[]{subject.getAsJsonObject(), category.getAsJsonObject(), major.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    /**
     * Every major of the catalogue as [subject, class, major].
     */
    List<JsonObject[]> allMajors(Request request) {
        List<JsonObject[]> result = new ArrayList<>();
        for (JsonElement subject : catalogue(request).getAsJsonArray("subjects")) {
            for (JsonElement category : subject.getAsJsonObject().getAsJsonArray("childData")) {
                for (JsonElement major : category.getAsJsonObject().getAsJsonArray("childData")) {
                    result.add(new JsonObject[]{subject.getAsJsonObject(), category.getAsJsonObject(), major.getAsJsonObject()});
                }
            }
        }
        return result;
    }

    private static JsonObject brief(JsonObject major) {
        JsonObject bean = new JsonObject();
        bean.addProperty("code", HomeArea.text(major, "code"));
        bean.addProperty("name", HomeArea.text(major, "name"));
        return bean;
    }

    private static List<String> split(String values) {
        List<String> result = new ArrayList<>();
        for (String value : Arrays.asList(values.split(","))) {
            if (!value.trim().isEmpty()) {
                result.add(value.trim());
            }
        }
        return result;
    }
}

// Stands in for the app's backend HTTP API: the career subject screens (major catalogue, majors open to a subject choice).
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;

/**
 * 专业查选科 reads the catalogue of data/majors.json as three levels (CommonJsonD: dalei, lei by
 * subject code, major by class code). 智能选科 asks which majors three chosen subjects open:
 * data/career_subjects.json gives each major the subjects it requires (all of them; none means
 * any choice).
 */
public class CareerArea implements Area {
    private final ServerContext context;
    private final MajorArea majors;

    public CareerArea(ServerContext context) {
        this.context = context;
        this.majors = new MajorArea(context);
    }

    @Override
    public void register(Router router) {
        router.on("CAREER_MAJORS", this::majors);
        router.on("CAREER_SUBJECT_MAJORS", this::subjectMajors);
    }

    private static JsonObject node(JsonObject source) {
        JsonObject node = new JsonObject();
        node.addProperty("code", HomeArea.text(source, "code"));
        node.addProperty("name", HomeArea.text(source, "name"));
        return node;
    }

    private Reply majors(Request request) {
        JsonArray dalei = new JsonArray();
        JsonObject lei = new JsonObject();
        JsonObject major = new JsonObject();
        for (JsonElement subject : context.data.object("majors", request.baseUrl()).getAsJsonArray("subjects")) {
            JsonObject subjectObject = subject.getAsJsonObject();
            dalei.add(node(subjectObject));
            JsonArray classes = new JsonArray();
            for (JsonElement category : subjectObject.getAsJsonArray("childData")) {
                JsonObject categoryObject = category.getAsJsonObject();
                classes.add(node(categoryObject));
                JsonArray majors = new JsonArray();
                for (JsonElement item : categoryObject.getAsJsonArray("childData")) {
                    majors.add(node(item.getAsJsonObject()));
                }
                major.add(HomeArea.text(categoryObject, "code"), majors);
            }
            lei.add(HomeArea.text(subjectObject, "code"), classes);
        }
        JsonObject tree = new JsonObject();
        tree.add("dalei", dalei);
        tree.add("lei", lei);
        tree.add("major", major);
        return Reply.ok(tree);
    }

    /**
     * The majors whose required subjects are all among "subjects" (ids joined by commas), with the
     * names of what they require ("不限" for none).
     */
    private Reply subjectMajors(Request request) {
        List<String> chosen = Arrays.asList(request.require("subjects").split(","));
        JsonObject requirements = context.data.object("career_subjects", request.baseUrl());
        JsonObject names = requirements.getAsJsonObject("names");
        Map<String, String> majorNames = new HashMap<>();
        for (JsonObject[] path : majors.allMajors(request)) {
            majorNames.put(HomeArea.text(path[2], "code"), HomeArea.text(path[2], "name"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : requirements.getAsJsonArray("majors")) {
            JsonObject entry = element.getAsJsonObject();
            StringBuilder require = new StringBuilder();
            boolean open = true;
            for (JsonElement subject : entry.getAsJsonArray("require")) {
                open &= chosen.contains(subject.getAsString());
                require.append(require.length() == 0 ? "" : "+").append(HomeArea.text(names, subject.getAsString()));
            }
            String code = HomeArea.text(entry, "code");
            if (open && majorNames.containsKey(code)) {
                JsonObject major = new JsonObject();
                major.addProperty("code", code);
                major.addProperty("name", majorNames.get(code));
                major.addProperty("require", require.length() == 0 ? "不限" : require.toString());
                list.add(major);
            }
        }
        return Reply.ok(list);
    }
}

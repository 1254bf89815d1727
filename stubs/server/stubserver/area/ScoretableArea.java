// Stands in for the app's backend HTTP API: the score-segment tables (一分一段表).
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;

/**
 * The tables of a province (kq), year and type: the batches of a year (data/scoretable.json, the
 * "default" entry for a province not listed), the subject type (gk_type) of a year (the province's
 * own years there, else the one its home answers, data/home.json), and one table with the
 * cumulative rank of each score (total, summed from the top) and the place of the given score in
 * it (without a year, the latest year that has the table): how many have it (personNum) and the
 * ranks they hold (btotal ~ total). A score between two rows of the table counts with the row
 * below it.
 * <p>
 * A table is the province's own in data/scoretable.json, else the one its score lines give
 * (data/univ_scores.json, the lines of universities and majors of the year): each line ranks its
 * lowest score at its lowest rank (zdwc). The types wuli and li take the lines of subject type
 * "1", lishi and wen those of "2", zonghe (3+3) all of them. The rank of a score is read off the
 * straight line through the two points around it (beyond the points, through the nearest two);
 * the table has a row for each score from the first that a candidate holds down to 0. The spring
 * table (type spring) is drawn the same way through the spring exam's batch lines.
 */
public class ScoretableArea implements Area {
    private final ServerContext context;

    public ScoretableArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("SCORETABLE_PC_LIST", request -> Reply.ok(province(request).getAsJsonObject("batches").get(request.param("year", ""))));
        router.on("SCORETABLE_GK_TYPE", request -> {
            JsonObject own = data(request).getAsJsonObject("provinces").getAsJsonObject(request.param("kq", ""));
            JsonElement type = own == null ? null : own.getAsJsonObject("gk_type").get(request.param("year", ""));
            return Reply.ok(type == null ? gkType(context, request, request.param("kq", "")) : type.getAsString());
        });
        router.on("SCORETABLE_RECORD", request -> Reply.ok(record(table(request, request.param("kq", ""), request.param("year", ""),
                request.param("type", "")), parse(request.param("score", "")))));
    }

    /**
     * How the province chooses its subjects, as its home answers it (HomeArea): "1" 1+2, "2" and
     * "3" 3+3, else 文理.
     */
    static String gkType(ServerContext context, Request request, String kq) {
        JsonObject types = context.data.object("home", request.baseUrl()).getAsJsonObject("gk_type");
        return (types.has(kq) ? types.get(kq) : types.get("default")).getAsString();
    }

    /**
     * Where a grade record's score stands in the latest table of the province that the 一分一段
     * page shows it in (by the province's subject type and the record's wl and 物理): the record
     * of {@link #record}, with the share of the table's candidates below the score (pm_percent,
     * "87%") and the rank (current_pm_num); empty without a score or a table.
     */
    static JsonObject place(ServerContext context, Request request, String kq, JsonObject grade) {
        String gkType = gkType(context, request, kq);
        String type;
        if ("1".equals(gkType)) {
            type = "1".equals(MatchArea.text(grade, "wuli")) ? "wuli" : "lishi";
        } else if ("2".equals(gkType) || "3".equals(gkType)) {
            type = "zonghe";
        } else {
            type = "2".equals(MatchArea.text(grade, "wl")) ? "wen" : "li";
        }
        ScoretableArea area = new ScoretableArea(context);
        String score = MatchArea.text(grade, "grade");
        JsonObject record = area.record(area.table(request, kq, "", type), score.isEmpty() ? -1 : (int) Math.floor(MatchArea.parse(score)));
        JsonArray rows = record.getAsJsonArray("rows");
        if (record.has("personNum") && rows.size() > 0) {
            int all = MatchArea.number(rows.get(rows.size() - 1).getAsJsonObject(), "total");
            int rank = MatchArea.number(record, "total");
            record.addProperty("pm_percent", (all - rank) * 100 / all + "%");
            record.addProperty("current_pm_num", String.valueOf(rank));
        }
        return record;
    }

    private JsonObject data(Request request) {
        return context.data.object("scoretable", request.baseUrl());
    }

    private JsonObject province(Request request) {
        JsonObject provinces = data(request).getAsJsonObject("provinces");
        String kq = request.param("kq", "");
        return provinces.has(kq) ? provinces.getAsJsonObject(kq) : data(request).getAsJsonObject("default");
    }

    /**
     * The table of the province, year ("" the latest that has one) and type; null for none.
     */
    private JsonObject table(Request request, String kq, String year, String type) {
        if (year.isEmpty()) {
            for (JsonElement element : data(request).getAsJsonArray("tables")) {
                JsonObject table = element.getAsJsonObject();
                if (type.equals(MatchArea.text(table, "type")) && kq.equals(MatchArea.text(table, "kq"))
                        && MatchArea.text(table, "year").compareTo(year) > 0) {
                    year = MatchArea.text(table, "year");
                }
            }
            for (JsonObject line : scoreLines(request, kq, type)) {
                if (MatchArea.text(line, "year").compareTo(year) > 0) {
                    year = MatchArea.text(line, "year");
                }
            }
        }
        for (JsonElement element : data(request).getAsJsonArray("tables")) {
            JsonObject table = element.getAsJsonObject();
            if (year.equals(MatchArea.text(table, "year")) && type.equals(MatchArea.text(table, "type"))
                    && kq.equals(MatchArea.text(table, "kq"))) {
                return table;
            }
        }
        return linesTable(request, kq, year, type);
    }

    /**
     * The lines of universities and majors in the province whose subject type the table's type
     * takes.
     */
    private List<JsonObject> scoreLines(Request request, String kq, String type) {
        String wl = type.equals("wuli") || type.equals("li") ? "1" : type.equals("lishi") || type.equals("wen") ? "2" : "";
        List<JsonObject> lines = new ArrayList<>();
        if (wl.isEmpty() && !type.equals("zonghe")) {
            return lines;
        }
        JsonObject scores = context.data.object("univ_scores", request.baseUrl());
        for (String name : new String[]{"lines", "major_lines"}) {
            for (JsonElement element : scores.getAsJsonArray(name)) {
                JsonObject line = element.getAsJsonObject();
                if (kq.equals(MatchArea.text(line, "kq")) && (wl.isEmpty() || wl.equals(MatchArea.text(line, "wl")))) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }

    /**
     * The table that the province's score lines of the year give; null with fewer than two
     * points.
     */
    private JsonObject linesTable(Request request, String kq, String year, String type) {
        TreeMap<Integer, Integer> points = "spring".equals(type) ? springPoints(request, year) : new TreeMap<>();
        for (JsonObject line : scoreLines(request, kq, type)) {
            if (year.equals(MatchArea.text(line, "year"))) {
                points.merge(MatchArea.number(line, "min_score"), MatchArea.number(line, "zdwc"), Math::max);
            }
        }
        if (points.size() < 2) {
            return null;
        }
        JsonArray rows = new JsonArray();
        int above = 0;
        for (int score = 750; score >= 0; score--) {
            int total = Math.max(above, rank(points, score));
            if (total > 0) {
                JsonArray row = new JsonArray();
                row.add(score);
                row.add(total - above);
                rows.add(row);
            }
            above = total;
        }
        JsonObject table = new JsonObject();
        table.addProperty("publish_status", "1");
        table.add("rows", rows);
        return table;
    }

    /**
     * The spring exam's lines of the year (data/spring.json, its data of past years): a batch's
     * line ranks its score at the places (plan) of it and the batches above it, and the score 0 at
     * all who sat (count).
     */
    private TreeMap<Integer, Integer> springPoints(Request request, String year) {
        TreeMap<Integer, Integer> points = new TreeMap<>();
        for (JsonElement element : context.data.object("spring", request.baseUrl()).getAsJsonArray("old_data")) {
            if (year.equals(MatchArea.text(element.getAsJsonObject(), "year"))) {
                JsonArray lines = element.getAsJsonObject().getAsJsonArray("lines");
                for (JsonElement line : lines) {
                    int score = MatchArea.number(line.getAsJsonObject(), "score");
                    int places = 0;
                    for (JsonElement other : lines) {
                        places += MatchArea.number(other.getAsJsonObject(), "score") >= score ? MatchArea.number(other.getAsJsonObject(), "plan") : 0;
                    }
                    points.put(score, places);
                    points.put(0, MatchArea.number(line.getAsJsonObject(), "count"));
                }
            }
        }
        return points;
    }

    /**
     * The rank of a score on the straight line through the points (score to rank) around it.
     */
    private static int rank(TreeMap<Integer, Integer> points, int score) {
        Map.Entry<Integer, Integer> below = points.floorEntry(score);
        Map.Entry<Integer, Integer> above = points.higherEntry(score);
        if (below == null) {
            below = points.firstEntry();
            above = points.higherEntry(below.getKey());
        } else if (above == null) {
            above = below;
            below = points.lowerEntry(above.getKey());
        }
        return (int) Math.round(below.getValue() + (double) (score - below.getKey()) * (above.getValue() - below.getValue())
                / (above.getKey() - below.getKey()));
    }

    /**
     * The rows of a table with their cumulative totals, and the place of the score (-1: none).
     */
    private JsonObject record(JsonObject table, int score) {
        JsonObject record = new JsonObject();
        JsonArray rows = new JsonArray();
        record.add("rows", rows);
        if (table == null) {
            record.addProperty("publish_status", "0");
            return record;
        }
        record.addProperty("publish_status", table.get("publish_status").getAsString());
        int total = 0;
        for (JsonElement element : table.getAsJsonArray("rows")) {
            int rowScore = element.getAsJsonArray().get(0).getAsInt();
            int num = element.getAsJsonArray().get(1).getAsInt();
            total += num;
            JsonObject row = new JsonObject();
            row.addProperty("score", String.valueOf(rowScore));
            row.addProperty("num", String.valueOf(num));
            row.addProperty("total", String.valueOf(total));
            rows.add(row);
            if (rows.size() == 1) {
                record.addProperty("max_score", String.valueOf(rowScore));
            }
            if (score >= 0 && !record.has("personNum") && score >= rowScore) {
                record.addProperty("personNum", String.valueOf(num));
                record.addProperty("btotal", String.valueOf(total - num + 1));
                record.addProperty("total", String.valueOf(total));
            }
        }
        return record;
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

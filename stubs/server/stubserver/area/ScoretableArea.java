// Stands in for the app's backend HTTP API: the score-segment tables (一分一段表).
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;

/**
 * The tables of data/scoretable.json by province (kq; a table with kq "" serves every province
 * without its own), year and type: the batches and the subject type (gk_type) of a year, and one
 * table with the cumulative rank of each score (total, summed from the top) and the place of the
 * given score in it (without a year, the latest year that has the table): how many have it (personNum) and the ranks they hold (btotal ~ total). A
 * score between two rows of the table counts with the row below it.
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
            JsonElement type = province(request).getAsJsonObject("gk_type").get(request.param("year", ""));
            return Reply.ok(type == null ? "0" : type.getAsString());
        });
        router.on("SCORETABLE_RECORD", this::record);
    }

    private JsonObject data(Request request) {
        return context.data.object("scoretable", request.baseUrl());
    }

    private JsonObject province(Request request) {
        JsonObject provinces = data(request).getAsJsonObject("provinces");
        String kq = request.param("kq", "");
        return provinces.has(kq) ? provinces.getAsJsonObject(kq) : data(request).getAsJsonObject("default");
    }

    private JsonObject table(Request request) {
        String kq = request.param("kq", "");
        String year = request.param("year", "");
        String type = request.param("type", "");
        if (year.isEmpty()) {
            for (JsonElement element : data(request).getAsJsonArray("tables")) {
                JsonObject table = element.getAsJsonObject();
                String tableKq = table.get("kq").getAsString();
                if (type.equals(table.get("type").getAsString()) && (tableKq.equals(kq) || tableKq.isEmpty())
                        && table.get("year").getAsString().compareTo(year) > 0) {
                    year = table.get("year").getAsString();
                }
            }
        }
        JsonObject fallback = null;
        for (JsonElement element : data(request).getAsJsonArray("tables")) {
            JsonObject table = element.getAsJsonObject();
            if (year.equals(table.get("year").getAsString()) && type.equals(table.get("type").getAsString())) {
                if (kq.equals(table.get("kq").getAsString())) {
                    return table;
                } else if (table.get("kq").getAsString().isEmpty()) {
                    fallback = table;
                }
            }
        }
        return fallback;
    }

    private Reply record(Request request) {
        JsonObject table = table(request);
        JsonObject record = new JsonObject();
        JsonArray rows = new JsonArray();
        record.add("rows", rows);
        if (table == null) {
            record.addProperty("publish_status", "0");
            return Reply.ok(record);
        }
        record.addProperty("publish_status", table.get("publish_status").getAsString());
        int score = parse(request.param("score", ""));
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
        return Reply.ok(record);
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

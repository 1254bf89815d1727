// Stands in for the app's backend HTTP API: the shipped data of the replacement server.
package stubserver.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The JSON files of the data folder (system property stubserver.data, default
 * stubs/server/data), each under its file name without ".json". Strings may hold "${base}",
 * which {@link #get} replaces with the address the client used to reach the server.
 */
public class Data {
    public static final String BASE = "${base}";

    private final Map<String, JsonElement> files = new HashMap<>();

    public static Data load() throws IOException {
        return load(Paths.get(System.getProperty("stubserver.data", "stubs/server/data")));
    }

    public static Data load(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            throw new IOException("stubserver data folder not found: " + dir.toAbsolutePath()
                    + " (run from the project root or set -Dstubserver.data)");
        }
        Data data = new Data();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : stream) {
                String name = file.getFileName().toString();
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    data.files.put(name.substring(0, name.length() - ".json".length()), JsonParser.parseReader(reader));
                }
            }
        }
        return data;
    }

    /**
     * A fresh copy of the named file with ${base} filled in; null when there is no such file.
     */
    public JsonElement get(String name, String baseUrl) {
        JsonElement element = files.get(name);
        return element == null ? null : resolve(element, baseUrl);
    }

    public JsonObject object(String name, String baseUrl) {
        JsonElement element = get(name, baseUrl);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    public JsonArray array(String name, String baseUrl) {
        JsonElement element = get(name, baseUrl);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static JsonElement resolve(JsonElement element, String baseUrl) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), resolve(entry.getValue(), baseUrl));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(resolve(item, baseUrl));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            return text.contains(BASE) ? new JsonPrimitive(text.replace(BASE, baseUrl)) : element;
        }
        return element;
    }
}

package com.veltebex.mdzy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend: the seed data set shipped in src/main/resources/seed/*.json (provinces and
 * their areas, code tables, subjects and classes, batches, universities, products, ...). Files
 * are read once, on first use, and never changed; per-user state lives in {@link Store}.
 */
public class Seed {

    private final Map<String, JsonElement> files = new ConcurrentHashMap<>();

    /** The parsed file seed/{name}.json. */
    public JsonElement file(String name) {
        return files.computeIfAbsent(name, Seed::load);
    }

    public JsonObject object(String name) {
        return file(name).getAsJsonObject();
    }

    public JsonArray array(String name) {
        return file(name).getAsJsonArray();
    }

    private static JsonElement load(String name) {
        String resource = "/seed/" + name + ".json";
        try (InputStream in = Seed.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("seed file missing: " + resource);
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r);
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed file unreadable: " + resource, e);
        }
    }

    // ---- helpers over the seed shared by several areas ----

    /** The provinces the app serves (appProvince): province, proCode, newType, isSim, isData. */
    public List<JsonObject> appProvinces() {
        return objects(object("provinces").getAsJsonArray("app"));
    }

    /** The app province whose name is contained in the given name (the app's own match). */
    public JsonObject appProvince(String provinceName) {
        if (provinceName == null) return null;
        for (JsonObject p : appProvinces()) {
            if (provinceName.contains(p.get("province").getAsString())) return p;
        }
        return null;
    }

    public JsonObject appProvinceByCode(String proCode) {
        for (JsonObject p : appProvinces()) {
            if (p.get("proCode").getAsString().equals(proCode)) return p;
        }
        return null;
    }

    /** The subject groups (科类) of a province's gaokao model: "old" or "new". */
    public List<JsonObject> subjects(JsonObject appProvince) {
        String model = appProvince.get("newType").getAsString().equals("0") ? "old" : "new";
        return objects(object("provinces").getAsJsonObject("subjects").getAsJsonArray(model));
    }

    /** The admission batches of a province: by its own key, else by its gaokao model. */
    public List<JsonObject> batches(JsonObject appProvince) {
        JsonObject all = object("provinces").getAsJsonObject("batches");
        String code = appProvince.get("proCode").getAsString();
        if (all.has(code)) return objects(all.getAsJsonArray(code));
        String model = appProvince.get("newType").getAsString().equals("0") ? "old" : "new";
        return objects(all.getAsJsonArray(model));
    }

    public static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

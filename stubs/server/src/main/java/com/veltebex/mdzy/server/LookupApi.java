package com.veltebex.mdzy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Stand-in backend: the shared lookups every area uses: the code tables (dictionary), provinces
 * and their areas, the per-province switches of the app (appProvince), and the years + batches
 * of the new-gaokao pickers (batchCode, which MainActivity also uses as its login probe).
 */
public class LookupApi implements Area {

    @Override
    public void register(Router r) {
        r.get("edu/api/dictionary/:dictId", this::dictionary);
        // provinceInfo: every caller sends the placeholder "{code}" literally
        r.get("edu/api/areaInfo/{code}", this::provinces);
        r.get("edu/api/areaInfo/:code", this::areaInfo);
        r.get("edu/api/appProvince", this::appProvince);
        r.get("edu/newData/batchCode/:token/:kind", this::batchCode);
    }

    /** Code tables: 1 subjects, 2 levels, 3 affiliation, 4 school type, 5 nature, 6/7 features, ... */
    Reply dictionary(Request req) {
        JsonElement table = req.store.seed.object("dictionary").get(req.params.get("dictId"));
        if (table == null || !table.isJsonArray() || table.getAsJsonArray().size() == 0) return Reply.noData();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : table.getAsJsonArray()) list.add(e);
        return Reply.list(list);
    }

    Reply provinces(Request req) {
        List<Object> list = new ArrayList<>();
        for (JsonObject p : Seed.objects(req.store.seed.object("provinces").getAsJsonArray("all"))) {
            list.add(Reply.obj("proname", Seed.text(p, "name"), "code", Seed.text(p, "code")));
        }
        return Reply.list(list);
    }

    /** Cities of a province code, districts of a city code, schools of a district code. */
    Reply areaInfo(Request req) {
        String code = req.params.get("code");
        JsonObject areas = req.store.seed.object("areas");
        String[][] levels = {{"cities", "cityname"}, {"districts", "areaname"}, {"schools", "schoolName"}};
        for (String[] level : levels) {
            JsonArray items = areas.getAsJsonObject(level[0]).getAsJsonArray(code);
            if (items != null) {
                List<Object> list = new ArrayList<>();
                for (JsonObject o : Seed.objects(items)) {
                    list.add(Reply.obj(level[1], Seed.text(o, "name"), "code", Seed.text(o, "code")));
                }
                return Reply.list(list);
            }
        }
        return Reply.noData();
    }

    Reply appProvince(Request req) {
        List<Object> list = new ArrayList<>();
        for (JsonObject p : req.store.seed.appProvinces()) {
            list.add(Reply.obj("province", Seed.text(p, "province"), "proCode", Seed.text(p, "proCode"),
                    "newType", Seed.text(p, "newType"), "isSim", Seed.text(p, "isSim"),
                    "isData", Seed.text(p, "isData")));
        }
        return Reply.list(list);
    }

    /**
     * The years with data for the user's province, newest first, each with the province's
     * batches. kind 2 (enrolment plans) takes the plan years, kinds 1, 3, 4 the score years.
     */
    Reply batchCode(Request req) {
        Store.Account a = req.user();
        JsonObject province = req.store.seed.appProvince(a.provinceName);
        if (province == null) return Reply.noData();
        String kind = req.params.get("kind");
        TreeSet<Integer> years = dataYears(req.store.seed, Seed.text(province, "proCode"),
                kind.equals("2") ? "plans" : "scores");
        List<Object> batches = new ArrayList<>();
        for (JsonObject b : req.store.seed.batches(province)) {
            batches.add(Reply.obj("name", Seed.text(b, "name"), "code", Seed.text(b, "code")));
        }
        List<Object> list = new ArrayList<>();
        for (Integer y : years.descendingSet()) list.add(Reply.obj("year", y, "batches", batches));
        return Reply.listOrNoData(list);
    }

    /** The years in which some university of the seed has records ("scores" or "plans") for a province. */
    static TreeSet<Integer> dataYears(Seed seed, String proCode, String records) {
        TreeSet<Integer> years = new TreeSet<>();
        for (JsonObject u : Seed.objects(seed.array("universities"))) {
            for (JsonObject rec : Seed.objects(u.getAsJsonArray(records))) {
                if (proCode.equals(Seed.text(rec, "proCode"))) years.add(rec.get("year").getAsInt());
            }
        }
        return years;
    }
}

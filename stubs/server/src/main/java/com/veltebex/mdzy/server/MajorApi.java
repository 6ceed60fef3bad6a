/*
 * Registers GET routes on the Router and answers each one from the seed JSON held by the request's
 * store. Handlers scan the seed arrays in order, shape rows with Reply.obj, and return them
 * through Reply.ok, list, noData, fail or the paged forms. The major, occupation and glossary
 * trees group flat seed rows into nested lists with LinkedHashMap, so each parent keeps the
 * position of its first row. Follow flags and toggles go through CollegeApi with the account from
 * req.user(), and followed copies that account's follow codes under the store's lock before
 * looking them up in the seed. University rankings sort by countScore, highest first, and major
 * ratings sort by the fixed RATINGS order, then by school code.
 */
package com.veltebex.mdzy.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend, area B (home queries): majors (the catalogue tree by education level, a
 * major's detail and employment analysis, following majors), occupations (category tree, the
 * two searches occupation → majors and major → occupations, detail, following), the glossary
 * of gaokao terms, and the university and major rankings.
 *
 * Seed: seed/majors.json (majors, occupations, glossary; see its "_" note) and
 * seed/rankings.json (university rankings by year and flag 1 软科 / 2 武书连 / 3 校友会, major
 * ratings). Follows are the user's state in {@link Store.Account} ("major", "occupation").
 */
public class MajorApi implements Area {

    private static final List<String> RATINGS = List.of("A+", "A", "A-", "B+", "B", "B-", "C+", "C", "C-");

    @Override
    public void register(Router r) {
        r.get("edu/specialty/speList/:token/:code/:extra", this::speList);
        r.get("edu/specialty/intro/:token/:speCode", this::speInfo);
        r.get("edu/specialty/focus/:token/:speCode", this::speFocus);
        r.get("edu/specialty/speAnalysis/:token/:speCode", this::speAnalysis);
        r.get("edu/profession/proToSpeApp/:token/:keyword", this::proToSpe);
        r.get("edu/profession/speToProApp/:token/:keyword", this::speToPro);
        r.get("edu/profession/infoAll/:token", this::professionTree);
        r.get("edu/profession/namesByThreeCode/:token/:code", this::professionNames);
        r.get("edu/profession/proDetails/:token/:code", this::professionDetails);
        r.get("edu/profession/focus/:token/:code", this::professionFocus);
        // J9: the majors and occupations the user follows
        r.get("edu/userInfo/spe/:token/:page/:size", req -> followed(req, "major"));
        r.get("edu/userInfo/pro/:token/:page/:size", req -> followed(req, "occupation"));
        r.get("edu/glossaryList/:token", this::glossaryList);
        r.get("edu/glossaryTitles/:token/:keyword", this::glossaryTitles);
        r.get("edu/glossaryIntro/:token/:id", this::glossaryIntro);
        r.get("edu/lookData/:token/:year/:flag", this::universityRanking);
        r.get("edu/lookData/years/:token", this::rankingYears);
        r.get("edu/lookData/speTitle/:token", this::majorRankingTitles);
        r.get("edu/lookData/specRanking/:token/:spe", this::majorRanking);
        r.get("edu/lookData/specRanking/:token/:spe/:page/:size", this::majorRanking);
    }

    // ---- seed helpers ----

    static List<JsonObject> majors(Seed seed) {
        return Seed.objects(seed.object("majors").getAsJsonArray("majors"));
    }

    static JsonObject major(Seed seed, String code) {
        for (JsonObject m : majors(seed)) {
            if (Seed.text(m, "code").equals(code)) return m;
        }
        return null;
    }

    static JsonObject majorByName(Seed seed, String name) {
        if (name == null) return null;
        for (JsonObject m : majors(seed)) {
            if (Seed.text(m, "name").equals(name.trim())) return m;
        }
        return null;
    }

    static List<JsonObject> occupations(Seed seed) {
        return Seed.objects(seed.object("majors").getAsJsonArray("occupations"));
    }

    static JsonObject occupation(Seed seed, String code) {
        for (JsonObject o : occupations(seed)) {
            if (Seed.text(o, "code").equals(code)) return o;
        }
        return null;
    }

    /** The ranking table of a year and flag, best first (countScore descending). */
    static List<JsonObject> rankingRows(Seed seed, int year, String flag) {
        for (JsonObject t : Seed.objects(seed.object("rankings").getAsJsonArray("universities"))) {
            if (t.get("year").getAsInt() == year && Seed.text(t, "flag").equals(flag)) {
                List<JsonObject> rows = Seed.objects(t.getAsJsonArray("rows"));
                rows.sort(Comparator.comparingDouble((JsonObject o) -> o.get("countScore").getAsDouble()).reversed());
                return rows;
            }
        }
        return new ArrayList<>();
    }

    static int newestRankingYear(Seed seed) {
        int newest = 0;
        for (JsonObject t : Seed.objects(seed.object("rankings").getAsJsonArray("universities"))) {
            newest = Math.max(newest, t.get("year").getAsInt());
        }
        return newest;
    }

    /** School codes in the order of the newest 软科 ranking (the nation ranking). */
    static List<String> nationOrder(Seed seed) {
        List<String> out = new ArrayList<>();
        for (JsonObject row : rankingRows(seed, newestRankingYear(seed), "1")) out.add(Seed.text(row, "schoolCode"));
        return out;
    }

    private static String keyword(Request req) {
        String k = req.param("keyword");
        return k == null ? "" : k.trim();
    }

    // ---- B11 majors ----

    /** speList: the three-level catalogue of one education level (1 本科, 2 专科). */
    Reply speList(Request req) {
        String level = req.param("code");
        Map<String, Map<String, Object>> ones = new LinkedHashMap<>();
        Map<String, Map<String, Object>> twos = new LinkedHashMap<>();
        for (JsonObject m : majors(req.store.seed)) {
            if (!Seed.text(m, "eduLevel").equals(level)) continue;
            Map<String, Object> one = ones.computeIfAbsent(Seed.text(m, "oneCode"), k -> Reply.obj(
                    "name", Seed.text(m, "oneName"), "code", k, "specialtyTwoResponse", new ArrayList<>()));
            Map<String, Object> two = twos.computeIfAbsent(Seed.text(m, "twoCode"), k -> {
                Map<String, Object> t = Reply.obj("name", Seed.text(m, "twoName"), "code", k, "specialtyThreeResponse", new ArrayList<>());
                children(one, "specialtyTwoResponse").add(t);
                return t;
            });
            children(two, "specialtyThreeResponse").add(Reply.obj("name", Seed.text(m, "name"), "code", Seed.text(m, "code")));
        }
        return Reply.list(new ArrayList<>(ones.values()));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> children(Map<String, Object> node, String key) {
        return (List<Object>) node.get(key);
    }

    Reply speInfo(Request req) {
        Store.Account a = req.user();
        JsonObject m = major(req.store.seed, req.param("speCode"));
        if (m == null) return Reply.noData();
        String code = Seed.text(m, "code");
        return Reply.ok(Reply.obj("threeName", Seed.text(m, "name"), "oneName", Seed.text(m, "oneName"),
                "twoName", Seed.text(m, "twoName"), "threeCode", code,
                "eduLevel", "1".equals(Seed.text(m, "eduLevel")) ? "本科" : "专科",
                "degree", Seed.text(m, "degree").isEmpty() ? "--" : Seed.text(m, "degree"),
                "sexRatio", Seed.text(m, "sexRatio"), "subRatio", Seed.text(m, "subRatio"),
                "intro", Seed.text(m, "intro"), "kyfx", Seed.text(m, "kyfx"), "zykc", Seed.text(m, "zykc"),
                "jyfx", Seed.text(m, "jyfx"), "shmr", Seed.text(m, "shmr"),
                "isFocus", CollegeApi.follows(req, a, "major", code) ? "1" : "0"));
    }

    Reply speFocus(Request req) {
        Store.Account a = req.user();
        String code = req.param("speCode");
        if (major(req.store.seed, code) == null) return Reply.fail(Reply.NOT_FOUND, "专业不存在");
        boolean now = CollegeApi.toggleFollow(req, a, "major", code);
        return Reply.ok(now ? "关注成功" : "取消关注成功", null);
    }

    /**
     * speAnalysis: both shapes its two callers read: name/data array texts (SpeAnalysisBean)
     * and name/value lists (EmploymentBean).
     */
    Reply speAnalysis(Request req) {
        req.user();
        JsonObject m = major(req.store.seed, req.param("speCode"));
        if (m == null) return Reply.noData();
        JsonObject an = m.getAsJsonObject("analysis");
        Map<String, Object> d = new LinkedHashMap<>();
        String[][] texts = {{"industry", "industry"}, {"city", "area"}, {"avgpay", "avgpay"}};
        for (String[] t : texts) {
            List<String> names = new ArrayList<>();
            List<Object> values = new ArrayList<>();
            for (JsonObject o : Seed.objects(an.getAsJsonArray(t[1]))) {
                names.add(Seed.text(o, "name"));
                values.add(o.get("value").getAsInt());
            }
            d.put(t[0] + "Name", Reply.GSON.toJson(names));
            d.put(t[0] + "Data", Reply.GSON.toJson(values));
        }
        for (String k : new String[]{"area", "direction", "industry"}) d.put(k, an.get(k));
        // the three lists read their rows' descriptions from profession by row: one per row, "" for none
        List<String> profession = new ArrayList<>();
        for (com.google.gson.JsonElement e : an.getAsJsonArray("profession")) profession.add(e.getAsString());
        int rows = Math.max(an.getAsJsonArray("area").size(), Math.max(an.getAsJsonArray("direction").size(), an.getAsJsonArray("industry").size()));
        while (profession.size() < rows) profession.add("");
        d.put("profession", profession);
        return Reply.ok(d);
    }

    // ---- B12 occupations ----

    /** proToSpe: the majors that lead to the occupations whose name holds the keyword. */
    Reply proToSpe(Request req) {
        Store.Account a = req.user();
        String k = keyword(req);
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject o : occupations(req.store.seed)) {
            if (!k.isEmpty() && Seed.text(o, "name").contains(k)) names.addAll(CollegeApi.strings(o, "specialty"));
        }
        List<Object> list = new ArrayList<>();
        for (String n : names) {
            JsonObject m = majorByName(req.store.seed, n);
            if (m == null) continue;
            String code = Seed.text(m, "code");
            list.add(Reply.obj("threeName", n, "threeCode", code, "isFocus", CollegeApi.follows(req, a, "major", code) ? "1" : "0"));
        }
        return Reply.list(list);
    }

    /** speToPro: the occupations that the majors whose name holds the keyword lead to. */
    Reply speToPro(Request req) {
        Store.Account a = req.user();
        String k = keyword(req);
        List<Object> list = new ArrayList<>();
        for (JsonObject o : occupations(req.store.seed)) {
            List<String> related = new ArrayList<>();
            for (String n : CollegeApi.strings(o, "specialty")) {
                if (!k.isEmpty() && n.contains(k)) related.add(n);
            }
            if (related.isEmpty()) continue;
            String code = Seed.text(o, "code");
            list.add(Reply.obj("threeName", Seed.text(o, "name"),
                    "details", "相关专业：" + String.join("、", related),
                    "threeCode", code, "isFocus", CollegeApi.follows(req, a, "occupation", code) ? "1" : "0"));
        }
        return Reply.list(list);
    }

    Reply professionTree(Request req) {
        Store.Account a = req.user();
        Map<String, Map<String, Object>> ones = new LinkedHashMap<>();
        Map<String, Map<String, Object>> twos = new LinkedHashMap<>();
        for (JsonObject o : occupations(req.store.seed)) {
            Map<String, Object> one = ones.computeIfAbsent(Seed.text(o, "oneName"), k -> Reply.obj(
                    "oneName", k, "proTwoResponse", new ArrayList<>()));
            Map<String, Object> two = twos.computeIfAbsent(Seed.text(o, "oneName") + "/" + Seed.text(o, "twoName"), k -> {
                Map<String, Object> t = Reply.obj("twoName", Seed.text(o, "twoName"), "proThreeResponses", new ArrayList<>());
                children(one, "proTwoResponse").add(t);
                return t;
            });
            String code = Seed.text(o, "code");
            children(two, "proThreeResponses").add(Reply.obj("threeName", Seed.text(o, "name"), "threeCode", code,
                    "isFocus", CollegeApi.follows(req, a, "occupation", code) ? "1" : "0"));
        }
        return Reply.listOrNoData(new ArrayList<>(ones.values()));
    }

    Reply professionNames(Request req) {
        req.user();
        JsonObject o = occupation(req.store.seed, req.param("code"));
        if (o == null) return Reply.noData();
        return Reply.ok(Reply.obj("oneName", Seed.text(o, "oneName"), "twoName", Seed.text(o, "twoName"),
                "threeName", Seed.text(o, "name")));
    }

    Reply professionDetails(Request req) {
        req.user();
        JsonObject o = occupation(req.store.seed, req.param("code"));
        if (o == null) return Reply.noData();
        return Reply.ok(Reply.obj("details", Seed.text(o, "details"),
                "specialty", String.join(";", CollegeApi.strings(o, "specialty"))));
    }

    Reply professionFocus(Request req) {
        Store.Account a = req.user();
        String code = req.param("code");
        if (occupation(req.store.seed, code) == null) return Reply.fail(Reply.NOT_FOUND, "职业不存在");
        boolean now = CollegeApi.toggleFollow(req, a, "occupation", code);
        return Reply.ok(now ? "关注成功" : "取消关注成功", null);
    }

    /**
     * userInfoSpe / userInfoPro: the followed majors or occupations in follow order, as
     * AttentionMajorBean rows {code, speName, degree, speType}: a major's degree and class, an
     * occupation's category (it has no degree).
     */
    Reply followed(Request req, String kind) {
        Store.Account a = req.user();
        List<String> codes;
        synchronized (req.store) {
            codes = new ArrayList<>(a.follows(kind));
        }
        List<Object> list = new ArrayList<>();
        for (String code : codes) {
            JsonObject m = kind.equals("major") ? major(req.store.seed, code) : null;
            JsonObject o = kind.equals("occupation") ? occupation(req.store.seed, code) : null;
            if (m != null) {
                list.add(Reply.obj("code", code, "speName", Seed.text(m, "name"), "degree", Seed.text(m, "degree"),
                        "speType", Seed.text(m, "twoName")));
            } else if (o != null) {
                list.add(Reply.obj("code", code, "speName", Seed.text(o, "name"), "degree", "",
                        "speType", Seed.text(o, "oneName") + "·" + Seed.text(o, "twoName")));
            }
        }
        return Reply.pageOrNoData(list, req.intParam("page", 1), req.intParam("size", 10));
    }

    // ---- B13 glossary ----

    private static List<JsonObject> glossary(Seed seed) {
        return Seed.objects(seed.object("majors").getAsJsonArray("glossary"));
    }

    Reply glossaryList(Request req) {
        req.user();
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (JsonObject g : glossary(req.store.seed)) {
            Map<String, Object> group = groups.computeIfAbsent(Seed.text(g, "group"), k -> Reply.obj(
                    "name", k, "glossaryTwoResponses", new ArrayList<>()));
            children(group, "glossaryTwoResponses").add(Reply.obj("title", Seed.text(g, "title"), "id", Seed.text(g, "id")));
        }
        return Reply.list(new ArrayList<>(groups.values()));
    }

    /** glossaryTitles: the terms whose title holds the keyword; none is the short empty list. */
    Reply glossaryTitles(Request req) {
        req.user();
        String k = keyword(req);
        List<Object> list = new ArrayList<>();
        for (JsonObject g : glossary(req.store.seed)) {
            if (!k.isEmpty() && Seed.text(g, "title").contains(k)) {
                list.add(Reply.obj("title", Seed.text(g, "title"), "id", Seed.text(g, "id")));
            }
        }
        return Reply.list(list);
    }

    Reply glossaryIntro(Request req) {
        req.user();
        for (JsonObject g : glossary(req.store.seed)) {
            if (Seed.text(g, "id").equals(req.param("id"))) return Reply.ok(Reply.obj("intro", Seed.text(g, "intro")));
        }
        return Reply.noData();
    }

    // ---- B14, B15 rankings ----

    /**
     * lookData/{year}/{flag}: the ranking table, best first. Flag 1 (软科) rows carry the
     * province, 2 (武书连) the school type, others (校友会) the star level and school level.
     */
    Reply universityRanking(Request req) {
        req.user();
        String flag = req.param("flag");
        List<Object> list = new ArrayList<>();
        for (JsonObject row : rankingRows(req.store.seed, req.intParam("year", 0), flag)) {
            JsonObject u = CollegeApi.university(req.store.seed, Seed.text(row, "schoolCode"));
            if (u == null) continue;
            double score = row.get("countScore").getAsDouble();
            Map<String, Object> item = Reply.obj("schoolName", Seed.text(u, "name"), "schoolCode", Seed.text(u, "code"),
                    "countScore", String.valueOf(score));
            if ("1".equals(flag)) {
                item.put("province", Seed.text(u, "province"));
            } else if ("2".equals(flag)) {
                item.put("type", Seed.text(u, "type"));
            } else {
                int stars = Math.max(3, Math.min(8, (int) (score / 12)));
                item.put("starRanking", stars + "星级");
                item.put("schoolLevel", stars >= 8 ? "世界一流大学" : stars >= 6 ? "中国一流大学" : "中国高水平大学");
            }
            list.add(item);
        }
        return Reply.list(list);
    }

    /** lookData/years: the ranking years, newest first. */
    Reply rankingYears(Request req) {
        req.user();
        Set<String> years = new java.util.TreeSet<>(Comparator.reverseOrder());
        for (JsonObject t : Seed.objects(req.store.seed.object("rankings").getAsJsonArray("universities"))) {
            years.add(Seed.text(t, "year"));
        }
        return Reply.listOrNoData(new ArrayList<>(years));
    }

    /** lookData/speTitle: the names of the majors that have a rating table (MajorTitleBean). */
    Reply majorRankingTitles(Request req) {
        req.user();
        List<Object> list = new ArrayList<>();
        for (JsonObject m : Seed.objects(req.store.seed.object("rankings").getAsJsonArray("majors"))) {
            list.add(Seed.text(m, "speName"));
        }
        return Reply.listOrNoData(list);
    }

    /** lookData/specRanking/{spe}: one major's ratings (by code or name), best first. */
    Reply majorRanking(Request req) {
        req.user();
        String spe = req.param("spe");
        List<JsonObject> rows = new ArrayList<>();
        String speName = null;
        for (JsonObject m : Seed.objects(req.store.seed.object("rankings").getAsJsonArray("majors"))) {
            if (Seed.text(m, "speCode").equals(spe) || Seed.text(m, "speName").equals(spe)) {
                rows = Seed.objects(m.getAsJsonArray("rows"));
                speName = Seed.text(m, "speName");
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> RATINGS.indexOf(Seed.text(o, "rating")))
                .thenComparing(o -> Seed.text(o, "schoolCode")));
        List<Object> list = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject u = CollegeApi.university(req.store.seed, Seed.text(row, "schoolCode"));
            if (u == null) continue;
            list.add(Reply.obj("schoolName", Seed.text(u, "name"), "speName", speName, "rating", Seed.text(row, "rating"),
                    "schoolCode", Seed.text(u, "code")));
        }
        return Reply.pageOrNoData(list, req.intParam("page", 1), req.intParam("size", 100));
    }
}

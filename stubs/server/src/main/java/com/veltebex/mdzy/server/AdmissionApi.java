package com.veltebex.mdzy.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in backend, area B (home queries): one university's past admission scores (B8) and
 * enrolment plans (B7) in the signed-in user's province, for the three gaokao models the app
 * shows: old (文/理, the "Old" screens), new 3+3 (the "New"/XinGaoKao screens) and 3+1+2 (the
 * "Tot"/"1" screens, first subject 物理类/历史类 as "choose"). Each selector lists the admission
 * types (directions) of the school with the subjects and years that have records; the row
 * endpoints filter the records of seed/universities.json (see {@link CollegeApi}) by them.
 * In gaokao mode the app sends a subject's name where it normally sends its code; both match.
 */
public class AdmissionApi implements Area {

    private static final String[][] SUBJECTS = {
            {"1", "文科"}, {"2", "理科"}, {"3", "综合改革"}, {"4", "物理类"}, {"5", "历史类"}};

    @Override
    public void register(Router r) {
        // old gaokao
        r.get("edu/schoolInfo/subAndBatch/:token/:code", this::oldSchoolSelect);
        r.get("edu/schoolInfo/batch/:token/:code/:admType/:subCode", this::oldSchoolScores);
        r.get("edu/schoolInfo/speSelect/:token/:code", this::oldSpeSelect);
        r.get("edu/schoolInfo/speScore/:token/:code/:admType/:subCode/:year", this::oldSpeScores);
        r.get("edu/schoolInfo/speYear/:token/:code/:admType", this::oldSpeYears);
        // new gaokao 3+3
        r.get("edu/newSchoolInfo/schoolScore/select/:token/:code", req -> directionSelect(req, "scores", true));
        r.add("PUT", "edu/newSchoolInfo/schoolScore", req -> newRows(req, "new", false));
        r.get("edu/newSchoolInfo/speScore/select/:token/:code", req -> directionSelect(req, "speScores", false));
        r.post("edu/newSchoolInfo/speScore", req -> newRows(req, "new", true));
        // new gaokao 3+1+2
        r.get("edu/newSchoolInfoTot/schoolScore/select/:token/:code", req -> subjectSelect(req, "scores", "tot", true));
        r.post("edu/newSchoolInfoTot/schoolScore", req -> newRows(req, "tot", false));
        r.get("edu/newSchoolInfoTot/speScore/select/:token/:code", req -> subjectSelect(req, "speScores", "tot", false));
        r.post("edu/newSchoolInfoTot/speScore", req -> newRows(req, "tot", true));
        // enrolment plans
        r.get("edu/entryPlanList/year/:token", this::planYear);
        r.get("edu/schoolInfo/speEntryPlan/select/:token/:code", this::oldPlanSelect);
        r.get("edu/schoolInfo/speEntryPlanBatch/:token/:code/:admType/:subCode", this::oldPlans);
        r.get("edu/newSchoolInfo/entryPlan/select/:token/:code", req -> directionSelect(req, "plans", true));
        r.post("edu/newSchoolInfo/entryPlan", req -> newPlans(req, "new"));
        r.get("edu/newSchoolInfoTot/entryPlan/select/:token/:code", req -> subjectSelect(req, "plans", "tot", false));
        r.post("edu/newSchoolInfoTot/entryPlan", req -> newPlans(req, "tot"));
    }

    // ---- subject and batch names ----

    static String subjectName(String code) {
        for (String[] s : SUBJECTS) {
            if (s[0].equals(code)) return s[1];
        }
        return null;
    }

    /** A record's subject code against a code or a name the app sent (null matches all). */
    static boolean subjectMatches(String recordCode, String given) {
        if (given == null || given.isBlank()) return true;
        String name = subjectName(recordCode);
        return given.equals(recordCode) || (name != null && (name.equals(given) || name.startsWith(given)));
    }

    static String batchName(Seed seed, String code) {
        JsonObject all = seed.object("provinces").getAsJsonObject("batches");
        for (String key : all.keySet()) {
            for (JsonObject b : Seed.objects(all.getAsJsonArray(key))) {
                if (code.equals(Seed.text(b, "code"))) return Seed.text(b, "name");
            }
        }
        return code;
    }

    // ---- records ----

    /** The school's records of one kind ("scores", "speScores", "plans") in the user's province and model. */
    static List<JsonObject> records(Request req, JsonObject u, String kind, String model) {
        String proCode = CollegeApi.userProCode(req, req.user());
        List<JsonObject> out = new ArrayList<>();
        if (u == null) return out;
        for (JsonObject rec : Seed.objects(u.getAsJsonArray(kind))) {
            if (proCode != null && proCode.equals(Seed.text(rec, "proCode")) && model.equals(Seed.text(rec, "model"))) out.add(rec);
        }
        return out;
    }

    private static JsonObject school(Request req, String code) {
        return CollegeApi.university(req.store.seed, code);
    }

    private static String directionName(JsonObject u, String admType) {
        for (JsonObject d : Seed.objects(u.getAsJsonArray("directions"))) {
            if (admType.equals(Seed.text(d, "admType"))) return Seed.text(d, "name");
        }
        return Seed.text(u, "name");
    }

    /** The school line matching a major line (same year, direction, subject and batch). */
    private static JsonObject schoolLine(JsonObject u, JsonObject spe) {
        for (JsonObject s : Seed.objects(u.getAsJsonArray("scores"))) {
            boolean same = true;
            for (String k : new String[]{"proCode", "year", "model", "admType", "subCode", "batch"}) {
                same &= Seed.text(s, k).equals(Seed.text(spe, k));
            }
            if (same) return s;
        }
        return null;
    }

    private static int gap(JsonObject u, JsonObject rec) {
        JsonObject line = rec.has("proScore") ? rec : schoolLine(u, rec);
        return line == null ? 0 : CollegeApi.integer(rec, "minScore") - CollegeApi.integer(line, "proScore");
    }

    private static int year(JsonObject rec) {
        return CollegeApi.integer(rec, "year");
    }

    /** Newest first, then by subject code order of the seed. */
    private static List<JsonObject> newestFirst(List<JsonObject> recs) {
        recs.sort(Comparator.comparingInt(AdmissionApi::year).reversed());
        return recs;
    }

    /** admType -> subCode -> years (newest first), in the order the records come. */
    private static Map<String, Map<String, TreeSet<Integer>>> byDirection(List<JsonObject> recs) {
        Map<String, Map<String, TreeSet<Integer>>> out = new LinkedHashMap<>();
        for (JsonObject rec : recs) {
            out.computeIfAbsent(Seed.text(rec, "admType"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(Seed.text(rec, "subCode"), k -> new TreeSet<>(Comparator.reverseOrder()))
                    .add(year(rec));
        }
        return out;
    }

    private static List<Object> yearList(TreeSet<Integer> years, boolean asInts) {
        List<Object> out = new ArrayList<>();
        for (Integer y : years) out.add(asInts ? y : String.valueOf(y));
        return out;
    }

    // ---- old gaokao ----

    /** subAndBatch: per direction, the subjects with a school line. */
    Reply oldSchoolSelect(Request req) {
        return oldSelect(req, "scores", false);
    }

    Reply oldSpeSelect(Request req) {
        return oldSelect(req, "speScores", true);
    }

    Reply oldPlanSelect(Request req) {
        return oldSelect(req, "plans", false);
    }

    private Reply oldSelect(Request req, String kind, boolean withYears) {
        JsonObject u = school(req, req.param("code"));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, TreeSet<Integer>>> d : byDirection(records(req, u, kind, "old")).entrySet()) {
            List<Object> subjects = new ArrayList<>();
            for (Map.Entry<String, TreeSet<Integer>> s : d.getValue().entrySet()) {
                Map<String, Object> sub = Reply.obj("subject", subjectName(s.getKey()), "subCode", s.getKey());
                if (withYears) sub.put("years", yearList(s.getValue(), false));
                subjects.add(sub);
            }
            list.add(Reply.obj("schoolName", directionName(u, d.getKey()), "admType", d.getKey(), "subjectResponses", subjects));
        }
        return Reply.listOrNoData(list);
    }

    /** schoolInfo/batch: the school line of each year and batch, newest first. */
    Reply oldSchoolScores(Request req) {
        JsonObject u = school(req, req.param("code"));
        List<Object> list = new ArrayList<>();
        for (JsonObject s : newestFirst(records(req, u, "scores", "old"))) {
            if (!Seed.text(s, "admType").equals(req.param("admType")) || !subjectMatches(Seed.text(s, "subCode"), req.param("subCode"))) continue;
            list.add(Reply.obj("year", String.valueOf(year(s)), "batchName", batchName(req.store.seed, Seed.text(s, "batch")),
                    "maxScore", s.get("maxScore"), "minScore", s.get("minScore"), "avgScore", s.get("avgScore"),
                    "minRanking", s.get("minRanking"), "minScoreGap", gap(u, s), "entryStudent", s.get("entryStudent")));
        }
        return Reply.listOrNoData(list);
    }

    /** schoolInfo/speScore: the major lines of one year, highest minimum score first. */
    Reply oldSpeScores(Request req) {
        JsonObject u = school(req, req.param("code"));
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject s : records(req, u, "speScores", "old")) {
            if (Seed.text(s, "admType").equals(req.param("admType")) && subjectMatches(Seed.text(s, "subCode"), req.param("subCode"))
                    && String.valueOf(year(s)).equals(req.param("year"))) recs.add(s);
        }
        recs.sort(Comparator.comparingInt((JsonObject s) -> CollegeApi.integer(s, "minScore")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject s : recs) {
            list.add(Reply.obj("specialtyName", Seed.text(s, "speName"), "scoreBatch", batchName(req.store.seed, Seed.text(s, "batch")),
                    "maxScore", s.get("maxScore"), "minScore", s.get("minScore"), "avgScore", s.get("avgScore"),
                    "minRanking", s.get("minRanking"), "minScoreGap", gap(u, s), "entryStudent", s.get("entryStudent")));
        }
        return Reply.listOrNoData(list);
    }

    /** schoolInfo/speYear: the years with major lines of one direction, newest first. */
    Reply oldSpeYears(Request req) {
        JsonObject u = school(req, req.param("code"));
        TreeSet<Integer> years = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject s : records(req, u, "speScores", "old")) {
            if (Seed.text(s, "admType").equals(req.param("admType"))) years.add(year(s));
        }
        return Reply.listOrNoData(yearList(years, false));
    }

    // ---- new gaokao ----

    /** 3+3 selectors: per direction, its years (ints for the school lines, texts for the majors). */
    private Reply directionSelect(Request req, String kind, boolean intYears) {
        JsonObject u = school(req, req.param("code"));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, TreeSet<Integer>>> d : byDirection(records(req, u, kind, "new")).entrySet()) {
            TreeSet<Integer> years = new TreeSet<>(Comparator.reverseOrder());
            d.getValue().values().forEach(years::addAll);
            Map<String, Object> item = Reply.obj("schoolDirection", directionName(u, d.getKey()), "admType", d.getKey(),
                    "schoolCode", Seed.text(u, "code"));
            if (!kind.equals("plans")) item.put("years", yearList(years, intYears));
            list.add(item);
        }
        return Reply.listOrNoData(list);
    }

    /** 3+1+2 selectors: per direction, the first subjects with their years. */
    private Reply subjectSelect(Request req, String kind, String model, boolean intYears) {
        JsonObject u = school(req, req.param("code"));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, TreeSet<Integer>>> d : byDirection(records(req, u, kind, model)).entrySet()) {
            List<Object> subjects = new ArrayList<>();
            for (Map.Entry<String, TreeSet<Integer>> s : d.getValue().entrySet()) {
                subjects.add(Reply.obj("subCode", s.getKey(), "subject", subjectName(s.getKey()),
                        "years", yearList(s.getValue(), intYears)));
            }
            list.add(Reply.obj("schoolName", directionName(u, d.getKey()), "admType", d.getKey(),
                    "schoolCode", Seed.text(u, "code"), "subjectResponses", subjects));
        }
        return Reply.listOrNoData(list);
    }

    /**
     * The school lines (majors false) or major lines of a 3+3 or 3+1+2 school: body admType,
     * schoolCode, year (0 or absent = all years), and for 3+1+2 choose (the first subject).
     * A PUT whose body was dropped names no school: "no data".
     */
    private Reply newRows(Request req, String model, boolean majors) {
        JsonObject u = school(req, req.str("schoolCode"));
        if (u == null) return Reply.noData();
        String admType = req.str("admType");
        Integer year = req.integer("year");
        String choose = model.equals("tot") ? req.str("choose") : null;
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject s : records(req, u, majors ? "speScores" : "scores", model)) {
            if ((admType == null || admType.equals(Seed.text(s, "admType"))) && (year == null || year == 0 || year == year(s))
                    && subjectMatches(Seed.text(s, "subCode"), choose)) recs.add(s);
        }
        if (majors) {
            recs.sort(Comparator.comparingInt((JsonObject s) -> CollegeApi.integer(s, "minScore")).reversed());
        } else {
            newestFirst(recs);
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject s : recs) {
            Map<String, Object> row = Reply.obj("avgScore", s.get("avgScore"), "batch", batchName(req.store.seed, Seed.text(s, "batch")),
                    "choose", model.equals("tot") ? subjectName(Seed.text(s, "subCode")) + ("".equals(Seed.text(s, "choose")) ? "" : "+" + Seed.text(s, "choose")) : Seed.text(s, "choose"),
                    "entryStudent", s.get("entryStudent"), "maxScore", s.get("maxScore"), "minGap", gap(u, s),
                    "minRanking", s.get("minRanking"), "minScore", s.get("minScore"));
            if (majors) {
                row.put("speName", Seed.text(s, "speName"));
            } else {
                row.put("year", String.valueOf(year(s)));
            }
            list.add(row);
        }
        return Reply.listOrNoData(list);
    }

    // ---- enrolment plans ----

    /** The newest plan year of the user's province (entryPlanList/year). */
    Reply planYear(Request req) {
        String proCode = CollegeApi.userProCode(req, req.user());
        int newest = 0;
        for (JsonObject u : CollegeApi.universities(req.store.seed)) {
            for (JsonObject p : Seed.objects(u.getAsJsonArray("plans"))) {
                if (Seed.text(p, "proCode").equals(proCode)) newest = Math.max(newest, year(p));
            }
        }
        return newest == 0 ? Reply.noData() : Reply.ok(newest);
    }

    /** The newest year's plans among the records. */
    private static List<JsonObject> newestPlans(List<JsonObject> plans) {
        int newest = 0;
        for (JsonObject p : plans) newest = Math.max(newest, year(p));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : plans) {
            if (year(p) == newest) out.add(p);
        }
        return out;
    }

    /** schoolInfo/speEntryPlanBatch: the old-gaokao plan of one direction and subject. */
    Reply oldPlans(Request req) {
        JsonObject u = school(req, req.param("code"));
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject p : records(req, u, "plans", "old")) {
            if (Seed.text(p, "admType").equals(req.param("admType")) && subjectMatches(Seed.text(p, "subCode"), req.param("subCode"))) plans.add(p);
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject p : newestPlans(plans)) {
            list.add(Reply.obj("speName", Seed.text(p, "speName"), "speCode", Seed.text(p, "speCode"),
                    "planNum", String.valueOf(CollegeApi.integer(p, "planNum")), "eduYear", Seed.text(p, "eduYear"),
                    "tuition", Seed.text(p, "tuition")));
        }
        return Reply.listOrNoData(list);
    }

    /**
     * The 3+3 (choose absent) or 3+1+2 (choose = first subject) plan of one direction. The
     * screens parse every body longer than 25 characters, so "no data" is the short empty list.
     */
    private Reply newPlans(Request req, String model) {
        JsonObject u = school(req, req.str("schoolCode"));
        String admType = req.str("admType");
        String choose = model.equals("tot") ? req.str("choose") : null;
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject p : records(req, u, "plans", model)) {
            if ((admType == null || admType.equals(Seed.text(p, "admType"))) && subjectMatches(Seed.text(p, "subCode"), choose)) plans.add(p);
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject p : newestPlans(plans)) {
            list.add(Reply.obj("choose", "".equals(Seed.text(p, "choose")) ? "不限" : Seed.text(p, "choose"),
                    "planCode", Seed.text(p, "planCode"), "batch", batchName(req.store.seed, Seed.text(p, "batch")),
                    "eduYear", Seed.text(p, "eduYear"), "tuition", Seed.text(p, "tuition"),
                    "planNum", CollegeApi.integer(p, "planNum"), "speName", Seed.text(p, "speName"),
                    "speCode", Seed.text(p, "speCode")));
        }
        return Reply.list(list);
    }
}

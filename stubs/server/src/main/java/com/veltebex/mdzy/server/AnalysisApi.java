package com.veltebex.mdzy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in backend, area C (score and admission analysis): ranking conversion (位次换算: chart,
 * equal-rank scores of past years, segment table), same-score destinations, enrolment plans across
 * universities, same-major comparison, and score analysis (filing lines, school and major score
 * lines, segment tables, batch lines), each in its three families: old gaokao (文/理, subCode 1/2),
 * new gaokao 3+3 ("new", subCode 3) and 3+1+2 ("Tot", subCode 4 物理 / 5 历史).
 *
 * Answers are computed for the signed-in user's province from the records of
 * seed/universities.json (scores, speScores, plans) and the segment tables and control lines of
 * seed/analysis.json ({@link Segments}).
 */
public class AnalysisApi implements Area {

    private volatile Segments segments;

    @Override
    public void register(Router r) {
        // years
        r.get("edu/scoreLineAnalysis/years/:token/:kind", this::scoreLineAnalysisYears);
        r.get("edu/newData/years/:token/:kind", this::xinkaogaoYears);
        r.get("edu/newDataTot/years/:token/:kind", this::newDataTot);
        r.get("edu/equalScore/years/:token", req -> yearsInData(req, "old"));
        r.get("edu/newEqualScore/years/:token", req -> yearsInData(req, "new"));
        r.get("edu/newEqualScoreTot/years/:token", req -> yearsInData(req, "tot"));
        r.get("edu/speCompare/years/:token", req -> yearsInList(req, "old"));
        r.get("edu/newSpeCompare/years/:token", req -> yearsInList(req, "new"));
        r.get("edu/newSpeCompareTot/years/:token", req -> yearsInList(req, "tot"));
        // C1 ranking conversion
        r.post("edu/oneScore/echarts", req -> echarts(req, "old"));
        r.post("edu/oneScore/history", req -> history(req, "old"));
        r.post("edu/oneScore/table", req -> table(req, "old"));
        r.post("edu/NewOneScore/echarts", req -> echarts(req, "new"));
        r.post("edu/NewOneScore/history", req -> history(req, "new"));
        r.post("edu/NewOneScore/table", req -> table(req, "new"));
        r.post("edu/NewOneScoreTot/echarts", req -> echarts(req, "tot"));
        r.post("edu/NewOneScoreTot/history", req -> history(req, "tot"));
        r.post("edu/NewOneScoreTot/table", req -> table(req, "tot"));
        // C2 same-score destinations
        r.post("edu/equalScore/list", req -> equalScore(req, "old"));
        r.post("edu/newEqualScore/list", req -> equalScore(req, "new"));
        r.post("edu/newEqualScoreTot/list", req -> equalScore(req, "tot"));
        // C3 enrolment plans
        r.post("edu/entryPlanList", this::entryPlanList);
        r.post("edu/newData/newPlan", req -> newPlan(req, "new"));
        r.post("edu/newDataTot/newPlan", req -> newPlan(req, "tot"));
        // C4 same-major comparison
        r.get("edu/speCompare/specialty/:token/:code", this::specialty);
        r.post("edu/speCompare/list", req -> speCompareList(req, "old"));
        r.post("edu/newSpeCompare/list", req -> speCompareList(req, "new"));
        r.post("edu/newSpeCompareTot/list", req -> speCompareList(req, "tot"));
        r.post("edu/speCompare/schoolInfo", this::speCompareSchoolInfo);
        r.post("edu/newSpeCompare/schoolInfo", this::speCompareSchoolInfo);
        r.post("edu/newSpeCompareTot/schoolInfo", this::speCompareSchoolInfo);
        // C5 score analysis
        r.post("edu/scoreLineAnalysis/schoolScoreLine", this::schoolScoreLine);
        r.post("edu/scoreLineAnalysis/archives", req -> archives(req, "old"));
        r.post("edu/newData/archives", req -> archives(req, "new"));
        r.post("edu/newDataTot/archives", req -> archives(req, "tot"));
        r.post("edu/newData/school", req -> scoreLines(req, "new", false));
        r.post("edu/newDataTot/school", req -> scoreLines(req, "tot", false));
        r.post("edu/newData/specialty", req -> scoreLines(req, "new", true));
        r.post("edu/newDataTot/specialty", req -> scoreLines(req, "tot", true));
        r.get("edu/scoreLineAnalysis/onescoreOnebatch/:token/:page/:size/:subCode/:year", this::onescoreOnebatch);
        r.get("edu/scoreLineAnalysis/provinceScoreline/:token/:page/:size/:subCode/:year", this::provinceScoreline);
        r.post("edu/newData/oneBatch", this::oneBatch);
        r.post("edu/newData/oneScore", this::oneScore);
    }

    // ---- shared helpers ----

    private Segments segments(Request req) {
        if (segments == null) {
            synchronized (this) {
                if (segments == null) segments = new Segments(req.store.seed);
            }
        }
        return segments;
    }

    /** The code of the user's province (an app province), or null. */
    static String proCode(Request req) {
        JsonObject p = req.store.seed.appProvince(req.user().provinceName);
        return p == null ? null : Seed.text(p, "proCode");
    }

    /**
     * "No data" for envelope answers. List answers say it with an empty list,
     * {"count":"0","list":[]} (23 characters).
     */
    static Reply shortNoData() {
        return Reply.noData();
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty() || s.equals("null");
    }

    static int intOr(Integer v, int fallback) {
        return v == null || v <= 0 ? fallback : v;
    }

    /** The subject group a request of a family means: old 文/理 as sent (理科 by default), new "3", tot 4/5 (or 物理类/历史类). */
    static String subCode(String model, String sent) {
        if (model.equals("new")) return "3";
        if (model.equals("tot")) return sent != null && (sent.equals("5") || sent.contains("历史")) ? "5" : "4";
        return "1".equals(sent) ? "1" : "2";
    }

    /** A plan or score row's subject requirement: 3+1+2 rows name the first subject apart (choose) from the rest (choose1). */
    static void putChoose(Map<String, Object> row, String model, Rec r) {
        if (model.equals("tot")) {
            row.put("choose", subjectName(r.s("subCode")));
            row.put("choose1", r.s("choose"));
        } else {
            row.put("choose", r.s("choose"));
        }
    }

    static String subjectName(String subCode) {
        switch (subCode) {
            case "1": return "文科";
            case "2": return "理科";
            case "3": return "综合改革";
            case "4": return "物理";
            default: return "历史";
        }
    }

    static String batchName(Seed seed, String code) {
        JsonObject all = seed.object("provinces").getAsJsonObject("batches");
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            for (JsonObject b : Seed.objects(e.getValue().getAsJsonArray())) {
                if (code.equals(Seed.text(b, "code"))) return Seed.text(b, "name");
            }
        }
        return code;
    }

    /** The name a university admits under for an admission type (e.g. 北京大学(医学部)). */
    static String direction(JsonObject u, String admType) {
        for (JsonObject d : Seed.objects(u.getAsJsonArray("directions"))) {
            if (admType.equals(Seed.text(d, "admType"))) return Seed.text(d, "name");
        }
        return Seed.text(u, "name");
    }

    static List<String> codes(String commaList) {
        List<String> out = new ArrayList<>();
        if (!blank(commaList)) {
            for (String s : commaList.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /** Subject names sent as a list, blanks dropped, 思想政治 read as 政治. */
    static List<String> subjects(List<String> sent) {
        List<String> out = new ArrayList<>();
        for (String s : sent) {
            if (s == null || s.trim().isEmpty()) continue;
            out.add(SubjectApi.normalize(s.trim()));
        }
        return out;
    }

    /** One record of universities.json (a score, speScore or plan) with its university. */
    static class Rec {
        final JsonObject u;
        final JsonObject r;
        final int id;

        Rec(JsonObject u, JsonObject r, int id) {
            this.u = u;
            this.r = r;
            this.id = id;
        }

        String s(String k) {
            return Seed.text(r, k);
        }

        int i(String k) {
            return r.has(k) ? r.get(k).getAsInt() : 0;
        }
    }

    /**
     * The records of one kind ("scores", "speScores", "plans") for a province, model and subject
     * group (null = any), and year (0 = any). Each record's id is its university's index * 1000 +
     * its index, so the same record always has the same id.
     */
    static List<Rec> records(Seed seed, String kind, String proCode, String model, String subCode, int year) {
        List<Rec> out = new ArrayList<>();
        JsonArray us = seed.array("universities");
        for (int ui = 0; ui < us.size(); ui++) {
            JsonObject u = us.get(ui).getAsJsonObject();
            JsonArray rs = u.getAsJsonArray(kind);
            if (rs == null) continue;
            for (int ri = 0; ri < rs.size(); ri++) {
                JsonObject r = rs.get(ri).getAsJsonObject();
                if (!proCode.equals(Seed.text(r, "proCode")) || !model.equals(Seed.text(r, "model"))) continue;
                if (subCode != null && !subCode.equals(Seed.text(r, "subCode"))) continue;
                if (year != 0 && r.get("year").getAsInt() != year) continue;
                out.add(new Rec(u, r, ui * 1000 + ri));
            }
        }
        return out;
    }

    static Rec recordById(Seed seed, String kind, int id) {
        JsonArray us = seed.array("universities");
        int ui = id / 1000, ri = id % 1000;
        if (ui < 0 || ui >= us.size()) return null;
        JsonObject u = us.get(ui).getAsJsonObject();
        JsonArray rs = u.getAsJsonArray(kind);
        if (rs == null || ri >= rs.size()) return null;
        return new Rec(u, rs.get(ri).getAsJsonObject(), id);
    }

    /** The years of the records of a kind for a province and model, ascending. */
    static TreeSet<Integer> recordYears(Seed seed, String kind, String proCode, String model) {
        TreeSet<Integer> years = new TreeSet<>();
        for (Rec r : records(seed, kind, proCode, model, null, 0)) years.add(r.i("year"));
        return years;
    }

    /** The university filters the query screens send (empty values filter nothing). */
    static class Filter {
        List<String> proCodes = new ArrayList<>();
        List<String> typeCodes = new ArrayList<>();
        String eduCode;
        String schoolName;
        String speName;
        String batch;
        /** Subjects the candidate offers: keeps records whose requirement they satisfy. */
        List<String> subjects = new ArrayList<>();

        boolean school(JsonObject u) {
            if (!proCodes.isEmpty() && !proCodes.contains(Seed.text(u, "provinceCode"))) return false;
            if (!typeCodes.isEmpty() && !typeCodes.contains(Seed.text(u, "typeCode"))) return false;
            if (!blank(eduCode) && !eduCode.equals(Seed.text(u, "eduCode"))) return false;
            return blank(schoolName) || Seed.text(u, "name").contains(schoolName);
        }

        boolean test(Rec r) {
            if (!school(r.u)) return false;
            if (!blank(batch) && !batch.equals(r.s("batch"))) return false;
            if (!blank(speName) && (r.s("speName") == null || !r.s("speName").contains(speName))) return false;
            return subjects.isEmpty() || SubjectApi.satisfies(r.s("choose"), subjects);
        }
    }

    static Filter filter(Request req) {
        Filter f = new Filter();
        f.proCodes = codes(req.str("schoolProCode", "proCode"));
        f.typeCodes = codes(req.str("typeCode"));
        f.schoolName = req.str("schoolName");
        f.speName = req.str("speName");
        f.batch = req.str("batchCode");
        return f;
    }

    /** The year a request names, else the latest of the given years (0 if none). */
    static int year(Request req, TreeSet<Integer> years) {
        Integer y = req.integer("year");
        if (y != null && y > 0) return y;
        return years.isEmpty() ? 0 : years.last();
    }

    // ---- years ----

    /**
     * scoreLineAnalysis/years/{kind}: data = the years as strings, newest first (kinds 4/5: years
     * with a segment table; 1-3: years with scores).
     */
    Reply scoreLineAnalysisYears(Request req) {
        JsonObject p = req.store.seed.appProvince(req.user().provinceName);
        if (p == null) return shortNoData();
        String pro = Seed.text(p, "proCode");
        String kind = req.param("kind");
        TreeSet<Integer> years = "4".equals(kind) || "5".equals(kind)
                ? segments(req).years(pro, null)
                : recordYears(req.store.seed, "scores", pro, "old");
        if (years.isEmpty()) return shortNoData();
        List<Object> data = new ArrayList<>();
        for (Integer y : years.descendingSet()) data.add(String.valueOf(y));
        // the envelope with its answer time ({code, msg, time, data}); the art score-line and
        // university score-line screens read years only from a body longer than 70 characters
        Map<String, Object> m = Reply.obj("code", Reply.OK, "msg", "操作成功",
                "time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), "data", data);
        return Reply.raw(Reply.GSON.toJson(m));
    }

    /**
     * newData/years/{kind} (new gaokao): data = [{year}], newest first (kinds 4/5: years with a
     * 3+3 segment table; 3: years with new-gaokao scores, 3+3 or 3+1+2).
     */
    Reply xinkaogaoYears(Request req) {
        String pro = proCode(req);
        if (pro == null) return shortNoData();
        String kind = req.param("kind");
        TreeSet<Integer> years = "4".equals(kind) || "5".equals(kind)
                ? segments(req).years(pro, "new")
                : recordYears(req.store.seed, "scores", pro, "new");
        if ("3".equals(kind)) years.addAll(recordYears(req.store.seed, "scores", pro, "tot"));
        if (years.isEmpty()) return shortNoData();
        List<Object> data = new ArrayList<>();
        for (Integer y : years.descendingSet()) data.add(Reply.obj("year", y));
        return Reply.ok(data);
    }

    /** newDataTot/years/{kind}: kinds 1-4 years with the province's batches; kind 5 year strings. */
    Reply newDataTot(Request req) {
        JsonObject p = req.store.seed.appProvince(req.user().provinceName);
        if (p == null) return Reply.list(List.of());
        String pro = Seed.text(p, "proCode");
        String kind = req.param("kind");
        List<Object> list = new ArrayList<>();
        if ("5".equals(kind)) {
            for (Integer y : segments(req).years(pro, "tot").descendingSet()) list.add(String.valueOf(y));
            return Reply.list(list);
        }
        TreeSet<Integer> years = recordYears(req.store.seed, "2".equals(kind) ? "plans" : "scores", pro, "tot");
        List<Object> batches = new ArrayList<>();
        for (JsonObject b : req.store.seed.batches(p)) {
            batches.add(Reply.obj("name", Seed.text(b, "name"), "code", Seed.text(b, "code")));
        }
        for (Integer y : years.descendingSet()) list.add(Reply.obj("year", y, "batches", batches));
        return Reply.list(list);
    }

    /** Years of major admission records as envelope data (equalScore family). */
    Reply yearsInData(Request req, String model) {
        String pro = proCode(req);
        if (pro == null) return shortNoData();
        List<Object> data = new ArrayList<>();
        for (Integer y : recordYears(req.store.seed, "speScores", pro, model).descendingSet()) data.add(String.valueOf(y));
        return data.isEmpty() ? shortNoData() : Reply.ok(data);
    }

    /** Years of major admission records as a top-level list (speCompare family). */
    Reply yearsInList(Request req, String model) {
        String pro = proCode(req);
        if (pro == null) return Reply.list(List.of());
        List<Object> list = new ArrayList<>();
        for (Integer y : recordYears(req.store.seed, "speScores", pro, model).descendingSet()) list.add(String.valueOf(y));
        return Reply.list(list);
    }

    // ---- C1 ranking conversion ----

    private Segments.Table table(Request req, String model, String pro) {
        Integer year = req.integer("year");
        if (pro == null || year == null) return null;
        return segments(req).table(pro, model, subCode(model, req.str("subCode")), year);
    }

    /**
     * *echarts: wc = the score's rank, batchCount = candidates with that score, peopleCount = all
     * candidates; dataX/dataY = scores every 5 points from the bottom up and the candidates at each;
     * mark points = the batch control lines and the score itself, coord [x index, candidates].
     */
    Reply echarts(Request req, String model) {
        String pro = proCode(req);
        Segments.Table t = table(req, model, pro);
        Integer score = req.integer("score");
        if (t == null || score == null) return shortNoData();
        List<Integer> xs = new ArrayList<>();
        List<Integer> ys = new ArrayList<>();
        int start = t.bottom - Math.floorMod(t.bottom, 5);
        for (int s = start; s <= t.top; s += 5) {
            xs.add(s);
            ys.add(t.count(s));
        }
        List<Object> marks = new ArrayList<>();
        String sub = subCode(model, req.str("subCode"));
        for (JsonObject line : segments(req).controlLines(pro, model, sub, t.year)) {
            int s = line.get("score").getAsInt();
            marks.add(mark(Seed.text(line, "name") + s + "分", s, start, xs.size(), t));
        }
        marks.add(mark("我的分数" + score + "分", score, start, xs.size(), t));
        Map<String, Object> data = Reply.obj("wc", String.valueOf(Math.max(1, t.rank(score))),
                "batchCount", String.valueOf(t.count(score)), "peopleCount", String.valueOf(t.total()),
                "dataX", xs, "dataY", ys, "markPointData", marks);
        return Reply.ok(data);
    }

    private static Map<String, Object> mark(String name, int score, int start, int points, Segments.Table t) {
        int index = Math.max(0, Math.min(points - 1, Math.round((score - start) / 5f)));
        return Reply.obj("name", name, "coord", List.of(index, t.count(score)));
    }

    /** *history: the equal-rank score of each year with a table, newest first. */
    Reply history(Request req, String model) {
        String pro = proCode(req);
        Segments.Table t = table(req, model, pro);
        Integer score = req.integer("score");
        if (t == null || score == null) return Reply.list(List.of());
        int rank = Math.max(1, t.rank(score));
        String sub = subCode(model, req.str("subCode"));
        List<Object> list = new ArrayList<>();
        for (Integer y : segments(req).years(pro, model).descendingSet()) {
            Segments.Table other = segments(req).table(pro, model, sub, y);
            if (other == null) continue;
            int s = other.scoreForRank(rank);
            list.add(Reply.obj("year", String.valueOf(y), "score", String.valueOf(s), "wcSection", other.section(s)));
        }
        return Reply.list(list);
    }

    /** *table: the year's segment table from the top score down, paged (current, size). */
    Reply table(Request req, String model) {
        Segments.Table t = table(req, model, proCode(req));
        if (t == null) return Reply.list(List.of());
        List<Object> rows = new ArrayList<>();
        for (int s = t.top; s >= t.bottom; s--) {
            int n = t.count(s);
            if (n == 0) continue;
            rows.add(Reply.obj("score", String.valueOf(s), "batchCount", String.valueOf(n), "wcSection", t.section(s)));
        }
        return Reply.page(rows, intOr(req.integer("current"), 1), intOr(req.integer("size"), 555));
    }

    // ---- C2 same-score destinations ----

    /**
     * equalScore/list: the majors of the year whose lowest admitted score lies within "section"
     * points of the score (flag "2": the score field holds a rank, read through the year's
     * table), highest first, paged.
     */
    Reply equalScore(Request req, String model) {
        String pro = proCode(req);
        Integer year = req.integer("year");
        Integer score = req.integer("score");
        if (pro == null || year == null || score == null) return Reply.badParameter("score/year");
        String sub = subCode(model, req.str("subCode"));
        if ("2".equals(req.str("flag"))) {
            Segments.Table t = segments(req).table(pro, model, sub, year);
            if (t != null) score = t.scoreForRank(score);
        }
        int section = req.integer("section") == null ? 5 : Math.max(0, req.integer("section"));
        List<String> chosen = subjects(req.strings("subChoose"));
        List<Rec> recs = records(req.store.seed, "speScores", pro, model, sub, year);
        final int target = score;
        recs.removeIf(r -> Math.abs(r.i("minScore") - target) > section);
        if (!chosen.isEmpty()) recs.removeIf(r -> !SubjectApi.satisfies(r.s("choose"), chosen));
        recs.sort(Comparator.comparingInt((Rec r) -> -r.i("minScore")).thenComparingInt(r -> r.id));
        List<Object> rows = new ArrayList<>();
        for (Rec r : recs) {
            Map<String, Object> row = Reply.obj("year", String.valueOf(r.i("year")), "proCode", r.s("proCode"),
                    "schoolCode", Seed.text(r.u, "code"), "schoolDirection", direction(r.u, r.s("admType")),
                    "scoreBatch", batchName(req.store.seed, r.s("batch")), "specialtyName", r.s("speName"),
                    "subject", subjectName(sub), "minScore", String.valueOf(r.i("minScore")),
                    "minRanking", String.valueOf(r.i("minRanking")), "entryStudent", String.valueOf(r.i("entryStudent")));
            if (model.equals("tot")) row.put("choose1", r.s("choose"));
            rows.add(row);
        }
        return Reply.page(rows, intOr(req.integer("current"), 1), intOr(req.integer("size"), 10));
    }

    // ---- C3 enrolment plans ----

    /** entryPlanList (old gaokao): the latest plan year's majors, filtered, paged. */
    Reply entryPlanList(Request req) {
        String pro = proCode(req);
        if (pro == null) return Reply.list(List.of());
        TreeSet<Integer> years = recordYears(req.store.seed, "plans", pro, "old");
        if (years.isEmpty()) return Reply.list(List.of());
        Filter f = filter(req);
        f.eduCode = req.str("eduCode");
        List<Object> rows = new ArrayList<>();
        for (Rec r : records(req.store.seed, "plans", pro, "old", subCode("old", req.str("subCode")), years.last())) {
            if (!f.test(r)) continue;
            rows.add(Reply.obj("schoolName", direction(r.u, r.s("admType")), "speName", r.s("speName"),
                    "speRemark", batchName(req.store.seed, r.s("batch")), "admissionsCode", r.s("planCode"),
                    "collegesCode", Seed.text(r.u, "code"), "eduYear", r.s("eduYear"),
                    "planNum", String.valueOf(r.i("planNum")), "tuition", r.s("tuition")));
        }
        return Reply.page(rows, intOr(req.integer("current"), 1), intOr(req.integer("size"), 10));
    }

    /** newData/newPlan, newDataTot/newPlan: a year's plans (latest when 0), filtered, paged. */
    Reply newPlan(Request req, String model) {
        String pro = proCode(req);
        if (pro == null) return Reply.list(List.of());
        int year = year(req, recordYears(req.store.seed, "plans", pro, model));
        Filter f = filter(req);
        String sub;
        if (model.equals("tot")) {
            sub = blank(req.str("subChoose")) ? null : subCode("tot", req.str("subChoose"));
            f.subjects = subjects(req.strings("subChoose1"));
        } else {
            sub = "3";
            f.subjects = subjects(req.strings("subChoose"));
        }
        List<Object> rows = new ArrayList<>();
        for (Rec r : records(req.store.seed, "plans", pro, model, sub, year)) {
            if (!f.test(r)) continue;
            Map<String, Object> row = Reply.obj("schoolDirection", direction(r.u, r.s("admType")),
                    "speName", r.s("speName"), "speCode", r.s("speCode"), "planCode", r.s("planCode"),
                    "batch", batchName(req.store.seed, r.s("batch")), "planNum", r.i("planNum"),
                    "eduYear", r.s("eduYear"), "tuition", r.s("tuition"));
            putChoose(row, model, r);
            rows.add(row);
        }
        return Reply.page(rows, intOr(req.integer("current"), 1), intOr(req.integer("size"), 10));
    }

    // ---- C4 same-major comparison ----

    /**
     * speCompare/specialty/{code}: the major catalogue (seed/majors.json, 本科) one level at a
     * time: "null" the categories, a category code its classes, a class code its majors.
     */
    Reply specialty(Request req) {
        req.user();
        String code = req.param("code");
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (JsonObject m : Seed.objects(req.store.seed.object("majors").getAsJsonArray("majors"))) {
            if (!"1".equals(Seed.text(m, "eduLevel"))) continue;
            if (code == null) {
                out.putIfAbsent(Seed.text(m, "oneCode"), Reply.obj("oneName", Seed.text(m, "oneName"), "oneCode", Seed.text(m, "oneCode")));
            } else if (code.equals(Seed.text(m, "oneCode"))) {
                out.putIfAbsent(Seed.text(m, "twoCode"), Reply.obj("twoName", Seed.text(m, "twoName"), "twoCode", Seed.text(m, "twoCode")));
            } else if (code.equals(Seed.text(m, "twoCode"))) {
                out.putIfAbsent(Seed.text(m, "code"), Reply.obj("threeName", Seed.text(m, "name"), "threeCode", Seed.text(m, "code")));
            }
        }
        return Reply.list(new ArrayList<>(out.values()));
    }

    /** speCompare/list: the universities that admitted to the major in the year, best first, paged. */
    Reply speCompareList(Request req, String model) {
        String pro = proCode(req);
        if (pro == null) return Reply.list(List.of());
        int year = year(req, recordYears(req.store.seed, "speScores", pro, model));
        String speName = req.str("speName");
        String sub = model.equals("tot") ? subCode("tot", req.str("choose")) : subCode(model, req.str("subCode"));
        List<String> chosen = subjects(req.strings("subChoose"));
        List<Rec> recs = records(req.store.seed, "speScores", pro, model, sub, year);
        recs.removeIf(r -> !blank(speName) && !r.s("speName").contains(speName));
        if (!chosen.isEmpty()) recs.removeIf(r -> !SubjectApi.satisfies(r.s("choose"), chosen));
        recs.sort(Comparator.comparingInt((Rec r) -> -r.i("minScore")).thenComparingInt(r -> r.id));
        List<Object> rows = new ArrayList<>();
        for (Rec r : recs) {
            int proScore = proScore(req.store.seed, r);
            rows.add(Reply.obj("id", r.id, "admType", r.s("admType"), "schoolCode", Seed.text(r.u, "code"),
                    "schoolDirection", direction(r.u, r.s("admType")), "scoreBatch", batchName(req.store.seed, r.s("batch")),
                    "speName", r.s("speName"), "subject", model.equals("new") ? r.s("choose") : subjectName(sub),
                    "year", String.valueOf(r.i("year")), "minScore", String.valueOf(r.i("minScore")),
                    "minRanking", String.valueOf(r.i("minRanking")), "minScoreGap", String.valueOf(r.i("minScore") - proScore),
                    "entryStudent", String.valueOf(r.i("entryStudent"))));
        }
        return Reply.page(rows, intOr(req.integer("current"), 1), intOr(req.integer("size"), 10));
    }

    /** The control line of the record's batch: its university's proScore for that year. */
    static int proScore(Seed seed, Rec r) {
        for (JsonObject s : Seed.objects(r.u.getAsJsonArray("scores"))) {
            if (r.s("proCode").equals(Seed.text(s, "proCode")) && r.s("model").equals(Seed.text(s, "model"))
                    && r.s("subCode").equals(Seed.text(s, "subCode")) && r.s("batch").equals(Seed.text(s, "batch"))
                    && r.i("year") == s.get("year").getAsInt()) {
                return s.get("proScore").getAsInt();
            }
        }
        return 0;
    }

    /**
     * speCompare/schoolInfo (all three families): the chosen (school, major) rows side by side:
     * charts of lowest rank, gap to the control line and lowest score, the score rows, and each
     * university's profile.
     */
    Reply speCompareSchoolInfo(Request req) {
        req.user();
        List<Rec> chosen = new ArrayList<>();
        JsonElement list = req.body.get("schoolList");
        if (list != null && list.isJsonArray()) {
            for (JsonObject o : Seed.objects(list.getAsJsonArray())) {
                Rec r = o.has("id") ? recordById(req.store.seed, "speScores", o.get("id").getAsInt()) : null;
                if (r != null) chosen.add(r);
            }
        }
        if (chosen.isEmpty()) return Reply.badParameter("schoolList");
        List<String> names = new ArrayList<>();
        List<String> ranks = new ArrayList<>();
        List<String> gaps = new ArrayList<>();
        List<String> mins = new ArrayList<>();
        List<Object> speDatas = new ArrayList<>();
        List<Object> infos = new ArrayList<>();
        for (Rec r : chosen) {
            String name = direction(r.u, r.s("admType"));
            int proScore = proScore(req.store.seed, r);
            names.add(name);
            ranks.add(String.valueOf(r.i("minRanking")));
            gaps.add(String.valueOf(r.i("minScore") - proScore));
            mins.add(String.valueOf(r.i("minScore")));
            speDatas.add(Reply.obj("schoolName", name + "·" + r.s("speName"), "maxScore", String.valueOf(r.i("maxScore")),
                    "avgScore", String.valueOf(r.i("avgScore")), "minScore", String.valueOf(r.i("minScore")),
                    "minRanking", String.valueOf(r.i("minRanking")), "minScoreGap", String.valueOf(r.i("minScore") - proScore),
                    "proScore", String.valueOf(proScore), "entryStudent", String.valueOf(r.i("entryStudent"))));
            // the screens match a head's name against the row's schoolDirection
            Map<String, Object> info = schoolInfo(req.store.seed, r.u);
            info.put("schoolName", name);
            infos.add(info);
        }
        Map<String, Object> data = Reply.obj(
                "echarRanging", Reply.obj("schoolName", names, "score", ranks),
                "echarGap", Reply.obj("schoolName", names, "score", gaps),
                "echarLine", Reply.obj("schoolName", names, "score", mins),
                "speDatas", speDatas, "schoolInfos", infos);
        return Reply.ok(data);
    }

    static Map<String, Object> schoolInfo(Seed seed, JsonObject u) {
        List<String> aces = new ArrayList<>();
        for (JsonObject m : Seed.objects(u.getAsJsonArray("majors"))) {
            if ("1".equals(Seed.text(m, "ace"))) aces.add(majorName(seed, Seed.text(m, "speCode")));
        }
        int rank = nationRanking(seed, Seed.text(u, "code"));
        return Reply.obj("schoolName", Seed.text(u, "name"), "icon", Seed.text(u, "icon"),
                "tags", SimulationApi.tagString(u), "masterNum", u.get("masterNum").getAsInt(),
                "doctorNum", u.get("doctorNum").getAsInt(),
                "proAndCity", Seed.text(u, "province") + "-" + Seed.text(u, "city"),
                "acesSubject", aces.isEmpty() ? "无" : String.join(",", aces),
                "nationRanking", rank > 0 ? String.valueOf(rank) : "-",
                "typeAndRanking", Seed.text(u, "type") + (rank > 0 ? "类 第" + rank + "名" : "类"));
    }

    static String majorName(Seed seed, String speCode) {
        for (JsonObject m : Seed.objects(seed.object("majors").getAsJsonArray("majors"))) {
            if (speCode.equals(Seed.text(m, "code"))) return Seed.text(m, "name");
        }
        return speCode;
    }

    /** The university's place in the newest 软科 ranking of seed/rankings.json, or 0. */
    static int nationRanking(Seed seed, String code) {
        JsonObject best = null;
        for (JsonObject r : Seed.objects(seed.object("rankings").getAsJsonArray("universities"))) {
            if ("1".equals(Seed.text(r, "flag")) && (best == null || r.get("year").getAsInt() > best.get("year").getAsInt())) best = r;
        }
        if (best == null) return 0;
        List<JsonObject> rows = Seed.objects(best.getAsJsonArray("rows"));
        rows.sort(Comparator.comparingDouble(o -> -o.get("countScore").getAsDouble()));
        for (int i = 0; i < rows.size(); i++) {
            if (code.equals(Seed.text(rows.get(i), "schoolCode"))) return i + 1;
        }
        return 0;
    }

    // ---- C5 score analysis ----

    /**
     * scoreLineAnalysis/schoolScoreLine (old gaokao): flag "0" the universities' lines, "1" the
     * majors' lines of a year; score + segment keep lines whose lowest score is within segment
     * points of the score (score alone: at or below it); paged.
     */
    Reply schoolScoreLine(Request req) {
        String pro = proCode(req);
        if (pro == null) return Reply.list(List.of());
        boolean majors = "1".equals(req.str("flag"));
        String kind = majors ? "speScores" : "scores";
        int year = year(req, recordYears(req.store.seed, kind, pro, "old"));
        Filter f = filter(req);
        String sub = subCode("old", req.str("subCode"));
        List<Rec> recs = records(req.store.seed, kind, pro, "old", sub, year);
        recs.removeIf(r -> !f.test(r) || !inBand(r.i("minScore"), req.integer("score"), req.integer("segment")));
        recs.sort(Comparator.comparingInt((Rec r) -> -r.i("minScore")).thenComparingInt(r -> r.id));
        List<Object> rows = new ArrayList<>();
        for (Rec r : recs) {
            rows.add(Reply.obj("schoolName", direction(r.u, r.s("admType")),
                    "subjectOrSpeName", majors ? r.s("speName") : subjectName(sub),
                    "scoreBatch", batchName(req.store.seed, r.s("batch")), "maxScore", String.valueOf(r.i("maxScore")),
                    "minScore", String.valueOf(r.i("minScore")), "avgScore", String.valueOf(r.i("avgScore")),
                    "minRanking", String.valueOf(r.i("minRanking")),
                    "minScoreGap", String.valueOf(r.i("minScore") - proScore(req.store.seed, r)),
                    "entryStudent", String.valueOf(r.i("entryStudent"))));
        }
        return Reply.page(rows, intOr(req.integer("current"), 1), intOr(req.integer("size"), 20));
    }

    static boolean inBand(int minScore, Integer score, Integer segment) {
        if (score == null || score <= 0) return true;
        if (segment == null || segment <= 0) return minScore <= score;
        return Math.abs(minScore - score) <= segment;
    }

    /**
     * Filing lines (投档线): each university's lowest admitted score of the year and batch with its
     * rank; old gaokao by subject, new by the candidate's subjects, Tot by first subject and the
     * re-selected subjects.
     */
    Reply archives(Request req, String model) {
        String pro = proCode(req);
        if (pro == null) return Reply.list(List.of());
        int year = year(req, recordYears(req.store.seed, "scores", pro, model));
        Filter f = filter(req);
        String sub;
        if (model.equals("tot")) {
            sub = subCode("tot", req.str("subChoose"));
            f.subjects = subjects(req.strings("subChoose1"));
        } else if (model.equals("new")) {
            sub = "3";
            f.subjects = subjects(req.strings("subChoose"));
        } else {
            sub = subCode("old", req.str("subCode"));
        }
        List<Rec> recs = records(req.store.seed, "scores", pro, model, sub, year);
        recs.removeIf(r -> !f.test(r) || !inBand(r.i("minScore"), req.integer("score"), req.integer("segment")));
        recs.sort(Comparator.comparingInt((Rec r) -> -r.i("minScore")).thenComparingInt(r -> r.id));
        List<Object> rows = new ArrayList<>();
        for (Rec r : recs) {
            Map<String, Object> row = Reply.obj("schoolName", direction(r.u, r.s("admType")),
                    "scoreBatch", batchName(req.store.seed, r.s("batch")),
                    "archivesScore", String.valueOf(r.i("minScore")), "ranking", String.valueOf(r.i("minRanking")));
            if (model.equals("new")) row.put("choose", r.s("choose"));
            if (model.equals("tot")) row.put("choose1", r.s("choose"));
            rows.add(row);
        }
        return Reply.page(rows, intOr(req.integer("current"), 1), intOr(req.integer("size"), 20));
    }

    /** newData(Tot)/school and /specialty: university or major score lines of a year and batch. */
    Reply scoreLines(Request req, String model, boolean majors) {
        String pro = proCode(req);
        if (pro == null) return Reply.list(List.of());
        String kind = majors ? "speScores" : "scores";
        int year = year(req, recordYears(req.store.seed, kind, pro, model));
        Filter f = filter(req);
        String sub;
        if (model.equals("tot")) {
            sub = blank(req.str("subChoose")) ? null : subCode("tot", req.str("subChoose"));
            f.subjects = subjects(req.strings("subChoose1"));
        } else {
            sub = "3";
            f.subjects = subjects(req.strings("subChoose"));
        }
        List<Rec> recs = records(req.store.seed, kind, pro, model, sub, year);
        recs.removeIf(r -> !f.test(r));
        recs.sort(Comparator.comparingInt((Rec r) -> -r.i("minScore")).thenComparingInt(r -> r.id));
        List<Object> rows = new ArrayList<>();
        for (Rec r : recs) {
            Map<String, Object> row = Reply.obj("schoolCode", Seed.text(r.u, "code"),
                    "schoolDirection", direction(r.u, r.s("admType")), "batch", batchName(req.store.seed, r.s("batch")),
                    "maxScore", String.valueOf(r.i("maxScore")), "minScore", String.valueOf(r.i("minScore")),
                    "avgScore", String.valueOf(r.i("avgScore")), "minRanking", String.valueOf(r.i("minRanking")),
                    "minGap", String.valueOf(r.i("minScore") - proScore(req.store.seed, r)),
                    "entryStudent", String.valueOf(r.i("entryStudent")));
            if (majors) row.put("speName", r.s("speName"));
            putChoose(row, model, r);
            rows.add(row);
        }
        return Reply.page(rows, intOr(req.integer("current"), 1), intOr(req.integer("size"), 10));
    }

    /** onescoreOnebatch/{page}/{size}/{subCode}/{year}: the old-gaokao segment table, paged. */
    Reply onescoreOnebatch(Request req) {
        String pro = proCode(req);
        Integer year = parse(req.param("year"));
        String sub = subCode("old", req.param("subCode"));
        Segments.Table t = pro == null || year == null ? null : segments(req).table(pro, "old", sub, year);
        if (t == null) return Reply.list(List.of());
        List<Object> rows = new ArrayList<>();
        for (int s = t.top; s >= t.bottom; s--) {
            if (t.count(s) == 0) continue;
            rows.add(Reply.obj("year", String.valueOf(year), "subject", subjectName(sub), "score", String.valueOf(s),
                    "pepleCount", String.valueOf(t.count(s))));
        }
        return Reply.page(rows, req.intParam("page", 1), req.intParam("size", 20));
    }

    /** provinceScoreline/{page}/{size}/{subCode|null}/{year}: the batch control lines of a year. */
    Reply provinceScoreline(Request req) {
        String pro = proCode(req);
        Integer year = parse(req.param("year"));
        if (pro == null || year == null) return Reply.list(List.of());
        String sub = req.param("subCode");
        List<Object> rows = new ArrayList<>();
        for (JsonObject g : segments(req).controlLineGroups(pro)) {
            if (g.get("year").getAsInt() != year || (sub != null && !sub.equals(Seed.text(g, "subCode")))) continue;
            for (JsonObject line : Seed.objects(g.getAsJsonArray("lines"))) {
                rows.add(Reply.obj("year", String.valueOf(year), "subject", subjectName(Seed.text(g, "subCode")),
                        "proBatch", Seed.text(line, "name"), "score", String.valueOf(line.get("score").getAsInt())));
            }
        }
        return Reply.page(rows, req.intParam("page", 1), req.intParam("size", 20));
    }

    /** newData/oneBatch: the new-gaokao batch control lines of a year, paged. */
    Reply oneBatch(Request req) {
        String pro = proCode(req);
        if (pro == null) return Reply.list(List.of());
        int year = year(req, segments(req).years(pro, null));
        String province = req.user().provinceName;
        List<Object> rows = new ArrayList<>();
        for (JsonObject g : segments(req).controlLineGroups(pro)) {
            if (g.get("year").getAsInt() != year || Seed.text(g, "model").equals("old")) continue;
            String prefix = Seed.text(g, "model").equals("tot") ? subjectName(Seed.text(g, "subCode")) + "类" : "";
            for (JsonObject line : Seed.objects(g.getAsJsonArray("lines"))) {
                rows.add(Reply.obj("year", year, "province", province, "batch", prefix + Seed.text(line, "name"),
                        "score", line.get("score").getAsInt()));
            }
        }
        return Reply.page(rows, intOr(req.integer("current"), 1), intOr(req.integer("size"), 10));
    }

    /** newData/oneScore: the new-gaokao (3+3) segment table of a year, paged. */
    Reply oneScore(Request req) {
        String pro = proCode(req);
        if (pro == null) return Reply.list(List.of());
        int year = year(req, segments(req).years(pro, "new"));
        Segments.Table t = segments(req).table(pro, "new", "3", year);
        if (t == null) return Reply.list(List.of());
        List<Object> rows = new ArrayList<>();
        for (int s = t.top; s >= t.bottom; s--) {
            if (t.count(s) == 0) continue;
            rows.add(Reply.obj("year", year, "score", String.valueOf(s), "batchPeople", String.valueOf(t.count(s)),
                    "countPeople", String.valueOf(t.rank(s))));
        }
        return Reply.page(rows, intOr(req.integer("current"), 1), intOr(req.integer("size"), 10));
    }

    private static Integer parse(String s) {
        try {
            return s == null ? null : Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

package com.veltebex.mdzy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, areas E and F and job J4 (simulated volunteer forms, 模拟填报): the batches a
 * score may fill, the candidate universities with their majors in 冲/稳/保 tiers, the one-click
 * form, saving a form and listing the saved forms (and their count on the My page).
 *
 * Candidates come from seed/universities.json for the user's province: every admission type
 * (direction) of a university with score records in the model, subject group and batch. Its
 * reference line is the mean of its lowest admitted scores over the record years; against the
 * candidate's score it is 冲 when the line is 6 to 30 points above the score, 稳 from 5 above to
 * 10 below, 保 more than 10 below; a line more than 30 above is out of reach and not listed. The
 * admission probability is 50% at the line and moves 1.5 points per score point (1%..99%). A
 * direction's majors are its newest enrolment plans with their own lines (speScores), else the
 * direction's line.
 *
 * Old gaokao (文/理, E1/E2) and new gaokao (3+3 "new", 3+1+2 "tot", F1) read the same records in
 * their model. Saved forms are kept per account ({@link Store.Account#saved}, kind "volunteerForm")
 * with the plan JSON the app posted as "info", returned verbatim: old forms (simPro/save) are list
 * slot 0, which both voluntary and newVoluntary/0 (province simType "1") list; a new form goes to
 * the slot its province's simType - 1 names (newVoluntary/{simType - 1}), the type the app sent
 * standing in for a province without a new-gaokao simType.
 *
 * New-gaokao queries count against a daily quota per account (kind "simQuery", one entry a query):
 * beyond {@link #DAILY_QUERIES} the answer is 用户查询次数已到次数, without a "msg" so that every
 * filling screen shows it.
 */
public class SimulationApi implements Area {

    /** New-gaokao simulation queries an account may run a day. */
    public static final int DAILY_QUERIES = 100;
    /** The kinds of Store.Account.saved this area keeps: saved forms and today's queries. */
    public static final String FORMS = "volunteerForm";
    public static final String QUERIES = "simQuery";

    static final int REACH = 30;
    static final int CHONG_FROM = 5;
    static final int SAFE_FROM = 10;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router r) {
        // E1/E2 old gaokao
        r.get("edu/simulationRevision/chooseBatch/:token/:subCode/:score", this::chooseBatch);
        r.post("edu/simulationRevision/mobileSimulation", this::mobileSimulation);
        r.post("edu/simulationRevision/oneKey", this::oneKey);
        r.post("edu/simulationRevision/simPro/save", this::saveOld);
        // F1 new gaokao
        r.get("edu/newSimTot/batch/:token/:score/:subCode", this::newBatch);
        r.post("edu/newSimTot/simulation", this::newSimulation);
        r.post("edu/newSimTot/save", this::saveNew);
        // J4 saved forms
        r.get("edu/userInfo/voluntary/:token/:page/:size", req -> forms(req, 0, false));
        r.get("edu/userInfo/newVoluntary/:token/:page/:size/:slot", req -> forms(req, req.intParam("slot", -1), true));
    }

    // ---- province, model, subject group, batch ----

    static JsonObject province(Request req) {
        return req.store.seed.appProvince(req.user().provinceName);
    }

    /** The gaokao model of a province: newType 0 old (文/理), 1 new (3+3), 2 and 3 tot (3+1+2). */
    static String model(JsonObject province) {
        String t = Seed.text(province, "newType");
        return "0".equals(t) ? "old" : "1".equals(t) ? "new" : "tot";
    }

    /** The subject group of a 3+1+2 query: "0"/"4"/物理 → 4, "1"/"5"/历史 → 5, else from the subjects. */
    static String totSubCode(String sent, List<String> subjects) {
        if (sent != null && (sent.equals("1") || sent.equals("5") || sent.contains("历史"))) return "5";
        if (sent != null && (sent.equals("0") || sent.equals("4") || sent.contains("物理"))) return "4";
        return subjects.contains("历史") && !subjects.contains("物理") ? "5" : "4";
    }

    /** The seed batch {name, code} a name or code stands for in the province's model, or null. */
    static JsonObject batch(Seed seed, String model, String nameOrCode) {
        if (nameOrCode == null) return null;
        JsonObject all = seed.object("provinces").getAsJsonObject("batches");
        for (JsonObject b : Seed.objects(all.getAsJsonArray(model.equals("old") ? "old" : "new"))) {
            if (nameOrCode.equals(Seed.text(b, "name")) || nameOrCode.equals(Seed.text(b, "code"))) return b;
        }
        return null;
    }

    /** Volunteers a form holds, and majors per volunteer (浙江's form, simType 2, takes one each). */
    static final int VOL_NUM = 6;

    static int speNum(JsonObject province) {
        return "2".equals(Seed.text(province, "isSim")) ? 1 : 6;
    }

    /** The newest control lines {batch, name, score} of the province, model and subject group. */
    static List<JsonObject> controlLines(Seed seed, String proCode, String model, String subCode) {
        JsonObject newest = null;
        for (JsonObject o : Seed.objects(seed.object("analysis").getAsJsonArray("controlLines"))) {
            if (proCode.equals(Seed.text(o, "proCode")) && model.equals(Seed.text(o, "model"))
                    && subCode.equals(Seed.text(o, "subCode"))
                    && (newest == null || o.get("year").getAsInt() > newest.get("year").getAsInt())) {
                newest = o;
            }
        }
        return newest == null ? new ArrayList<>() : Seed.objects(newest.getAsJsonArray("lines").deepCopy());
    }

    /**
     * The batches with a control line, highest first: used "2" when the score is below the line
     * (分数过低不可填报), "3" for the highest batch the score reaches (preselected), else "1".
     */
    static List<JsonObject> batches(Seed seed, String proCode, String model, String subCode, int score) {
        List<JsonObject> lines = controlLines(seed, proCode, model, subCode);
        lines.sort(Comparator.comparingInt(l -> -l.get("score").getAsInt()));
        boolean chosen = false;
        for (JsonObject l : lines) {
            int line = l.get("score").getAsInt();
            String used = score < line ? "2" : chosen ? "1" : "3";
            if (used.equals("3")) chosen = true;
            l.addProperty("used", used);
        }
        return lines;
    }

    /** chooseBatch/{subCode}/{score} (old gaokao): {batch, eduCode, used, batchScore, volNum, speNum}. */
    Reply chooseBatch(Request req) {
        Store.Account a = req.user();
        JsonObject p = province(req);
        Integer score = parse(req.param("score"));
        // a body over 26 characters is parsed as a batch list, so "none" is the empty list
        if (p == null || score == null) return Reply.list(List.of());
        String sent = req.param("subCode") != null ? req.param("subCode") : a.subCode;
        String sub = AnalysisApi.subCode("old", sent);
        List<Object> list = new ArrayList<>();
        for (JsonObject l : batches(req.store.seed, Seed.text(p, "proCode"), "old", sub, score)) {
            list.add(Reply.obj("batch", Seed.text(l, "name"), "eduCode", eduCode(Seed.text(l, "name")),
                    "used", Seed.text(l, "used"), "batchScore", l.get("score").getAsInt(),
                    "volNum", VOL_NUM, "speNum", speNum(p)));
        }
        return Reply.list(list);
    }

    /** newSimTot/batch/{score}/{subCode|0} (new gaokao): {batch, batchCode, score, used, volNum, speNum}. */
    Reply newBatch(Request req) {
        req.user();
        JsonObject p = province(req);
        Integer score = parse(req.param("score"));
        if (p == null || score == null || model(p).equals("old")) return Reply.list(List.of());
        String model = model(p);
        String sub = model.equals("new") ? "3" : totSubCode(req.param("subCode"), List.of());
        List<Object> list = new ArrayList<>();
        for (JsonObject l : batches(req.store.seed, Seed.text(p, "proCode"), model, sub, score)) {
            list.add(Reply.obj("batch", Seed.text(l, "name"), "batchCode", Seed.text(l, "batch"),
                    "score", l.get("score").getAsInt(), "used", Seed.text(l, "used"),
                    "volNum", VOL_NUM, "speNum", speNum(p)));
        }
        return Reply.list(list);
    }

    /** The education level of a batch, as the major catalogue names it: 1 本科, 2 专科. */
    static String eduCode(String batchName) {
        return batchName != null && batchName.contains("专科") ? "2" : "1";
    }

    // ---- candidates ----

    /** What a query asks for beside province, model, subject group, batch and score. */
    static class Query {
        List<String> proCodes = new ArrayList<>();
        List<String> typeCodes = new ArrayList<>();
        List<String> speCodes = new ArrayList<>();
        String schoolName;
        String speName;
        /** The candidate's subjects (new gaokao): majors whose requirement they miss are left out. */
        List<String> subjects = new ArrayList<>();
    }

    /** One direction of a university the candidate may fill, with its tier and majors. */
    static class Candidate {
        JsonObject u;
        String admType;
        String name;
        List<JsonObject> years = new ArrayList<>();
        int line;
        int probability;
        String suggest;
        List<Major> majors = new ArrayList<>();
    }

    static class Major {
        JsonObject plan;
        List<JsonObject> years = new ArrayList<>();
        int probability;
    }

    static String tier(int score, int line) {
        int diff = score - line;
        if (diff < -REACH) return null;
        return diff < -CHONG_FROM ? "冲" : diff <= SAFE_FROM ? "稳" : "保";
    }

    static int probability(int score, int line) {
        return Math.max(1, Math.min(99, 50 + (score - line) * 3 / 2));
    }

    static String risk(int probability) {
        return probability < 40 ? "高" : probability < 70 ? "中" : "低";
    }

    static int meanMin(List<JsonObject> records) {
        int sum = 0;
        for (JsonObject r : records) sum += r.get("minScore").getAsInt();
        return Math.round((float) sum / records.size());
    }

    private static boolean same(JsonObject r, String pro, String model, String sub, String batch) {
        return pro.equals(Seed.text(r, "proCode")) && model.equals(Seed.text(r, "model"))
                && sub.equals(Seed.text(r, "subCode")) && batch.equals(Seed.text(r, "batch"));
    }

    private static void newestFirst(List<JsonObject> records) {
        records.sort(Comparator.comparingInt(r -> -r.get("year").getAsInt()));
    }

    /** The candidates of a batch for a score, highest line first (冲, then 稳, then 保). */
    static List<Candidate> candidates(Seed seed, String pro, String model, String sub, String batch, int score, Query q) {
        List<Candidate> out = new ArrayList<>();
        for (JsonObject u : Seed.objects(seed.array("universities"))) {
            if (!q.proCodes.isEmpty() && !q.proCodes.contains(Seed.text(u, "provinceCode"))) continue;
            if (!q.typeCodes.isEmpty() && !q.typeCodes.contains(Seed.text(u, "typeCode"))) continue;
            Map<String, Candidate> byType = new LinkedHashMap<>();
            for (JsonObject s : Seed.objects(u.getAsJsonArray("scores"))) {
                if (!same(s, pro, model, sub, batch)) continue;
                Candidate c = byType.computeIfAbsent(Seed.text(s, "admType"), k -> new Candidate());
                c.u = u;
                c.admType = Seed.text(s, "admType");
                c.name = AnalysisApi.direction(u, c.admType);
                c.years.add(s);
            }
            for (Candidate c : byType.values()) {
                if (!AnalysisApi.blank(q.schoolName) && !c.name.contains(q.schoolName)) continue;
                newestFirst(c.years);
                c.line = meanMin(c.years);
                c.suggest = tier(score, c.line);
                if (c.suggest == null) continue;
                c.probability = probability(score, c.line);
                addMajors(c, pro, model, sub, batch, score, q);
                if (c.majors.isEmpty()) continue;
                out.add(c);
            }
        }
        out.sort(Comparator.comparingInt((Candidate c) -> -c.line).thenComparing(c -> c.name));
        return out;
    }

    /** The direction's newest plans in the batch that the query keeps, each with its own lines. */
    private static void addMajors(Candidate c, String pro, String model, String sub, String batch, int score, Query q) {
        List<JsonObject> plans = new ArrayList<>();
        int newest = 0;
        for (JsonObject p : Seed.objects(c.u.getAsJsonArray("plans"))) {
            if (same(p, pro, model, sub, batch) && c.admType.equals(Seed.text(p, "admType"))) {
                plans.add(p);
                newest = Math.max(newest, p.get("year").getAsInt());
            }
        }
        for (JsonObject p : plans) {
            if (p.get("year").getAsInt() != newest) continue;
            String speCode = Seed.text(p, "speCode");
            if (!q.speCodes.isEmpty() && !q.speCodes.contains(speCode)) continue;
            if (!AnalysisApi.blank(q.speName) && !Seed.text(p, "speName").contains(q.speName)) continue;
            if (!q.subjects.isEmpty() && !SubjectApi.satisfies(Seed.text(p, "choose"), q.subjects)) continue;
            Major m = new Major();
            m.plan = p;
            for (JsonObject s : Seed.objects(c.u.getAsJsonArray("speScores"))) {
                if (same(s, pro, model, sub, batch) && c.admType.equals(Seed.text(s, "admType"))
                        && speCode.equals(Seed.text(s, "speCode"))) {
                    m.years.add(s);
                }
            }
            newestFirst(m.years);
            m.probability = probability(score, m.years.isEmpty() ? c.line : meanMin(m.years));
            c.majors.add(m);
        }
        c.majors.sort(Comparator.comparingInt(m -> m.probability));
    }

    private static String percent(int p) {
        return p + "%";
    }

    /** The control line of a school record's year: the gap the app shows is the lowest score minus it. */
    private static int gap(JsonObject rec, JsonObject schoolRec) {
        return rec.get("minScore").getAsInt() - schoolRec.get("proScore").getAsInt();
    }

    private static JsonObject schoolRecord(Candidate c, int year) {
        for (JsonObject s : c.years) if (s.get("year").getAsInt() == year) return s;
        return c.years.get(0);
    }

    /** The names of a school's list tags ("1" 双一流, "2" 985, "3" 211, as CollegeApi states them). */
    static String tagString(JsonObject u) {
        List<String> names = new ArrayList<>();
        for (JsonElement t : u.getAsJsonArray("tags")) names.add(List.of("双一流", "985", "211").get(t.getAsInt() - 1));
        return String.join(",", names);
    }

    static String proAndCity(JsonObject u) {
        return Seed.text(u, "province") + "-" + Seed.text(u, "city");
    }

    // ---- E1/E2 old gaokao ----

    /** One year of a school or major as the old screens read it: {year, simProScoreResponses}. */
    private static List<Object> oldYears(Candidate c, List<JsonObject> records) {
        List<Object> out = new ArrayList<>();
        for (JsonObject r : records) {
            int year = r.get("year").getAsInt();
            out.add(Reply.obj("year", String.valueOf(year), "simProScoreResponses", Reply.obj(
                    "minScore", String.valueOf(r.get("minScore").getAsInt()),
                    "minRanking", String.valueOf(r.get("minRanking").getAsInt()),
                    "minScoreGap", String.valueOf(gap(r, schoolRecord(c, year))),
                    "entryStudent", String.valueOf(r.get("entryStudent").getAsInt()))));
        }
        return out;
    }

    private static Map<String, Object> oldItem(Seed seed, Candidate c, int speLimit) {
        List<Object> majors = new ArrayList<>();
        for (Major m : c.majors) {
            if (majors.size() >= speLimit) break;
            majors.add(Reply.obj("speName", Seed.text(m.plan, "speName"), "speCode", Seed.text(m.plan, "speCode"),
                    "speDataCode", Seed.text(m.plan, "planCode"), "probability", percent(m.probability),
                    "year", String.valueOf(m.plan.get("year").getAsInt()), "eduYear", Seed.text(m.plan, "eduYear"),
                    "tuition", Seed.text(m.plan, "tuition"), "planNum", String.valueOf(m.plan.get("planNum").getAsInt()),
                    "simProYearResponses", oldYears(c, m.years.isEmpty() ? c.years : m.years)));
        }
        int rank = AnalysisApi.nationRanking(seed, Seed.text(c.u, "code"));
        return Reply.obj("schoolCode", Seed.text(c.u, "code"), "schoolName", c.name,
                "department", Seed.text(c.u, "department"), "nationRanking", rank > 0 ? String.valueOf(rank) : "-",
                "nature", Seed.text(c.u, "nature"), "type", Seed.text(c.u, "type"), "planCode", Seed.text(c.u, "code"),
                "proAndCity", proAndCity(c.u), "tagString", tagString(c.u),
                "probability", percent(c.probability), "risk", risk(c.probability), "suggest", c.suggest,
                "simProYearResponses", oldYears(c, c.years), "simProSpeResponse", majors);
    }

    /** The codes of a list field or a comma-joined string field; "null" and blanks are none. */
    static List<String> codes(Request req, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = req.body.get(name);
        if (e != null && e.isJsonArray()) {
            for (String s : req.strings(name)) out.addAll(AnalysisApi.codes(s));
        } else {
            out.addAll(AnalysisApi.codes(req.str(name)));
        }
        return out;
    }

    /**
     * mobileSimulation (school-first and major-first): one page of the candidates of the batch,
     * all three tiers, each school with its majors (only the chosen ones when speCodes is sent).
     */
    Reply mobileSimulation(Request req) {
        Store.Account a = req.user();
        JsonObject p = province(req);
        Integer score = req.integer("score");
        if (score == null) return Reply.badParameter("score");
        if (p == null) return Reply.list(List.of());
        JsonObject b = batch(req.store.seed, "old", req.str("batch", "batchCode"));
        if (b == null) return Reply.badParameter("batch");
        Query q = new Query();
        q.proCodes = codes(req, "proCode");
        q.typeCodes = codes(req, "typeCode");
        q.speCodes = codes(req, "speCodes");
        q.schoolName = req.str("name");
        String sub = AnalysisApi.subCode("old", req.str("subCode") != null ? req.str("subCode") : a.subCode);
        List<Object> items = new ArrayList<>();
        for (Candidate c : candidates(req.store.seed, Seed.text(p, "proCode"), "old", sub, Seed.text(b, "code"), score, q)) {
            items.add(oldItem(req.store.seed, c, Integer.MAX_VALUE));
        }
        return Reply.page(items, AnalysisApi.intOr(req.integer("current"), 1), AnalysisApi.intOr(req.integer("size"), 999));
    }

    /**
     * simulationRevision/oneKey (一键填报): a whole form: the candidates, highest line first, up to
     * the volunteers of the batch, each with up to the majors a volunteer takes; when majors are
     * chosen, only schools offering one of them, with those majors.
     */
    Reply oneKey(Request req) {
        Store.Account a = req.user();
        JsonObject p = province(req);
        Integer score = req.integer("score");
        if (score == null) return Reply.badParameter("score");
        if (p == null) return Reply.list(List.of());
        JsonObject b = batch(req.store.seed, "old", req.str("batch"));
        if (b == null) return Reply.badParameter("batch");
        Query q = new Query();
        q.proCodes = codes(req, "proCode");
        q.typeCodes = codes(req, "typeCode");
        q.speCodes = codes(req, "speCodes");
        String sub = AnalysisApi.subCode("old", req.str("subCode") != null ? req.str("subCode") : a.subCode);
        List<Object> items = new ArrayList<>();
        for (Candidate c : candidates(req.store.seed, Seed.text(p, "proCode"), "old", sub, Seed.text(b, "code"), score, q)) {
            if (items.size() >= VOL_NUM) break;
            items.add(oldItem(req.store.seed, c, speNum(p)));
        }
        return Reply.list(items);
    }

    // ---- F1 new gaokao ----

    /** {year, info1: [category, highest, average, lowest score, lowest rank, admitted], info2: []}. */
    private static List<Object> newYears(List<JsonObject> records, String category) {
        List<Object> out = new ArrayList<>();
        for (JsonObject r : records) {
            List<String> info1 = List.of(category, String.valueOf(r.get("maxScore").getAsInt()),
                    String.valueOf(r.get("avgScore").getAsInt()), String.valueOf(r.get("minScore").getAsInt()),
                    String.valueOf(r.get("minRanking").getAsInt()), String.valueOf(r.get("entryStudent").getAsInt()));
            out.add(Reply.obj("year", String.valueOf(r.get("year").getAsInt()), "info1", info1, "info2", List.of()));
        }
        return out;
    }

    private static Map<String, Object> newItem(Seed seed, Candidate c, String model, String sub) {
        String category = model.equals("tot") ? AnalysisApi.subjectName(sub) + "类" : "综合";
        List<Object> majors = new ArrayList<>();
        for (Major m : c.majors) {
            majors.add(Reply.obj("speName", Seed.text(m.plan, "speName"), "speCode", Seed.text(m.plan, "speCode"),
                    "probability", percent(m.probability), "risk", risk(m.probability),
                    "year", String.valueOf(m.plan.get("year").getAsInt()), "eduYear", Seed.text(m.plan, "eduYear"),
                    "tuition", Seed.text(m.plan, "tuition"), "planNum", String.valueOf(m.plan.get("planNum").getAsInt()),
                    "yearsDataResps", newYears(m.years.isEmpty() ? c.years : m.years, category)));
        }
        String requirement = Seed.text(c.years.get(0), "choose");
        if (requirement == null || requirement.isEmpty()) requirement = "不限";
        return Reply.obj("schoolCode", Seed.text(c.u, "code"), "admType", c.admType, "schoolName", c.name,
                "icon", Seed.text(c.u, "icon"), "nature", Seed.text(c.u, "nature"), "type", Seed.text(c.u, "type"),
                "proAndCity", proAndCity(c.u), "tagString", tagString(c.u), "planCode", Seed.text(c.u, "code"),
                "choose", model.equals("tot") ? AnalysisApi.subjectName(sub) : requirement, "chooseCode", "",
                "choose1", model.equals("tot") ? requirement : "", "choose1Code", "",
                "yearsDataResps", newYears(c.years, category), "simProSpeResponse", majors);
    }

    /**
     * newSimTot/simulation (all four new-gaokao screens): the candidates of one tier (suggest) of
     * the batch whose majors the candidate's subjects open, filtered by school province, type,
     * school name and major name; one page. Counts against the daily query quota.
     */
    Reply newSimulation(Request req) {
        Store.Account a = req.user();
        synchronized (req.store) {
            String today = req.store.today().toString();
            List<Map<String, Object>> queries = a.saved(QUERIES);
            queries.removeIf(e -> !today.equals(e.get("date")));
            if (queries.size() >= DAILY_QUERIES) {
                return Reply.raw(Reply.GSON.toJson(Reply.obj("code", "1006", "data", "用户查询次数已到次数")));
            }
            queries.add(Reply.obj("date", today));
        }
        JsonObject p = province(req);
        Integer score = req.integer("score");
        if (score == null || score <= 0) return Reply.badParameter("score");
        if (p == null || model(p).equals("old")) return Reply.list(List.of());
        String model = model(p);
        JsonObject b = batch(req.store.seed, model, req.str("batchCode"));
        if (b == null) return Reply.badParameter("batchCode");
        String suggest = req.str("suggest");
        Query q = new Query();
        q.proCodes = codes(req, "schoolProCode");
        q.typeCodes = codes(req, "typeCode");
        q.schoolName = req.str("schoolName");
        q.speName = req.str("speName");
        q.subjects = AnalysisApi.subjects(req.strings("subChoose1"));
        String sub = model.equals("new") ? "3" : totSubCode(req.str("subChoose"), q.subjects);
        List<Object> items = new ArrayList<>();
        for (Candidate c : candidates(req.store.seed, Seed.text(p, "proCode"), model, sub, Seed.text(b, "code"), score, q)) {
            if (suggest == null || suggest.isEmpty() || suggest.equals(c.suggest)) {
                items.add(newItem(req.store.seed, c, model, sub));
            }
        }
        return Reply.page(items, AnalysisApi.intOr(req.integer("current"), 1), AnalysisApi.intOr(req.integer("size"), 999));
    }

    // ---- saving and listing forms ----

    /** simulationRevision/simPro/save (old gaokao): {batchCode, info, token}; list slot 0. */
    Reply saveOld(Request req) {
        Store.Account a = req.user();
        String info = req.str("info");
        if (AnalysisApi.blank(info) || !isJson(info)) return Reply.badParameter("info");
        save(req, a, 0, info, title(req, a, info, req.str("batchCode")));
        return Reply.ok("保存成功", null);
    }

    /** newSimTot/save (new gaokao): {type "1".."4", info, token}; the slot of the province's simType. */
    Reply saveNew(Request req) {
        Store.Account a = req.user();
        String info = req.str("info");
        Integer type = req.integer("type");
        if (type == null || type < 1 || type > 4) return Reply.badParameter("type");
        if (AnalysisApi.blank(info) || !isJson(info)) return Reply.badParameter("info");
        JsonObject p = req.store.seed.appProvince(a.provinceName);
        Integer sim = p == null ? null : parse(Seed.text(p, "isSim"));
        int slot = sim != null && sim >= 2 && sim <= 5 ? sim - 1 : type;
        save(req, a, slot, info, "新高考志愿表");
        return Reply.ok("保存成功", null);
    }

    private static boolean isJson(String s) {
        try {
            JsonParser.parseString(s);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void save(Request req, Store.Account a, int slot, String info, String title) {
        JsonObject p = req.store.seed.appProvince(a.provinceName);
        Map<String, Object> form = Reply.obj("slot", slot, "title", title,
                "createTime", LocalDateTime.now(req.store.clock).format(TIME), "info", info,
                "province", p != null ? Seed.text(p, "province") : a.provinceName,
                "proCode", p != null ? Seed.text(p, "proCode") : a.provinceCode);
        synchronized (req.store) {
            a.saved(FORMS).add(form);
        }
    }

    /** "河南·本科一批·3所院校": the province, the batch of the form and its number of schools (if any). */
    private static String title(Request req, Store.Account a, String info, String batchCode) {
        String batch = null;
        int schools = 0;
        JsonElement e = JsonParser.parseString(info);
        if (e.isJsonArray()) {
            JsonArray arr = e.getAsJsonArray();
            schools = arr.size();
            if (arr.size() > 0 && arr.get(0).isJsonObject()) {
                JsonElement t = arr.get(0).getAsJsonObject().get("titleInfo");
                if (t != null && t.isJsonObject()) batch = Seed.text(t.getAsJsonObject(), "batch");
            }
        }
        if (batch == null && !AnalysisApi.blank(batchCode)) {
            JsonObject b = batch(req.store.seed, "old", batchCode);
            batch = b != null ? Seed.text(b, "name") : "1".equals(batchCode) ? "本科" : "2".equals(batchCode) ? "专科" : null;
        }
        return (a.provinceName == null ? "" : a.provinceName + "·") + (batch == null ? "模拟填报" : batch)
                + (schools > 0 ? "·" + schools + "所院校" : "志愿表");
    }

    /**
     * voluntary/{page}/{size} and newVoluntary/{page}/{size}/{slot}: the saved forms of a slot,
     * newest first, {count, list: [{title, createTime, info, province, proCode}]}. Without forms
     * the body is {"list":[]}: no count, which My shows as 0张 with the create button.
     */
    Reply forms(Request req, int slot, boolean withProvince) {
        Store.Account a = req.user();
        List<Object> items = new ArrayList<>();
        synchronized (req.store) {
            for (Map<String, Object> f : a.saved(FORMS)) {
                if (!Integer.valueOf(slot).equals(f.get("slot"))) continue;
                Map<String, Object> item = Reply.obj("title", f.get("title"), "createTime", f.get("createTime"), "info", f.get("info"));
                if (withProvince) {
                    item.put("province", f.get("province"));
                    item.put("proCode", f.get("proCode"));
                }
                items.add(0, item);
            }
        }
        if (items.isEmpty()) return Reply.raw(Reply.GSON.toJson(Reply.obj("list", List.of())));
        return Reply.page(items, Math.max(1, req.intParam("page", 1)), Math.max(1, req.intParam("size", 999)));
    }

    private static Integer parse(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

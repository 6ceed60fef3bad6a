package com.veltebex.mdzy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in backend, area D (new-gaokao subject selection): majors a subject combination opens
 * (summary, chart, school/major rows), the major catalogue and the combinations that chosen
 * majors need, a university's requirements in a province, and the analysis of a mock choice.
 *
 * A province's requirement table is the newest year of the new-gaokao plans of
 * seed/universities.json: one row per university and major, "choose" its requirement ("不限",
 * "化学", "物理或化学", "化学和生物"); in 3+1+2 provinces also the first subjects (物理 / 历史) it
 * admits. Subject names and their traits are in seed/subjects.json.
 */
public class SubjectApi implements Area {

    @Override
    public void register(Router r) {
        r.post("edu/new/subToSpeUp", this::subToSpeUp);
        r.post("edu/new/subToSpeDown", this::subToSpeDown);
        r.get("edu/new/selectEdu/:token/:provinceCode", this::selectEdu);
        r.get("edu/new/selectSpe/:token/:provinceCode/:eduCode", this::selectSpe);
        r.post("edu/new/selectSpeToSubject", this::selectSpeToSubject);
        r.post("edu/newSchool/subjectChoose", this::subjectChoose);
        r.get("edu/new/analyze/:token/:subjects", this::analyze);
    }

    // ---- requirements ----

    /** A subject's name as the requirements write it (思想政治 → 政治). */
    static String normalize(String subject) {
        switch (subject) {
            case "思想政治":
            case "思想政治类":
                return "政治";
            case "生物学":
                return "生物";
            case "通用技术":
            case "信息技术":
                return "技术";
            case "物理类":
                return "物理";
            case "历史类":
                return "历史";
            default:
                return subject;
        }
    }

    /** Whether the subjects meet a requirement: 不限 / A / A或B (one of) / A和B (all of). */
    static boolean satisfies(String requirement, List<String> subjects) {
        if (requirement == null || requirement.isEmpty() || requirement.equals("不限")) return true;
        if (requirement.contains("和")) {
            for (String s : requirement.split("和")) if (!subjects.contains(normalize(s))) return false;
            return true;
        }
        for (String s : requirement.split("或")) if (subjects.contains(normalize(s))) return true;
        return false;
    }

    /** One university's requirement for one major in a province. */
    static class Row {
        JsonObject u;
        String speCode;
        String speName;
        String choose;
        /** 3+1+2 provinces: the first subjects the major admits, in order 物理, 历史. */
        Set<String> firsts = new TreeSet<>((a, b) -> a.equals(b) ? 0 : a.equals("物理") ? -1 : 1);
        boolean tot;

        /** Whether the candidate's subjects (first subject included in 3+1+2) open the major. */
        boolean open(List<String> subjects) {
            if (tot) {
                boolean first = false;
                for (String f : firsts) if (subjects.contains(f)) first = true;
                if (!first) return false;
            }
            return satisfies(choose, subjects);
        }

        /** The row as the adapters read it: 3+1+2 gives 必选 (first) and 选修 (choose1). */
        Map<String, Object> json(Seed seed) {
            return Reply.obj("schoolName", Seed.text(u, "name"), "province", Seed.text(u, "province"),
                    "city", Seed.text(u, "city"), "eduLevel", "2".equals(Seed.text(u, "eduCode")) ? "专科" : "本科",
                    "specialty", speName, "includeSpecialty", "",
                    "choose", tot ? String.join("或", firsts) : choose, "choose1", tot ? choose : "", "remark", "");
        }

        boolean mentions(List<String> subjects) {
            for (String s : subjects) {
                if (choose.contains(s) || firsts.contains(s) || (s.equals("政治") && choose.contains("思想政治"))) return true;
            }
            return false;
        }
    }

    /** The requirement table of a province, or an empty list when it has no new-gaokao plans. */
    static List<Row> rows(Seed seed, String proCode) {
        Map<String, Row> rows = new LinkedHashMap<>();
        if (proCode == null) return new ArrayList<>();
        for (String model : List.of("new", "tot")) {
            TreeSet<Integer> years = AnalysisApi.recordYears(seed, "plans", proCode, model);
            if (years.isEmpty()) continue;
            for (AnalysisApi.Rec r : AnalysisApi.records(seed, "plans", proCode, model, null, years.last())) {
                String key = Seed.text(r.u, "code") + "|" + r.s("speCode");
                Row row = rows.get(key);
                if (row == null) {
                    row = new Row();
                    row.u = r.u;
                    row.speCode = r.s("speCode");
                    row.speName = r.s("speName");
                    row.choose = r.s("choose") == null || r.s("choose").isEmpty() ? "不限" : r.s("choose");
                    row.tot = model.equals("tot");
                    rows.put(key, row);
                }
                if (row.tot) row.firsts.add(AnalysisApi.subjectName(r.s("subCode")));
            }
            break;
        }
        return new ArrayList<>(rows.values());
    }

    static String province(Request req, String sent) {
        if (!AnalysisApi.blank(sent)) return sent;
        return AnalysisApi.proCode(req);
    }

    /** The subjects of a comma list or body list, normalised; null if one is unknown. */
    static List<String> known(Seed seed, List<String> sent) {
        List<String> all = new ArrayList<>();
        for (JsonElement e : seed.object("subjects").getAsJsonArray("subjects")) all.add(e.getAsString());
        List<String> out = new ArrayList<>();
        for (String s : sent) {
            if (s == null || s.trim().isEmpty()) continue;
            String n = normalize(s.trim());
            if (!all.contains(n)) return null;
            if (!out.contains(n)) out.add(n);
        }
        return out;
    }

    /** The school filters of the drawer (province, level, type, affiliation, nature, feature, name). */
    static boolean school(Request req, JsonObject u) {
        AnalysisApi.Filter f = new AnalysisApi.Filter();
        f.proCodes = AnalysisApi.codes(req.str("proCode"));
        f.typeCodes = AnalysisApi.codes(req.str("typeCode"));
        f.eduCode = req.str("eduCode");
        f.schoolName = req.str("schoolName");
        if (!f.school(u)) return false;
        List<String> deps = AnalysisApi.codes(req.str("depCode"));
        if (!deps.isEmpty() && !deps.contains(Seed.text(u, "depCode"))) return false;
        List<String> nats = AnalysisApi.codes(req.str("natCode"));
        if (!nats.isEmpty() && !nats.contains(Seed.text(u, "natCode"))) return false;
        List<String> tags = AnalysisApi.codes(req.str("tagCode"));
        for (String t : tags) {
            boolean has = false;
            for (JsonElement e : u.getAsJsonArray("tags")) if (t.equals(e.getAsString())) has = true;
            if (!has) return false;
        }
        return true;
    }

    // ---- D1 subject combination → majors ----

    /**
     * new/subToSpeUp: how many majors the subjects open in the province (speCount, and speProb
     * of all majors with requirements there), how many 本科 / 专科 universities have one, and
     * the open majors per discipline (echarName / echarData).
     */
    Reply subToSpeUp(Request req) {
        req.user();
        List<String> subjects = known(req.store.seed, req.strings("subjects"));
        if (subjects == null || subjects.isEmpty()) return Reply.badParameter("subjects");
        List<Row> rows = rows(req.store.seed, province(req, req.str("userProCode")));
        if (rows.isEmpty()) return AnalysisApi.shortNoData();
        Set<String> all = new LinkedHashSet<>();
        Set<String> open = new LinkedHashSet<>();
        Set<String> bk = new LinkedHashSet<>();
        Set<String> zk = new LinkedHashSet<>();
        for (Row row : rows) {
            all.add(row.speCode);
            if (!row.open(subjects)) continue;
            open.add(row.speCode);
            ("2".equals(Seed.text(row.u, "eduCode")) ? zk : bk).add(Seed.text(row.u, "code"));
        }
        Map<String, Integer> perDiscipline = new LinkedHashMap<>();
        for (JsonObject m : Seed.objects(req.store.seed.object("majors").getAsJsonArray("majors"))) {
            if (all.contains(Seed.text(m, "code"))) {
                perDiscipline.merge(Seed.text(m, "oneName"), open.contains(Seed.text(m, "code")) ? 1 : 0, Integer::sum);
            }
        }
        Map<String, Object> data = Reply.obj("speCount", String.valueOf(open.size()),
                "speProb", percent(open.size(), all.size()), "bkCount", String.valueOf(bk.size()),
                "zkCount", String.valueOf(zk.size()), "echarName", new ArrayList<>(perDiscipline.keySet()),
                "echarData", new ArrayList<>(perDiscipline.values()));
        return Reply.ok(data);
    }

    static String percent(int part, int whole) {
        return whole == 0 ? "0%" : String.format("%.1f%%", 100.0 * part / whole);
    }

    /**
     * new/subToSpeDown: the university/major rows the subjects open, with the drawer filters.
     * The app sends the subjects picked on the list (物理/历史 toggles and the subject picker,
     * "" while none is picked); with none, every row of the province.
     */
    Reply subToSpeDown(Request req) {
        req.user();
        List<String> subjects = known(req.store.seed, req.strings("subjects"));
        if (subjects == null) return Reply.badParameter("subjects");
        String speName = req.str("speName");
        List<Object> out = new ArrayList<>();
        for (Row row : rows(req.store.seed, province(req, req.str("userProCode")))) {
            if (!subjects.isEmpty() && !row.open(subjects)) continue;
            if (!school(req, row.u)) continue;
            if (!AnalysisApi.blank(speName) && !row.speName.contains(speName)) continue;
            out.add(row.json(req.store.seed));
        }
        return Reply.page(out, AnalysisApi.intOr(req.integer("current"), 1), AnalysisApi.intOr(req.integer("size"), 10));
    }

    // ---- D2 majors → subject combinations ----

    /** new/selectEdu/{province}: the levels (1 本科, 2 专科) with requirements in the province. */
    Reply selectEdu(Request req) {
        req.user();
        Set<String> levels = new TreeSet<>();
        for (Row row : rows(req.store.seed, req.param("provinceCode"))) {
            levels.add(majorLevel(req.store.seed, row.speCode));
        }
        List<Object> list = new ArrayList<>();
        for (String l : levels) list.add(Reply.obj("eduCode", l));
        return Reply.list(list);
    }

    static String majorLevel(Seed seed, String speCode) {
        for (JsonObject m : Seed.objects(seed.object("majors").getAsJsonArray("majors"))) {
            if (speCode.equals(Seed.text(m, "code"))) return Seed.text(m, "eduLevel");
        }
        return "1";
    }

    /**
     * new/selectSpe/{province}/{eduCode}: the catalogue tree of the level's majors that have
     * requirements in the province (the whole level for "null" or a province without any). A
     * batch code in place of the level (FastFragment) reads as 专科 when the batch is one.
     */
    Reply selectSpe(Request req) {
        req.user();
        String level = req.param("eduCode");
        if (level != null && !level.equals("1") && !level.equals("2")) {
            level = AnalysisApi.batchName(req.store.seed, level).contains("专科") ? "2" : "1";
        }
        Set<String> present = new LinkedHashSet<>();
        for (Row row : rows(req.store.seed, req.param("provinceCode"))) present.add(row.speCode);
        Map<String, Map<String, Object>> ones = new LinkedHashMap<>();
        for (JsonObject m : Seed.objects(req.store.seed.object("majors").getAsJsonArray("majors"))) {
            if (level != null && !level.equals(Seed.text(m, "eduLevel"))) continue;
            if (!present.isEmpty() && !present.contains(Seed.text(m, "code"))) continue;
            Map<String, Object> one = ones.computeIfAbsent(Seed.text(m, "oneCode"), k -> Reply.obj(
                    "oneName", Seed.text(m, "oneName"), "oneCode", k, "twoInfoResponses", new ArrayList<>()));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> twos = (List<Map<String, Object>>) one.get("twoInfoResponses");
            Map<String, Object> two = null;
            for (Map<String, Object> t : twos) if (Seed.text(m, "twoCode").equals(t.get("twoCode"))) two = t;
            if (two == null) {
                two = Reply.obj("twoName", Seed.text(m, "twoName"), "twoCode", Seed.text(m, "twoCode"),
                        "threeInfoResponses", new ArrayList<>());
                twos.add(two);
            }
            @SuppressWarnings("unchecked")
            List<Object> threes = (List<Object>) two.get("threeInfoResponses");
            threes.add(Reply.obj("threeName", Seed.text(m, "name"), "threeCode", Seed.text(m, "code")));
        }
        return Reply.list(new ArrayList<>(ones.values()));
    }

    /**
     * new/selectSpeToSubject: the rows of the chosen majors in the province (names in
     * "specialty"; subject names there filter like the drawer tags), paged, and every subject
     * combination that opens each of those majors at one university at least.
     */
    Reply selectSpeToSubject(Request req) {
        req.user();
        String proCode = province(req, req.str("userProCode"));
        List<String> majors = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        List<String> subjectNames = new ArrayList<>();
        for (JsonElement e : req.store.seed.object("subjects").getAsJsonArray("subjects")) subjectNames.add(e.getAsString());
        for (String s : req.strings("specialty")) {
            if (s == null || s.trim().isEmpty()) continue;
            String n = normalize(s.trim());
            if (subjectNames.contains(n)) tags.add(n);
            else majors.add(s.trim());
        }
        tags.addAll(AnalysisApi.subjects(req.strings("choose")));
        tags.addAll(AnalysisApi.subjects(req.strings("choose1")));
        List<Row> matched = new ArrayList<>();
        for (Row row : rows(req.store.seed, proCode)) {
            if (!majors.isEmpty() && !majors.contains(row.speName)) continue;
            if (!school(req, row.u)) continue;
            if (!tags.isEmpty() && !row.mentions(tags)) continue;
            matched.add(row);
        }
        List<Object> out = new ArrayList<>();
        for (Row row : matched) out.add(row.json(req.store.seed));
        int size = AnalysisApi.intOr(req.integer("size"), 10);
        int page = AnalysisApi.intOr(req.integer("current"), 1);
        int from = Math.min(out.size(), (page - 1) * size);
        List<Object> pageRows = new ArrayList<>(out.subList(from, Math.min(out.size(), from + size)));
        List<String> combos = new ArrayList<>();
        if (!matched.isEmpty()) {
            for (List<String> combo : combinations(req.store.seed, proCode, matched.get(0).tot)) {
                Map<String, Boolean> perMajor = new LinkedHashMap<>();
                for (Row row : matched) perMajor.merge(row.speCode, row.open(combo), Boolean::logicalOr);
                if (!perMajor.containsValue(false)) combos.add(String.join("+", combo));
            }
        }
        return Reply.ok(Reply.obj("list", pageRows, "subjects", combos));
    }

    /** The combinations of three a province allows: 3 of 6 (浙江 3 of 7), or 物理/历史 + 2 of 4. */
    static List<List<String>> combinations(Seed seed, String proCode, boolean tot) {
        JsonObject s = seed.object("subjects");
        List<String> all = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("subjects")) all.add(e.getAsString());
        boolean technology = false;
        for (JsonElement e : s.getAsJsonArray("withTechnology")) if (e.getAsString().equals(proCode)) technology = true;
        if (!technology) all.remove("技术");
        List<List<String>> out = new ArrayList<>();
        if (tot) {
            List<String> rest = new ArrayList<>(all);
            rest.removeAll(List.of("物理", "历史"));
            for (String first : List.of("物理", "历史")) {
                for (int i = 0; i < rest.size(); i++)
                    for (int j = i + 1; j < rest.size(); j++) out.add(Arrays.asList(first, rest.get(i), rest.get(j)));
            }
            return out;
        }
        for (int i = 0; i < all.size(); i++)
            for (int j = i + 1; j < all.size(); j++)
                for (int k = j + 1; k < all.size(); k++) out.add(Arrays.asList(all.get(i), all.get(j), all.get(k)));
        return out;
    }

    // ---- D3 a university's requirements ----

    /** newSchool/subjectChoose: the university's majors and requirements in the province. */
    Reply subjectChoose(Request req) {
        req.user();
        String schoolCode = req.str("schoolCode");
        List<String> tags = AnalysisApi.subjects(req.strings("choose"));
        tags.addAll(AnalysisApi.subjects(req.strings("choose1")));
        List<Object> out = new ArrayList<>();
        for (Row row : rows(req.store.seed, province(req, req.str("proCode")))) {
            if (!Seed.text(row.u, "code").equals(schoolCode)) continue;
            if (!tags.isEmpty() && !row.mentions(tags)) continue;
            Map<String, Object> json = row.json(req.store.seed);
            json.remove("schoolName");
            json.remove("province");
            json.remove("city");
            out.add(json);
        }
        return Reply.list(out);
    }

    // ---- D4 mock choice analysis ----

    /**
     * new/analyze/{subjects}: what the combination opens among the majors with requirements in
     * the user's province (in every new-gaokao province of the seed when the user's has none),
     * and what the subjects say about the candidate.
     */
    Reply analyze(Request req) {
        Store.Account a = req.user();
        String sent = req.param("subjects");
        List<String> subjects = sent == null ? null : known(req.store.seed, Arrays.asList(sent.split("[,，+、]")));
        if (subjects == null || subjects.size() != 3) return Reply.badParameter("subjects");
        String own = AnalysisApi.proCode(req);
        List<Row> rows = rows(req.store.seed, own);
        String scope = a.provinceName;
        if (rows.isEmpty()) {
            scope = "新高考省份";
            for (JsonObject p : req.store.seed.appProvinces()) {
                if (!"0".equals(Seed.text(p, "newType"))) rows.addAll(rows(req.store.seed, Seed.text(p, "proCode")));
            }
        }
        Set<String> all = new LinkedHashSet<>();
        Set<String> open = new LinkedHashSet<>();
        Map<String, String> closed = new LinkedHashMap<>();
        for (Row row : rows) all.add(row.speName);
        for (Row row : rows) if (row.open(subjects)) open.add(row.speName);
        for (Row row : rows) {
            if (!open.contains(row.speName)) closed.putIfAbsent(row.speName, row.tot
                    ? String.join("或", row.firsts) + "+" + row.choose : row.choose);
        }
        JsonObject traits = req.store.seed.object("subjects").getAsJsonObject("traits");
        List<String> t = new ArrayList<>();
        for (String s : subjects) t.add(s + "：" + Seed.text(traits, s));
        StringBuilder analysis = new StringBuilder();
        analysis.append("在").append(scope).append("有选科要求的").append(all.size()).append("个专业中，")
                .append(String.join("+", subjects)).append("可报考").append(open.size()).append("个");
        if (closed.isEmpty()) {
            analysis.append("，全部专业均可报考。");
        } else {
            analysis.append("；不能报考：");
            List<String> parts = new ArrayList<>();
            for (Map.Entry<String, String> e : closed.entrySet()) parts.add(e.getKey() + "（要求" + e.getValue() + "）");
            analysis.append(String.join("、", parts)).append("。");
        }
        String coverage = percent(open.size(), all.size());
        Map<String, Object> data = Reply.obj("img", Seed.text(req.store.seed.object("subjects"), "img"),
                "selectSubject", String.join("+", subjects), "percentage", coverage,
                "trait", String.join("<br/>", t), "analysis", analysis.toString(),
                "imgAnalysis", "该组合的专业覆盖率为" + coverage + "。");
        return Reply.ok(data);
    }
}

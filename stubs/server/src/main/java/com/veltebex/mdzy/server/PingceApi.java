package com.veltebex.mdzy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, area I (the tests, 测评) with D5's new-gaokao subject-selection test and J3's
 * saved reports: serves each test's questions and options (seed/tests.json) and scores the
 * submitted answers by the test's own rule; every scored submission is kept as a report of the
 * user (Store.Account.saved) and listed under 我的报告. A submission whose dataTime names one of
 * the user's reports answers that report again instead of keeping a new one.
 */
public class PingceApi implements Area {

    static final String SPE = "report.speTest";
    static final String WENLI = "report.wenLiTest";
    static final String NEW_SUBJECT = "report.newSubjectTest";
    static final String OTHER = "report.testReport";

    /** Types of the "other" reports, as userInfoTestReport names them. */
    static final String HOLLAND = "1", MBTI = "2", PDP = "3", KTE = "4";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] MBTI_PARTS = {"one", "two", "three", "four"};

    @Override
    public void register(Router r) {
        r.get("edu/newTest/title/:token/:id", this::titles);
        r.get("edu/newTest/answers/:token/:id", this::answers);
        r.get("edu/newTest/profTitleTwo/:token", req -> twoOptionList(req, tests(req).getAsJsonArray("profTwo")));
        r.get("edu/newTest/kteTitle/:token", this::kteTitle);
        r.get("edu/newTest/mbtiOneTitle/:token", req -> mbtiTitle(req, 0));
        r.get("edu/newTest/mbtiTwoTitle/:token", req -> mbtiTitle(req, 1));
        r.get("edu/newTest/mbtiThreeTitle/:token", req -> mbtiTitle(req, 2));
        r.get("edu/newTest/mbtiFourTitle/:token", req -> mbtiTitle(req, 3));

        r.post("edu/test/hld", this::holland);
        r.post("edu/test/mbtiTest", this::mbti);
        r.post("edu/test/pdpTest", this::pdp);
        r.post("edu/test/kteTest", this::kte);
        r.post("edu/professionalTest", this::professional);
        r.post("edu/new/wenli", this::wenLi);
        r.post("edu/new/subjectSystem", this::subjectSystem);

        r.get("edu/userInfo/speTest/:token/:page/:size", req -> reports(req, SPE));
        r.get("edu/userInfo/wenLiTest/:token/:page/:size", req -> reports(req, WENLI));
        r.get("edu/userInfo/newSubjectTest/:token/:page/:size", req -> reports(req, NEW_SUBJECT));
        r.get("edu/userInfo/testReport/:token/:page/:size", this::otherReports);
    }

    private static JsonObject tests(Request req) {
        return req.store.seed.object("tests");
    }

    // ---- questions ----

    /** newTestTitle/{id}: the questions of a set, numbered from 1. */
    Reply titles(Request req) {
        req.user();
        JsonArray set = tests(req).getAsJsonObject("titles").getAsJsonArray(req.params.get("id"));
        if (set == null) return Reply.noData();
        List<Object> list = new ArrayList<>();
        int n = 1;
        for (JsonObject q : Seed.objects(set)) {
            list.add(Reply.obj("id", String.valueOf(n++), "title", Seed.text(q, "title")));
        }
        return Reply.list(list);
    }

    /** newTestAnswers/{id}: the options of a set, id = the letter the app sends back. */
    Reply answers(Request req) {
        req.user();
        JsonArray set = tests(req).getAsJsonObject("answers").getAsJsonArray(req.params.get("id"));
        if (set == null) return Reply.noData();
        List<Object> list = new ArrayList<>();
        for (JsonObject o : Seed.objects(set)) {
            list.add(Reply.obj("id", Seed.text(o, "id"), "title", Seed.text(o, "title")));
        }
        return Reply.list(list);
    }

    /** Questions that carry their own options (ProfessionalBListBean), numbered from first. */
    private static List<Object> withOptions(List<JsonObject> questions, int first, List<String> fixedAnswers) {
        List<Object> list = new ArrayList<>();
        int n = first;
        for (JsonObject q : questions) {
            List<String> answer = fixedAnswers != null ? fixedAnswers : strings(q.getAsJsonArray("answer"));
            list.add(Reply.obj("id", String.valueOf(n++), "title", Seed.text(q, "title"), "answer", answer));
        }
        return list;
    }

    Reply twoOptionList(Request req, JsonArray questions) {
        req.user();
        return Reply.list(withOptions(Seed.objects(questions), 1, null));
    }

    /** The MBTI questions come in four parts that the app joins: numbering runs on across them. */
    Reply mbtiTitle(Request req, int part) {
        req.user();
        JsonObject mbti = tests(req).getAsJsonObject("mbti");
        int first = 1;
        for (int i = 0; i < part; i++) first += mbti.getAsJsonArray(MBTI_PARTS[i]).size();
        return Reply.list(withOptions(Seed.objects(mbti.getAsJsonArray(MBTI_PARTS[part])), first, null));
    }

    Reply kteTitle(Request req) {
        req.user();
        List<String> options = new ArrayList<>();
        for (JsonObject o : Seed.objects(tests(req).getAsJsonArray("kteAnswer"))) options.add(Seed.text(o, "title"));
        return Reply.list(withOptions(Seed.objects(tests(req).getAsJsonArray("kte")), 1, options));
    }

    private static List<JsonObject> mbtiQuestions(Request req) {
        JsonObject mbti = tests(req).getAsJsonObject("mbti");
        List<JsonObject> all = new ArrayList<>();
        for (String part : MBTI_PARTS) all.addAll(Seed.objects(mbti.getAsJsonArray(part)));
        return all;
    }

    // ---- submissions ----

    /** eduTestHld: the Holland code is the three highest of R I A S E C (ties in that order). */
    Reply holland(Request req) {
        Store.Account a = req.user();
        List<JsonObject> questions = Seed.objects(tests(req).getAsJsonObject("titles").getAsJsonArray("6"));
        List<String> answers = req.strings("answers");
        if (!valid(answers, questions.size(), "AB")) return Reply.badParameter("answers");
        Map<String, Object> report = keep(req, a, OTHER, HOLLAND, answers, null, null, null);
        Holland h = new Holland(req, questions, answersOf(report, "oneAnswers"));
        List<String> majors = new ArrayList<>();
        List<String> occupations = new ArrayList<>();
        for (String t : h.code.split("")) {
            JsonObject type = h.types.getAsJsonObject(t);
            majors.addAll(strings(type.getAsJsonArray("majors")));
            occupations.addAll(strings(type.getAsJsonArray("occupations")));
        }
        return result(report, Reply.obj("userName", userName(a), "huoLanDe", h.code, "echarData", h.chart,
                "hldtable", h.table, "specialty", String.join("、", majors), "profession", String.join("、", occupations)));
    }

    /** testMbtiTest: one letter a dimension, the pole with more answers (ties go to I, N, F, P). */
    Reply mbti(Request req) {
        Store.Account a = req.user();
        List<JsonObject> questions = mbtiQuestions(req);
        List<String> answers = req.strings("answers");
        if (!valid(answers, questions.size(), "AB")) return Reply.badParameter("answers");
        Map<String, Object> report = keep(req, a, OTHER, MBTI, answers, null, null, null);
        Mbti m = new Mbti(req, questions, answersOf(report, "oneAnswers"));
        JsonObject type = m.type;
        return result(report, Reply.obj("userName", userName(a),
                "twoResultResponse", Reply.obj("type", m.code + "(" + Seed.text(type, "name") + ")",
                        "intro", Seed.text(type, "intro"), "doMain", Seed.text(type, "doMain"),
                        "specialty", Seed.text(type, "specialty")),
                "testTwoResponses", m.dimensions));
    }

    /** testPdpTest: points 5..1 for A..E summed per type; the highest type(s) are described. */
    Reply pdp(Request req) {
        Store.Account a = req.user();
        List<JsonObject> questions = Seed.objects(tests(req).getAsJsonObject("titles").getAsJsonArray("11"));
        List<String> answers = req.strings("answers");
        if (!valid(answers, questions.size(), "ABCDE")) return Reply.badParameter("answers");
        Map<String, Object> report = keep(req, a, OTHER, PDP, answers, null, null, null);
        Map<String, Integer> score = sumByKey(questions, answersOf(report, "oneAnswers"), points(req, "1"), "key");
        List<JsonObject> types = Seed.objects(tests(req).getAsJsonArray("pdp"));
        int max = 0;
        for (JsonObject t : types) max = Math.max(max, score.getOrDefault(Seed.text(t, "key"), 0));
        List<Object> tables = new ArrayList<>();
        List<Object> details = new ArrayList<>();
        int id = 1;
        for (JsonObject t : types) {
            int s = score.getOrDefault(Seed.text(t, "key"), 0);
            tables.add(Reply.obj("id", String.valueOf(id++), "name", Seed.text(t, "name"), "score", String.valueOf(s)));
            if (s == max) {
                details.add(Reply.obj("title", Seed.text(t, "title"), "intro", Seed.text(t, "intro"),
                        "trait", Seed.text(t, "trait"), "merit", Seed.text(t, "merit"),
                        "defect", Seed.text(t, "defect"), "behavior", Seed.text(t, "behavior")));
            }
        }
        return result(report, Reply.obj("userName", userName(a), "tables", tables, "details", details));
    }

    /**
     * testKteTest: each factor's answers score 2/1/0 for A/B/C, shown as a percentage of the
     * factor's maximum; the four second-order factors follow Cattell's formulas on sten scores
     * (1 + percentage * 9 / 100), shown as sten * 10.
     */
    Reply kte(Request req) {
        Store.Account a = req.user();
        JsonObject tests = tests(req);
        List<JsonObject> questions = Seed.objects(tests.getAsJsonArray("kte"));
        List<String> answers = req.strings("answers");
        if (!valid(answers, questions.size(), "ABC")) return Reply.badParameter("answers");
        Map<String, Object> report = keep(req, a, OTHER, KTE, answers, null, null, null);
        List<String> given = answersOf(report, "oneAnswers");
        List<JsonObject> options = Seed.objects(tests.getAsJsonArray("kteAnswer"));
        Map<String, int[]> byFactor = new LinkedHashMap<>();
        for (int i = 0; i < questions.size(); i++) {
            int[] pm = byFactor.computeIfAbsent(Seed.text(questions.get(i), "factor"), k -> new int[2]);
            pm[0] += options.get(given.get(i).charAt(0) - 'A').get("points").getAsInt();
            pm[1] += options.get(0).get("points").getAsInt();
        }
        List<String> oneName = strings(tests.getAsJsonArray("kteFactors"));
        List<Integer> oneData = new ArrayList<>();
        Map<String, Double> sten = new LinkedHashMap<>();
        for (String f : oneName) {
            int[] pm = byFactor.getOrDefault(f, new int[]{0, 0});
            int pct = pm[1] == 0 ? 0 : Math.round(pm[0] * 100f / pm[1]);
            oneData.add(pct);
            sten.put(f, 1 + pct * 9 / 100.0);
        }
        double A = sten.get("乐群性"), C = sten.get("稳定性"), F = sten.get("兴奋性"), H = sten.get("敢为性");
        double L = sten.get("怀疑性"), N = sten.get("世故性"), Q1 = sten.get("实验性"), Q3 = sten.get("自律性");
        double E = sten.get("恃强性"), G = sten.get("有恒性"), I = sten.get("敏感性"), M = sten.get("幻想性");
        double O = sten.get("忧虑性"), Q2 = sten.get("独立性"), Q4 = sten.get("紧张性");
        List<String> twoName = List.of("适应与焦虑性", "内外向性", "感情用事与安详机警性", "怯懦与果断性");
        double[] second = {
                (38 + 2 * L + 3 * O + 4 * Q4 - 2 * C - 2 * H - 2 * Q3) / 10,
                (2 * A + 3 * E + 4 * F + 5 * H - 2 * Q2 - 11) / 10,
                (77 + 2 * C + 2 * E + 2 * F + 2 * N - 4 * A - 6 * I - 2 * M) / 10,
                (4 * E + 3 * M + 4 * Q1 + 4 * Q2 - 3 * A - 2 * G) / 10};
        List<Integer> twoData = new ArrayList<>();
        for (double x : second) twoData.add((int) Math.max(0, Math.min(100, Math.round(x * 10))));
        return result(report, Reply.obj("userName", userName(a), "oneName", oneName, "oneData", oneData,
                "twoName", twoName, "twoData", twoData));
    }

    /**
     * professionalTest: step one (answerOne, set 4) is scored as the Holland test, step two
     * (answerTwo, profTwo) as MBTI; the majors are those of the three Holland types of the code.
     */
    Reply professional(Request req) {
        Store.Account a = req.user();
        JsonObject tests = tests(req);
        List<JsonObject> one = Seed.objects(tests.getAsJsonObject("titles").getAsJsonArray("4"));
        List<JsonObject> two = Seed.objects(tests.getAsJsonArray("profTwo"));
        List<String> answerOne = req.strings("answerOne");
        List<String> answerTwo = req.strings("answerTwo");
        if (!valid(answerOne, one.size(), "AB") || !valid(answerTwo, two.size(), "AB")) {
            return Reply.badParameter("answers");
        }
        Map<String, Object> report = keep(req, a, SPE, null, answerOne, answerTwo, null, null);
        Holland h = new Holland(req, one, answersOf(report, "oneAnswers"));
        Mbti m = new Mbti(req, two, answersOf(report, "twoAnswers"));
        List<Object> majors = new ArrayList<>();
        for (String t : h.code.split("")) {
            JsonObject type = h.types.getAsJsonObject(t);
            List<String> names = strings(type.getAsJsonArray("majors"));
            for (String name : names.subList(0, Math.min(2, names.size()))) {
                majors.add(Reply.obj("threeName", name,
                        "intro", "符合你的" + Seed.text(type, "name") + "兴趣：" + Seed.text(type, "intro")));
            }
        }
        return result(report, Reply.obj("userName", userName(a), "huoLanDe", h.code, "echarData", h.chart,
                "hldtable", h.table,
                "twoResultResponse", Reply.obj("type", m.code + "(" + Seed.text(m.type, "name") + ")",
                        "intro", Seed.text(m.type, "intro"), "specialty", Seed.text(m.type, "doMain")),
                "testTwoResponses", m.dimensions, "speThreeResponses", majors));
    }

    /** professionalWenLi: points 5..1 for A..E summed for 文科 and 理科 and per ability. */
    Reply wenLi(Request req) {
        Store.Account a = req.user();
        JsonObject tests = tests(req);
        List<JsonObject> questions = Seed.objects(tests.getAsJsonObject("titles").getAsJsonArray("1"));
        List<String> answers = req.strings("answers");
        if (!valid(answers, questions.size(), "ABCDE")) return Reply.badParameter("answers");
        Map<String, Object> report = keep(req, a, WENLI, null, answers, null, null, null);
        List<String> given = answersOf(report, "oneAnswers");
        Map<String, Integer> byDim = sumByKey(questions, given, points(req, "1"), "dim");
        Map<String, Integer> bySide = sumByKey(questions, given, points(req, "1"), "key");
        int wen = bySide.getOrDefault("wen", 0);
        int li = bySide.getOrDefault("li", 0);
        JsonObject dims = tests.getAsJsonObject("wenli");
        List<String> wenNames = strings(dims.getAsJsonArray("wenDims"));
        List<String> liNames = strings(dims.getAsJsonArray("liDims"));
        List<Integer> wenData = new ArrayList<>();
        List<Integer> liData = new ArrayList<>();
        for (String d : wenNames) wenData.add(byDim.getOrDefault(d, 0));
        for (String d : liNames) liData.add(byDim.getOrDefault(d, 0));
        String recommend = wen > li ? "建议选择文科" : li > wen ? "建议选择理科" : "文理皆可，可结合各科成绩选择";
        return result(report, Reply.obj("userName", userName(a), "wenKeCount", String.valueOf(wen), "liKeCount", String.valueOf(li),
                "recommend", recommend, "wenKeName", wenNames, "wenKeData", wenData,
                "liKeName", liNames, "liKeData", liData));
    }

    /**
     * newTestSubjectSystem: each subject scores up to 45: its grade level (oneAnswers, set 2,
     * A..E = 5..1, times 3), its interest (twoAnswers, set 3, scaled to 15) and its place in the
     * ranking (threeAnswers, subject names best first: 15, 12, 9, 6, 3, 0). The three strategies
     * choose among the combinations the province allows (newType 2 and 3: 物理 or 历史 plus two;
     * else any three): the best grades, the most interest (interest + ranking), and the most
     * majors open; ties go to the higher total.
     */
    Reply subjectSystem(Request req) {
        Store.Account a = req.user();
        JsonObject tests = tests(req);
        JsonObject xg = tests.getAsJsonObject("xingaokao");
        List<JsonObject> subjects = Seed.objects(xg.getAsJsonArray("subjects"));
        List<JsonObject> gradeQs = Seed.objects(tests.getAsJsonObject("titles").getAsJsonArray("2"));
        List<JsonObject> interestQs = Seed.objects(tests.getAsJsonObject("titles").getAsJsonArray("3"));
        List<String> one = req.strings("oneAnswers");
        List<String> two = req.strings("twoAnswers");
        List<String> three = req.strings("threeAnswers");
        if (one.size() != gradeQs.size() || !valid(two, interestQs.size(), "ABCDE")) return Reply.badParameter("answers");
        for (String s : one) {
            if (gradeLevel(s) == 0) return Reply.badParameter("oneAnswers");
        }
        String proCode = req.str("proCode");
        Map<String, Object> report = keep(req, a, NEW_SUBJECT, null, one, two, three, proCode);
        one = answersOf(report, "oneAnswers");
        two = answersOf(report, "twoAnswers");
        three = answersOf(report, "threeAnswers");
        proCode = (String) report.get("proCode");

        int n = subjects.size();
        List<String> names = new ArrayList<>();
        for (JsonObject s : subjects) names.add(Seed.text(s, "name"));
        int[] grade = new int[n];
        int[] interest = new int[n];
        int[] rank = new int[n];
        for (int i = 0; i < gradeQs.size(); i++) {
            int k = names.indexOf(Seed.text(gradeQs.get(i), "subject"));
            if (k >= 0) grade[k] = gradeLevel(one.get(i)) * 3;
        }
        Map<String, Integer> interestSum = sumByKey(interestQs, two, points(req, "3"), "subject");
        Map<String, Integer> interestMax = new LinkedHashMap<>();
        for (JsonObject q : interestQs) interestMax.merge(Seed.text(q, "subject"), 5, Integer::sum);
        for (int k = 0; k < n; k++) {
            int max = interestMax.getOrDefault(names.get(k), 0);
            interest[k] = max == 0 ? 0 : Math.round(interestSum.getOrDefault(names.get(k), 0) * 15f / max);
            int place = three.indexOf(names.get(k));
            rank[k] = place < 0 ? 0 : Math.max(0, (5 - place) * 3);
        }
        int[] total = new int[n];
        List<Object> subjectName = new ArrayList<>();
        List<Integer> subjectData = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            total[k] = grade[k] + interest[k] + rank[k];
            subjectName.add(Reply.obj("name", names.get(k), "max", 45));
            subjectData.add(total[k]);
        }

        JsonObject province = proCode == null ? null : req.store.seed.appProvinceByCode(proCode);
        String newType = province == null ? "1" : Seed.text(province, "newType");
        List<String> firstChoice = strings(xg.getAsJsonArray("firstChoice"));
        boolean onePlusTwo = newType.equals("2") || newType.equals("3");
        List<int[]> combos = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            for (int j = i + 1; j < n; j++) {
                for (int k = j + 1; k < n; k++) {
                    int firsts = 0;
                    for (int x : new int[]{i, j, k}) if (firstChoice.contains(names.get(x))) firsts++;
                    if (!onePlusTwo || firsts == 1) combos.add(new int[]{i, j, k});
                }
            }
        }
        List<JsonObject> majors = Seed.objects(xg.getAsJsonArray("majors"));
        int[] byGrade = best(combos, c -> grade[c[0]] + grade[c[1]] + grade[c[2]], total);
        int[] byInterest = best(combos, c -> interest[c[0]] + interest[c[1]] + interest[c[2]]
                + rank[c[0]] + rank[c[1]] + rank[c[2]], total);
        int[] byMajors = best(combos, c -> openMajors(majors, pick(names, c)).size(), total);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userName", userName(a));
        data.put("dataTime", report.get("dateTime"));
        data.put("scoreStrategy", strategy(subjects, names, majors, byGrade, total,
                "选择你成绩最有优势的科目，有利于在等级赋分中取得高分。"));
        data.put("interestStrategy", strategy(subjects, names, majors, byInterest, total,
                "选择你最感兴趣、最想学的科目，学习动力更足，更容易坚持。"));
        data.put("speStrategy", strategy(subjects, names, majors, byMajors, total,
                "可报专业范围最广，将来填报志愿时选择余地最大。"));
        List<JsonObject> open = openMajors(majors, pick(names, byMajors));
        List<String> speName = new ArrayList<>();
        List<Integer> speData = new ArrayList<>();
        for (JsonObject m : majors) {
            String discipline = Seed.text(m, "oneName");
            if (!speName.contains(discipline)) {
                speName.add(discipline);
                int c = 0;
                for (JsonObject o : open) if (discipline.equals(Seed.text(o, "oneName"))) c++;
                speData.add(c);
            }
        }
        data.put("speName", speName);
        data.put("speData", speData);
        data.put("speOneNames", relatedMajors(majors, pick(names, byInterest)));
        data.put("subjectName", subjectName);
        data.put("subjectData", subjectData);
        return result(report, data);
    }

    /** A letter A..E (5..1), or a mark out of 100 (1 per 20 points, at least 1); 0 = not valid. */
    private static int gradeLevel(String s) {
        if (s == null) return 0;
        String t = s.trim();
        if (t.length() == 1 && "ABCDE".contains(t)) return 5 - (t.charAt(0) - 'A');
        try {
            double mark = Double.parseDouble(t);
            if (mark < 0 || mark > 100) return 0;
            return Math.max(1, Math.min(5, (int) Math.ceil(mark / 20)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private interface ComboScore {
        int of(int[] combo);
    }

    /** The combination with the highest score; ties go to the higher total, then the first. */
    private static int[] best(List<int[]> combos, ComboScore score, int[] total) {
        int[] best = null;
        int bestScore = Integer.MIN_VALUE;
        int bestTotal = Integer.MIN_VALUE;
        for (int[] c : combos) {
            int s = score.of(c);
            int t = total[c[0]] + total[c[1]] + total[c[2]];
            if (s > bestScore || (s == bestScore && t > bestTotal)) {
                best = c;
                bestScore = s;
                bestTotal = t;
            }
        }
        return best;
    }

    private static List<String> pick(List<String> names, int[] combo) {
        return List.of(names.get(combo[0]), names.get(combo[1]), names.get(combo[2]));
    }

    /** Majors whose subject requirement the chosen subjects meet: all of "all", one of "any". */
    private static List<JsonObject> openMajors(List<JsonObject> majors, List<String> chosen) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject m : majors) {
            boolean ok = chosen.containsAll(strings(m.getAsJsonArray("all")));
            List<String> any = strings(m.getAsJsonArray("any"));
            if (!any.isEmpty()) ok &= any.stream().anyMatch(chosen::contains);
            if (ok) open.add(m);
        }
        return open;
    }

    private static Map<String, Object> strategy(List<JsonObject> subjects, List<String> names, List<JsonObject> majors,
                                                int[] combo, int[] total, String trait) {
        List<String> chosen = pick(names, combo);
        List<String> codes = new ArrayList<>();
        for (int k : combo) codes.add(Seed.text(subjects.get(k), "code"));
        int open = openMajors(majors, chosen).size();
        String percentage = Math.round(open * 100f / majors.size()) + "%";
        String analysis = String.join("、", chosen) + "三科综合得分分别为" + total[combo[0]] + "、" + total[combo[1]] + "、"
                + total[combo[2]] + "（每科满分45），可报专业" + open + "个（共" + majors.size() + "个）。";
        return Reply.obj("selectSubject", chosen, "selectSubjectCode", codes, "percentage", percentage,
                "trait", trait, "analysis", analysis);
    }

    /** Majors open to the subjects that need at least one of them, by discipline (门类). */
    private static List<Object> relatedMajors(List<JsonObject> majors, List<String> chosen) {
        Map<String, List<Object>> byOne = new LinkedHashMap<>();
        for (JsonObject m : openMajors(majors, chosen)) {
            List<String> needs = new ArrayList<>(strings(m.getAsJsonArray("all")));
            needs.addAll(strings(m.getAsJsonArray("any")));
            if (needs.stream().noneMatch(chosen::contains)) continue;
            byOne.computeIfAbsent(Seed.text(m, "oneName"), k -> new ArrayList<>())
                    .add(Reply.obj("twoCode", Seed.text(m, "twoCode"), "twoName", Seed.text(m, "twoName")));
        }
        List<Object> out = new ArrayList<>();
        byOne.forEach((one, twos) -> out.add(Reply.obj("oneName", one, "speTwoNames", twos)));
        return out;
    }

    // ---- scoring shared by several tests ----

    /** Holland scores: "是" (A) counts one for the question's type. */
    private static class Holland {
        final JsonObject types;
        final String code;
        final List<Integer> chart = new ArrayList<>();
        final List<Object> table = new ArrayList<>();

        Holland(Request req, List<JsonObject> questions, List<String> answers) {
            JsonObject holland = tests(req).getAsJsonObject("holland");
            types = holland.getAsJsonObject("types");
            Map<String, Integer> score = sumByKey(questions, answers, points(req, "4"), "key");
            List<String> order = new ArrayList<>(strings(holland.getAsJsonArray("order")));
            // stable sort: equal scores keep the order R I A S E C
            order.sort((x, y) -> score.getOrDefault(y, 0) - score.getOrDefault(x, 0));
            code = order.get(0) + order.get(1) + order.get(2);
            for (String t : strings(holland.getAsJsonArray("chart"))) chart.add(score.getOrDefault(t, 0));
            for (String t : order) {
                JsonObject type = types.getAsJsonObject(t);
                table.add(Reply.obj("type", Seed.text(type, "name") + "(" + t + ")",
                        "score", String.valueOf(score.getOrDefault(t, 0)), "intro", Seed.text(type, "intro")));
            }
        }
    }

    /** MBTI: A counts for the first letter of the question's key, B for the second. */
    private static class Mbti {
        final String code;
        final JsonObject type;
        final List<Object> dimensions = new ArrayList<>();

        Mbti(Request req, List<JsonObject> questions, List<String> answers) {
            JsonObject tests = tests(req);
            Map<Character, Integer> count = new LinkedHashMap<>();
            int[] asked = new int[4];
            String[] keys = {"EI", "SN", "TF", "JP"};
            for (int i = 0; i < questions.size(); i++) {
                String key = Seed.text(questions.get(i), "key");
                char letter = key.charAt(answers.get(i).equals("A") ? 0 : 1);
                count.merge(letter, 1, Integer::sum);
                asked[Arrays.asList(keys).indexOf(key)]++;
            }
            JsonObject poles = tests.getAsJsonObject("mbtiPoles");
            StringBuilder sb = new StringBuilder();
            for (int d = 0; d < 4; d++) {
                char first = keys[d].charAt(0), second = keys[d].charAt(1);
                int f = count.getOrDefault(first, 0), s = count.getOrDefault(second, 0);
                char won = f > s ? first : second;
                sb.append(won);
                int strength = asked[d] == 0 ? 0 : Math.round(Math.abs(f - s) * 100f / asked[d]);
                dimensions.add(Reply.obj("id", String.valueOf(d + 1), "name", Seed.text(poles, String.valueOf(won)),
                        "character", String.valueOf(won), "score", String.valueOf(strength)));
            }
            code = sb.toString();
            type = tests.getAsJsonObject("mbtiTypes").getAsJsonObject(code);
        }
    }

    /** The points of each letter of an option set. */
    private static Map<String, Integer> points(Request req, String set) {
        Map<String, Integer> p = new LinkedHashMap<>();
        for (JsonObject o : Seed.objects(tests(req).getAsJsonObject("answers").getAsJsonArray(set))) {
            p.put(Seed.text(o, "id"), o.get("points").getAsInt());
        }
        return p;
    }

    /** Sums the points of the answers by the questions' value of key. */
    private static Map<String, Integer> sumByKey(List<JsonObject> questions, List<String> answers,
                                                 Map<String, Integer> points, String key) {
        Map<String, Integer> sum = new LinkedHashMap<>();
        for (int i = 0; i < questions.size(); i++) {
            sum.merge(Seed.text(questions.get(i), key), points.getOrDefault(answers.get(i), 0), Integer::sum);
        }
        return sum;
    }

    private static boolean valid(List<String> answers, int size, String letters) {
        if (answers.size() != size) return false;
        for (String s : answers) {
            if (s.length() != 1 || !letters.contains(s)) return false;
        }
        return true;
    }

    // ---- reports ----

    /**
     * The user's report for this submission: the one its dataTime names, else a new one kept with
     * the answers and the time now (a second apart from the user's other reports of the kind).
     */
    private static Map<String, Object> keep(Request req, Store.Account a, String kind, String type, List<String> one,
                                            List<String> two, List<String> three, String proCode) {
        String dataTime = req.str("dataTime");
        synchronized (req.store) {
            List<Map<String, Object>> saved = a.saved(kind);
            for (Map<String, Object> r : saved) {
                if (r.get("dateTime").equals(dataTime) && (type == null || type.equals(r.get("type")))) return r;
            }
            LocalDateTime now = LocalDateTime.now(req.store.clock).withNano(0);
            while (timeTaken(saved, now.format(TIME))) now = now.plusSeconds(1);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("dateTime", now.format(TIME));
            if (type != null) r.put("type", type);
            r.put("proCode", proCode);
            r.put("oneAnswers", new ArrayList<>(one));
            if (two != null) r.put("twoAnswers", new ArrayList<>(two));
            if (three != null) r.put("threeAnswers", new ArrayList<>(three));
            saved.add(r);
            return r;
        }
    }

    private static boolean timeTaken(List<Map<String, Object>> saved, String time) {
        for (Map<String, Object> r : saved) if (r.get("dateTime").equals(time)) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<String> answersOf(Map<String, Object> report, String key) {
        Object v = report.get(key);
        return v == null ? List.of() : (List<String>) v;
    }

    /** A test result: the envelope with the report's time beside it (ResultBean.getTime). */
    private static Reply result(Map<String, Object> report, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", Reply.OK);
        m.put("msg", "操作成功");
        m.put("time", report.get("dateTime"));
        m.put("data", data);
        return Reply.raw(Reply.GSON.toJson(m));
    }

    private static final Map<String, String> TITLES = Map.of(SPE, "专业选择评测报告", WENLI, "文理科分析报告",
            NEW_SUBJECT, "新高考选科报告");

    /** speTest / wenLiTest / newSubjectTest: the user's reports of the kind, newest first. */
    Reply reports(Request req, String kind) {
        Store.Account a = req.user();
        List<Object> list = new ArrayList<>();
        synchronized (req.store) {
            for (Map<String, Object> r : a.saved(kind)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("dateTime", r.get("dateTime"));
                row.put("proCode", r.get("proCode"));
                row.put("title", TITLES.get(kind));
                row.put("oneAnswers", r.get("oneAnswers"));
                if (r.containsKey("twoAnswers")) row.put("twoAnswers", r.get("twoAnswers"));
                if (r.containsKey("threeAnswers")) row.put("threeAnswers", r.get("threeAnswers"));
                list.add(0, row);
            }
        }
        return page(list, req);
    }

    /** testReport: the Holland, MBTI, PDP and personality-factor reports, newest first. */
    Reply otherReports(Request req) {
        Store.Account a = req.user();
        List<Object> list = new ArrayList<>();
        synchronized (req.store) {
            for (Map<String, Object> r : a.saved(OTHER)) {
                // the app splits "[A,B,C]" on "," without trimming, so no spaces
                list.add(0, Reply.obj("type", r.get("type"), "createTime", r.get("dateTime"),
                        "answer", "[" + String.join(",", answersOf(r, "oneAnswers")) + "]"));
            }
        }
        return page(list, req);
    }

    /** No reports: count "0" (the screen shows its empty view); past the last page: no data. */
    private static Reply page(List<Object> list, Request req) {
        int page = req.intParam("page", 1);
        int size = req.intParam("size", 10);
        return list.isEmpty() ? Reply.list(list) : Reply.pageOrNoData(list, page, size);
    }

    // ---- helpers ----

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) out.add(e.getAsString());
        }
        return out;
    }

    private static String userName(Store.Account a) {
        return a.userName != null ? a.userName : a.account;
    }
}

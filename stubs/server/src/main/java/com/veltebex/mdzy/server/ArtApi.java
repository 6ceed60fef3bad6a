/*
 * Serves the art-student endpoints from the seed's "art" object: register maps each path to a
 * handler, and each handler calls req.user() first, then filters and sorts seed JSON and wraps the
 * result with Reply as a page, a list or one object. Filter values go through value(), so blank,
 * "null" or "全部" turn a filter off, and a rank of 0 counts as unranked. The only mutable state is
 * the account's follow set under FOLLOWS, toggled under a lock on the store and read as a copy.
 * Province-specific answers use proCode(), which takes the profile's province code, else looks up
 * the named app province.
 */
package com.veltebex.mdzy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in backend, area G (art students): art universities with filters, follows, profile,
 * articles (brochures, news, score analyses, admission results, rules, plans), score lines and
 * majors; the brochure catalogue by province; art-school rankings; art majors and the schools
 * that offer them; art score lines (province control lines, culture-class score segments, major
 * score lines). Seed: seed/art.json. Follows are kept per account in
 * {@link Store.Account#follows} under "artSchool" (art school ids).
 */
public class ArtApi implements Area {

    /** The follows kind of art schools in {@link Store.Account#follows}. */
    public static final String FOLLOWS = "artSchool";

    /** RankingDetailActivity's nine categories (typeCode 1-9) → the ranking field they sort by. */
    private static final String[] RANKING_FIELDS = {"yslRanking", "mslRanking", "sylRanking", "yqlRanking",
            "wdlRanking", "bdlRanking", "byzclRanking", "sflRanking", "bylRanking"};
    private static final String[] ALL_RANKINGS = {"zhRanking", "yslRanking", "mslRanking", "sylRanking", "yqlRanking",
            "wdlRanking", "bdlRanking", "byzclRanking", "sflRanking", "bylRanking"};

    @Override
    public void register(Router r) {
        // art universities (G1, G2, G5-G10)
        r.post("edu/art/schoolList", this::schoolList);
        r.get("edu/art/focus/:token/:id", this::focus);
        r.get("edu/userInfo/focusSchool/:token/:page/:size", this::followed);
        r.get("edu/art/schoolInfo/:token/:id", this::schoolInfo);
        r.get("edu/art/intro/:token/:id", this::intro);
        r.get("edu/art/enrTitle/:token/:page/:size/:id", req -> titles(req, "brochures"));
        r.get("edu/art/enrIntro/:token/:id", req -> article(req, "brochures"));
        r.get("edu/art/enrollInform/:token/:id", req -> titles(req, "news"));
        r.get("edu/art/informIntro/:token/:id", req -> article(req, "news"));
        r.get("edu/art/scoreLine/:token/:id", req -> titles(req, "analyses"));
        r.get("edu/art/lineIntro/:token/:id", req -> article(req, "analyses"));
        r.get("edu/art/enrollinquiry/:token/:id", req -> titles(req, "admissions"));
        r.get("edu/art/enrollinquIntro/:token/:id", req -> article(req, "admissions"));
        r.get("edu/art/enrollRule/:token/:id", req -> titles(req, "rules"));
        r.get("edu/art/ruleIntro/:token/:id", req -> article(req, "rules"));
        r.get("edu/art/enrollPlan/:token/:id", req -> titles(req, "plans"));
        r.get("edu/art/planIntro/:token/:id", req -> article(req, "plans"));
        r.get("edu/art/score/:token/:id", this::score);
        r.get("edu/art/enrollSpe/:token/:id", this::schoolMajors);
        r.get("edu/art/scoreInquiry/:token/:str", this::scoreInquiry);
        r.get("edu/art/scoreIntro/:token/:id", this::scoreInquiryIntro);
        // brochure catalogue (G11) and rankings (G12)
        r.get("edu/artSchool/artEnr/:token/:proCode", this::catalogue);
        r.get("edu/artSchool/artEnrBySchoolName/:token/:keyword", this::catalogueSearch);
        r.get("edu/artRanking/ranking/:token/:page/:size/:proCode/:typeCode", this::ranking);
        // art majors (G6, G13)
        r.get("edu/art/speList/:token", this::majors);
        r.get("edu/art/speIntro/:token/:id", this::majorIntro);
        r.get("edu/art/speSchoolList/:token/:page/:size/:name", this::majorSchools);
        // art score lines (G14)
        r.get("edu/artScoreLine/speTypeNames/:token", this::speTypeNames);
        r.get("edu/artScoreLine/:token/:kind", this::years);
        r.post("edu/artScoreLine/proScore", this::provinceLines);
        r.post("edu/artScoreLine/oneScore", this::oneScore);
        r.post("edu/artScoreLine/speScoreLine", this::majorLines);
    }

    // ---- art universities ----

    /** artSchoolList: ArtSchoolBean{current, eduCode, natCode, proCode, ranking, schoolName, size, tag, token, typeCode}. */
    Reply schoolList(Request req) {
        Store.Account a = req.user();
        String name = value(req.str("schoolName"));
        String eduCode = value(req.str("eduCode"));
        String natCode = value(req.str("natCode"));
        String proCode = value(req.str("proCode"));
        String typeCode = value(req.str("typeCode"));
        String tag = value(req.str("tag"));
        String ranking = value(req.str("ranking"));
        // dictionary 11: 1 综合排名, 2 美术学排名, 3 音乐学排名; other values keep the overall order
        String sortBy = "2".equals(ranking) ? "mslRanking" : "3".equals(ranking) ? "sylRanking" : "zhRanking";
        Set<String> focus = follows(req, a);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : schools(req)) {
            if (name != null && !Seed.text(s, "name").contains(name)) continue;
            if (eduCode != null && !eduCode.equals(Seed.text(s, "eduCode"))) continue;
            if (natCode != null && !natCode.equals(Seed.text(s, "natCode"))) continue;
            if (proCode != null && !proCode.equals(Seed.text(s, "proCode"))) continue;
            if (typeCode != null && !typeCode.equals(Seed.text(s, "typeCode"))) continue;
            if (tag != null && !strings(s.getAsJsonArray("speTypeCodes")).contains(tag)) continue;
            if (!sortBy.equals("zhRanking") && rank(s, sortBy) == 0) continue;
            found.add(s);
        }
        found.sort(Comparator.comparingInt(s -> rank(s, sortBy)));
        List<Object> list = new ArrayList<>();
        for (JsonObject s : found) list.add(listItem(s, focus));
        return Reply.page(list, intOr(req.integer("current"), 1), intOr(req.integer("size"), 10));
    }

    /** One art school as the lists show it (ArtSchoolListBean / OpenUniversityBean items). */
    static Map<String, Object> listItem(JsonObject s, Set<String> focus) {
        String id = Seed.text(s, "id");
        return Reply.obj("id", s.get("id").getAsInt(), "name", Seed.text(s, "name"), "icon", Seed.text(s, "icon"),
                "province", Seed.text(s, "province"), "type", Seed.text(s, "type"),
                "department", Seed.text(s, "department"), "nature", Seed.text(s, "nature"),
                "tag", Seed.text(s, "tag"), "schoolYear", Seed.text(s, "schoolYear"),
                "zhRanking", Seed.text(s, "zhRanking"), "isFocus", focus.contains(id) ? "1" : "0");
    }

    /** myFocusSchool without a flag ({token}/{page}/10, my ArtFragment): the followed art schools, in follow order. */
    Reply followed(Request req) {
        Store.Account a = req.user();
        Set<String> focus = follows(req, a);
        List<Object> list = new ArrayList<>();
        for (String id : focus) {
            JsonObject s = school(req.store.seed, id);
            if (s != null) list.add(listItem(s, focus));
        }
        return Reply.pageOrNoData(list, req.intParam("page", 1), req.intParam("size", 10));
    }

    /** setArtFocus: toggles the follow of an art school. */
    Reply focus(Request req) {
        Store.Account a = req.user();
        JsonObject s = school(req.store.seed, req.param("id"));
        if (s == null) return Reply.fail(Reply.NOT_FOUND, "院校不存在");
        String id = Seed.text(s, "id");
        synchronized (req.store) {
            Set<String> set = a.follows(FOLLOWS);
            if (set.remove(id)) return Reply.ok("取消关注成功", null);
            set.add(id);
        }
        return Reply.ok("关注成功", null);
    }

    Reply schoolInfo(Request req) {
        Store.Account a = req.user();
        JsonObject s = school(req.store.seed, req.param("id"));
        if (s == null) return Reply.noData();
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"name", "icon", "province", "type", "department", "nature", "tag", "schoolYear",
                "eduLevel", "studentNum", "oneMaster", "twoMaster", "oneDoctor", "twoDoctor", "entryTel", "address", "web"}) {
            d.put(k, Seed.text(s, k));
        }
        for (String k : new String[]{"zh", "ysl", "msl"}) {
            d.put(k + "Ranking", rank(s, k + "Ranking"));
            d.put(k + "Count", rankedCount(req.store.seed, k + "Ranking"));
        }
        d.put("isFocus", follows(req, a).contains(Seed.text(s, "id")) ? "1" : "0");
        return Reply.ok(d);
    }

    Reply intro(Request req) {
        req.user();
        JsonObject s = school(req.store.seed, req.param("id"));
        if (s == null) return Reply.noData();
        return Reply.ok(Reply.obj("intro", Seed.text(s, "intro")));
    }

    /** The titles of one kind of article of a school, newest first (volunteer.CatalogBean items). */
    Reply titles(Request req, String kind) {
        req.user();
        JsonObject s = school(req.store.seed, req.param("id"));
        if (s == null) return Reply.noData();
        List<JsonObject> articles = Seed.objects(s.getAsJsonArray(kind));
        articles.sort((x, y) -> Seed.text(y, "dataTime").compareTo(Seed.text(x, "dataTime")));
        List<Object> list = new ArrayList<>();
        for (JsonObject o : articles) {
            list.add(Reply.obj("id", o.get("id").getAsInt(), "title", Seed.text(o, "title"),
                    "dataTime", Seed.text(o, "dataTime")));
        }
        return Reply.pageOrNoData(list, req.intParam("page", 1), req.intParam("size", 999));
    }

    /** One article of the given kind by its id: data.intro (HTML). */
    Reply article(Request req, String kind) {
        req.user();
        String id = req.param("id");
        for (JsonObject s : schools(req)) {
            for (JsonObject o : Seed.objects(s.getAsJsonArray(kind))) {
                if (Seed.text(o, "id").equals(id)) {
                    return Reply.ok(Reply.obj("title", Seed.text(o, "title"), "dataTime", Seed.text(o, "dataTime"),
                            "intro", Seed.text(o, "intro")));
                }
            }
        }
        return Reply.noData();
    }

    /** artScore: the school's score lines for the user's province, newest year first. */
    Reply score(Request req) {
        Store.Account a = req.user();
        JsonObject s = school(req.store.seed, req.param("id"));
        if (s == null) return Reply.noData();
        String proCode = proCode(req, a);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : Seed.objects(s.getAsJsonArray("scoreLines"))) {
            if (Seed.text(l, "proCode").equals(proCode)) rows.add(l);
        }
        rows.sort(Comparator.comparingInt((JsonObject l) -> -l.get("year").getAsInt())
                .thenComparing(l -> Seed.text(l, "subCode")).thenComparing(l -> Seed.text(l, "speName")));
        List<Object> list = new ArrayList<>();
        for (JsonObject l : rows) {
            list.add(Reply.obj("year", Seed.text(l, "year"), "province", Seed.text(l, "province"),
                    "subject", Seed.text(l, "subject"), "speName", Seed.text(l, "speName"),
                    "cultureScore", Seed.text(l, "cultureScore"), "speScore", Seed.text(l, "speScore"),
                    "zhScore", Seed.text(l, "zhScore")));
        }
        return Reply.listOrNoData(list);
    }

    /** artEnrollSpe: the school's majors grouped by major type (ArtSpeListBean). */
    Reply schoolMajors(Request req) {
        req.user();
        JsonObject s = school(req.store.seed, req.param("id"));
        if (s == null) return Reply.noData();
        Set<String> ids = new LinkedHashSet<>(strings(s.getAsJsonArray("majors")));
        return Reply.listOrNoData(groupMajors(req, m -> ids.contains(Seed.text(m, "id"))));
    }

    /** artScoreInquiry: score-inquiry notices, all ("null") or those of one school, newest first. */
    Reply scoreInquiry(Request req) {
        req.user();
        String str = req.param("str");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : Seed.objects(art(req.store.seed).getAsJsonArray("scoreInquiries"))) {
            if (str == null || str.equals(Seed.text(n, "schoolId")) || str.equals(Seed.text(n, "proCode"))) found.add(n);
        }
        found.sort((x, y) -> Seed.text(y, "dataTime").compareTo(Seed.text(x, "dataTime")));
        List<Object> list = new ArrayList<>();
        for (JsonObject n : found) {
            list.add(Reply.obj("id", n.get("id").getAsInt(), "title", Seed.text(n, "title"),
                    "dataTime", Seed.text(n, "dataTime")));
        }
        return Reply.listOrNoData(list);
    }

    Reply scoreInquiryIntro(Request req) {
        req.user();
        String id = req.param("id");
        for (JsonObject n : Seed.objects(art(req.store.seed).getAsJsonArray("scoreInquiries"))) {
            if (Seed.text(n, "id").equals(id)) {
                return Reply.ok(Reply.obj("title", Seed.text(n, "title"), "intro", Seed.text(n, "intro")));
            }
        }
        return Reply.noData();
    }

    // ---- brochure catalogue and rankings ----

    /**
     * artEnr: the schools by province ("null" = all), each group with the latest brochure year;
     * isNew "1" marks a school whose brochure of that year is out.
     */
    Reply catalogue(Request req) {
        req.user();
        String proCode = req.param("proCode");
        Map<String, List<JsonObject>> byProvince = new LinkedHashMap<>();
        for (JsonObject p : Seed.objects(req.store.seed.object("provinces").getAsJsonArray("all"))) {
            byProvince.put(Seed.text(p, "code"), new ArrayList<>());
        }
        for (JsonObject s : schools(req)) {
            byProvince.computeIfAbsent(Seed.text(s, "proCode"), k -> new ArrayList<>()).add(s);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byProvince.entrySet()) {
            if (e.getValue().isEmpty() || (proCode != null && !proCode.equals(e.getKey()))) continue;
            int year = 0;
            for (JsonObject s : e.getValue()) year = Math.max(year, latestBrochure(s));
            List<Object> names = new ArrayList<>();
            for (JsonObject s : e.getValue()) {
                names.add(Reply.obj("schoolName", Seed.text(s, "name"), "schoolCode", Seed.text(s, "id"),
                        "isNew", latestBrochure(s) == year ? "1" : "0"));
            }
            list.add(Reply.obj("province", Seed.text(e.getValue().get(0), "province"), "year", String.valueOf(year),
                    "count", String.valueOf(names.size()), "names", names));
        }
        return Reply.listOrNoData(list);
    }

    /** artEnrBySchoolName: schools whose name contains the keyword, with the catalogue's isNew. */
    Reply catalogueSearch(Request req) {
        req.user();
        String keyword = req.param("keyword");
        int year = 0;
        for (JsonObject s : schools(req)) year = Math.max(year, latestBrochure(s));
        List<Object> list = new ArrayList<>();
        for (JsonObject s : schools(req)) {
            if (keyword != null && Seed.text(s, "name").contains(keyword)) {
                list.add(Reply.obj("schoolName", Seed.text(s, "name"), "schoolCode", Seed.text(s, "id"),
                        "isNew", latestBrochure(s) == year ? "1" : "0"));
            }
        }
        return Reply.listOrNoData(list);
    }

    /** artRanking: page of one ranking category (1-9), nationwide ("null") or of one province. */
    Reply ranking(Request req) {
        req.user();
        String proCode = req.param("proCode");
        int type = req.intParam("typeCode", 1);
        String field = RANKING_FIELDS[Math.max(1, Math.min(RANKING_FIELDS.length, type)) - 1];
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : schools(req)) {
            if (rank(s, field) == 0) continue;
            if (proCode != null && !proCode.equals(Seed.text(s, "proCode"))) continue;
            found.add(s);
        }
        found.sort(Comparator.comparingInt(s -> rank(s, field)));
        List<Object> list = new ArrayList<>();
        for (JsonObject s : found) {
            Map<String, Object> item = Reply.obj("id", s.get("id").getAsInt(), "name", Seed.text(s, "name"),
                    "province", Seed.text(s, "province"), "type", Seed.text(s, "type"),
                    "nature", Seed.text(s, "nature"), "eduLevel", Seed.text(s, "eduLevel"));
            for (String k : ALL_RANKINGS) item.put(k, rank(s, k));
            list.add(item);
        }
        // parsed without a check: always a list, empty past the end
        return Reply.page(list, req.intParam("page", 1), req.intParam("size", 10));
    }

    // ---- art majors ----

    /** artSpeList: all art majors grouped by type (ArtSpeListBean). */
    Reply majors(Request req) {
        req.user();
        return Reply.listOrNoData(groupMajors(req, m -> true));
    }

    Reply majorIntro(Request req) {
        req.user();
        JsonObject m = major(req.store.seed, req.param("id"));
        if (m == null) return Reply.noData();
        return Reply.ok(Reply.obj("id", Seed.text(m, "id"), "speName", Seed.text(m, "speName"),
                "speType", Seed.text(m, "speType"), "intro1", Seed.text(m, "intro1"), "intro2", Seed.text(m, "intro2"),
                "intro3", Seed.text(m, "intro3"), "intro4", Seed.text(m, "intro4"), "intro5", Seed.text(m, "intro5")));
    }

    /** artSpeSchoolList: the schools offering a major (by name) or a type of majors, by overall rank. */
    Reply majorSchools(Request req) {
        Store.Account a = req.user();
        String name = req.param("name");
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject m : Seed.objects(art(req.store.seed).getAsJsonArray("majors"))) {
            if (name != null && (name.equals(Seed.text(m, "speName")) || name.equals(Seed.text(m, "speType"))
                    || name.equals(Seed.text(m, "id")))) {
                ids.add(Seed.text(m, "id"));
            }
        }
        Set<String> focus = follows(req, a);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : schools(req)) {
            for (String id : strings(s.getAsJsonArray("majors"))) {
                if (ids.contains(id)) {
                    found.add(s);
                    break;
                }
            }
        }
        found.sort(Comparator.comparingInt(s -> rank(s, "zhRanking")));
        List<Object> list = new ArrayList<>();
        for (JsonObject s : found) list.add(listItem(s, focus));
        return Reply.pageOrNoData(list, req.intParam("page", 1), req.intParam("size", 10));
    }

    private interface MajorFilter {
        boolean test(JsonObject major);
    }

    /** Majors grouped by their type, in the order of the types: [{speType, speNameResponses[{id, speName}]}]. */
    private List<Object> groupMajors(Request req, MajorFilter filter) {
        JsonObject art = art(req.store.seed);
        List<Object> list = new ArrayList<>();
        for (JsonObject t : Seed.objects(art.getAsJsonArray("speTypes"))) {
            List<Object> names = new ArrayList<>();
            for (JsonObject m : Seed.objects(art.getAsJsonArray("majors"))) {
                if (Seed.text(m, "speTypeCode").equals(Seed.text(t, "code")) && filter.test(m)) {
                    names.add(Reply.obj("id", Seed.text(m, "id"), "speName", Seed.text(m, "speName")));
                }
            }
            if (!names.isEmpty()) list.add(Reply.obj("speType", Seed.text(t, "name"), "speNameResponses", names));
        }
        return list;
    }

    // ---- art score lines ----

    /** artScoreLineSpeTypeNames: the major types with control lines in the user's province. */
    Reply speTypeNames(Request req) {
        Store.Account a = req.user();
        String proCode = proCode(req, a);
        Set<String> types = new LinkedHashSet<>();
        for (JsonObject t : Seed.objects(art(req.store.seed).getAsJsonArray("speTypes"))) {
            for (JsonObject l : Seed.objects(art(req.store.seed).getAsJsonArray("provinceLines"))) {
                if (Seed.text(l, "proCode").equals(proCode) && Seed.text(l, "speType").equals(Seed.text(t, "name"))) {
                    types.add(Seed.text(t, "name"));
                }
            }
        }
        // the screen parses any body longer than 25 characters: "no data" stays shorter
        return types.isEmpty() ? AnalysisApi.shortNoData() : Reply.list(new ArrayList<>(types));
    }

    /**
     * artScoreLineGetYears ({token}/1): the years with data, newest first, as strings: kind 1 the
     * major score lines, 2 the user's province control lines, 3 the user's culture-class segments.
     */
    Reply years(Request req) {
        Store.Account a = req.user();
        String kind = req.param("kind");
        String proCode = proCode(req, a);
        JsonObject art = art(req.store.seed);
        TreeSet<Integer> years = new TreeSet<>();
        if ("2".equals(kind) || "3".equals(kind)) {
            for (JsonObject l : Seed.objects(art.getAsJsonArray("2".equals(kind) ? "provinceLines" : "oneScore"))) {
                if (Seed.text(l, "proCode").equals(proCode)) years.add(l.get("year").getAsInt());
            }
        } else {
            for (JsonObject s : Seed.objects(art.getAsJsonArray("schools"))) {
                for (JsonObject l : Seed.objects(s.getAsJsonArray("scoreLines"))) years.add(l.get("year").getAsInt());
            }
        }
        List<Object> list = new ArrayList<>();
        for (Integer y : years.descendingSet()) list.add(String.valueOf(y));
        return Reply.list(list);
    }

    /** artScoreLineProScore: ArtProvinceBean{speType, subCode, token} → the user's province control lines. */
    Reply provinceLines(Request req) {
        Store.Account a = req.user();
        String proCode = proCode(req, a);
        String speType = value(req.str("speType"));
        String subCode = value(req.str("subCode"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : Seed.objects(art(req.store.seed).getAsJsonArray("provinceLines"))) {
            if (!Seed.text(l, "proCode").equals(proCode)) continue;
            if (speType != null && !speType.equals(Seed.text(l, "speType"))) continue;
            if (subCode != null && !subCode.equals(Seed.text(l, "subCode"))) continue;
            rows.add(l);
        }
        rows.sort(Comparator.comparingInt((JsonObject l) -> -l.get("year").getAsInt())
                .thenComparing(l -> Seed.text(l, "batch").contains("本科") ? 0 : 1));
        List<Object> list = new ArrayList<>();
        for (JsonObject l : rows) {
            list.add(Reply.obj("year", l.get("year").getAsInt(), "province", Seed.text(l, "province"),
                    "speType", Seed.text(l, "speType"), "subject", Seed.text(l, "subject"),
                    "batch", Seed.text(l, "batch"), "enrollWay", Seed.text(l, "enrollWay"),
                    "cultureScore", l.get("cultureScore").getAsInt(), "speScore", l.get("speScore").getAsInt()));
        }
        // parsed without a check: always a list
        return Reply.list(list);
    }

    /**
     * artScoreLineOneScore: OneScoreLineBean{current, size, subCode, token, type, year} → one page
     * of the user's province culture-class segments, highest score first; count is the number of
     * candidates at or above the score.
     */
    Reply oneScore(Request req) {
        Store.Account a = req.user();
        String proCode = proCode(req, a);
        String subCode = value(req.str("subCode"));
        Integer year = req.integer("year");
        List<Object> list = new ArrayList<>();
        for (JsonObject t : Seed.objects(art(req.store.seed).getAsJsonArray("oneScore"))) {
            if (!Seed.text(t, "proCode").equals(proCode) || !Seed.text(t, "subCode").equals(subCode)
                    || year == null || t.get("year").getAsInt() != year) {
                continue;
            }
            List<int[]> rows = new ArrayList<>();
            for (JsonElement e : t.getAsJsonArray("rows")) {
                JsonArray r = e.getAsJsonArray();
                rows.add(new int[]{r.get(0).getAsInt(), r.get(1).getAsInt()});
            }
            rows.sort((x, y) -> y[0] - x[0]);
            int count = 0;
            for (int[] r : rows) {
                count += r[1];
                list.add(Reply.obj("year", year, "score", r[0], "stuNum", r[1], "count", count));
            }
        }
        return Reply.page(list, intOr(req.integer("current"), 1), intOr(req.integer("size"), 10));
    }

    /**
     * artScoreLineSpeScoreLine: MajorScoreLineBean{culScore, current, proCode (comma-separated
     * school provinces), schoolName, size, speName, speScore, subCode, token, year} → the major
     * score lines of the user's province that a candidate with these scores reaches (a score of 0
     * means no limit), highest culture score first.
     */
    Reply majorLines(Request req) {
        Store.Account a = req.user();
        String candidateProvince = proCode(req, a);
        Integer culScore = req.integer("culScore");
        Integer speScore = req.integer("speScore");
        String provinces = value(req.str("proCode"));
        Set<String> schoolProvinces = new LinkedHashSet<>();
        if (provinces != null) {
            for (String p : provinces.split(",")) if (!p.isBlank()) schoolProvinces.add(p.trim());
        }
        String schoolName = value(req.str("schoolName"));
        String speName = value(req.str("speName"));
        String subCode = value(req.str("subCode"));
        String year = value(req.str("year"));
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject s : schools(req)) {
            if (!schoolProvinces.isEmpty() && !schoolProvinces.contains(Seed.text(s, "proCode"))) continue;
            if (schoolName != null && !Seed.text(s, "name").contains(schoolName)) continue;
            for (JsonObject l : Seed.objects(s.getAsJsonArray("scoreLines"))) {
                if (!Seed.text(l, "proCode").equals(candidateProvince)) continue;
                if (year != null && !year.equals(Seed.text(l, "year"))) continue;
                if (subCode != null && !subCode.equals(Seed.text(l, "subCode"))) continue;
                if (speName != null && !Seed.text(l, "speName").contains(speName)) continue;
                if (culScore != null && culScore > 0 && l.get("cultureScore").getAsInt() > culScore) continue;
                if (speScore != null && speScore > 0 && l.get("speScore").getAsInt() > speScore) continue;
                rows.add(new JsonObject[]{s, l});
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject[] x) -> -x[1].get("cultureScore").getAsInt())
                .thenComparing(x -> Seed.text(x[0], "name")));
        List<Object> list = new ArrayList<>();
        for (JsonObject[] x : rows) {
            JsonObject l = x[1];
            list.add(Reply.obj("schoolName", Seed.text(x[0], "name"), "speName", Seed.text(l, "speName"),
                    "speType", Seed.text(l, "speType"), "enrollBatch", Seed.text(l, "enrollBatch"),
                    "enrollWay", Seed.text(l, "enrollWay"), "enrollStudent", Seed.text(l, "enrollStudent"),
                    "cultureScore", Seed.text(l, "cultureScore"), "speScore", Seed.text(l, "speScore")));
        }
        // parsed without a check: always a list
        return Reply.page(list, intOr(req.integer("current"), 1), intOr(req.integer("size"), 10));
    }

    // ---- helpers ----

    static JsonObject art(Seed seed) {
        return seed.object("art");
    }

    private static List<JsonObject> schools(Request req) {
        return Seed.objects(art(req.store.seed).getAsJsonArray("schools"));
    }

    static JsonObject school(Seed seed, String id) {
        if (id == null) return null;
        for (JsonObject s : Seed.objects(art(seed).getAsJsonArray("schools"))) {
            if (Seed.text(s, "id").equals(id)) return s;
        }
        return null;
    }

    private static JsonObject major(Seed seed, String id) {
        if (id == null) return null;
        for (JsonObject m : Seed.objects(art(seed).getAsJsonArray("majors"))) {
            if (Seed.text(m, "id").equals(id) || Seed.text(m, "speName").equals(id)) return m;
        }
        return null;
    }

    /** A school's place in a ranking; 0 = not ranked, sorted last. */
    private static int rank(JsonObject s, String field) {
        JsonElement e = s.get(field);
        return e == null ? 0 : e.getAsInt();
    }

    private static int rankedCount(Seed seed, String field) {
        int n = 0;
        for (JsonObject s : Seed.objects(art(seed).getAsJsonArray("schools"))) {
            if (rank(s, field) > 0) n++;
        }
        return n;
    }

    private static int latestBrochure(JsonObject s) {
        int y = 0;
        for (JsonObject b : Seed.objects(s.getAsJsonArray("brochures"))) {
            y = Math.max(y, Integer.parseInt(Seed.text(b, "dataTime").substring(0, 4)));
        }
        return y;
    }

    private static Set<String> follows(Request req, Store.Account a) {
        synchronized (req.store) {
            return new LinkedHashSet<>(a.follows(FOLLOWS));
        }
    }

    /** The user's province code: the profile's, else the app province named in it. */
    static String proCode(Request req, Store.Account a) {
        if (a.provinceCode != null) return a.provinceCode;
        JsonObject p = req.store.seed.appProvince(a.provinceName);
        return p == null ? "" : Seed.text(p, "proCode");
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) out.add(e.getAsString());
        }
        return out;
    }

    /** A filter value; "", "null" and "全部" mean no filter. */
    static String value(String v) {
        if (v == null) return null;
        v = v.trim();
        return v.isEmpty() || v.equals("null") || v.equals("全部") ? null : v;
    }

    static int intOr(Integer v, int fallback) {
        return v == null || v < 1 ? fallback : v;
    }
}

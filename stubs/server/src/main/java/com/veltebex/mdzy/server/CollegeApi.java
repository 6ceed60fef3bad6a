package com.veltebex.mdzy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend, area B (home queries): universities and their pages. The university search
 * with its filters, a university's base info, introduction, scenery, alumni, majors, graduate
 * destinations and admission brochures, the brochure search, following universities and the
 * compare list (up to four) with its one-key set and comparison charts.
 *
 * Seed: seed/universities.json, an array of universities: code (国标代码), name, icon, province,
 * provinceCode, city, type/typeCode, department/depCode, nature/natCode (dictionary 4, 3, 5
 * codes), eduCode (dictionary 2: "1" 本科, "2" 专科), tags (as the list adapters read them: "1"
 * 双一流, "2" 985, "3" 211), masterNum, doctorNum, isChange, phone, adress, web, intro, alumni,
 * scenery, employment, brochures (id, title, dataTime, intro HTML), directions (admType, name),
 * majors (speCode of seed/majors.json, ace "1"/"0", intro HTML), and the records by province and
 * year: scores (the school line), speScores (major lines) and plans (enrolment plans); each
 * record names its proCode, year, model ("old" 文理, "new" 3+3, "tot" 3+1+2), admType, subCode
 * (1 文科, 2 理科, 3 综合改革, 4 物理类, 5 历史类) and batch code (seed/provinces.json batches).
 * Follows and compare lists are the user's state in {@link Store.Account}.
 */
public class CollegeApi implements Area {

    static final int MAX_COMPARE = 4;

    @Override
    public void register(Router r) {
        r.post("edu/schoolList/list", this::schoolList);
        r.get("edu/userInfo/focusSchool/:token/:page/:size/:flag", this::myFocusSchool);
        r.get("edu/schoolInfo/info/:token/:code", this::schoolInfo);
        r.get("edu/schoolInfo/info/:token/:code/:flag", this::schoolInfo);
        r.get("edu/api/schoolInfo/intro/:code", this::intro);
        r.get("edu/api/schoolInfo/schoolScenery/:code", this::scenery);
        r.get("edu/schoolInfo/schoolScenery/:token/:code", this::scenery);
        r.get("edu/api/schoolInfo/schoolFriend/:code", this::alumni);
        r.get("edu/api/schoolInfo/aceSubject/:code/:ace", this::aceSubject);
        r.get("edu/api/schoolInfo/aceSubject/:token/:code/:ace", this::aceSubject);
        r.get("edu/api/schoolInfo/schoolEmployment/:code", this::employment);
        r.get("edu/api/schoolInfo/recruitmentTitle/:code/:page/:size", this::recruitment);
        r.get("edu/api/schoolInfo/recruitmentIntro/:id", this::recruitmentIntro);
        r.get("edu/api/schoolInfo/schoolList/:page/:size/:major", this::schoolsOfMajor);
        r.get("edu/api/schoolInfo/speIntro/:id", this::speIntro);
        r.get("edu/schoolInfo/focus/:token/:code/:kind", this::setFocus);
        r.get("edu/schoolList/addSchool/:token/:code", this::addSchool);
        r.get("edu/schoolList/delSchool/:token/:code/:one", this::delSchool);
        r.get("edu/schoolList/schoolInfo/:token", this::compareList);
        r.get("edu/schoolList/oneKey/:token", this::oneKey);
        r.get("edu/schoolList/oneKeyTitle/:token", this::oneKeyTitle);
        r.post("edu/schoolCompare/select", this::compareSelect);
        r.post("edu/schoolCompare/data", this::compareData);
        r.post("edu/schoolList/enrollmentGuideUpdate", this::enrollmentGuideUpdate);
    }

    // ---- seed helpers shared with AdmissionApi and MajorApi ----

    static List<JsonObject> universities(Seed seed) {
        return Seed.objects(seed.array("universities"));
    }

    static JsonObject university(Seed seed, String code) {
        if (code == null) return null;
        for (JsonObject u : universities(seed)) {
            if (code.equals(Seed.text(u, "code"))) return u;
        }
        return null;
    }

    /** The signed-in user, or null: list queries answer without follow marks for a bad token. */
    static Store.Account optionalUser(Request req) {
        return req.store.accountByToken(req.token());
    }

    static boolean follows(Request req, Store.Account a, String kind, String key) {
        if (a == null) return false;
        synchronized (req.store) {
            return a.follows(kind).contains(key);
        }
    }

    /** Toggles a follow; true when the item is followed afterwards. */
    static boolean toggleFollow(Request req, Store.Account a, String kind, String key) {
        synchronized (req.store) {
            Set<String> set = a.follows(kind);
            if (set.remove(key)) return false;
            set.add(key);
            return true;
        }
    }

    /** The app province code of the user (the data of the screens is the data of that province). */
    static String userProCode(Request req, Store.Account a) {
        JsonObject p = req.store.seed.appProvince(a.provinceName);
        return p != null ? Seed.text(p, "proCode") : a.provinceCode;
    }

    static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        }
        return out;
    }

    /** A comma-separated filter ("" or null = any) matched against one value. */
    static boolean matches(String filter, String value) {
        if (filter == null || filter.isBlank()) return true;
        return Arrays.asList(filter.split(",")).contains(value);
    }

    /** One row of the university lists (SchoolListBean.ListBean). */
    static Map<String, Object> listItem(Request req, JsonObject u, Store.Account a) {
        String code = Seed.text(u, "code");
        return Reply.obj("code", code, "name", Seed.text(u, "name"), "icon", Seed.text(u, "icon"),
                "province", Seed.text(u, "province"), "type", Seed.text(u, "type"),
                "department", Seed.text(u, "department"), "nature", Seed.text(u, "nature"),
                "masterNum", integer(u, "masterNum"), "doctorNum", integer(u, "doctorNum"),
                "tags", strings(u, "tags"), "isFoucs", follows(req, a, "school", code) ? "1" : "0");
    }

    /** Universities in ranking order (latest 软科 ranking; unranked ones after, by code). */
    static List<JsonObject> ranked(Seed seed) {
        List<String> order = MajorApi.nationOrder(seed);
        List<JsonObject> all = universities(seed);
        all.sort(Comparator.comparingInt((JsonObject u) -> {
            int i = order.indexOf(Seed.text(u, "code"));
            return i < 0 ? Integer.MAX_VALUE : i;
        }).thenComparing(u -> Seed.text(u, "code")));
        return all;
    }

    /** The filters of SchoolBean / EnrollmentGuideUpdateBean. */
    static boolean filtered(Request req, JsonObject u) {
        String name = req.str("name");
        if (name != null && !name.isBlank() && !Seed.text(u, "name").contains(name.trim())) return false;
        if (!matches(req.str("proCode"), Seed.text(u, "provinceCode"))) return false;
        if (!matches(req.str("eduCode"), Seed.text(u, "eduCode"))) return false;
        if (!matches(req.str("depCode"), Seed.text(u, "depCode"))) return false;
        if (!matches(req.str("natCode"), Seed.text(u, "natCode"))) return false;
        if (!matches(req.str("typeCode"), Seed.text(u, "typeCode"))) return false;
        String tags = req.str("tagCode");
        if (tags != null && !tags.isBlank()) {
            List<String> has = strings(u, "tags");
            boolean any = false;
            for (String t : tags.split(",")) any |= has.contains(tagOf(req.store.seed, t));
            if (!any) return false;
        }
        if ("1".equals(req.str("isDoctor")) && integer(u, "doctorNum") <= 0) return false;
        if ("1".equals(req.str("isMaster")) && integer(u, "masterNum") <= 0) return false;
        return !"1".equals(req.str("isChange")) || "1".equals(Seed.text(u, "isChange"));
    }

    /** The list tag ("1" 双一流, "2" 985, "3" 211) of a feature code of dictionary 6, by its name. */
    static String tagOf(Seed seed, String featureCode) {
        for (JsonObject d : Seed.objects(seed.object("dictionary").getAsJsonArray("6"))) {
            if (featureCode.equals(Seed.text(d, "code"))) {
                String name = Seed.text(d, "name");
                return name.contains("双一流") ? "1" : name.contains("985") ? "2" : name.contains("211") ? "3" : featureCode;
            }
        }
        return featureCode;
    }

    static int page(Request req, String name) {
        Integer n = req.integer(name);
        return n == null || n < 1 ? 1 : n;
    }

    // ---- B1 search, B3 follows ----

    /** schoolList: the filtered universities, one page; an empty page is a short list body. */
    Reply schoolList(Request req) {
        Store.Account a = optionalUser(req);
        List<Object> list = new ArrayList<>();
        for (JsonObject u : ranked(req.store.seed)) {
            if (filtered(req, u)) list.add(listItem(req, u, a));
        }
        Integer size = req.integer("size");
        return Reply.page(list, page(req, "current"), size == null || size < 1 ? 10 : size);
    }

    /** myFocusSchool: the followed universities in the order they were followed. */
    Reply myFocusSchool(Request req) {
        Store.Account a = req.user();
        List<String> codes;
        synchronized (req.store) {
            codes = new ArrayList<>(a.follows("school"));
        }
        List<Object> list = new ArrayList<>();
        for (String code : codes) {
            JsonObject u = university(req.store.seed, code);
            if (u != null) list.add(listItem(req, u, a));
        }
        return Reply.pageOrNoData(list, req.intParam("page", 1), req.intParam("size", 10));
    }

    /** setFocus: follows or unfollows (the last segment only names the calling screen's family). */
    Reply setFocus(Request req) {
        Store.Account a = req.user();
        String code = req.param("code");
        if (university(req.store.seed, code) == null) return Reply.fail(Reply.NOT_FOUND, "高校不存在");
        boolean now = toggleFollow(req, a, "school", code);
        return Reply.ok(now ? "关注成功" : "取消关注成功", null);
    }

    // ---- B2 profile ----

    Reply schoolInfo(Request req) {
        Store.Account a = req.user();
        JsonObject u = university(req.store.seed, req.param("code"));
        if (u == null) return Reply.noData();
        String code = Seed.text(u, "code");
        boolean compared;
        synchronized (req.store) {
            compared = a.compares("school").contains(code);
        }
        Map<String, Object> d = Reply.obj("icon", Seed.text(u, "icon"),
                "eduCode", "1".equals(Seed.text(u, "eduCode")) ? "0" : "1", "code", code,
                "masterNum", String.valueOf(integer(u, "masterNum")), "doctorNum", String.valueOf(integer(u, "doctorNum")),
                "phone", Seed.text(u, "phone"), "adress", Seed.text(u, "adress"), "web", Seed.text(u, "web"),
                "name", Seed.text(u, "name"), "province", Seed.text(u, "province"), "type", Seed.text(u, "type"),
                "department", Seed.text(u, "department"), "nature", Seed.text(u, "nature"),
                "isFocus", follows(req, a, "school", code) ? "1" : "0", "isCompare", compared ? "1" : "0");
        return Reply.ok(d);
    }

    Reply intro(Request req) {
        JsonObject u = university(req.store.seed, req.param("code"));
        return u == null ? Reply.noData() : Reply.ok(Reply.obj("intro", Seed.text(u, "intro")));
    }

    /** Scenery: an unknown school gets the short empty list (callers test length > 26 or "msg"). */
    Reply scenery(Request req) {
        JsonObject u = university(req.store.seed, req.param("code"));
        List<Object> list = new ArrayList<>();
        if (u != null) {
            for (String img : strings(u, "scenery")) list.add(Reply.obj("imgUrl", img));
        }
        return Reply.list(list);
    }

    Reply alumni(Request req) {
        JsonObject u = university(req.store.seed, req.param("code"));
        List<Object> list = new ArrayList<>();
        if (u != null) {
            for (JsonObject f : Seed.objects(u.getAsJsonArray("alumni"))) {
                list.add(Reply.obj("schoolFriend", Seed.text(f, "schoolFriend"), "intro", Seed.text(f, "intro")));
            }
        }
        return Reply.list(list);
    }

    /** aceSubject: the school's majors grouped by discipline; ace "1" keeps the ace majors only. */
    Reply aceSubject(Request req) {
        JsonObject u = university(req.store.seed, req.param("code"));
        boolean aceOnly = "1".equals(req.param("ace"));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        if (u != null) {
            for (JsonObject m : Seed.objects(u.getAsJsonArray("majors"))) {
                boolean ace = "1".equals(Seed.text(m, "ace"));
                JsonObject major = MajorApi.major(req.store.seed, Seed.text(m, "speCode"));
                if (major == null || (aceOnly && !ace)) continue;
                String one = Seed.text(major, "oneName");
                Map<String, Object> g = groups.computeIfAbsent(one, k -> Reply.obj(
                        "eduLevel", "1".equals(Seed.text(major, "eduLevel")) ? "本科" : "专科",
                        "pnameOne", one, "pnameTwos", new ArrayList<>()));
                @SuppressWarnings("unchecked")
                List<Object> twos = (List<Object>) g.get("pnameTwos");
                twos.add(Reply.obj("aceSubject", ace ? "1" : "0", "id", majorId(u, Seed.text(m, "speCode")),
                        "pnameTwo", Seed.text(major, "name")));
            }
        }
        return Reply.list(new ArrayList<>(groups.values()));
    }

    /** The id of one school's major (schoolInfoSpeIntro): school code and major code. */
    static String majorId(JsonObject u, String speCode) {
        return Seed.text(u, "code") + "-" + speCode;
    }

    Reply speIntro(Request req) {
        String id = req.param("id");
        int dash = id == null ? -1 : id.indexOf('-');
        JsonObject u = dash < 0 ? null : university(req.store.seed, id.substring(0, dash));
        if (u != null) {
            for (JsonObject m : Seed.objects(u.getAsJsonArray("majors"))) {
                if (id.substring(dash + 1).equals(Seed.text(m, "speCode"))) {
                    return Reply.ok(Reply.obj("intro1", Seed.text(m, "intro")));
                }
            }
        }
        return Reply.noData();
    }

    /** B6: the universities that offer a major (by its name), in ranking order, one page. */
    Reply schoolsOfMajor(Request req) {
        Store.Account a = optionalUser(req);
        JsonObject major = MajorApi.majorByName(req.store.seed, req.param("major"));
        List<Object> list = new ArrayList<>();
        if (major != null) {
            String speCode = Seed.text(major, "code");
            for (JsonObject u : ranked(req.store.seed)) {
                for (JsonObject m : Seed.objects(u.getAsJsonArray("majors"))) {
                    if (speCode.equals(Seed.text(m, "speCode"))) {
                        list.add(listItem(req, u, a));
                        break;
                    }
                }
            }
        }
        return Reply.page(list, req.intParam("page", 1), req.intParam("size", 10));
    }

    /** B5: graduate destinations, as the array texts the screen strips and splits. */
    Reply employment(Request req) {
        JsonObject u = university(req.store.seed, req.param("code"));
        if (u == null) return Reply.noData();
        JsonObject e = u.getAsJsonObject("employment");
        return Reply.ok(Reply.obj("employmentTo", e.get("employmentTo").toString(),
                "employmentData", e.get("employmentData").toString(),
                "cityDistribution", e.get("cityDistribution").toString(),
                "distributionData", e.get("distributionData").toString()));
    }

    // ---- B9, B10 brochures ----

    static List<JsonObject> brochures(JsonObject u) {
        List<JsonObject> all = Seed.objects(u.getAsJsonArray("brochures"));
        all.sort((x, y) -> Seed.text(y, "dataTime").compareTo(Seed.text(x, "dataTime")));
        return all;
    }

    /** recruitmentTitle: a school's brochures, newest first, one page. */
    Reply recruitment(Request req) {
        JsonObject u = university(req.store.seed, req.param("code"));
        List<Object> list = new ArrayList<>();
        if (u != null) {
            for (JsonObject b : brochures(u)) {
                list.add(Reply.obj("id", integer(b, "id"), "title", Seed.text(b, "title"), "dataTime", Seed.text(b, "dataTime")));
            }
        }
        return Reply.pageOrNoData(list, req.intParam("page", 1), req.intParam("size", 10));
    }

    Reply recruitmentIntro(Request req) {
        String id = req.param("id");
        for (JsonObject u : universities(req.store.seed)) {
            for (JsonObject b : Seed.objects(u.getAsJsonArray("brochures"))) {
                if (Seed.text(b, "id").equals(id)) return Reply.ok(Seed.text(b, "intro"));
            }
        }
        return Reply.noData();
    }

    /**
     * enrollmentGuideUpdate: the filtered universities with brochures, latest brochure first;
     * isNew "1" when a school's latest brochure is of the newest brochure year of all.
     */
    Reply enrollmentGuideUpdate(Request req) {
        String newestYear = "";
        for (JsonObject u : universities(req.store.seed)) {
            for (JsonObject b : Seed.objects(u.getAsJsonArray("brochures"))) {
                String y = Seed.text(b, "dataTime").substring(0, 4);
                if (y.compareTo(newestYear) > 0) newestYear = y;
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : ranked(req.store.seed)) {
            if (filtered(req, u) && !brochures(u).isEmpty()) found.add(u);
        }
        found.sort((x, y) -> Seed.text(brochures(y).get(0), "dataTime").compareTo(Seed.text(brochures(x).get(0), "dataTime")));
        List<Object> list = new ArrayList<>();
        for (JsonObject u : found) {
            boolean isNew = Seed.text(brochures(u).get(0), "dataTime").startsWith(newestYear);
            list.add(Reply.obj("schoolName", Seed.text(u, "name"), "department", Seed.text(u, "department"),
                    "isNew", isNew ? "1" : "0", "schoolCode", Seed.text(u, "code"),
                    "eduLevel", "1".equals(Seed.text(u, "eduCode")) ? "本科" : "专科", "nature", Seed.text(u, "nature")));
        }
        Integer size = req.integer("size");
        return Reply.pageOrNoData(list, page(req, "current"), size == null || size < 1 ? 10 : size);
    }

    // ---- B4 compare ----

    Reply addSchool(Request req) {
        Store.Account a = req.user();
        String code = req.param("code");
        if (university(req.store.seed, code) == null) return Reply.fail(Reply.NOT_FOUND, "高校不存在");
        synchronized (req.store) {
            List<String> list = a.compares("school");
            if (list.contains(code)) return Reply.ok("已在对比列表中，添加成功", null);
            if (list.size() >= MAX_COMPARE) return Reply.fail(Reply.BAD_PARAMETER, "最多对比" + MAX_COMPARE + "所高校");
            list.add(code);
        }
        return Reply.ok("添加成功", null);
    }

    /** delSchool: one "1" empties the list, else the school is removed. */
    Reply delSchool(Request req) {
        Store.Account a = req.user();
        String code = req.param("code");
        synchronized (req.store) {
            List<String> list = a.compares("school");
            if ("1".equals(req.param("one"))) {
                list.clear();
            } else if (!list.remove(code)) {
                return Reply.fail(Reply.NOT_FOUND, "该高校不在对比列表中");
            }
        }
        return Reply.ok("删除成功", null);
    }

    /** The compare rows (CompareSchoolBaseInfoBean) of the given schools, or "no data". */
    static Reply compareRows(Request req, List<String> codes) {
        Seed seed = req.store.seed;
        List<String> nation = MajorApi.nationOrder(seed);
        List<Object> list = new ArrayList<>();
        for (String code : codes) {
            JsonObject u = university(seed, code);
            if (u == null) continue;
            List<String> aces = new ArrayList<>();
            for (JsonObject m : Seed.objects(u.getAsJsonArray("majors"))) {
                JsonObject major = MajorApi.major(seed, Seed.text(m, "speCode"));
                if ("1".equals(Seed.text(m, "ace")) && major != null) aces.add(Seed.text(major, "name"));
            }
            int n = nation.indexOf(code);
            int t = 0;
            for (String other : nation) {
                JsonObject o = university(seed, other);
                if (o != null && Seed.text(o, "type").equals(Seed.text(u, "type"))) t++;
                if (other.equals(code)) break;
            }
            Map<String, Object> row = Reply.obj("code", code, "name", Seed.text(u, "name"), "icon", Seed.text(u, "icon"),
                    "province", Seed.text(u, "province"), "city", Seed.text(u, "city"), "tags", strings(u, "tags"),
                    "type", Seed.text(u, "type"), "department", Seed.text(u, "department"), "nature", Seed.text(u, "nature"),
                    "masterNum", integer(u, "masterNum"), "doctorNum", integer(u, "doctorNum"),
                    "acesSubject", aces.isEmpty() ? "--" : String.join("、", aces),
                    "nationRanking", n < 0 ? "--" : String.valueOf(n + 1),
                    "typeRanking", n < 0 ? "--" : String.valueOf(t));
            list.add(row);
        }
        return Reply.listOrNoData(list);
    }

    Reply compareList(Request req) {
        Store.Account a = req.user();
        List<String> codes;
        synchronized (req.store) {
            codes = new ArrayList<>(a.compares("school"));
        }
        return compareRows(req, codes);
    }

    /**
     * The one-key set: up to four universities whose latest school line in the user's province
     * and subject is nearest to the user's score (all schools with data when no score is set).
     */
    static List<JsonObject> oneKeySet(Request req, Store.Account a) {
        List<JsonObject> set = oneKeySet(req, a, true);
        return set.isEmpty() ? oneKeySet(req, a, false) : set;
    }

    /** bySubject: only the lines of the user's subject (a new-gaokao user's 综合改革 may match none). */
    private static List<JsonObject> oneKeySet(Request req, Store.Account a, boolean bySubject) {
        String proCode = userProCode(req, a);
        List<JsonObject> candidates = new ArrayList<>();
        Map<JsonObject, Integer> distance = new LinkedHashMap<>();
        for (JsonObject u : ranked(req.store.seed)) {
            JsonObject latest = null;
            for (JsonObject s : Seed.objects(u.getAsJsonArray("scores"))) {
                if (!Seed.text(s, "proCode").equals(proCode) || !"1".equals(Seed.text(s, "admType"))) continue;
                if (bySubject && !AdmissionApi.subjectMatches(Seed.text(s, "subCode"), a.subCode)
                        && !AdmissionApi.subjectMatches(Seed.text(s, "subCode"), a.subject)) continue;
                if (latest == null || integer(s, "year") > integer(latest, "year")) latest = s;
            }
            if (latest == null) continue;
            candidates.add(u);
            distance.put(u, a.score == null ? 0 : Math.abs(integer(latest, "minScore") - a.score));
        }
        candidates.sort(Comparator.comparingInt(distance::get));
        return candidates.subList(0, Math.min(MAX_COMPARE, candidates.size()));
    }

    /** oneKey: the one-key set becomes the user's compare list. */
    Reply oneKey(Request req) {
        Store.Account a = req.user();
        List<String> codes = new ArrayList<>();
        for (JsonObject u : oneKeySet(req, a)) codes.add(Seed.text(u, "code"));
        synchronized (req.store) {
            List<String> list = a.compares("school");
            list.clear();
            list.addAll(codes);
        }
        return compareRows(req, codes);
    }

    Reply oneKeyTitle(Request req) {
        Store.Account a = req.user();
        List<String> names = new ArrayList<>();
        for (JsonObject u : oneKeySet(req, a)) names.add(Seed.text(u, "name"));
        if (names.isEmpty()) return Reply.noData();
        return Reply.ok(String.join(",", names));
    }

    /**
     * schoolCompare/select: the years, subjects and batches of the user's province in which at
     * least one of the schools has a school line, newest year first. "No data" is the short
     * empty list: the screen parses every body longer than 25 characters.
     */
    Reply compareSelect(Request req) {
        Store.Account a = req.user();
        String proCode = userProCode(req, a);
        List<String> codes = req.strings("schoolCodes");
        // year -> subCode -> batch codes
        Map<Integer, Map<String, List<String>>> tree = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (String code : codes) {
            JsonObject u = university(req.store.seed, code);
            if (u == null) continue;
            for (JsonObject s : Seed.objects(u.getAsJsonArray("scores"))) {
                if (!Seed.text(s, "proCode").equals(proCode)) continue;
                List<String> batches = tree.computeIfAbsent(integer(s, "year"), k -> new java.util.TreeMap<>())
                        .computeIfAbsent(Seed.text(s, "subCode"), k -> new ArrayList<>());
                if (!batches.contains(Seed.text(s, "batch"))) batches.add(Seed.text(s, "batch"));
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, List<String>>> y : tree.entrySet()) {
            List<Object> subjects = new ArrayList<>();
            for (Map.Entry<String, List<String>> sub : y.getValue().entrySet()) {
                List<Object> batches = new ArrayList<>();
                for (String b : sub.getValue()) batches.add(Reply.obj("name", AdmissionApi.batchName(req.store.seed, b), "code", b));
                subjects.add(Reply.obj("name", AdmissionApi.subjectName(sub.getKey()), "code", sub.getKey(), "batches", batches));
            }
            list.add(Reply.obj("year", y.getKey(), "subjects", subjects));
        }
        return Reply.list(list);
    }

    /** schoolCompare/data: the school lines of the chosen year, subject and batch, side by side. */
    Reply compareData(Request req) {
        Store.Account a = req.user();
        String proCode = userProCode(req, a);
        Integer year = req.integer("year");
        String subCode = req.str("subCode");
        String batch = req.str("batchCode");
        List<Object> rangking = new ArrayList<>();
        List<Object> scoreGap = new ArrayList<>();
        List<Object> scoreLine = new ArrayList<>();
        List<Object> schoolData = new ArrayList<>();
        for (JsonElement e : req.body.has("schoolCodes") && req.body.get("schoolCodes").isJsonArray()
                ? req.body.getAsJsonArray("schoolCodes") : new com.google.gson.JsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject u = university(req.store.seed, Seed.text(e.getAsJsonObject(), "schoolCode"));
            if (u == null) continue;
            String name = Seed.text(u, "name");
            for (JsonObject s : Seed.objects(u.getAsJsonArray("scores"))) {
                if (!Seed.text(s, "proCode").equals(proCode) || !"1".equals(Seed.text(s, "admType"))
                        || year == null || integer(s, "year") != year
                        || !AdmissionApi.subjectMatches(Seed.text(s, "subCode"), subCode)
                        || (batch != null && !batch.equals(Seed.text(s, "batch")))) continue;
                int gap = integer(s, "minScore") - integer(s, "proScore");
                rangking.add(Reply.obj("schoolName", name, "data", String.valueOf(integer(s, "minRanking"))));
                scoreGap.add(Reply.obj("schoolName", name, "data", String.valueOf(gap)));
                scoreLine.add(Reply.obj("schoolName", name, "data", String.valueOf(integer(s, "minScore"))));
                schoolData.add(Reply.obj("schoolName", name, "maxScore", integer(s, "maxScore"),
                        "avgScore", integer(s, "avgScore"), "minScore", integer(s, "minScore"),
                        "minRanking", integer(s, "minRanking"), "minScoreGap", gap,
                        "proScore", integer(s, "proScore"), "entryStudent", integer(s, "entryStudent")));
                break;
            }
        }
        return Reply.ok(Reply.obj("rangking", rangking, "scoreGap", scoreGap, "scoreLine", scoreLine, "schoolData", schoolData));
    }
}

package com.veltebex.mdzy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, area H (overseas study and jointly-run programmes): the overseas major tree,
 * search and details; overseas universities with filters (country, public/private, China and
 * world ranking), profile, photos, requirements and majors; Sino-foreign programmes by category
 * (1 preparatory course, 2 2+2, 3 3+2) with their catalogue and questions. Seed: seed/overseas.json.
 */
public class OverseasApi implements Area {

    @Override
    public void register(Router r) {
        // majors (H1)
        r.get("edu/os/speList/:token", this::majorTree);
        r.get("edu/os/speSearch/:token/:keyword", this::majorSearch);
        r.get("edu/os/speDetails/:token/:id", this::majorDetails);
        // universities (H2)
        r.get("edu/api/osRanking", this::rankings);
        r.post("edu/os/schoolList", this::schoolList);
        r.get("edu/os/schoolInfo/:token/:id", this::schoolInfo);
        r.get("edu/os/schoolIntro/:token/:id", this::schoolIntro);
        r.get("edu/os/schoolScenery/:token/:id", this::schoolScenery);
        r.get("edu/os/enroll/:token/:id", this::requirements);
        r.get("edu/os/speIntro/:token/:id", this::schoolMajors);
        // jointly-run programmes (H3-H5)
        r.get("edu/os/chinaSchoolList/:token/:categoryId", this::programmes);
        r.get("edu/os/chinaSchoolInfo/:token/:id", this::programmeInfo);
        r.get("edu/os/chinaSchoolIntro/:token/:id", this::programmeIntro);
        r.get("edu/os/chinaSchoolEnr/:token/:id", this::catalogue);
        r.get("edu/os/chinaSchoolEnrDetails/:token/:id", this::catalogueDetails);
        r.get("edu/os/chinaSchoolProblem/:token/:id", this::questions);
        r.get("edu/os/chinaSchoolProDetails/:token/:id", this::questionDetails);
    }

    // ---- majors ----

    /** osSpeList: [{oneName, stateName[{stateName, twoName[{twoName, id}]}]}] in seed order. */
    Reply majorTree(Request req) {
        req.user();
        List<Map<String, Object>> ones = new ArrayList<>();
        for (JsonObject m : majors(req)) {
            Map<String, Object> one = find(ones, "oneName", Seed.text(m, "oneName"));
            if (one == null) {
                one = Reply.obj("oneName", Seed.text(m, "oneName"), "stateName", new ArrayList<Map<String, Object>>());
                ones.add(one);
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> states = (List<Map<String, Object>>) one.get("stateName");
            Map<String, Object> state = find(states, "stateName", Seed.text(m, "stateName"));
            if (state == null) {
                state = Reply.obj("stateName", Seed.text(m, "stateName"), "twoName", new ArrayList<Object>());
                states.add(state);
            }
            @SuppressWarnings("unchecked")
            List<Object> twos = (List<Object>) state.get("twoName");
            twos.add(Reply.obj("twoName", Seed.text(m, "twoName"), "id", Seed.text(m, "id")));
        }
        return Reply.listOrNoData(ones);
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, String value) {
        for (Map<String, Object> i : items) {
            if (value.equals(i.get(key))) return i;
        }
        return null;
    }

    /** osSpeSearch: majors whose name contains the keyword, with their country. */
    Reply majorSearch(Request req) {
        req.user();
        String keyword = req.param("keyword");
        List<Object> list = new ArrayList<>();
        for (JsonObject m : majors(req)) {
            if (keyword != null && Seed.text(m, "twoName").contains(keyword)) {
                list.add(Reply.obj("twoName", Seed.text(m, "twoName"), "stateName", Seed.text(m, "stateName"),
                        "id", Seed.text(m, "id")));
            }
        }
        return Reply.listOrNoData(list);
    }

    Reply majorDetails(Request req) {
        req.user();
        JsonObject m = byId(majors(req), req.param("id"));
        if (m == null) return Reply.noData();
        return Reply.ok(Reply.obj("title", Seed.text(m, "title"), "leftDetails", Seed.text(m, "leftDetails"),
                "rightDetails", Seed.text(m, "rightDetails")));
    }

    // ---- universities ----

    Reply rankings(Request req) {
        List<Object> list = new ArrayList<>();
        for (JsonObject o : Seed.objects(overseas(req).getAsJsonArray("rankings"))) {
            list.add(Reply.obj("name", Seed.text(o, "name"), "value", Seed.text(o, "value")));
        }
        return Reply.list(list);
    }

    /**
     * osSchoolList: SchoolBean{chinaRankingCode, current, schoolName, size, stateCode, token,
     * typeCode, worldRankingCode}; a ranking code N keeps the universities ranked N or better.
     * Sorted by world ranking, or by the China ranking when only that one is filtered.
     */
    Reply schoolList(Request req) {
        req.user();
        String name = ArtApi.value(req.str("schoolName"));
        String state = ArtApi.value(req.str("stateCode"));
        String type = ArtApi.value(req.str("typeCode"));
        Integer china = limit(req.str("chinaRankingCode"));
        Integer world = limit(req.str("worldRankingCode"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : universities(req)) {
            if (name != null && !Seed.text(u, "name").contains(name)
                    && !Seed.text(u, "enName").toLowerCase().contains(name.toLowerCase())) {
                continue;
            }
            if (state != null && !state.equals(Seed.text(u, "stateCode"))) continue;
            if (type != null && !type.equals(Seed.text(u, "typeCode"))) continue;
            if (china != null && u.get("chinaRanking").getAsInt() > china) continue;
            if (world != null && u.get("worldRanking").getAsInt() > world) continue;
            found.add(u);
        }
        String sortBy = china != null && world == null ? "chinaRanking" : "worldRanking";
        found.sort(Comparator.comparingInt(u -> u.get(sortBy).getAsInt()));
        List<Object> list = new ArrayList<>();
        for (JsonObject u : found) {
            list.add(Reply.obj("id", Seed.text(u, "id"), "name", Seed.text(u, "name"), "enName", Seed.text(u, "enName"),
                    "icon", Seed.text(u, "icon"), "type", Seed.text(u, "type"), "state", Seed.text(u, "state"),
                    "chinaRanking", Seed.text(u, "chinaRanking"), "worldRanking", Seed.text(u, "worldRanking")));
        }
        // the list tabs parse without a check: always a list, empty past the end
        return Reply.page(list, ArtApi.intOr(req.integer("current"), 1), ArtApi.intOr(req.integer("size"), 10));
    }

    private static Integer limit(String code) {
        String v = ArtApi.value(code);
        if (v == null) return null;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Reply schoolInfo(Request req) {
        req.user();
        JsonObject u = byId(universities(req), req.param("id"));
        if (u == null) return Reply.noData();
        return Reply.ok(Reply.obj("name", Seed.text(u, "name"), "enName", Seed.text(u, "enName"),
                "icon", Seed.text(u, "icon"), "area", Seed.text(u, "area"), "type", Seed.text(u, "type"),
                "web", Seed.text(u, "web"), "tel", Seed.text(u, "tel"), "zipCode", Seed.text(u, "zipCode"),
                "tag", Seed.text(u, "tag")));
    }

    Reply schoolIntro(Request req) {
        req.user();
        JsonObject u = byId(universities(req), req.param("id"));
        if (u == null) return Reply.noData();
        return Reply.ok(Reply.obj("intro", Seed.text(u, "intro")));
    }

    Reply schoolScenery(Request req) {
        req.user();
        JsonObject u = byId(universities(req), req.param("id"));
        if (u == null) return Reply.noData();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("scenery")) list.add(Reply.obj("imgUrl", e.getAsString()));
        return Reply.listOrNoData(list);
    }

    Reply requirements(Request req) {
        req.user();
        JsonObject u = byId(universities(req), req.param("id"));
        if (u == null) return Reply.noData();
        return Reply.ok(Reply.obj("enroll", Seed.text(u, "enroll")));
    }

    /** osSpeIntro: the majors of a university: [{direction, specialty, subject}]. */
    Reply schoolMajors(Request req) {
        req.user();
        JsonObject u = byId(universities(req), req.param("id"));
        if (u == null) return Reply.noData();
        List<Object> list = new ArrayList<>();
        for (JsonObject m : Seed.objects(u.getAsJsonArray("majors"))) {
            list.add(Reply.obj("direction", Seed.text(m, "direction"), "specialty", Seed.text(m, "specialty"),
                    "subject", Seed.text(m, "subject")));
        }
        return Reply.listOrNoData(list);
    }

    // ---- jointly-run programmes ----

    /** osChinaSchoolList: the programmes of a category: [{id, name, icon, area, toState, pattern}]. */
    Reply programmes(Request req) {
        req.user();
        String category = req.param("categoryId");
        List<Object> list = new ArrayList<>();
        for (JsonObject c : programmeSchools(req)) {
            if (Seed.text(c, "categoryId").equals(category)) {
                list.add(Reply.obj("id", Seed.text(c, "id"), "name", Seed.text(c, "name"), "icon", Seed.text(c, "icon"),
                        "area", Seed.text(c, "area"), "toState", Seed.text(c, "toState"),
                        "pattern", Seed.text(c, "pattern")));
            }
        }
        return Reply.listOrNoData(list);
    }

    Reply programmeInfo(Request req) {
        req.user();
        JsonObject c = byId(programmeSchools(req), req.param("id"));
        if (c == null) return Reply.noData();
        return Reply.ok(Reply.obj("name", Seed.text(c, "name"), "icon", Seed.text(c, "icon"),
                "area", Seed.text(c, "area"), "type", Seed.text(c, "type"), "toState", Seed.text(c, "toState"),
                "advantage", Seed.text(c, "advantage"), "pattern", Seed.text(c, "pattern")));
    }

    Reply programmeIntro(Request req) {
        req.user();
        JsonObject c = byId(programmeSchools(req), req.param("id"));
        if (c == null) return Reply.noData();
        return Reply.ok(Reply.obj("intro", Seed.text(c, "intro")));
    }

    /** osChinaSchoolEnr: the enrolment catalogue of a programme school (jointly_run.CatalogBean). */
    Reply catalogue(Request req) {
        return catalogue(req, false);
    }

    /** osChinaSchoolEnrDetails: the same catalogue with each entry's detail text (HTML). */
    Reply catalogueDetails(Request req) {
        return catalogue(req, true);
    }

    private Reply catalogue(Request req, boolean details) {
        req.user();
        JsonObject c = byId(programmeSchools(req), req.param("id"));
        if (c == null) return Reply.noData();
        List<Object> list = new ArrayList<>();
        for (JsonObject e : Seed.objects(c.getAsJsonArray("catalogue"))) {
            Map<String, Object> item = Reply.obj("id", e.get("id").getAsInt(), "toProject", Seed.text(e, "toProject"),
                    "toObject", Seed.text(e, "toObject"), "eduYear", Seed.text(e, "eduYear"),
                    "specialty", Seed.text(e, "specialty"), "peopleCount", Seed.text(e, "peopleCount"),
                    "toSchool", Seed.text(e, "toSchool"), "tuition", Seed.text(e, "tuition"));
            if (details) item.put("detail", Seed.text(e, "detail"));
            list.add(item);
        }
        return Reply.listOrNoData(list);
    }

    /** osChinaSchoolProblem: the questions of a programme school with their short answers. */
    Reply questions(Request req) {
        return questions(req, false);
    }

    /** osChinaSchoolProDetails: the same questions with the full answers in place of the short ones. */
    Reply questionDetails(Request req) {
        return questions(req, true);
    }

    private Reply questions(Request req, boolean details) {
        req.user();
        JsonObject c = byId(programmeSchools(req), req.param("id"));
        if (c == null) return Reply.noData();
        List<Object> list = new ArrayList<>();
        for (JsonObject q : Seed.objects(c.getAsJsonArray("questions"))) {
            list.add(Reply.obj("id", q.get("id").getAsInt(), "problem", Seed.text(q, "problem"),
                    "simpAnswer", Seed.text(q, details ? "answer" : "simpAnswer")));
        }
        return Reply.listOrNoData(list);
    }

    // ---- helpers ----

    private static JsonObject overseas(Request req) {
        return req.store.seed.object("overseas");
    }

    private static List<JsonObject> majors(Request req) {
        return Seed.objects(overseas(req).getAsJsonArray("majors"));
    }

    private static List<JsonObject> universities(Request req) {
        return Seed.objects(overseas(req).getAsJsonArray("universities"));
    }

    private static List<JsonObject> programmeSchools(Request req) {
        return Seed.objects(overseas(req).getAsJsonArray("chinaSchools"));
    }

    private static JsonObject byId(List<JsonObject> items, String id) {
        if (id == null) return null;
        for (JsonObject o : items) {
            if (Seed.text(o, "id").equals(id)) return o;
        }
        return null;
    }
}

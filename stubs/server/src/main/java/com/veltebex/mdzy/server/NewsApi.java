package com.veltebex.mdzy.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend, area K (news and videos): news lists by category and one article
 * (seed/news.json), and the talentShow videos of universities (type 1) and majors (type 2)
 * (seed/videos.json). Lists are newest first, ten a page.
 */
public class NewsApi implements Area {

    @Override
    public void register(Router r) {
        r.get("edu/api/advisory/:flag/:source/:page/:size", this::advisory);
        r.get("edu/api/advisory/:id", this::advisoryInfo);
        r.get("edu/api/talentShow/:type/:page/:size", this::talentShow);
    }

    /** advisory/{flag}/md/{page}/10: the news of one category. */
    Reply advisory(Request req) {
        String flag = req.params.get("flag");
        List<Object> list = new ArrayList<>();
        for (JsonObject n : news(req)) {
            if (flag.equals(Seed.text(n, "flag"))) {
                list.add(Reply.obj("id", n.get("id").getAsInt(), "title", Seed.text(n, "title"),
                        "img", Seed.text(n, "img"), "dataTime", Seed.text(n, "dataTime")));
            }
        }
        return Reply.pageOrNoData(list, req.intParam("page", 1), req.intParam("size", 10));
    }

    Reply advisoryInfo(Request req) {
        String id = req.params.get("id");
        for (JsonObject n : news(req)) {
            if (id.equals(Seed.text(n, "id"))) {
                return Reply.ok(Reply.obj("dataTime", Seed.text(n, "dataTime"), "title", Seed.text(n, "title"),
                        "source", Seed.text(n, "source"), "detail", Seed.text(n, "detail")));
            }
        }
        return Reply.noData();
    }

    /** News newest first (dataTime is yyyy-MM-dd). */
    private static List<JsonObject> news(Request req) {
        List<JsonObject> all = Seed.objects(req.store.seed.array("news"));
        all.sort((a, b) -> Seed.text(b, "dataTime").compareTo(Seed.text(a, "dataTime")));
        return all;
    }

    /** talentShow/{type}/{page}/10: type 1 university videos, 2 major videos. */
    Reply talentShow(Request req) {
        String type = req.params.get("type");
        List<Object> list = new ArrayList<>();
        for (JsonObject v : Seed.objects(req.store.seed.array("videos"))) {
            if (type.equals(Seed.text(v, "type"))) {
                list.add(Reply.obj("name", Seed.text(v, "name"), "imgUrl", Seed.text(v, "imgUrl"),
                        "videoUrl", Seed.text(v, "videoUrl")));
            }
        }
        return Reply.pageOrNoData(list, req.intParam("page", 1), req.intParam("size", 10));
    }
}

package com.veltebex.mdzy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend, area C: the score-segment tables (一分一段) and batch control lines of
 * seed/analysis.json. A table belongs to a province, a gaokao model ("old" 文/理 subCode 1/2, "new"
 * 3+3 subCode 3, "tot" 3+1+2 subCode 4 物理 / 5 历史) and a year; its knots give the cumulative
 * rank (candidates at or above a score), read linearly between knots.
 */
public class Segments {

    /** One year's table: cumulative ranks for every whole score from bottom to top. */
    public static class Table {
        public final int year;
        public final int top;
        public final int bottom;
        private final int[] cum; // cum[s - bottom] = candidates scoring s or more

        Table(int year, JsonArray knots) {
            this.year = year;
            this.top = knots.get(0).getAsJsonArray().get(0).getAsInt();
            this.bottom = knots.get(knots.size() - 1).getAsJsonArray().get(0).getAsInt();
            cum = new int[top - bottom + 1];
            for (int k = 0; k + 1 < knots.size(); k++) {
                int s1 = knots.get(k).getAsJsonArray().get(0).getAsInt();
                int r1 = knots.get(k).getAsJsonArray().get(1).getAsInt();
                int s2 = knots.get(k + 1).getAsJsonArray().get(0).getAsInt();
                int r2 = knots.get(k + 1).getAsJsonArray().get(1).getAsInt();
                for (int s = s1; s >= s2; s--) {
                    cum[s - bottom] = r1 + (int) Math.round((double) (r2 - r1) * (s1 - s) / (s1 - s2));
                }
            }
        }

        /** The rank of a score: candidates at or above it (0 above the top score). */
        public int rank(int score) {
            if (score > top) return 0;
            if (score < bottom) return total();
            return cum[score - bottom];
        }

        /** Candidates with exactly this score. */
        public int count(int score) {
            return rank(score) - rank(score + 1);
        }

        public int total() {
            return cum[0];
        }

        /** The ranks held by this score, "first-last" (e.g. "4501-4608"). */
        public String section(int score) {
            return (rank(score + 1) + 1) + "-" + rank(score);
        }

        /** The lowest score whose candidates all rank at or above the rank (the equal-rank score). */
        public int scoreForRank(int rank) {
            for (int s = top; s >= bottom; s--) {
                if (rank(s) >= rank) return s;
            }
            return bottom;
        }
    }

    private final Seed seed;
    private final Map<String, Table> tables = new ConcurrentHashMap<>();

    public Segments(Seed seed) {
        this.seed = seed;
        for (JsonObject o : Seed.objects(seed.object("analysis").getAsJsonArray("segments"))) {
            int year = o.get("year").getAsInt();
            tables.put(key(Seed.text(o, "proCode"), Seed.text(o, "model"), Seed.text(o, "subCode"), year),
                    new Table(year, o.getAsJsonArray("knots")));
        }
    }

    private static String key(String proCode, String model, String subCode, int year) {
        return proCode + "|" + model + "|" + subCode + "|" + year;
    }

    public Table table(String proCode, String model, String subCode, int year) {
        return tables.get(key(proCode, model, subCode, year));
    }

    /** The years with a table for the province and model (any subject), ascending. */
    public TreeSet<Integer> years(String proCode, String model) {
        TreeSet<Integer> years = new TreeSet<>();
        for (String k : tables.keySet()) {
            String[] p = k.split("\\|");
            if (p[0].equals(proCode) && (model == null || p[1].equals(model))) years.add(Integer.parseInt(p[3]));
        }
        return years;
    }

    /** The batch control lines {batch, name, score} of a province, model, subject and year. */
    public List<JsonObject> controlLines(String proCode, String model, String subCode, int year) {
        for (JsonObject o : Seed.objects(seed.object("analysis").getAsJsonArray("controlLines"))) {
            if (proCode.equals(Seed.text(o, "proCode")) && model.equals(Seed.text(o, "model"))
                    && subCode.equals(Seed.text(o, "subCode")) && o.get("year").getAsInt() == year) {
                return Seed.objects(o.getAsJsonArray("lines"));
            }
        }
        return new ArrayList<>();
    }

    /** All control-line groups of a province: {model, subCode, year, lines}. */
    public List<JsonObject> controlLineGroups(String proCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Seed.objects(seed.object("analysis").getAsJsonArray("controlLines"))) {
            if (proCode.equals(Seed.text(o, "proCode"))) out.add(o);
        }
        return out;
    }
}

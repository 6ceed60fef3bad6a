package com.veltebex.mdzy.module.sim;

import java.util.List;

/**
 * What SimulatedFillingInInfoDialog shows: a heading, a title and one statistics row per year.
 */
public class DialogBean {
    private String name;
    private String title;
    private List<Bean> list;

    /**
     * name is the school or major the dialog is about; list holds one row per year.
     */
    public DialogBean(String name, String title, List<Bean> list) {
        this.name = name;
        this.title = title;
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public List<Bean> getList() {
        return list;
    }

    public static class Bean {
        private String lineGap;
        private String minScore;
        private String num;
        private String ranking;
        private String year;

        public Bean(String year, String minScore, String lineGap, String ranking, String num) {
            this.year = year;
            this.minScore = minScore;
            this.lineGap = lineGap;
            this.ranking = ranking;
            this.num = num;
        }

        public String getLineGap() {
            return lineGap;
        }

        public String getMinScore() {
            return minScore;
        }

        public String getNum() {
            return num;
        }

        public String getRanking() {
            return ranking;
        }

        public String getYear() {
            return year;
        }
    }
}

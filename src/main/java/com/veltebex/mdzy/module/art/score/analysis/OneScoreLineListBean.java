/*
 * Holds a list of yearly rows, each an int count, score, stuNum and year set once by the
 * constructor and read through getters.
 */
package com.veltebex.mdzy.module.art.score.analysis;

import java.util.List;

public class OneScoreLineListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int count;
        private int score;
        private int stuNum;
        private int year;

        /**
         * No argument is checked here, so a zero or negative value is stored as given.
         */
        public ListBean(int count, int score, int stuNum, int year) {
            this.count = count;
            this.score = score;
            this.stuNum = stuNum;
            this.year = year;
        }

        public int getCount() {
            return count;
        }

        public int getScore() {
            return score;
        }

        public int getStuNum() {
            return stuNum;
        }

        public int getYear() {
            return year;
        }
    }
}

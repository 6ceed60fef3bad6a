/*
 * Models a ranking result: a count string and a list of ListBean rows. Each row describes one
 * institution with its name, province, type, nature and education level, plus a set of separate
 * ranking numbers. Both classes only store values through getters and setters; nothing here
 * computes or checks a ranking.
 */
package com.veltebex.mdzy.module.art;

import java.util.List;

public class ArtRankingBean {

    /**
     * Unlike the integer rankings in each row, the count is kept as text, so it needs parsing
     * before any arithmetic.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field here has both a getter and a setter, so a row can be filled entirely through
     * them.
     */
    public static class ListBean {

        /**
         * The ranking fields are primitive ints, so a ranking that is never set reads as 0 rather
         * than null, and 0 cannot be told apart from a real value of 0.
         */
        private int bdlRanking;
        private int bylRanking;
        private int byzclRanking;
        private String eduLevel;
        /**
         * id is an int and defaults to 0 in the same way when it is not set.
         */
        private int id;
        private int mslRanking;
        /**
         * The text fields name, nature, province, type and eduLevel stay null until they are set.
         */
        private String name;
        private String nature;
        private String province;
        private int sflRanking;
        private int sylRanking;
        private String type;
        private int wdlRanking;
        private int yqlRanking;
        private int yslRanking;
        /**
         * The rankings are independent fields: nothing ties zhRanking to the others or keeps any
         * of them positive or unique across rows.
         */
        private int zhRanking;

        public int getBdlRanking() {
            return bdlRanking;
        }

        public void setBdlRanking(int bdlRanking) {
            this.bdlRanking = bdlRanking;
        }

        public int getBylRanking() {
            return bylRanking;
        }

        public void setBylRanking(int bylRanking) {
            this.bylRanking = bylRanking;
        }

        public int getByzclRanking() {
            return byzclRanking;
        }

        public void setByzclRanking(int byzclRanking) {
            this.byzclRanking = byzclRanking;
        }

        public String getEduLevel() {
            return eduLevel;
        }

        public void setEduLevel(String eduLevel) {
            this.eduLevel = eduLevel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMslRanking() {
            return mslRanking;
        }

        public void setMslRanking(int mslRanking) {
            this.mslRanking = mslRanking;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getSflRanking() {
            return sflRanking;
        }

        public void setSflRanking(int sflRanking) {
            this.sflRanking = sflRanking;
        }

        public int getSylRanking() {
            return sylRanking;
        }

        public void setSylRanking(int sylRanking) {
            this.sylRanking = sylRanking;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getWdlRanking() {
            return wdlRanking;
        }

        public void setWdlRanking(int wdlRanking) {
            this.wdlRanking = wdlRanking;
        }

        public int getYqlRanking() {
            return yqlRanking;
        }

        public void setYqlRanking(int yqlRanking) {
            this.yqlRanking = yqlRanking;
        }

        public int getYslRanking() {
            return yslRanking;
        }

        public void setYslRanking(int yslRanking) {
            this.yslRanking = yslRanking;
        }

        public int getZhRanking() {
            return zhRanking;
        }

        public void setZhRanking(int zhRanking) {
            this.zhRanking = zhRanking;
        }
    }
}

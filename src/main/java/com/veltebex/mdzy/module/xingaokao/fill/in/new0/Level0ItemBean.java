/*
 * Groups one school's display data with a list of per-major entries, with no adapter base class
 * behind it. The outer class holds the same school fields as Level0Item plus beanList. Each nested
 * Bean pairs a major name and a minimum ranking with per-year records of type
 * SimulationResponseBean.ListBean.NewSimulationSpeRespsBean.YearsBean. Both classes store the
 * lists they are given by reference, so later changes to a list passed in show through the
 * getters.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import java.util.List;

public class Level0ItemBean {
    private String schoolName;
    private String schoolCode;
    private String icon;
    private String proAndCity;
    private String nature;
    private String tag;
    private String schoolType;
    private String nationRanking;
    private String admissionsCode;
    /**
     * num and beanList are package-private, so code in the same package can reach them without the
     * getters.
     */
    int num;
    List<Bean> beanList;

    /**
     * All eleven values are taken as given; passing null for beanList leaves getBeanList returning
     * null rather than an empty list.
     */
    public Level0ItemBean(String schoolName, String schoolCode, String icon, String proAndCity, String nature, String tag, String schoolType, String nationRanking, String admissionsCode, int num, List<Bean> beanList) {
        this.schoolName = schoolName;
        this.schoolCode = schoolCode;
        this.icon = icon;
        this.proAndCity = proAndCity;
        this.nature = nature;
        this.tag = tag;
        this.schoolType = schoolType;
        this.nationRanking = nationRanking;
        this.admissionsCode = admissionsCode;
        this.num = num;
        this.beanList = beanList;
    }

    public List<Bean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<Bean> beanList) {
        this.beanList = beanList;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProAndCity() {
        return proAndCity;
    }

    public void setProAndCity(String proAndCity) {
        this.proAndCity = proAndCity;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public String getNationRanking() {
        return nationRanking;
    }

    public void setNationRanking(String nationRanking) {
        this.nationRanking = nationRanking;
    }

    public String getAdmissionsCode() {
        return admissionsCode;
    }

    public void setAdmissionsCode(String admissionsCode) {
        this.admissionsCode = admissionsCode;
    }

    /**
     * One major under the school: its name, its minimum ranking as a String, and its yearly
     * history list.
     */
    public static class Bean {
        private String speName;
        /**
         * minRanking is a String, so comparing rankings needs parsing; this class never interprets
         * it.
         */
        private String minRanking;
        /**
         * Held by reference; nothing here copies or sorts the yearly records.
         */
        private List<SimulationResponseBean.ListBean.NewSimulationSpeRespsBean.YearsBean> years;

        /**
         * Argument order differs from the field order above: the years list comes first, then
         * speName and minRanking.
         */
        public Bean(List<SimulationResponseBean.ListBean.NewSimulationSpeRespsBean.YearsBean> years, String speName, String minRanking) {
            this.years = years;
            this.speName = speName;
            this.minRanking = minRanking;
        }

        public List<SimulationResponseBean.ListBean.NewSimulationSpeRespsBean.YearsBean> getYears() {
            return years;
        }

        public void setYears(List<SimulationResponseBean.ListBean.NewSimulationSpeRespsBean.YearsBean> years) {
            this.years = years;
        }

        public String getSpeName() {
            return speName;
        }

        public void setSpeName(String speName) {
            this.speName = speName;
        }

        public String getMinRanking() {
            return minRanking;
        }

        public void setMinRanking(String minRanking) {
            this.minRanking = minRanking;
        }
    }
}

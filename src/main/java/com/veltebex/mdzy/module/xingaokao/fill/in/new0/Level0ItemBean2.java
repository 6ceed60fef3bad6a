/*
 * Groups one school's display data with per-major entries, in the variant whose majors also carry
 * an elective-subject string and a speOrgCode, and whose yearly records come from
 * SimulationResponseBean2. The outer class stores the same school fields as Level0ItemBean, but
 * its constructor takes no num. num therefore stays 0 until setNum is called or package code
 * assigns it directly. Each nested Bean holds one major, and both levels only store values without
 * validating or reordering them.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import java.util.List;

public class Level0ItemBean2 {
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
     * The constructor does not set this, so a freshly built object reports getNum() == 0.
     */
    int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Declared after the num accessors, but it is an ordinary package-private field like num,
     * filled by the constructor.
     */
    List<Bean> beanList;

    /**
     * Nine school strings, then the list; the argument order matches the field order, and no
     * argument is checked, so any may be null.
     */
    public Level0ItemBean2(String schoolName, String schoolCode, String icon, String proAndCity, String nature, String tag, String schoolType, String nationRanking, String admissionsCode, List<Bean> beanList) {
        this.schoolName = schoolName;
        this.schoolCode = schoolCode;
        this.icon = icon;
        this.proAndCity = proAndCity;
        this.nature = nature;
        this.tag = tag;
        this.schoolType = schoolType;
        this.nationRanking = nationRanking;
        this.admissionsCode = admissionsCode;
        this.beanList = beanList;
    }

    public List<Bean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<Bean> beanList) {
        this.beanList = beanList;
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
     * One major within the school: name, minimum ranking, the elective-subject string, speOrgCode
     * and its yearly records.
     */
    public static class Bean {
        private String speName;
        private String minRanking;

        /**选修课*/
        private String choose;
        private String speOrgCode;



        /**
         * Package-private and stored by reference, so getYearBean returns the very list passed to
         * the constructor or to setYearBean.
         */
        List<SimulationResponseBean2.ListBean.NewSimulationSubRespsBean.NewSimulationSpeResp2sBean.YearsBean> yearBean;

        /**
         * The year list is the last of five arguments here, while Level0ItemBean.Bean takes its
         * years first. The four strings share one type, so their order must be kept by hand.
         */
        public Bean(String speName, String minRanking, String choose ,String speOrgCode,
                    List<SimulationResponseBean2.ListBean.NewSimulationSubRespsBean.NewSimulationSpeResp2sBean.YearsBean> yearBean){
            this.yearBean = yearBean;
            this.speName = speName;
            this.minRanking = minRanking;
            this.choose =choose;
            this.speOrgCode=speOrgCode;
        }

        public List<SimulationResponseBean2.ListBean.NewSimulationSubRespsBean.NewSimulationSpeResp2sBean.YearsBean> getYearBean() {
            return yearBean;
        }

        public void setYearBean(List<SimulationResponseBean2.ListBean.NewSimulationSubRespsBean.NewSimulationSpeResp2sBean.YearsBean> yearBean) {
            this.yearBean = yearBean;
        }

        public String getChoose() {
            return choose;
        }

        public void setChoose(String choose) {
            this.choose = choose;
        }

        public String getSpeOrgCode() {
            return speOrgCode;
        }

        public void setSpeOrgCode(String speOrgCode) {
            this.speOrgCode = speOrgCode;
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

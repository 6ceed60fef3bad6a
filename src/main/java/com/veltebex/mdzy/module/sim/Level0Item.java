/*
 * Top-level row model for a two-level expandable list. Each instance carries one school's summary
 * texts, and its AbstractExpandableItem base holds the Level1Item rows shown beneath it when the
 * row is expanded. getItemType and getLevel both return 0. The library's multi-type expandable
 * adapter uses these values to choose this row's layout and to mark it as the outermost depth,
 * while Level1Item returns 1 for both. All descriptive values are Strings, so any numeric use
 * needs parsing first.
 */
package com.veltebex.mdzy.module.sim;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    private String department;
    private String nationRanking;
    private String nature;
    private String planCode;
    private String proAndCity;
    private String probability;
    private String risk;
    private String schoolCode;
    private String schoolName;
    private String suggest;
    private String type;
    /**
     * tagString and tag are separate fields. Only the sixteen-argument constructor assigns tag, so
     * it stays null otherwise.
     */
    private String tagString;
    private String tag;
    private int str;

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    /**
     * num has package access, so classes in this package can read or write it directly without
     * getNum and setNum. Only the sixteen-argument constructor sets it, so otherwise it stays 0.
     */
    int num;

    /**
     * Year-by-year data typed by UniversityFirstBean's nested bean. The constructors and the
     * setter store the caller's list itself, so later changes to that list show through here.
     */
    private List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses;

    /**
     * Leaves every String and the list null, and both ints at 0, until setters fill them.
     */
    public Level0Item(){}

    /**
     * The parameter order differs from both the field order and the other constructor. nature and
     * proAndCity come before planCode, nationRanking comes after tagString, and the list comes
     * before str, so check positions when calling. tag and num are not assigned here and stay null
     * and 0.
     */
    public Level0Item(String department, String nature, String proAndCity, String planCode, String probability, String risk, String schoolCode, String schoolName, String suggest, String type, String tagString, String nationRanking, List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses, int str) {
        this.department = department;
        this.nationRanking = nationRanking;
        this.nature = nature;
        this.planCode = planCode;
        this.proAndCity = proAndCity;
        this.probability = probability;
        this.risk = risk;
        this.schoolCode = schoolCode;
        this.schoolName = schoolName;
        this.suggest = suggest;
        this.type = type;
        this.tagString = tagString;
        this.str = str;
        this.simProYearResponses = simProYearResponses;
    }

    /**
     * Follows the field declaration order and sets every field. With this many adjacent String
     * parameters, swapped arguments still compile, so match each name to its position.
     */
    public Level0Item(String department, String nationRanking, String nature, String planCode, String proAndCity, String probability, String risk, String schoolCode, String schoolName, String suggest, String type, String tagString, String tag, int str, int num, List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses) {
        this.department = department;
        this.nationRanking = nationRanking;
        this.nature = nature;
        this.planCode = planCode;
        this.proAndCity = proAndCity;
        this.probability = probability;
        this.risk = risk;
        this.schoolCode = schoolCode;
        this.schoolName = schoolName;
        this.suggest = suggest;
        this.type = type;
        this.tagString = tagString;
        this.tag = tag;
        this.str = str;
        this.num = num;
        this.simProYearResponses = simProYearResponses;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getNationRanking() {
        return nationRanking;
    }

    public void setNationRanking(String nationRanking) {
        this.nationRanking = nationRanking;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getProAndCity() {
        return proAndCity;
    }

    public void setProAndCity(String proAndCity) {
        this.proAndCity = proAndCity;
    }

    public String getProbability() {
        return probability;
    }

    public void setProbability(String probability) {
        this.probability = probability;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getStr() {
        return str;
    }

    public void setStr(int str) {
        this.str = str;
    }


    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> getSimProYearResponses() {
        return simProYearResponses;
    }

    public void setSimProYearResponses(List<UniversityFirstBean.ListBean.SimProYearResponsesBeanX> simProYearResponses) {
        this.simProYearResponses = simProYearResponses;
    }

    /**
     * Type 0 is the key a multi-item adapter maps to the school-row layout. Level1Item returns 1,
     * so the two values must stay distinct for each row kind to get its own view.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks the outermost depth, which the expandable adapter uses when expanding or
     * collapsing rows. Child rows report level 1.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Pairs an int year with one nested score record, which stays null until set.
     */
    public static class SimProYearResponsesBean {
        private int year;
        private SimProScoreResponsesBean simProScoreResponses;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public SimProScoreResponsesBean getSimProScoreResponses() {
            return simProScoreResponses;
        }

        public void setSimProScoreResponses(SimProScoreResponsesBean simProScoreResponses) {
            this.simProScoreResponses = simProScoreResponses;
        }

        /**
         * All four figures are Strings, so numeric use needs parsing that handles null or
         * non-numeric text.
         */
        public static class SimProScoreResponsesBean {
            private String entryStudent;
            private String minScore;
            private String minScoreGap;
            private String minRanking;

            public String getEntryStudent() {
                return entryStudent;
            }

            public void setEntryStudent(String entryStudent) {
                this.entryStudent = entryStudent;
            }

            public String getMinScore() {
                return minScore;
            }

            public void setMinScore(String minScore) {
                this.minScore = minScore;
            }

            public String getMinScoreGap() {
                return minScoreGap;
            }

            public void setMinScoreGap(String minScoreGap) {
                this.minScoreGap = minScoreGap;
            }

            public String getMinRanking() {
                return minRanking;
            }

            public void setMinRanking(String minRanking) {
                this.minRanking = minRanking;
            }
        }
    }
}

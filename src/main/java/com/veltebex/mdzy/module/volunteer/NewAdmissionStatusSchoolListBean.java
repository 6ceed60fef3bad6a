/*
 * Holds one row of admission figures as eight Strings, all set once by the constructor. No setters
 * are declared, so an instance keeps the values it was built with.
 */
package com.veltebex.mdzy.module.volunteer;

public class NewAdmissionStatusSchoolListBean {

    private String avgScore;
    private String batch;
    private String choose;
    private String entryStudent;
    private String maxScore;
    private String minRanking;
    private String minScore;
    private String speName;

    /**
     * Argument order differs from field order: batch comes last here, though it is declared
     * second. Since every parameter is a String, a swapped argument still compiles and lands in
     * the wrong field.
     */
    public NewAdmissionStatusSchoolListBean(String avgScore, String choose, String entryStudent, String maxScore, String minRanking, String minScore, String speName, String batch) {
        this.avgScore = avgScore;
        this.choose = choose;
        this.entryStudent = entryStudent;
        this.maxScore = maxScore;
        this.minRanking = minRanking;
        this.minScore = minScore;
        this.speName = speName;
        this.batch = batch;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public String getChoose() {
        return choose;
    }

    public String getEntryStudent() {
        return entryStudent;
    }


    public String getMaxScore() {
        return maxScore;
    }


    public String getMinRanking() {
        return minRanking;
    }


    public String getMinScore() {
        return minScore;
    }


    public String getSpeName() {
        return speName;
    }

    public String getBatch() {
        return batch;
    }

}

/*
 * Describes a count plus a list of entries. Each entry has a numeric id and text fields for
 * project, object, education years, specialty, people count, school, tuition and detail. Both
 * levels are filled through setters, except detail, which has a getter but no setter or
 * constructor, so no method in this class assigns it.
 */
package com.veltebex.mdzy.module.overseas.jointly_run;

import java.util.List;

/**
 * describe:中外合作办学的bean
 */

public class CatalogBean {

    /**
     * count is text kept apart from list, and nothing ties it to the list's size.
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

    public static class ListBean {

        /**
         * id is an int, so an entry whose id is never set reads 0 rather than null.
         */
        private int id;
        private String toProject;
        private String toObject;
        private String eduYear;
        private String specialty;
        /**
         * peopleCount and tuition are Strings, so any arithmetic or numeric sorting on them needs
         * parsing first.
         */
        private String peopleCount;
        private String toSchool;
        private String tuition;
        /** The brochure's text (HTML); only osChinaSchoolEnrDetails sends it. */
        private String detail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getToProject() {
            return toProject;
        }

        public void setToProject(String toProject) {
            this.toProject = toProject;
        }

        public String getToObject() {
            return toObject;
        }

        public void setToObject(String toObject) {
            this.toObject = toObject;
        }

        public String getEduYear() {
            return eduYear;
        }

        public void setEduYear(String eduYear) {
            this.eduYear = eduYear;
        }

        public String getSpecialty() {
            return specialty;
        }

        public void setSpecialty(String specialty) {
            this.specialty = specialty;
        }

        public String getPeopleCount() {
            return peopleCount;
        }

        public void setPeopleCount(String peopleCount) {
            this.peopleCount = peopleCount;
        }

        public String getToSchool() {
            return toSchool;
        }

        public void setToSchool(String toSchool) {
            this.toSchool = toSchool;
        }

        public String getTuition() {
            return tuition;
        }

        public void setTuition(String tuition) {
            this.tuition = tuition;
        }

        /**
         * Because no method here writes detail, this returns null unless the field was filled
         * without going through a setter.
         */
        public String getDetail() {
            return detail;
        }
    }
}

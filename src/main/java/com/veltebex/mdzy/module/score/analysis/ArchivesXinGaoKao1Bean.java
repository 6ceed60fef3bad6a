/*
 * Holds a list of archived admission rows: school, score, ranking and batch. It matches
 * ArchivesXinGaoKaoBean except that its subject field is read from the key choose1. All values are
 * Strings.
 */
package com.veltebex.mdzy.module.score.analysis;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ArchivesXinGaoKao1Bean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String archivesScore;
        /**
         * Filled only from a choose1 key. A reply that sends choose instead leaves it null, so the
         * bean must match the reply it is used for.
         */
        private String choose1;
        private String ranking;
        private String schoolName;
        private String scoreBatch;

        public String getArchivesScore() {
            return archivesScore;
        }

        public String getChoose1() {
            return choose1;
        }

        public String getRanking() {
            return ranking;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getScoreBatch() {
            return scoreBatch;
        }
    }
}

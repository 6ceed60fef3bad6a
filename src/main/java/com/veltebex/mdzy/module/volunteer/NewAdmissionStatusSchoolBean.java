/*
 * Models admission figures grouped by batch: a count text and a list of batch groups. Each group
 * names its batch and batchCode and holds per-specialty rows with choose, entrant count, the
 * average, highest and lowest scores, and the lowest rank. The score rows sit one level down, so
 * reading them means walking list and then each group's infoRespList. All values are Strings and
 * stay null until set.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

public class NewAdmissionStatusSchoolBean {
    private String count;
    /**
     * The getter returns this list itself, so changes made through it alter the bean.
     */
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
        private String batch;
        private String batchCode;
        /**
         * Null until set, so check it before iterating. An empty list simply yields no rows for
         * the group.
         */
        private List<InfoRespListBean> infoRespList;

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public List<InfoRespListBean> getInfoRespList() {
            return infoRespList;
        }

        public void setInfoRespList(List<InfoRespListBean> infoRespList) {
            this.infoRespList = infoRespList;
        }

        /**
         * A static nested class, so it can be created without any enclosing instance. It has no
         * batch field; its batch is the one on the group whose infoRespList contains it.
         */
        public static class InfoRespListBean {
            private String avgScore;
            private String choose;
            private String entryStudent;
            private String maxScore;
            private String minRanking;
            private String minScore;
            private String speName;

            public String getAvgScore() {
                return avgScore;
            }

            public void setAvgScore(String avgScore) {
                this.avgScore = avgScore;
            }

            public String getChoose() {
                return choose;
            }

            public void setChoose(String choose) {
                this.choose = choose;
            }

            public String getEntryStudent() {
                return entryStudent;
            }

            public void setEntryStudent(String entryStudent) {
                this.entryStudent = entryStudent;
            }

            public String getMaxScore() {
                return maxScore;
            }

            public void setMaxScore(String maxScore) {
                this.maxScore = maxScore;
            }

            public String getMinRanking() {
                return minRanking;
            }

            public void setMinRanking(String minRanking) {
                this.minRanking = minRanking;
            }

            public String getMinScore() {
                return minScore;
            }

            public void setMinScore(String minScore) {
                this.minScore = minScore;
            }

            public String getSpeName() {
                return speName;
            }

            public void setSpeName(String speName) {
                this.speName = speName;
            }
        }
    }
}

/*
 * Models a nested list response: a count text, then groups keyed by eduLevel and pnameOne, each
 * holding entries with an id, pnameTwo and aceSubject. The getters return the stored lists
 * themselves, so edits made through them change the bean.
 */
package com.veltebex.mdzy.module.volunteer;

import java.util.List;

public class AceSubjectBean {
    /**
     * count is text, and nothing here links it to the length of list, so read list.size() when
     * iterating.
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
        private String eduLevel;
        private String pnameOne;
        /**
         * Second-level entries of this group. This is null until set, so check it before
         * iterating.
         */
        private List<PnameTwosBean> pnameTwos;

        public String getEduLevel() {
            return eduLevel;
        }

        public void setEduLevel(String eduLevel) {
            this.eduLevel = eduLevel;
        }

        public String getPnameOne() {
            return pnameOne;
        }

        public void setPnameOne(String pnameOne) {
            this.pnameOne = pnameOne;
        }

        public List<PnameTwosBean> getPnameTwos() {
            return pnameTwos;
        }

        public void setPnameTwos(List<PnameTwosBean> pnameTwos) {
            this.pnameTwos = pnameTwos;
        }

        /**
         * A leaf entry in which id, like every other field, is a String.
         */
        public static class PnameTwosBean {
            private String aceSubject;
            private String id;
            private String pnameTwo;

            public String getAceSubject() {
                return aceSubject;
            }

            public void setAceSubject(String aceSubject) {
                this.aceSubject = aceSubject;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPnameTwo() {
                return pnameTwo;
            }

            public void setPnameTwo(String pnameTwo) {
                this.pnameTwo = pnameTwo;
            }
        }
    }
}

/*
 * Holds a list of questions, each with an id, a title, a list of answer options and a choose value
 * that can change.
 */
package com.veltebex.mdzy.module.pingce.professional;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ProfessionalBListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private List<String> answer;
        private String choose;
        private String id;
        private String title;

        /**
         * choose is the picked answer; "0" means none yet.
         */
        public ListBean(String id, String title, String choose, List<String> answer) {
            // Stores the given list reference, not a copy, so later changes the caller makes to
            // that list show up here.
            this.id = id;
            this.title = title;
            this.choose = choose;
            this.answer = answer;
        }

        public List<String> getAnswer() {
            return answer;
        }

        public String getChoose() {
            return choose;
        }

        /**
         * setChoose is the only setter, so choose is the one field that can change after
         * construction.
         */
        public void setChoose(String choose) {
            this.choose = choose;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}

package com.veltebex.mdzy.module.pingce.professional;

/**
 * An answer choice of a test question as the question adapters show it; select marks the
 * picked one.
 */
public class AnswerBean {

    public static class ListBean {
        private String id;
        private String title;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

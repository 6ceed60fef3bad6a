/*
 * Holds a list of entries, each with a name, an imgUrl and a videoUrl, readable through getters
 * only.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class TalentShowListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry; each URL field is a plain String, not parsed.
     */
    public static class ListBean {

        private String imgUrl;
        private String name;
        private String videoUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}

package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class SchoolFriendBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String intro;
        private String schoolFriend;

        public String getIntro() {
            return intro;
        }

        public String getSchoolFriend() {
            return schoolFriend;
        }
    }
}

package com.veltebex.mdzy.module.volunteer;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class SchoolInfoSpeYearBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}

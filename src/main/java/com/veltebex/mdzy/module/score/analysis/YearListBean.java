package com.veltebex.mdzy.module.score.analysis;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class YearListBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}

package com.veltebex.mdzy.module.ranking;

import java.util.List;

/**
 * Reply of HttpApi.majorRanking: the names of the majors that have a ranking.
 */
public class MajorTitleBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}

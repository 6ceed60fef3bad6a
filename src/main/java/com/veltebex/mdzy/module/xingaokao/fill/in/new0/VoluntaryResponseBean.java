package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

/**
 * Saved plans kept by MyVolunteerListActivity; the rows are named but never read.
 */
public class VoluntaryResponseBean {

    public static class ListBean {
    }
}

package com.veltebex.mdzy.module.same.major.analysi;

/**
 * Batch list kept by the university compare screens; its rows are named but never read.
 */
public class BatchBean {

    public static class ListBean {
    }
}

package com.veltebex.mdzy.module.volunteer;

/**
 * Campus pictures kept by UniversityInfoActivity; the rows are named but never read.
 */
public class SchoolInfoSceneryBean {

    public static class ListBean {
    }
}

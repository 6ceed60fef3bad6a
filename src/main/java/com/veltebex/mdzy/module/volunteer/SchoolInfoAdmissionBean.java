package com.veltebex.mdzy.module.volunteer;

/**
 * Score lines kept by UniversityLineFragment; their rows are named but never read.
 */
public class SchoolInfoAdmissionBean {

    public static class DataBean {
    }
}

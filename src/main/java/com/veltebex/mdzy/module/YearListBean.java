/*
 * Holds a plain list of strings, which reads null if unset.
 */
package com.veltebex.mdzy.module;

import java.util.List;

public class YearListBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}

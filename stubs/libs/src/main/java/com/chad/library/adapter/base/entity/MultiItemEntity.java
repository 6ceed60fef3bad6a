/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): an item that tells a
 * BaseMultiItemQuickAdapter which of its registered layouts it uses.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The type registered with addItemType(type, layout). */
    int getItemType();
}

/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): an item of a flat adapter list
 * that can show its sub-items right after itself.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth in the tree; 0 for the top rows. */
    int getLevel();
}

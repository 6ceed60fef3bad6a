/*
 * Builds a ScrollView holding a vertical column of the root's children. Each node becomes a column
 * with its own view on top and a hidden column for its children below. A tap toggles that hidden
 * column and the node's expanded flag, filling the column with child views on the first expand
 * only. Node state lives in TreeNode; this class keeps only the context and the root.
 */
package com.veltebex.mdzy.view.TreeView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.veltebex.mdzy.view.TreeView.model.TreeNode;

/**
 * Shows the children of a root TreeNode as a scrolling list. A tap on a node with children
 * expands or collapses them under it; every tap also goes to the node's click listener (as set at
 * the time of the tap). Child views are made when their parent first expands.
 */
public class AndroidTreeView {

    private final Context context;
    private final TreeNode root;

    public AndroidTreeView(Context context, TreeNode root) {
        this.context = context;
        this.root = root;
    }

    /**
     * Each call builds a new set of views; the root itself gets no view, only its children do.
     */
    public View getView() {
        ScrollView scrollView = new ScrollView(context);
        LinearLayout list = newColumn();
        addChildren(list, root);
        scrollView.addView(list, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    private LinearLayout newColumn() {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    private void addChildren(LinearLayout container, TreeNode parent) {
        // Children are laid out in the order getChildren returns them.
        for (TreeNode child : parent.getChildren()) {
            container.addView(makeNodeView(child), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private View makeNodeView(final TreeNode node) {
        LinearLayout nodeLayout = newColumn();
        // When the holder or its view is null, a blank View takes its place, so the layout and the
        // click handler still have something to attach to.
        View nodeView = node.getViewHolder() == null ? null : node.getViewHolder().getView(node);
        if (nodeView == null) {
            nodeView = new View(context);
        }
        final LinearLayout childrenLayout = newColumn();
        // The column starts hidden, but a tap follows node.isExpanded(), not this visibility: a
        // node already marked expanded hides and clears its flag on the first tap and shows its
        // children only on the second.
        childrenLayout.setVisibility(View.GONE);
        nodeLayout.addView(nodeView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        nodeLayout.addView(childrenLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        nodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!node.isLeaf()) {
                    if (node.isExpanded()) {
                        childrenLayout.setVisibility(View.GONE);
                        node.setExpanded(false);
                    } else {
                        // Children are built only once, so children added to the node after its
                        // first expand do not appear in this view.
                        if (childrenLayout.getChildCount() == 0) {
                            addChildren(childrenLayout, node);
                        }
                        childrenLayout.setVisibility(View.VISIBLE);
                        node.setExpanded(true);
                    }
                }
                // The listener is read at tap time and runs after the toggle, so it sees the
                // updated isExpanded(); leaves reach it too.
                if (node.getClickListener() != null) {
                    node.getClickListener().onClick(node, node.getValue());
                }
            }
        });
        return nodeLayout;
    }
}

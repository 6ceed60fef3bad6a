package com.veltebex.mdzy.view.TreeView.model;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree shown by AndroidTreeView: a value, the holder that makes its view, a click
 * listener and its children in the order they were added. The root holds no value and shows no
 * view of its own.
 */
public class TreeNode {

    private final Object value;
    private final List<TreeNode> children = new ArrayList<>();
    private BaseNodeViewHolder<?> viewHolder;
    private TreeNodeClickListener clickListener;
    private boolean expanded = false;

    public TreeNode(Object value) {
        this.value = value;
    }

    public static TreeNode root() {
        return new TreeNode(null);
    }

    public TreeNode addChild(TreeNode child) {
        children.add(child);
        return this;
    }

    public TreeNode setViewHolder(BaseNodeViewHolder<?> viewHolder) {
        this.viewHolder = viewHolder;
        return this;
    }

    public TreeNode setClickListener(TreeNodeClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public Object getValue() {
        return value;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public BaseNodeViewHolder<?> getViewHolder() {
        return viewHolder;
    }

    public TreeNodeClickListener getClickListener() {
        return clickListener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * Makes the view of a node from its value.
     */
    public static abstract class BaseNodeViewHolder<E> {
        protected Context context;

        public BaseNodeViewHolder(Context context) {
            this.context = context;
        }

        public abstract View createNodeView(TreeNode node, E value);

        @SuppressWarnings("unchecked")
        public View getView(TreeNode node) {
            return createNodeView(node, (E) node.getValue());
        }
    }

    public interface TreeNodeClickListener {
        void onClick(TreeNode node, Object value);
    }
}

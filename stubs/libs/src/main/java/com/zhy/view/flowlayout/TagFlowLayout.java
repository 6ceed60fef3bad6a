/*
 * Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout, not served here): a FlowLayout whose
 * tags come from a TagAdapter. It keeps which tags are selected, toggles a tag's selection on a
 * click, then tells the OnTagClickListener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter tagAdapter;
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.setOnDataChangedListener(this);
        selected.clear();
        selected.addAll(adapter.getPreCheckedList());
        rebuild();
    }

    @Override
    public void onChanged() {
        rebuild();
    }

    @Override
    public void onSelectionSet(Set<Integer> positions) {
        selected.clear();
        selected.addAll(positions);
        applySelection();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        int count = tagAdapter.getCount();
        for (Iterator<Integer> it = selected.iterator(); it.hasNext(); ) {
            int p = it.next();
            if (p < 0 || p >= count) {
                it.remove();
            }
        }
        for (int i = 0; i < count; i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            final TagView frame = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            if (tagParams instanceof MarginLayoutParams) {
                // the tag's margins become the frame's, so spacing stays as the item layout says
                frame.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) tagParams));
                ((MarginLayoutParams) tagParams).setMargins(0, 0, 0, 0);
            } else {
                frame.setLayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            frame.addView(tag, new LayoutParams(
                    tagParams == null ? LayoutParams.WRAP_CONTENT : tagParams.width,
                    tagParams == null ? LayoutParams.WRAP_CONTENT : tagParams.height));
            addView(frame);
            frame.setChecked(selected.contains(i));
            tag.setClickable(false);
            final int position = i;
            frame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(frame, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(frame, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void applySelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagView) {
                ((TagView) child).setChecked(selected.contains(i));
            }
        }
    }

    /**
     * Any number of tags can be toggled on. The library's max_select limit (for example 1 for
     * single choice, where a click on another tag moves the selection to it) has no counterpart
     * here, and no selection listener is told of the change.
     */
    private void doSelect(TagView frame, int position) {
        if (frame.isChecked()) {
            selected.remove(position);
        } else {
            selected.add(position);
        }
        frame.toggle();
    }
}

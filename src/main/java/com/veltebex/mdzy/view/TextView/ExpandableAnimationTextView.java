package com.veltebex.mdzy.view.TextView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Long text shown folded to its first lines; a tap unfolds it to full length and the next tap
 * folds it again, each change of height animated.
 */
public class ExpandableAnimationTextView extends AppCompatTextView implements View.OnClickListener {

    /** Lines shown while folded. */
    private static final int FOLDED_LINES = 4;
    private static final int DURATION = 300;

    private boolean expanded = false;

    public ExpandableAnimationTextView(Context context) {
        this(context, null);
    }

    public ExpandableAnimationTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableAnimationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int lines = Math.max(getLineCount(), FOLDED_LINES);
        // The line count decides the animated height, one step per line.
        ObjectAnimator animator = expanded
                ? ObjectAnimator.ofInt(this, "maxLines", lines, FOLDED_LINES)
                : ObjectAnimator.ofInt(this, "maxLines", FOLDED_LINES, lines);
        animator.setDuration(DURATION);
        animator.start();
        expanded = !expanded;
    }
}

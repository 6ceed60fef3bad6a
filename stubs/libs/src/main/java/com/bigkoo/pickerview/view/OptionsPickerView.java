/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): show() opens a
 * dialog with the options handed to setPicker (shown by toString()). One level is a single-choice
 * list where a tap picks; two or three linked levels are NumberPickers side by side (the lower
 * levels follow the upper choice) confirmed with 确定. A pick calls
 * OnOptionsSelectListener.onOptionsSelect with the chosen indexes.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder params;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;
    private AlertDialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.params = builder;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    /**
     * The library by default adds its wheels as a panel at the bottom of the activity window
     * rather than in a dialog. This stub opens a platform AlertDialog instead, so tests reach the
     * picker through the dialog.
     */
    public void show() {
        Context context = params.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (params.titleText != null) {
            builder.setTitle(params.titleText);
        }
        if (options2Items == null) {
            showList(builder);
        } else {
            showWheels(context, builder);
        }
    }

    /**
     * For a single level, the library still shows a wheel and reports the pick only when 确定 is
     * tapped. This stub shows a plain list that reports the pick and closes as soon as a row is
     * tapped.
     */
    private void showList(AlertDialog.Builder builder) {
        CharSequence[] labels = labels(options1Items);
        int checked = option1 >= 0 && option1 < labels.length ? option1 : -1;
        builder.setSingleChoiceItems(labels, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                option1 = which;
                if (params.optionsSelectChangeListener != null) {
                    params.optionsSelectChangeListener.onOptionsSelectChanged(which, 0, 0);
                }
                View v = dialog.getListView();
                d.dismiss();
                if (params.optionsSelectListener != null) {
                    params.optionsSelectListener.onOptionsSelect(which, 0, 0, v);
                }
            }
        });
        builder.setNegativeButton("取消", null);
        dialog = builder.create();
        dialog.show();
    }

    private void showWheels(Context context, AlertDialog.Builder builder) {
        final LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker p1 = wheel(context, row);
        final NumberPicker p2 = wheel(context, row);
        final NumberPicker p3 = options3Items == null ? null : wheel(context, row);
        fill(p1, options1Items, option1);
        fill(p2, sub(options2Items, p1.getValue()), option2);
        if (p3 != null) {
            fill(p3, sub(sub(options3Items, p1.getValue()), p2.getValue()), option3);
        }
        NumberPicker.OnValueChangeListener changed = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == p1) {
                    fill(p2, sub(options2Items, p1.getValue()), 0);
                }
                if (p3 != null && picker != p3) {
                    fill(p3, sub(sub(options3Items, p1.getValue()), p2.getValue()), 0);
                }
                if (params.optionsSelectChangeListener != null) {
                    params.optionsSelectChangeListener.onOptionsSelectChanged(
                            p1.getValue(), p2.getValue(), p3 == null ? 0 : p3.getValue());
                }
            }
        };
        p1.setOnValueChangedListener(changed);
        p2.setOnValueChangedListener(changed);
        if (p3 != null) {
            p3.setOnValueChangedListener(changed);
        }
        builder.setView(row);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                option1 = p1.getValue();
                option2 = p2.getValue();
                option3 = p3 == null ? 0 : p3.getValue();
                if (params.optionsSelectListener != null) {
                    params.optionsSelectListener.onOptionsSelect(option1, option2, option3, row);
                }
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    private NumberPicker wheel(Context context, LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(params.textColorCenter);
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, params.contentTextSize);
            }
        }
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static <E> List<E> sub(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    /** Shows these items on the wheel, at this index (or the first). An empty list shows "". */
    private static void fill(NumberPicker picker, List<?> items, int selected) {
        String[] labels = items.isEmpty() ? new String[]{""} : toStrings(items);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(selected >= 0 && selected < labels.length ? selected : 0);
    }

    private static String[] toStrings(List<?> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    private static CharSequence[] labels(List<?> items) {
        return toStrings(items);
    }
}

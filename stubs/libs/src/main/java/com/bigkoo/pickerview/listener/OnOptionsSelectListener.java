/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): told the chosen
 * index on each level (0 for levels not shown) when the user picks.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}

/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): told the indexes
 * each time the options under the cursor change, before the pick is confirmed.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}

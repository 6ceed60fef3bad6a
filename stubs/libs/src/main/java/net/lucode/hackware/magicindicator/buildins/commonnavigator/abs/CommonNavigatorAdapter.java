/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): gives a
 * CommonNavigator its titles and indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** Share of the width this title gets in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}

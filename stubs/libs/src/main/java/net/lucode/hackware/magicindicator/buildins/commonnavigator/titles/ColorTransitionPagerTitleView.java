/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a
 * SimplePagerTitleView; here the colour switches when the page is selected, without a transition.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}

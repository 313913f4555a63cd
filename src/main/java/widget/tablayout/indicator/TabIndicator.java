/*
 * Contract for indicators that reposition themselves from the tab layout, a page position and its
 * fractional offset.
 */
package widget.tablayout.indicator;

import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

public interface TabIndicator {


    void onPageScrolled(TFlexibleTabLayout tabLayout, int position, float positionOffset,
            int positionOffsetPixels);

}

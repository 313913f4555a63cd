package widget.tablayout.indicator;

import android.widget.TextView;

import color.ColorBlender;

import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

/**
 * Adds text-colour cross-fading to the two-phase stretch motion of HalfSplitTabIndicator.
 * updateTabTextColors records the selected index, and onPageScrolled places the indicator first,
 * then blends the colours of the current and next tabs by positionOffset.
 */
public class SplitTabColorIndicator extends HalfSplitTabIndicator {

    @Override
    public void onPageScrolled(TFlexibleTabLayout tabLayout, int position, float positionOffset,
            int positionOffsetPixels) {
        super.onPageScrolled(tabLayout, position, positionOffset, positionOffsetPixels);
        // Applies only when the selection equals position or position + 1; other selections leave
        // colours untouched.
        if (selectedTab - position <= 1 && selectedTab >= position) {
            int tabTextColor = tabLayout.getTabTextColor();
            int tabTextSelectedColor = tabLayout.getTabTextSelectedColor();
            // A colour of 0 is treated as not configured, and blending is skipped.
            if (tabTextColor == 0 || tabTextSelectedColor == 0) {
                return;
            }
            TextView currentTabView = tabLayout.getTabAt(position);
            TextView nextTabView = tabLayout.getTabAt(position + 1);
            if (nextTabView == null) {
                return;
            }
            int result = ColorBlender.blend(tabTextColor, tabTextSelectedColor,
                    positionOffset);
            nextTabView.setTextColor(result);
            // The arguments are swapped compared with the call above, so the current tab fades the
            // other way from the next tab.
            result = ColorBlender.blend(tabTextSelectedColor, tabTextColor,
                    positionOffset);
            currentTabView.setTextColor(result);
        }
    }

    @Override
    public void updateTabTextColors(TFlexibleTabLayout tabLayout, int selectedTabIndex) {
        super.updateTabTextColors(tabLayout, selectedTabIndex);
        // Recorded after the base class resets all tab colours; the blend test above relies on
        // this index.
        this.selectedTab = selectedTabIndex;
    }

    private int selectedTab;
}

/*
 * Moves a tab indicator between two neighbouring tabs in two halves of a page swipe. In the first
 * half of the offset the right edge stretches toward the next tab while the left edge stays put;
 * in the second half the left edge catches up. Each call recomputes the shared rect from the
 * current tab, the following tab (null on the last tab) and the inherited width or ratio, then
 * passes it to the tab layout. A positive width is checked before the ratio, and with neither set
 * the indicator spans whole tabs.
 */
package widget.tablayout.indicator;

import android.view.View;

import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

public class HalfSplitTabIndicator extends TabIndicatorBase {

    @Override
    public void onPageScrolled(TFlexibleTabLayout tabLayout,int position,float positionOffset,int positionOffsetPixels) {
        if (tabLayout.getTabCount() == 0) {
            return;
        }

        // Only the horizontal edges depend on the scroll; top and bottom come from the layout on
        // each call.
        this.rect.top = tabLayout.getIndicatorTop();
        this.rect.bottom = tabLayout.getIndicatorBottom();

        View currentTab = tabLayout.getTabAt(position);
        View nextTab;
        if (position != (tabLayout.getTabCount() - 1)) {
            nextTab = tabLayout.getTabAt(position + 1);
        }
        else {
            nextTab = null;
        }

        float leftOffsetX = 0, rightOffsetX = 0;
        float offsetPadding = 0;
        float nextOffsetPadding = 0;

        // Offsets from 0 to 0.5 are doubled into a 0–1 stretch factor; at 0.25 the right edge has
        // covered half of rightOffsetX.
        if (positionOffset <= 0.5f) {
            if (getWidth() > 0) {
                // Centres a fixed-width indicator in the tab: a 120 px tab with width 40 gets 40
                // px padding per side. The division is on ints, so an odd difference drops half a
                // pixel.
                offsetPadding = (currentTab.getMeasuredWidth() - getWidth()) / 2;
                if (nextTab != null) {
                    nextOffsetPadding = (nextTab.getMeasuredWidth() - getWidth()) / 2;
                    // rect.left still holds the value from the previous call here, because it is
                    // only reassigned on the next line.
                    rightOffsetX = (nextTab.getRight() - nextOffsetPadding) - rect.left - getWidth();
                }
                rect.left = currentTab.getLeft() + offsetPadding;
                rect.right = rect.left + getWidth() + rightOffsetX * positionOffset * 2;
            }
            else if (getRatio() > 0) {
                // A ratio of 0.5 on a 100 px tab leaves 25 px on each side, so the indicator
                // covers the middle 50 px.
                offsetPadding = (1.0f - getRatio()) * currentTab.getMeasuredWidth() / 2;
                if (nextTab != null) {
                    nextOffsetPadding = (1.0f - getRatio()) * nextTab.getMeasuredWidth() / 2;
                    rightOffsetX = (nextTab.getRight() - nextOffsetPadding) - rect.left
                            - (currentTab.getMeasuredWidth() * getRatio());
                }
                rect.left = currentTab.getLeft() + offsetPadding;
                rect.right = rect.left + currentTab.getMeasuredWidth() * getRatio()
                        + rightOffsetX * positionOffset * 2;
            }
            else {
                // With no width or ratio, the indicator starts as the whole current tab, and its
                // right edge travels to the next tab's right edge.
                this.rect.left = currentTab.getLeft();
                if (nextTab != null) {
                    this.rect.right = currentTab.getRight()
                            + (nextTab.getRight() - currentTab.getRight()) * positionOffset * 2;
                }
                else {
                    this.rect.right = currentTab.getRight();
                }
            }
        }

        // This is a separate test rather than an else, but its range does not overlap the one
        // above, so only one half runs per call.
        if (positionOffset > 0.5f) {
            if (getWidth() > 0) {
                offsetPadding = (currentTab.getMeasuredWidth() - getWidth()) / 2;
                if (nextTab != null) {
                    nextOffsetPadding = (nextTab.getMeasuredWidth() - getWidth()) / 2;
                    leftOffsetX = nextTab.getLeft() + nextOffsetPadding - currentTab.getLeft()
                            - offsetPadding;
                }
                // (positionOffset - 0.5) * 2 maps 0.5–1 onto 0–1; at 0.75 the left edge has
                // covered half of leftOffsetX.
                rect.left = currentTab.getLeft() + offsetPadding
                        + leftOffsetX * (positionOffset - 0.5f) * 2;
                if (nextTab != null) {
                    // In the second half the right edge is pinned to where the next tab's
                    // indicator ends; on the last tab it keeps its value from the previous call.
                    this.rect.right = nextTab.getRight() - nextOffsetPadding;
                }
            }
            else if (getRatio() > 0) {
                offsetPadding = (1.0f - getRatio()) * currentTab.getMeasuredWidth() / 2;
                if (nextTab != null) {
                    nextOffsetPadding = (1.0f - getRatio()) * nextTab.getMeasuredWidth() / 2;
                    leftOffsetX = nextTab.getLeft() + (nextOffsetPadding) - currentTab.getLeft()
                            - offsetPadding;
                }
                rect.left = currentTab.getLeft() + offsetPadding
                        + leftOffsetX * (positionOffset - 0.5f) * 2;
                if (nextTab != null) {
                    this.rect.right = nextTab.getRight() - nextOffsetPadding;
                }
            }
            else {
                if (nextTab != null) {
                    this.rect.left = currentTab.getLeft()
                            + (nextTab.getLeft() - currentTab.getLeft()) * (positionOffset - 0.5f)
                                    * 2;
                    this.rect.right = (nextTab.getLeft() + nextTab.getMeasuredWidth());
                }
                else {
                    this.rect.left = currentTab.getLeft();
                    this.rect.right = currentTab.getRight();
                }
            }
        }
        tabLayout.setIndicatorBounds(this.rect);
    }

}

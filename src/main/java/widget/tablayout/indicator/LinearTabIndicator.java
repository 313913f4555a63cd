package widget.tablayout.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

/**
 * Slides the tab indicator in step with a page swipe, moving both edges linearly by positionOffset
 * from the current tab toward the next. The size comes from the inherited settings: a fixed width
 * centred in each tab, otherwise a ratio of each tab's measured width, otherwise the whole tab
 * with distances taken from tab widths and margins. The recomputed shared rect goes to the
 * layout's setIndicatorBounds on each call. On the last tab the next-tab distances stay 0, except
 * for the left offset in margin mode.
 */
public class LinearTabIndicator extends TabIndicatorBase {

    @Override
    public void onPageScrolled(TFlexibleTabLayout tabLayout, int position, float positionOffset,
            int positionOffsetPixels) {
        // With no tabs the method returns before touching rect, so the layout's bounds are left
        // unchanged.
        if (tabLayout.getTabCount() == 0) {
            return;
        }
        rect.top = tabLayout.getIndicatorTop();
        rect.bottom = tabLayout.getIndicatorBottom();
        View currentTab = tabLayout.getTabAt(position);
        View nextTab;
        ViewGroup.MarginLayoutParams nextMlp;
        if (position != (tabLayout.getTabCount() - 1)) {
            nextTab = tabLayout.getTabAt(position + 1);
            // The cast requires tab views to have margin layout params; only the margin branch
            // reads them.
            nextMlp = (ViewGroup.MarginLayoutParams) nextTab.getLayoutParams();
        }
        else {
            nextTab = null;
            nextMlp = null;
        }
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) currentTab
                .getLayoutParams();
        float leftOffsetX = 0, rightOffsetX = 0;
        float offsetPadding = 0;
        if (getWidth() > 0) {
            // 如果宽度属性大于0，则优先计算宽度属性
            offsetPadding = (currentTab.getMeasuredWidth() - getWidth()) / 2;
            if (nextTab != null) {
                float nextOffsetPadding = (nextTab.getMeasuredWidth() - getWidth()) / 2;
                leftOffsetX = nextTab.getLeft() + nextOffsetPadding - currentTab.getLeft()
                        - offsetPadding;
                rightOffsetX = nextTab.getRight() - nextOffsetPadding
                        - (currentTab.getRight() - offsetPadding);
            }
        }
        else if (getRatio() > 0) {
            // 如果宽度属性没有，则计算宽度比例
            offsetPadding = (1.0f - getRatio()) * currentTab.getMeasuredWidth() / 2;
            if (nextTab != null) {
                float nextOffsetPadding = (1.0f - getRatio()) * nextTab.getMeasuredWidth() / 2;
                leftOffsetX = nextTab.getLeft() + nextOffsetPadding - currentTab.getLeft()
                        - offsetPadding;
                rightOffsetX = nextTab.getRight() - nextOffsetPadding
                        - (currentTab.getRight() - offsetPadding);
            }
        }
        else {
            // 如果宽度和比例属性都没有，则使用margin计算偏移
            if (nextMlp != null) {
                // The left edge shifts by the current tab's width plus both margins separating it
                // from the next tab.
                leftOffsetX = currentTab.getMeasuredWidth() + mlp.rightMargin + nextMlp.leftMargin;
            }
            else {
                leftOffsetX = currentTab.getMeasuredWidth() + mlp.rightMargin;
            }
            if (nextTab != null && nextMlp != null) {
                rightOffsetX = nextTab.getMeasuredWidth() + mlp.rightMargin + nextMlp.leftMargin;
            }
        }

        // Both edges scale linearly; with both offsets at 80, an offset of 0.5 moves the indicator
        // 40 px right at unchanged width, and the width changes only when the two offsets differ.
        rect.left = (currentTab.getLeft() + offsetPadding + leftOffsetX * positionOffset);
        rect.right = (currentTab.getRight() - offsetPadding + rightOffsetX * positionOffset);
        tabLayout.setIndicatorBounds(rect);
    }

}

// Stand-in for MagicIndicator's tab row (com.github.hackware1993, not served by any registry here), written from
// the project's calls: a row of tab titles from a CommonNavigatorAdapter with its indicator drawn over them. It
// marks the selected title, tells titles and indicator how far the pager has scrolled, and scrolls the row to keep
// the selected title in view (or, in adjust mode, shares the width out among the titles).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private final List<PositionData> positions = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };
    private HorizontalScrollView scroller;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int selected;
    private int leftPadding;
    private int rightPadding;
    private boolean smoothScroll = true;
    private boolean reselectWhenLayout = true;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        build();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /** Titles share the width (by the adapter's weights) instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Whether a page change scrolls the row to its title smoothly or at once. */
    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    /** Space before the first title (negative pulls the row left). */
    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
        build();
    }

    /** Space after the last title. */
    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
        build();
    }

    public int getRightPadding() {
        return rightPadding;
    }

    /** Whether each layout puts the indicator under the selected title again. */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    public boolean isReselectWhenLayout() {
        return reselectWhenLayout;
    }

    /** The row that holds the titles. */
    public LinearLayout getTitleContainer() {
        return titles;
    }

    @Override
    public void notifyDataSetChanged() {
        build();
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    private void build() {
        removeAllViews();
        scroller = new HorizontalScrollView(getContext());
        scroller.setHorizontalScrollBarEnabled(false);
        scroller.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        titles = new LinearLayout(getContext());
        titles.setPadding(leftPadding, 0, rightPadding, 0);
        FrameLayout indicatorFrame = new FrameLayout(getContext());
        content.addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(indicatorFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scroller.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                titles.addView((View) title, adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(getContext(), i))
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorFrame.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        selected = Math.max(0, Math.min(selected, count - 1));
        select(selected);
    }

    /** Each layout hands the titles' places to the indicator, puts it under the selected title and scrolls there. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titles == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View title = titles.getChildAt(i);
            PositionData data = new PositionData();
            data.left = title.getLeft();
            data.right = title.getRight();
            data.textLeft = data.left;
            data.textRight = data.right;
            if (title instanceof TextView) {
                TextView text = (TextView) title;
                int width = Math.min((int) text.getPaint().measureText(text.getText().toString()), title.getWidth());
                data.textLeft = (data.left + data.right - width) / 2;
                data.textRight = data.textLeft + width;
            }
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            if (reselectWhenLayout) {
                indicator.onPageScrolled(selected, 0, 0);
            }
        }
        scrollToSelected(false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles == null) {
            return;
        }
        int count = titles.getChildCount();
        if (position >= 0 && positionOffset > 0 && position + 1 < count) {
            title(position).onLeave(position, count, positionOffset, true);
            title(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToSelected(smoothScroll);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void select(int position) {
        selected = position;
        if (titles == null) {
            return;
        }
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).onEnter(i, count, 1, true);
                title(i).onSelected(i, count);
            } else {
                title(i).onLeave(i, count, 1, true);
                title(i).onDeselected(i, count);
            }
        }
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titles.getChildAt(index);
    }

    private void scrollToSelected(boolean smooth) {
        if (adjustMode || scroller == null || selected >= positions.size()) {
            return;
        }
        PositionData data = positions.get(selected);
        int x = (data.left + data.right) / 2 - getWidth() / 2;
        if (smooth) {
            scroller.smoothScrollTo(x, 0);
        } else {
            scroller.scrollTo(x, 0);
        }
    }
}

/*
 * Builds a scrollable tab strip for a ViewPager: a CommonNavigator whose adapter makes one
 * debounced text title per string plus a fixed-size rounded line indicator, then attaches it to
 * the MagicIndicator and binds both to the pager so swipes and taps stay in step. The line size is
 * converted from dp to pixels once, when the class loads.
 */
package app.tabs;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.ui.tab.TabChangeTextView;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import common.DensityUtil;

public class TabIndicatorBinder {
    /**
     * Both sizes are fixed at class load; the indicator also uses the height as its corner radius.
     */
    private static final int lineWidth = DensityUtil.dp2px(12);
    private static final int lineHeight = DensityUtil.dp2px(4);

    static int getLineWidth() {
        return lineWidth;
    }

    static int getLineHeight() {
        return lineHeight;
    }

    public void bindTabs(Context context, MagicIndicator mi, ViewPager viewPager, List<String> titles) {
        // Any null view or an empty title list leaves the indicator untouched; context is not
        // checked.
        if (mi == null || viewPager == null || titles == null || titles.isEmpty()) {
            return;
        }
        CommonNavigator navigator = new CommonNavigator(context);
        // With adjust mode off, titles keep their own width and the strip scrolls instead of
        // stretching them to fill its width.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(0xFF22C787);
                indicator.setRoundRadius(getLineHeight());
                indicator.setLineHeight(getLineHeight());
                indicator.setLineWidth(getLineWidth());
                // MODE_EXACTLY draws the line at the fixed width above rather than the title's
                // width; the two interpolators move its leading and trailing edges at different
                // rates during a swipe.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TabChangeTextView titleView = new TabChangeTextView(context);
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The captured index is the adapter position, so a tap selects the
                        // matching page; repeat taps are filtered by the debounce listener.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        mi.setNavigator(navigator);
        // Binding after setNavigator forwards the pager's scroll and selection events to the
        // indicator.
        ViewPagerHelper.bind(mi, viewPager);
    }
}

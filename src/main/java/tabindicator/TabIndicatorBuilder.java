package tabindicator;

import android.content.Context;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import tabtitle.TabTitleView;

/**
 * Puts one title per tab on a MagicIndicator (the callback counts the tabs and fills each title),
 * with a line under the selected one; a title's click selects its page, and the row follows the pager.
 */
public class TabIndicatorBuilder {

    public interface TabCallback {
        int getTabCount();

        void onTitleSet(TabTitleView titleView, int index);
    }

    private MagicIndicator indicator;
    private TabCallback callback;
    private ViewPager viewPager;
    private Context context;
    private boolean adjustMode;
    private boolean smoothScroll = true;
    private TabPageChangeListener.TabClickListener tabClickListener;
    private TabPageChangeListener.OnTabShowListener tabShowListener;

    public TabIndicatorBuilder setIndicator(MagicIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public TabIndicatorBuilder setCallback(TabCallback callback) {
        this.callback = callback;
        return this;
    }

    public TabIndicatorBuilder setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    public TabIndicatorBuilder setActivity(Context context) {
        this.context = context;
        return this;
    }

    public TabIndicatorBuilder setOnTabClickListener(TabPageChangeListener.TabClickListener listener) {
        this.tabClickListener = listener;
        return this;
    }

    public TabIndicatorBuilder setTabShowListener(TabPageChangeListener.OnTabShowListener listener) {
        this.tabShowListener = listener;
        return this;
    }

    /** Titles share the row's width instead of scrolling. */
    public TabIndicatorBuilder setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        return this;
    }

    /** A title's click scrolls the pager to its page, or jumps there. */
    public TabIndicatorBuilder setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    public void bind() {
        CommonNavigator navigator = new CommonNavigator(context != null ? context : indicator.getContext());
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return callback == null ? 0 : callback.getTabCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTitleView title = new TabTitleView(context);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                callback.onTitleSet(title, index);
                if (tabShowListener != null) {
                    tabShowListener.onTabShow(title, index);
                }
                title.setOnClickListener(v -> {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index, smoothScroll);
                    }
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(v, index);
                    }
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                float density = context.getResources().getDisplayMetrics().density;
                line.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                line.setLineHeight(3 * density);
                line.setRoundRadius(1.5f * density);
                line.setColors(0xFF22C787);
                return line;
            }
        });
        indicator.setNavigator(navigator);
        if (viewPager != null) {
            ViewPagerHelper.bind(indicator, viewPager);
        }
    }
}

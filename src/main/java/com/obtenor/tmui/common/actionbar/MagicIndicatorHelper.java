package com.obtenor.tmui.common.actionbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.g.d.e.e_2;

/**
 * Builds the tabs of a MagicIndicator over a ViewPager: one TitleView per tab (filled by the
 * TabCallback, bold and dark when selected), a line indicator in the given mode, and the pager
 * binding.
 */
public class MagicIndicatorHelper {

    public interface TabCallback {
        default void onBindTitle(TitleView titleView, int index) {
            onBindTab(titleView, index);
        }

        void onTabClick(int index);

        default int getCount() {
            return getTabCount();
        }

        /** The callers over the library's title type implement these two in place of the two above. */
        default void onBindTab(e_2 tab, int index) {
        }

        default int getTabCount() {
            return 0;
        }
    }

    /** A tab title: its colour and face follow selection. */
    public static class TitleView extends e_2 implements IPagerTitleView {
        private int normalColor = 0xFF656866;
        private int selectedColor = 0xFF1A1C1A;
        private Typeface normalTypeface = Typeface.DEFAULT;
        private Typeface selectedTypeface = Typeface.DEFAULT_BOLD;

        public TitleView(Context context) {
            super(context);
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, 0, padding, 0);
        }

        public void setNormalColor(int color) {
            normalColor = color;
            setTextColor(color);
        }

        public void setSelectedColor(int color) {
            selectedColor = color;
        }

        public void setDefaultTypeFace(Typeface typeface) {
            normalTypeface = typeface;
            setTypeface(typeface);
        }

        public void setSelectedTypeFace(Typeface typeface) {
            selectedTypeface = typeface;
        }

        @Override
        public void onSelected(int index, int totalCount) {
            setTextColor(selectedColor);
            setTypeface(selectedTypeface);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextColor(normalColor);
            setTypeface(normalTypeface);
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        }
    }

    public static class Builder {
        private int mode = LinePagerIndicator.MODE_WRAP_CONTENT;
        private int textSize = 15;
        private Typeface selectedTypeface = Typeface.DEFAULT_BOLD;
        private Typeface normalTypeface = Typeface.DEFAULT;
        private MagicIndicator magicIndicator;
        private boolean adjustMode;
        private TabCallback tabCallback;
        private ViewPager viewPager;
        private Activity activity;
        private int tabPadding = 10;
        private int indicatorHeight = 3;
        private int indicatorColorRes;
        private Integer normalTextColor;
        private Integer selectedTextColor;

        /** The titles' side padding in dp. */
        public Builder setTabPadding(int tabPadding) {
            this.tabPadding = tabPadding;
            return this;
        }

        /** The indicator line's height in dp. */
        public Builder setIndicatorHeight(int indicatorHeight) {
            this.indicatorHeight = indicatorHeight;
            return this;
        }

        public Builder setIndicatorColorRes(int colorRes) {
            this.indicatorColorRes = colorRes;
            return this;
        }

        public Builder setNormalTextColor(int color) {
            this.normalTextColor = color;
            return this;
        }

        public Builder setSelectedTextColor(int color) {
            this.selectedTextColor = color;
            return this;
        }

        public Builder setIndicator(MagicIndicator magicIndicator) {
            return setMagicIndicator(magicIndicator);
        }

        /** The indicator line's width mode (LinePagerIndicator.MODE_*). */
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        /** The titles' text size in sp. */
        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setSelectedTypeface(Typeface typeface) {
            this.selectedTypeface = typeface;
            return this;
        }

        public Builder setNormalTypeface(Typeface typeface) {
            this.normalTypeface = typeface;
            return this;
        }

        public Builder setMagicIndicator(MagicIndicator magicIndicator) {
            this.magicIndicator = magicIndicator;
            return this;
        }

        public Builder setAdjustMode(boolean adjustMode) {
            this.adjustMode = adjustMode;
            return this;
        }

        public Builder setTabCallback(TabCallback tabCallback) {
            this.tabCallback = tabCallback;
            return this;
        }

        public Builder setViewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** Puts the tabs on the indicator and binds it to the pager. */
        public void build() {
            Context context = activity != null ? activity : magicIndicator.getContext();
            CommonNavigator navigator = new CommonNavigator(context);
            navigator.setAdjustMode(adjustMode);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabCallback == null ? 0 : tabCallback.getCount();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    TitleView title = new TitleView(context);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    title.normalTypeface = normalTypeface;
                    title.selectedTypeface = selectedTypeface;
                    int padding = (int) (tabPadding * context.getResources().getDisplayMetrics().density);
                    title.setPadding(padding, 0, padding, 0);
                    if (normalTextColor != null) title.normalColor = normalTextColor;
                    if (selectedTextColor != null) title.selectedColor = selectedTextColor;
                    tabCallback.onBindTitle(title, index);
                    title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tabCallback.onTabClick(index);
                        }
                    });
                    return title;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    float density = context.getResources().getDisplayMetrics().density;
                    indicator.setMode(mode);
                    indicator.setLineHeight(indicatorHeight * density);
                    indicator.setLineWidth(12 * density);
                    indicator.setRoundRadius(1.5f * density);
                    indicator.setColors(indicatorColorRes != 0 ? context.getResources().getColor(indicatorColorRes) : 0xFF22C787);
                    return indicator;
                }
            });
            magicIndicator.setNavigator(navigator);
            if (viewPager != null) {
                ViewPagerHelper.bind(magicIndicator, viewPager);
            }
        }
    }
}

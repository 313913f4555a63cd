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

/**
 * Builds the tabs of a MagicIndicator over a ViewPager: one TitleView per tab (filled by the
 * TabCallback, bold and dark when selected), a line indicator in the given mode, and the pager
 * binding.
 */
public class MagicIndicatorHelper {

    public interface TabCallback {
        void onBindTitle(TitleView titleView, int index);

        void onTabClick(int index);

        int getCount();
    }

    /** A tab title: its colour and face follow selection. */
    public static class TitleView extends AppCompatTextView implements IPagerTitleView {
        private int normalColor = 0xFF656866;
        private int selectedColor = 0xFF1A1C1A;
        private Typeface normalTypeface = Typeface.DEFAULT;
        private Typeface selectedTypeface = Typeface.DEFAULT_BOLD;

        public TitleView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, 0, padding, 0);
            setSingleLine();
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
                    indicator.setLineHeight(3 * density);
                    indicator.setLineWidth(12 * density);
                    indicator.setRoundRadius(1.5f * density);
                    indicator.setColors(0xFF22C787);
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

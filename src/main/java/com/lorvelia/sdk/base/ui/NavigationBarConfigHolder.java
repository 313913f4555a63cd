/*
 * Holds one process-wide navigation bar style, created lazily under a class-level lock, which each
 * TCommonUiNavigationBar reads while it is being built. NavigationBarStyle is a fluent holder:
 * each setter returns the same style so calls can be chained, and reset restores the defaults set
 * by the constructor. Because bars read these values only during construction, a change affects
 * only bars created afterwards.
 */
package com.lorvelia.sdk.base.ui;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * 顶部导航栏配置文件
 */
public class NavigationBarConfigHolder {
    private static NavigationBarConfigHolder instance;
    private NavigationBarStyle style;

    public static NavigationBarConfigHolder getInstance() {

        // Double-checked creation: the lock is taken only while no instance exists, and the second
        // check stops two threads that both saw null from creating two holders.
        if (instance == null) {
            synchronized (NavigationBarConfigHolder.class) {
                if (instance == null) {
                    instance = new NavigationBarConfigHolder();
                }
            }
        }
        return instance;
    }

    public NavigationBarStyle getStyle() {
        // The same pattern on the same class lock, so each holder creates its style once.
        if(style==null) {
            synchronized (NavigationBarConfigHolder.class) {
                if (style == null) {
                    style = new NavigationBarStyle();
                }
            }
        }
        return style;
    }

    /*********** 配置好style后 需要重新创建Activity才可生效 ***********/
    public class NavigationBarStyle {

        /**
         * Backs isShadowVisible and setShadowVisible only, which decide whether the bar adds its
         * one-pixel bottom line.
         */
        private boolean visible;

        private boolean titleCentered;

        /**
         * For titleColor and backgroundColor, 0 means the bar uses its resource color, so a color
         * value of 0 cannot be chosen here; a titleSize of 0 or less likewise selects the resource
         * size.
         */
        private int titleColor;

        private int titleSize;

        private int backgroundColor;

        /**
         * Added to the bar as-is in place of the built-in title TextView, and in that case
         * titleColor, titleSize and titleTypeface are not applied.
         */
        private View customTitleView;

        private Typeface titleTypeface;

        private int iconRes;

        private int backIconType;

        private boolean backButtonVisible;

        public NavigationBarStyle() {
            setDefaults();
        }

        private void setDefaults() {
            visible = true;
            titleCentered = false;
            titleSize = 0;
            titleColor = 0;
            backgroundColor = 0;
            customTitleView = null;
            titleTypeface = null;
            iconRes = 0;
            backIconType = 1;
            backButtonVisible = true;
        }
        /**
         * Restores every field, including dropping a custom title view, on the same object, so
         * existing references to this style stay valid.
         */
        public void reset() {
            setDefaults();
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public int getIconRes() {
            return iconRes;
        }

        public boolean isBackButtonVisible() {
            return backButtonVisible;
        }

        public NavigationBarStyle setBackButtonVisible(boolean visible) {
            this.backButtonVisible = visible;
            return this;
        }

        public int getBackIconType() {
            return backIconType;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public int getTitleSize() {
            return titleSize;
        }

        public View getCustomTitleView() {
            return customTitleView;
        }

        public Typeface getTitleTypeface() {
            return titleTypeface;
        }

        public boolean isShadowVisible() {
            return visible;
        }

        public boolean isTitleCentered() {
            return titleCentered;

        }

        /**
         * 为0时按返回图标类型使用内置图标
         */
        public NavigationBarStyle setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /**
         * 默认1使用箭头图标，其他值使用关闭图标
         */
        public NavigationBarStyle setBackIconType(int type) {
            this.backIconType = type;
            return this;
        }

        public NavigationBarStyle setShadowVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * 默认 left
         */
        public NavigationBarStyle setTitleCentered(boolean titleCentered) {
            this.titleCentered = titleCentered;
            return this;
        }

        public NavigationBarStyle setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public NavigationBarStyle setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public NavigationBarStyle setCustomTitleView(View customTitleView) {
            this.customTitleView = customTitleView;
            return this;
        }

        public NavigationBarStyle setTitleTypeface(Typeface type) {
            this.titleTypeface = type;
            return this;
        }
    }
}

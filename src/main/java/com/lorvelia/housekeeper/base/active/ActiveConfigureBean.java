package com.lorvelia.housekeeper.base.active;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The active (campaign) configuration as the server sends it: the bottom tabs' titles, colours
 * and icons, and the theme that restyles the tab bar.
 */
public class ActiveConfigureBean {

    private List<BottomBean> bottom;
    private Theme theme;
    private Top top;

    public List<BottomBean> getBottom() {
        return bottom == null ? new ArrayList<>() : bottom;
    }

    public Theme getTheme() {
        return theme == null ? new Theme() : theme;
    }

    public Top getTop() {
        return top == null ? new Top() : top;
    }

    /** The home page's head and tail background images (urls). */
    public static class Top {
        public String backgroundHead;
        public String backgroundTail;
    }

    static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static class Theme {
        /** The tab bar's background image url. */
        public String bottomBackground;
        private String textSelectedColor;
        private String mainColor;
        private String badgeColor;
        private String tabIndicatorColor;

        /** The theme's main colour as delivered (#RRGGBB), or null. */
        public String getMainColor() {
            return mainColor;
        }

        /** The badge dot's colour; -1 when none is delivered. */
        public int getBadgeColor() {
            return parseColor(badgeColor, -1);
        }
        /** The tab indicator's colour as delivered (#RRGGBB), or null. */
        public String getTabIndicatorColor() {
            return tabIndicatorColor;
        }

        public int getTextSelectedColor() {
            return parseColor(textSelectedColor, BottomBean.SELECTED_COLOR);
        }
    }

    /**
     * One bottom tab: its view id, title, local icon and animation (the defaults), and the
     * colours and icon urls that a delivered configuration lays over them.
     */
    public static class BottomBean {
        static final int NORMAL_COLOR = 0xFF999999;
        static final int SELECTED_COLOR = 0xFF333333;

        private int viewId;
        private int iconN;
        private int iconP;
        private String txt;
        private boolean select;
        private int badgeNumber;
        private String lottieAnimationJson;
        private String lottieImageAssetsFolder;
        private String refreshLottieAnimationJson;
        private String refreshLottieImageAssetsFolder;
        private String lottieAnimationZipUrl;
        private String textNormalColor;
        private String textSelectedColor;
        private String mainColor;
        private String badgeColor;

        /** The theme's main colour as delivered (#RRGGBB), or null. */
        public String getMainColor() {
            return mainColor;
        }

        /** The badge dot's colour; -1 when none is delivered. */
        public int getBadgeColor() {
            return parseColor(badgeColor, -1);
        }        private String iconNormal;
        private String iconSelected;
        private String iconRefresh;

        public static BottomBean builder() {
            return new BottomBean();
        }

        public int getViewId() {
            return viewId;
        }

        public BottomBean setViewId(int viewId) {
            this.viewId = viewId;
            return this;
        }

        public int getIconN() {
            return iconN;
        }

        public BottomBean setIconN(int iconN) {
            this.iconN = iconN;
            return this;
        }

        public int getIconP() {
            return iconP;
        }

        public String getTxt() {
            return txt;
        }

        public BottomBean setTxt(String txt) {
            this.txt = txt;
            return this;
        }

        public boolean isSelect() {
            return select;
        }

        public BottomBean setSelect(boolean select) {
            this.select = select;
            return this;
        }

        public int getBadgeNumber() {
            return badgeNumber;
        }

        public BottomBean setBadgeNumber(int badgeNumber) {
            this.badgeNumber = badgeNumber;
            return this;
        }

        public String getLottieAnimationJson() {
            return lottieAnimationJson;
        }

        public BottomBean setLottieAnimationJson(String lottieAnimationJson) {
            this.lottieAnimationJson = lottieAnimationJson;
            return this;
        }

        public String getLottieImageAssetsFolder() {
            return lottieImageAssetsFolder;
        }

        public BottomBean setLottieImageAssetsFolder(String lottieImageAssetsFolder) {
            this.lottieImageAssetsFolder = lottieImageAssetsFolder;
            return this;
        }

        public String getRefreshLottieAnimationJson() {
            return refreshLottieAnimationJson;
        }

        public BottomBean setRefreshLottieAnimationJson(String refreshLottieAnimationJson) {
            this.refreshLottieAnimationJson = refreshLottieAnimationJson;
            return this;
        }

        public String getRefreshLottieImageAssetsFolder() {
            return refreshLottieImageAssetsFolder;
        }

        public BottomBean setRefreshLottieImageAssetsFolder(String refreshLottieImageAssetsFolder) {
            this.refreshLottieImageAssetsFolder = refreshLottieImageAssetsFolder;
            return this;
        }

        public String getLottieAnimationZipUrl() {
            return lottieAnimationZipUrl;
        }

        public void setLottieAnimationZipUrl(String lottieAnimationZipUrl) {
            this.lottieAnimationZipUrl = lottieAnimationZipUrl;
        }

        public int getTextNormalColor() {
            return parseColor(textNormalColor, NORMAL_COLOR);
        }

        public String getTextNormalColorString() {
            return textNormalColor;
        }

        public void setTextNormalColor(String textNormalColor) {
            this.textNormalColor = textNormalColor;
        }

        public int getTextSelectedColor() {
            return parseColor(textSelectedColor, SELECTED_COLOR);
        }

        public String getTextSelectedColorString() {
            return textSelectedColor;
        }

        public void setTextSelectedColor(String textSelectedColor) {
            this.textSelectedColor = textSelectedColor;
        }

        public String getIconNormal() {
            return iconNormal;
        }

        public void setIconNormal(String iconNormal) {
            this.iconNormal = iconNormal;
        }

        public String getIconSelected() {
            return iconSelected;
        }

        public void setIconSelected(String iconSelected) {
            this.iconSelected = iconSelected;
        }

        public String getIconRefresh() {
            return iconRefresh;
        }

        public void setIconRefresh(String iconRefresh) {
            this.iconRefresh = iconRefresh;
        }
    }
}

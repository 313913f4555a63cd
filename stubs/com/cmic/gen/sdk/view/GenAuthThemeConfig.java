// Stand-in for the one-tap sign-in SDK's page theme (com.cmic.gen.sdk, not served): the builder
// takes the page options the project sets; with no login page here, only the theme id is kept.
package com.cmic.gen.sdk.view;

import android.view.View;

public class GenAuthThemeConfig {
    private int themeId;

    public int getThemeId() {
        return themeId;
    }

    public static class Builder {
        private int themeId;

        public Builder setStatusBar(int color, boolean lightColor) {
            return this;
        }

        public Builder setAuthPageWindowMode(int width, int height) {
            return this;
        }

        public Builder setWindowBottom(int bottom) {
            return this;
        }

        public Builder setFitsSystemWindows(boolean fits) {
            return this;
        }

        public Builder setClauseLayoutResID(int layoutResId, String returnId) {
            return this;
        }

        public Builder setAuthContentView(View view) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setNavTextSize(int size) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberOffsetX(int offsetX) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setLogBtn(int width, int height) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnMargin(int left, int right) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checkedPath, String uncheckedPath, int width, int height) {
            return this;
        }

        public Builder setPrivacyBookSymbol(boolean bookSymbol) {
            return this;
        }

        public Builder setCheckTipText(String text) {
            return this;
        }

        public Builder setGenCheckBoxListener(GenCheckBoxListener listener) {
            return this;
        }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            return this;
        }

        public Builder setPrivacyAlignment(String template, String name1, String url1, String name2, String url2, String name3, String url3, String name4, String url4) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean center, boolean bold) {
            return this;
        }

        public Builder setThemeId(int themeId) {
            this.themeId = themeId;
            return this;
        }

        public GenAuthThemeConfig build() {
            GenAuthThemeConfig config = new GenAuthThemeConfig();
            config.themeId = themeId;
            return config;
        }
    }
}

// Stand-in for the one-tap sign-in SDK's page theme (com.cmic.gen.sdk, not served): the theme id only.
package com.cmic.gen.sdk.view;

public class GenAuthThemeConfig {
    private int themeId;

    public int getThemeId() {
        return themeId;
    }
}

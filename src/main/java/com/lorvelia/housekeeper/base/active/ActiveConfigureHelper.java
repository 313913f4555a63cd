package com.lorvelia.housekeeper.base.active;

/**
 * Picks a colour for the campaign theme: the theme's colour while a campaign configuration is
 * active, else the page's own default (also when the theme's colour is empty or unreadable).
 */
public class ActiveConfigureHelper {

    public static int getColor(ActiveConfigureBean active, int defaultColor, String activeColor) {
        return active == null ? defaultColor : ActiveConfigureBean.parseColor(activeColor, defaultColor);
    }

    public static int getColor(ActiveConfigureBean active, int defaultColor, int activeColor) {
        return active == null ? defaultColor : activeColor;
    }
}

package com.lorvelia.housekeeper.newhome.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

/**
 * The older new home's progress tabs: the material tab row, whose text colours are set together
 * with the tab that the loaded progress selects.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabTextColors(ColorStateList colors, int select) {
        setTabTextColors(colors);
        Tab tab = getTabAt(select);
        if (tab != null) {
            tab.select();
        }
    }
}

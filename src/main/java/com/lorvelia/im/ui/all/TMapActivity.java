package com.lorvelia.im.ui.all;

import com.lorvelia.im.base.TIMBaseActivity;

/**
 * The map that a location-trip card opens (extras questionId, targetId). It is not in the first
 * commit and no map SDK is served: a plain stand-in screen, its title bar and no map.
 */
public class TMapActivity extends TIMBaseActivity {

    @Override
    protected String getPageTitle() {
        return "位置";
    }
}

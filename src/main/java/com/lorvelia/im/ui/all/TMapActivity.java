package com.lorvelia.im.ui.all;

import com.lorvelia.im.base.TIMBaseActivity;

/**
 * The location screen that a location-trip card opens (extras questionId, targetId), under its
 * title bar.
 */
public class TMapActivity extends TIMBaseActivity {

    @Override
    protected String getPageTitle() {
        return "位置";
    }
}

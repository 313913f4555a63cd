package com.lorvelia.im.ui.all;

import android.os.Bundle;

import com.lorvelia.im.base.TIMBaseActivity;

/**
 * The location screen that a location-trip card opens (extras questionId, targetId), under its
 * title bar.
 */
public class TMapActivity extends TIMBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content of its own is set, so the title goes in the bar here.
        setPageTitle(getPageTitle());
    }

    @Override
    protected String getPageTitle() {
        return "位置";
    }
}

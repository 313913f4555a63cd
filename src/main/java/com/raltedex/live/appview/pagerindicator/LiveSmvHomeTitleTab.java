/*
 * Hides the location menu and passes one e_2.a(20.0F) value to both u.e and u.f for the underline.
 * The one-argument constructor delegates with null attrs, so either path gets this setup after
 * LiveHomeTitleTab's initView.
 */
package com.raltedex.live.appview.pagerindicator;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.lib.utils.u;
import com.sd.lib.utils.v.e_2;

/**
 * 首页短视频indicator
 */
public class LiveSmvHomeTitleTab extends LiveHomeTitleTab {

    public LiveSmvHomeTitleTab(Context context) {
        this(context, null);
    }

    public LiveSmvHomeTitleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLocationMenuVisible(false);

        final int width = e_2.a(20.0F);
        u.e(getViewUnderline(), width);
        u.f(getViewUnderline(), width);
    }
}

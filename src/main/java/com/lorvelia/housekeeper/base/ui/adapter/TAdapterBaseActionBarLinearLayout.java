package com.lorvelia.housekeeper.base.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lorvelia.housekeeper.base.util.StatusBarUtil;

/**
 * The row of a page's own action bar, for pages drawn under a see-through status bar: it adds the
 * status bar's height to its top padding so that its content starts below the status bar.
 */
public class TAdapterBaseActionBarLinearLayout extends LinearLayout {

    public TAdapterBaseActionBarLinearLayout(Context context) {
        this(context, null);
    }

    public TAdapterBaseActionBarLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TAdapterBaseActionBarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPadding(getPaddingLeft(), getPaddingTop() + StatusBarUtil.getStatusBarHeight(context),
                getPaddingRight(), getPaddingBottom());
    }
}

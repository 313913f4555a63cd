/*
 * A spacer view whose measured height is the system status bar height, while its width is measured
 * normally. Its visibility changes only when updateVisibility is called, which shows it or removes
 * it from layout based on StatusBarUtils.shouldShowStatusBarView.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;

public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateVisibility() {
        // GONE rather than INVISIBLE, so a hidden spacer takes no space in the layout.
        setVisibility(StatusBarUtils.shouldShowStatusBarView() ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    int getAppStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name in the application context's
        // resources.
        int resourceId = TBaseModuleApplication.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");

        return TBaseModuleApplication.getContext().getResources().getDimensionPixelSize(resourceId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the measured height with the status bar height whatever the parent's height
        // spec asked for.
        setMeasuredDimension(getMeasuredWidth(), getAppStatusBarHeight());
    }
}

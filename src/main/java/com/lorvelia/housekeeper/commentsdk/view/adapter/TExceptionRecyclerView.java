/*
 * RecyclerView subclass whose only change of behaviour is in onLayout. The three constructors
 * forward to the matching RecyclerView constructors, so the view can be built in code or inflated
 * from XML with attributes and a default style.
 */
package com.lorvelia.housekeeper.commentsdk.view.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import common.ToastUtils;

/**
 * Shows a toast instead of crashing when layout throws.
 */
public class TExceptionRecyclerView extends RecyclerView {
    public TExceptionRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Any Exception thrown by the layout pass is swallowed once a toast asks the user to leave and
     * reopen the page. Children may then stay partly laid out. Errors are not caught.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (Exception e) {
            ToastUtils.showToast("页面加载失败，请退出重新进入");
        }
    }

    public TExceptionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TExceptionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

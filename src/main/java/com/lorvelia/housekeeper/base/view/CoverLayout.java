/*
 * Shows one guide child at a time over the screen. showChildAt makes the layout visible, hides
 * every child that is not a CoverView, then reveals the requested child and shifts it down by the
 * bottom edge of the given area.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 引导层ViewGroup
 */
public class CoverLayout extends FrameLayout {


    public CoverLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context);
    }

    public CoverLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context);
    }

    private void setupLayout(Context context) {

    }

    public void showChildAt(int index, RectF area) {
       setVisibility(VISIBLE);
        // An index past the last child leaves the layout visible with its children untouched. For
        // a negative index getChildAt returns null, so every non-CoverView child stays hidden and
        // none is revealed.
        if (getChildCount() > index) {
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                if (childView instanceof CoverView == false) {
                    childView.setVisibility(INVISIBLE);
                }
            }
            View childAt = getChildAt(index);
            if (childAt != null) {
                childAt.setVisibility(VISIBLE);
                childAt.setTranslationY(area.bottom);
            }
        }
    }
}

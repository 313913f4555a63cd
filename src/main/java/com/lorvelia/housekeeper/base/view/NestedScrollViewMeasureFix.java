/*
 * NestedScrollView subclass that only passes each of its three constructors through to the
 * superclass and overrides nothing, so it measures and scrolls exactly as NestedScrollView does.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class NestedScrollViewMeasureFix extends NestedScrollView {

    public NestedScrollViewMeasureFix(@NonNull Context context) {
        super(context);
    }

    public NestedScrollViewMeasureFix(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollViewMeasureFix(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

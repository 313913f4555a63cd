package com.lorvelia.steward.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label of the home page's bar, whose gradient background the page sets as the list scrolls.
 */
public class GradualTextView extends AppCompatTextView {

    public GradualTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

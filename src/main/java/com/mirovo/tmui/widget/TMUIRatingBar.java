package com.mirovo.tmui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** The TMUI star rating: a RatingBar (indicator by default) whose stars the layout or code set. */
public class TMUIRatingBar extends AppCompatRatingBar {

    public TMUIRatingBar(Context context) {
        this(context, null);
    }

    public TMUIRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyleSmall);
    }

    public TMUIRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
